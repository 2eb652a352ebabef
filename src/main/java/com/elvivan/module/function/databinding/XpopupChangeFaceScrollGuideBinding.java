/*
 * Gives typed access to the scroll-guide popup: a FrameLayout root with two TextViews. Unlike the
 * other bindings here, the root field and constructor are private, so instances come only from
 * inflate or bind and the root is reached through getRoot. Only the three-argument inflate exists,
 * so callers must state both the parent and the attachment.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_change_face_scroll_guide.
 */
public final class XpopupChangeFaceScrollGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView guideScrollUp;
    @NonNull
    public final TextView guideScrollLeft;

    /**
     * Private, so the only way to build one is through bind, which checks both views.
     */
    private XpopupChangeFaceScrollGuideBinding(@NonNull FrameLayout rootView, @NonNull TextView guideScrollUp, @NonNull TextView guideScrollLeft) {
        this.rootView = rootView;
        this.guideScrollUp = guideScrollUp;
        this.guideScrollLeft = guideScrollLeft;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupChangeFaceScrollGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the FrameLayout root for bind. Passing
        // attachToParent true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.xpopup_change_face_scroll_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupChangeFaceScrollGuideBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves the failed id in it. For example, if
        // guide_scroll_up exists and guide_scroll_left does not, the message names
        // guide_scroll_left.
        missingId: {
            id = R.id.guide_scroll_up;
            TextView guideScrollUp = ViewBindings.findChildViewById(rootView, id);
            if (guideScrollUp == null) {
                break missingId;
            }
            id = R.id.guide_scroll_left;
            TextView guideScrollLeft = ViewBindings.findChildViewById(rootView, id);
            if (guideScrollLeft == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new XpopupChangeFaceScrollGuideBinding((FrameLayout) rootView, guideScrollUp, guideScrollLeft);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
