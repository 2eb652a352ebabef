/*
 * Replacement for the Skeleton library (com.ethanhua.skeleton, not served here): shows a skeleton
 * layout in the place of a view - same parent, index and layout params - until hide() puts the view
 * back. A view that has no parent yet has no place to take, and nothing is shown.
 */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View actualView;
    private final int layoutId;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        layoutId = builder.layoutId;
    }

    @Override
    public void show() {
        ViewParent parent = actualView.getParent();
        if (skeletonView != null || !(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        skeletonView = LayoutInflater.from(actualView.getContext()).inflate(layoutId, group, false);
        swap(group, actualView, skeletonView);
    }

    @Override
    public void hide() {
        if (skeletonView == null) {
            return;
        }
        ViewParent parent = skeletonView.getParent();
        if (parent instanceof ViewGroup) {
            if (actualView.getParent() == null) {
                swap((ViewGroup) parent, skeletonView, actualView);
            } else {
                // the view was put elsewhere meanwhile
                ((ViewGroup) parent).removeView(skeletonView);
            }
        }
        skeletonView = null;
    }

    private static void swap(ViewGroup parent, View out, View in) {
        int index = parent.indexOfChild(out);
        ViewGroup.LayoutParams params = out.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(in, index, params);
    }

    public static class Builder {

        private final View view;
        private int layoutId;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int skeletonLayoutResID) {
            layoutId = skeletonLayoutResID;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
