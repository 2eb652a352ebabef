/*
 * Binds the activity_ai_anime_make_result_pop layout to typed fields under a FrameLayout root.
 * Both inflate methods build the view tree and hand it to bind. bind looks up result_tips,
 * start_make and close in that order and either returns a filled binding or throws with the first
 * id it could not find. The fields are final, so a binding never points at other views after it is
 * built.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.aianime.R;

/**
 * Binding of the anime result popup: its tip, the button that opens the video (or makes again) and close.
 */
public final class ActivityAiAnimeMakeResultPopBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView resultTips;
    @NonNull
    public final TextView startMake;
    @NonNull
    public final ImageView close;

    @NonNull
    public static ActivityAiAnimeMakeResultPopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAiAnimeMakeResultPopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the parent supply layout parameters
        // without adding the view. The view is added below only when attachToParent is true, and a
        // null parent in that case makes addView throw a NullPointerException.
        View view = layoutInflater.inflate(R.layout.activity_ai_anime_make_result_pop, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAiAnimeMakeResultPopBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // A break out of this labeled block skips the return and reaches the throw. For example,
        // if result_tips and start_make are found but close is not, id still holds R.id.close, and
        // the message gives close's full resource name.
        missingId: {
            id = R.id.result_tips;
            TextView resultTips = ViewBindings.findChildViewById(rootView, id);
            if (resultTips == null) {
                break missingId;
            }
            id = R.id.start_make;
            TextView startMake = ViewBindings.findChildViewById(rootView, id);
            if (startMake == null) {
                break missingId;
            }
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            // This cast throws ClassCastException if the root is not a FrameLayout.
            return new ActivityAiAnimeMakeResultPopBinding((FrameLayout) rootView, resultTips, startMake, close);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityAiAnimeMakeResultPopBinding(@NonNull FrameLayout rootView, @NonNull TextView resultTips, @NonNull TextView startMake, @NonNull ImageView close) {
        this.rootView = rootView;
        this.resultTips = resultTips;
        this.startMake = startMake;
        this.close = close;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
