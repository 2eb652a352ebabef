/*
 * Wraps the activity_debug_info layout, whose root is a ScrollView, in a holder with one typed
 * child. inflate builds the view tree and passes its root to bind, which finds that single child
 * by id and throws if it is absent.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for activity_debug_info: the debug information text.
 */
public final class ActivityDebugInfoBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final AppCompatTextView debugInfo;

    public ActivityDebugInfoBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView debugInfo) {
        this.rootView = rootView;
        this.debugInfo = debugInfo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false gives the root layout parameters from
        // the parent, yet the call still returns the root itself.
        View root = inflater.inflate(R.layout.activity_debug_info, parent, false);
        // Attaching requires a non-null parent. A null parent with true here fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDebugInfoBinding bind(@NonNull View rootView) {
        // The first view missing, in field order, is the one the exception names.
        int id;
        missingId: {
            id = R.id.debug_info;
            AppCompatTextView debugInfo = ViewBindings.findChildViewById(rootView, id);
            if (debugInfo == null) {
                break missingId;
            }
            // The cast requires the root to be a ScrollView. Only then is the holder built.
            return new ActivityDebugInfoBinding((ScrollView) rootView, debugInfo);
        }
        // There is only one lookup, so id can only be R.id.debug_info when this line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
