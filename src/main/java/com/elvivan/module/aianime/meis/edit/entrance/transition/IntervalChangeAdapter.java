package com.elvivan.module.aianime.meis.edit.entrance.transition;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The preset transition lengths (seconds) in a row; a tap picks one. */
public class IntervalChangeAdapter extends RecyclerView.Adapter<IntervalChangeAdapter.IntervalViewHolder> {

    public interface OnIntervalChangeListener {
        void onIntervalClick(View view, int intervalIndex, int currentSelectedIndex);
    }

    public final Context context;
    public int[] intervalOptions = new int[0];
    public int selectedIndex = -1;
    public OnIntervalChangeListener listener;

    public IntervalChangeAdapter(Context context) {
        this.context = context;
    }

    public void setIntervalOptions(int[] options) {
        this.intervalOptions = options;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    public void setOnIntervalChangeListener(OnIntervalChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public IntervalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        int size = context.getResources().getDimensionPixelSize(me.charity.core.R.dimen.dp_50);
        text.setLayoutParams(new RecyclerView.LayoutParams(size, size / 2));
        return new IntervalViewHolder(text);
    }

    @Override
    public void onBindViewHolder(final IntervalViewHolder holder, int position) {
        holder.text.setText(intervalOptions[position] + "s");
        holder.text.setBackgroundColor(position == selectedIndex ? 0xFFFF4D7A : 0xFF555555);
        holder.text.setOnClickListener(v -> {
            int previous = selectedIndex;
            setSelectedIndex(holder.getAdapterPosition());
            if (listener != null) {
                listener.onIntervalClick(v, selectedIndex, previous);
            }
        });
    }

    @Override
    public int getItemCount() {
        return intervalOptions.length;
    }

    public static class IntervalViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public IntervalViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
