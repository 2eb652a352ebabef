// Replacement for the XPopup library (not served here): the loading popup of XPopup.Builder.asLoading.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * A centred popup on the layout the app gives (its progress view and a TextView with the id
 * "tv_title", which setTitle fills).
 */
public class LoadingPopupView extends CenterPopupView {
    /** No caller picks a style: the given layout draws the progress. */
    public enum Style {
    }

    private final int bindLayoutId;
    private CharSequence title;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        showTitle();
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        showTitle();
    }

    private void showTitle() {
        View impl = getPopupImplView();
        int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
        View titleView = impl == null || id == 0 ? null : impl.findViewById(id);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }
}
