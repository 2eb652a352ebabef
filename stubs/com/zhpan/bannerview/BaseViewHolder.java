/*
 * Replacement for BannerViewPager (com.zhpan.bannerview, not served here): the holder of one
 * banner page, with the view look-ups the app's adapters use.
 */
package com.zhpan.bannerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) itemView.findViewById(id);
    }

    public void setText(int viewId, CharSequence text) {
        this.<TextView>findViewById(viewId).setText(text);
    }
}
