/*
 * Gives typed access to the face-swap course popup: a ConstraintLayout root with one
 * AppCompatImageView and one AppCompatTextView. The inflate overloads inflate the layout and pass
 * its root to bind, which resolves both children by id before the constructor runs. The binding
 * only exposes the views; it attaches no listeners.
 */
package com.elvivan.module.function.databinding;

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
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_change_face_course: the face-swap course: its picture and the got-it button.
 */
public final class XpopupChangeFaceCourseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView courseImage;
    @NonNull
    public final AppCompatTextView confirmButton;

    /**
     * Sets the fields unchecked; bind is where their presence is verified.
     */
    public XpopupChangeFaceCourseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView courseImage, @NonNull AppCompatTextView confirmButton) {
        this.rootView = rootView;
        this.courseImage = courseImage;
        this.confirmButton = confirmButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupChangeFaceCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's own layout params are not applied from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupChangeFaceCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the root that bind needs. With attachToParent true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.xpopup_change_face_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupChangeFaceCourseBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        missingId: {
            id = R.id.course_image;
            AppCompatImageView courseImage = ViewBindings.findChildViewById(rootView, id);
            if (courseImage == null) {
                break missingId;
            }
            // confirm_button is the same id constant that other layouts in this module use.
            // Because the lookup is limited to rootView's subtree, only this popup's button is
            // found.
            id = R.id.confirm_button;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // Fails with ClassCastException if the root is not a ConstraintLayout.
            return new XpopupChangeFaceCourseBinding((ConstraintLayout) rootView, courseImage, confirmButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
