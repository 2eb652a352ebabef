/*
 * Binds a layout whose root is a ConstraintLayout and holds four views from it, one of them a
 * VideoView from this module's widget package. The inflate overloads create the layout and pass
 * its root to bind, which finds the four views by id in a fixed order and either returns a binding
 * or throws.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.VideoView;

/**
 * Binding for xpopup_call_show_app_guide: the set-call-show guide: its looping video, text, the go-to-settings button and close.
 */
public final class XpopupCallShowAppGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final AppCompatTextView guideContent;
    @NonNull
    public final AppCompatTextView guideConfirm;
    @NonNull
    public final AppCompatImageView guideClose;

    /**
     * Only assigns the references; nothing is started or configured, so any playback on videoView
     * is left to the caller.
     */
    public XpopupCallShowAppGuideBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull AppCompatTextView guideContent, @NonNull AppCompatTextView guideConfirm, @NonNull AppCompatImageView guideClose) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.guideContent = guideContent;
        this.guideConfirm = guideConfirm;
        this.guideClose = guideClose;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupCallShowAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; the root is added to parent only when attachToParent is
     * true, so parent must then be non-null.
     */
    @NonNull
    public static XpopupCallShowAppGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_call_show_app_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupCallShowAppGuideBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        // The labeled block stands in for nesting: each failed lookup does break missingId, which
        // skips the return and lands on the throw after the block.
        missingId: {
            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.guide_content;
            AppCompatTextView guideContent = ViewBindings.findChildViewById(rootView, id);
            if (guideContent == null) {
                break missingId;
            }
            id = R.id.guide_confirm;
            AppCompatTextView guideConfirm = ViewBindings.findChildViewById(rootView, id);
            if (guideConfirm == null) {
                break missingId;
            }
            id = R.id.guide_close;
            AppCompatImageView guideClose = ViewBindings.findChildViewById(rootView, id);
            if (guideClose == null) {
                break missingId;
            }
            // Reached only with all four views found; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new XpopupCallShowAppGuideBinding((ConstraintLayout) rootView, videoView, guideContent, guideConfirm, guideClose);
        }
        // Example: with video_view and guide_content present but guide_confirm absent, the third
        // break fires and the message carries guide_confirm's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
