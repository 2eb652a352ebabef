package com.elvivan.module.aianime.meis.edit.entrance.transition;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ext.ImageLoader;
import editdata.ToastUtils2;

/** The transitions offered, each its cover and name; a tap picks one and marks it. */
public class TransitionAdapter extends RecyclerView.Adapter<TransitionAdapter.ItemViewHolder> {

    public interface OnTransitionListener {
        void onItemClick(android.view.View view, int position);

        void onItemChanged(ToastUtils2 item);

        void onPositionSelected(int position);
    }

    public final Context context;
    public List<ToastUtils2> transitionItems = new ArrayList<>();
    public int selectedIndex = -1;
    public OnTransitionListener listener;

    public TransitionAdapter(Context context) {
        this.context = context;
    }

    public void setTransitionItems(List<ToastUtils2> items) {
        this.transitionItems = items;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    public void setOnTransitionListener(OnTransitionListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(context);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        ToastUtils2 item = transitionItems.get(position);
        if (item.getType() == ToastUtils2.TYPE_BUILTIN) {
            holder.cover.setImageResource(item.getCoverId());
        } else {
            ImageLoader.INSTANCE.load(holder.cover, item.getCoverPath());
        }
        holder.name.setText(item.getDisplayName());
        holder.itemView.setBackgroundColor(position == selectedIndex ? 0xFFFF4D7A : 0x00000000);
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            setSelectedIndex(index);
            if (listener != null) {
                listener.onItemClick(v, index);
                listener.onItemChanged(transitionItems.get(index));
                listener.onPositionSelected(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return transitionItems == null ? 0 : transitionItems.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView name;

        public ItemViewHolder(Context context) {
            super(new LinearLayout(context));
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            LinearLayout column = (LinearLayout) itemView;
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            column.setPadding(size / 8, size / 8, size / 8, size / 8);
            cover = new ImageView(context);
            column.addView(cover, new LinearLayout.LayoutParams(size, size));
            name = new TextView(context);
            name.setTextColor(Color.WHITE);
            name.setTextSize(11);
            column.addView(name);
        }
    }
}
