/*
 * Keeps typed references to the eleven child views of a template preview page and to its
 * ConstraintLayout root, so code setting up a page can reach its video, labels and buttons by
 * field. Either inflate overload builds the page from item_video_template_preview and passes it to
 * bind. bind fetches the ids in a fixed order, from the video view down to the make button. It
 * either returns a binding with every field filled or throws a NullPointerException naming the
 * first id it did not find. The fields are final and set only in the constructor.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.template.R;

/**
 * Binding for a page of the template preview: the video with its cover and play icon, the title bar (back,
 * name, collect), the length and clips, and the download and one-key make buttons.
 */
public final class ItemVideoTemplatePreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Bound from R.id.item_video_view. Several fields here are named differently from their ids,
     * so search by id when changing the layout.
     */
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final AppCompatImageView coverView;
    /**
     * Bound from R.id.video_play_view.
     */
    @NonNull
    public final AppCompatImageView playView;
    @NonNull
    public final LinearLayoutCompat titleLayout;
    @NonNull
    public final AppCompatImageView pageFinish;
    @NonNull
    public final AppCompatImageView videoCollection;
    @NonNull
    public final AppCompatTextView collectView;
    /**
     * Bound from R.id.video_name.
     */
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Bound from R.id.video_duration.
     */
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView videoDownload;
    @NonNull
    public final AppCompatTextView oneKeyMake;

    @NonNull
    public static ItemVideoTemplatePreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the page gets no parent layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVideoTemplatePreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view itself, so parent only gives layout
        // params, and the addView below attaches the view when asked. attachToParent true needs a
        // non-null parent, since addView is called on it.
        View view = layoutInflater.inflate(R.layout.item_video_template_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemVideoTemplatePreviewBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.item_video_view;
            // A view of another type under this id fails the cast with ClassCastException before
            // the null check.
            VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.cover_view;
            AppCompatImageView coverView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }
            id = R.id.video_play_view;
            AppCompatImageView playView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (playView == null) {
                break missingId;
            }
            id = R.id.title_layout;
            // Each lookup searches the descendants of rootView, not just its direct children, so
            // nested views such as those in the title bar are found from the root.
            LinearLayoutCompat titleLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            id = R.id.page_finish;
            AppCompatImageView pageFinish = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }
            id = R.id.video_collection;
            AppCompatImageView videoCollection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoCollection == null) {
                break missingId;
            }
            id = R.id.collect_view;
            AppCompatTextView collectView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (collectView == null) {
                break missingId;
            }
            id = R.id.video_name;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.video_duration;
            AppCompatTextView durationText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }
            id = R.id.video_download;
            AppCompatTextView videoDownload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (videoDownload == null) {
                break missingId;
            }
            id = R.id.one_key_make;
            AppCompatTextView oneKeyMake = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (oneKeyMake == null) {
                break missingId;
            }
            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // throws ClassCastException after every child was found.
            return new ItemVideoTemplatePreviewBinding((ConstraintLayout) rootView, videoView, coverView, playView, titleLayout, pageFinish, videoCollection, collectView, titleText, durationText, videoDownload, oneKeyMake);
        }
        // Reached only by a break, so id is the first one that was not found; its resource name
        // goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Public, so a binding can also be built from views obtained elsewhere; nothing here checks
     * the arguments against null despite the annotations.
     */
    public ItemVideoTemplatePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull AppCompatImageView coverView, @NonNull AppCompatImageView playView, @NonNull LinearLayoutCompat titleLayout, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatImageView videoCollection, @NonNull AppCompatTextView collectView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView videoDownload, @NonNull AppCompatTextView oneKeyMake) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.coverView = coverView;
        this.playView = playView;
        this.titleLayout = titleLayout;
        this.pageFinish = pageFinish;
        this.videoCollection = videoCollection;
        this.collectView = collectView;
        this.titleText = titleText;
        this.durationText = durationText;
        this.videoDownload = videoDownload;
        this.oneKeyMake = oneKeyMake;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
