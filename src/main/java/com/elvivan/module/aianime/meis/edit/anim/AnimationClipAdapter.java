package com.elvivan.module.aianime.meis.edit.anim;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.meicam.sdk.NvsTimeline;

import java.util.ArrayList;
import java.util.List;

import app.ext.ImageLoader;
import editdata.ClipBackgroundInfo;

/** The project's clips in a row, each its file's picture, the selected one marked. */
public class AnimationClipAdapter extends RecyclerView.Adapter<AnimationClipAdapter.ClipViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public final Context context;
    public List<ClipBackgroundInfo> data = new ArrayList<>();
    public NvsTimeline timeline;
    public int selectPosition = 0;
    public OnItemClickListener onItemClickListener;

    public AnimationClipAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ClipBackgroundInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<ClipBackgroundInfo> getData() {
        return data;
    }

    public void setTimeline(NvsTimeline timeline) {
        this.timeline = timeline;
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ClipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setPadding(4, 4, 4, 4);
        return new ClipViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ClipViewHolder holder, final int position) {
        ImageLoader.INSTANCE.load(holder.image, data.get(position).getFilePath());
        holder.image.setBackgroundColor(position == selectPosition ? 0xFFFF4D7A : 0x00000000);
        holder.image.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ClipViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ClipViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
