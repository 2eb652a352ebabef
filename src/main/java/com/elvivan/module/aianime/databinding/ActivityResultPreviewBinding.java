/*
 * Binds the activity_result_preview layout to typed fields under a LinearLayout root. Both inflate
 * methods funnel into bind, which fills four children. The binding holds final references to the
 * play_control_view, template_list, txt_share and txt_save views and nothing else.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.base.view.PlayControlView;

/**
 * Binding of the anime preview: the player bar, the filter templates, share and save (the video goes in video_layout).
 */
public final class ActivityResultPreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PlayControlView playControlView;
    @NonNull
    public final RecyclerView templateList;
    @NonNull
    public final TextView txtShare;
    @NonNull
    public final TextView txtSave;

    @NonNull
    public static ActivityResultPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityResultPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout parameters. Attachment is a separate addView step
        // taken only when attachToParent is true, which needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.activity_result_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityResultPreviewBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // Children are checked in the order play_control_view, template_list, txt_share, txt_save.
        // The first null leaves the block with id still set. For example, a layout lacking
        // txt_share but having the first two reports txt_share's resource name.
        missingId: {
            id = R.id.play_control_view;
            // The view found under play_control_view must be a PlayControlView, or this assignment
            // throws ClassCastException.
            PlayControlView playControlView = ViewBindings.findChildViewById(rootView, id);
            if (playControlView == null) {
                break missingId;
            }
            id = R.id.template_list;
            RecyclerView templateList = ViewBindings.findChildViewById(rootView, id);
            if (templateList == null) {
                break missingId;
            }
            id = R.id.txt_share;
            TextView txtShare = ViewBindings.findChildViewById(rootView, id);
            if (txtShare == null) {
                break missingId;
            }
            id = R.id.txt_save;
            TextView txtSave = ViewBindings.findChildViewById(rootView, id);
            if (txtSave == null) {
                break missingId;
            }
            // ClassCastException is thrown here if the root is not a LinearLayout.
            return new ActivityResultPreviewBinding((LinearLayout) rootView, playControlView, templateList, txtShare, txtSave);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityResultPreviewBinding(@NonNull LinearLayout rootView, @NonNull PlayControlView playControlView, @NonNull RecyclerView templateList, @NonNull TextView txtShare, @NonNull TextView txtSave) {
        this.rootView = rootView;
        this.playControlView = playControlView;
        this.templateList = templateList;
        this.txtShare = txtShare;
        this.txtSave = txtSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
