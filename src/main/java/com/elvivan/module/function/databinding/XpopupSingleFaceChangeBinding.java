/*
 * Inflates xpopup_single_face_change and collects its recycler and two text buttons into final
 * fields. Both inflate overloads end in bind. bind looks up user_face_recycler, cancel_button and
 * confirm_button in that order inside one labelled block. The first null lookup breaks out of the
 * block to the throw, and only when all three are found does it return a binding whose root is
 * cast to ConstraintLayout.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for xpopup_single_face_change: the single-face panel: the face strip (the add entry first), cancel and start.
 */
public final class XpopupSingleFaceChangeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A descendant of rootView found by id; the binding holds only the view, and sets no adapter
     * or layout manager on it.
     */
    @NonNull
    public final RecyclerView userFaceRecycler;
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final AppCompatTextView confirmButton;

    public XpopupSingleFaceChangeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView userFaceRecycler, @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton) {
        this.rootView = rootView;
        this.userFaceRecycler = userFaceRecycler;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XpopupSingleFaceChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupSingleFaceChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation; the addView on the next lines attaches it
        // when asked, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.xpopup_single_face_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupSingleFaceChangeBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing view.
        int id;
        // A break jumps past the return straight to the throw, and id keeps the value set just
        // before the lookup that failed.
        missingId: {
            id = R.id.user_face_recycler;
            RecyclerView userFaceRecycler = ViewBindings.findChildViewById(rootView, id);
            if (userFaceRecycler == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            return new XpopupSingleFaceChangeBinding((ConstraintLayout) rootView, userFaceRecycler, cancelButton, confirmButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
