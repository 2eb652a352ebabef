package com.elvivan.module.aianime.meis.edit.entrance.transition;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ext.ImageLoader;
import editdata.LazyKt;

/**
 * The project's clips in a row, each followed (but the last) by its transition's mark: a tap on the
 * mark selects that transition, a long press on a clip plays from it.
 */
public class ThumbAdapter extends RecyclerView.Adapter<ThumbAdapter.ThumbViewHolder> {

    public interface OnThumbClickListener {
        void onThumbClick(View view, int position);

        void onThumbLongClick(View view, int position);
    }

    public final Context context;
    public final List<String> paths;
    public ArrayList<LazyKt> transitionInfos;
    public int selectedPosition = 0;
    public OnThumbClickListener listener;

    public ThumbAdapter(Context context, List<String> paths, ArrayList<LazyKt> transitionInfos) {
        this.context = context;
        this.paths = paths;
        this.transitionInfos = transitionInfos;
    }

    public void setOnThumbClickListener(OnThumbClickListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setTransitionInfos(ArrayList<LazyKt> transitionInfos) {
        this.transitionInfos = transitionInfos;
    }

    @Override
    public ThumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbViewHolder(context);
    }

    @Override
    public void onBindViewHolder(final ThumbViewHolder holder, int position) {
        ImageLoader.INSTANCE.load(holder.thumb, paths.get(position));
        boolean hasTransition = transitionInfos != null && position < transitionInfos.size();
        holder.mark.setVisibility(hasTransition ? View.VISIBLE : View.GONE);
        if (hasTransition) {
            LazyKt info = transitionInfos.get(position);
            holder.mark.setText(info.getTransitionId() == null || info.getTransitionId().isEmpty() ? "|" : "⇄");
            holder.mark.setBackgroundColor(position == selectedPosition ? 0xFFFF4D7A : 0xFF555555);
        }
        holder.mark.setOnClickListener(v -> {
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
            if (listener != null) {
                listener.onThumbClick(v, selectedPosition);
            }
        });
        holder.thumb.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onThumbLongClick(v, holder.getAdapterPosition());
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public static class ThumbViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumb;
        public final TextView mark;

        public ThumbViewHolder(Context context) {
            super(new LinearLayout(context));
            int size = (int) (56 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = (LinearLayout) itemView;
            row.setGravity(Gravity.CENTER_VERTICAL);
            thumb = new ImageView(context);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(thumb, new LinearLayout.LayoutParams(size, size));
            mark = new TextView(context);
            mark.setTextColor(Color.WHITE);
            mark.setGravity(Gravity.CENTER);
            row.addView(mark, new LinearLayout.LayoutParams(size / 2, size / 2));
        }
    }
}
