/*
 * Replacement for the Skeleton library (com.ethanhua.skeleton, not served here): the entry point,
 * Skeleton.bind(view).load(layout).show().
 */
package com.ethanhua.skeleton;

import android.view.View;

public final class Skeleton {

    private Skeleton() {
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
