/*
 * Replacement for the Skeleton library (com.ethanhua.skeleton, not served here): a placeholder
 * shown while content loads.
 */
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
