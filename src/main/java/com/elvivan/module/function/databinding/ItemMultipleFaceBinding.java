/*
 * Binds item_multiple_face, a FrameLayout root holding one MultipleFaceView. Either inflate
 * overload inflates the layout and passes the root to bind, which throws a NullPointerException
 * naming multiple_face_view if the layout lacks it. Callers work with the face view through the
 * public field.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;
import com.elvivan.module.function.widget.MultipleFaceView;

/**
 * Binding for item_multiple_face: one face of a several-faces template with the user's face chosen for it.
 */
public final class ItemMultipleFaceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final MultipleFaceView multipleFaceView;

    /**
     * Stores the views unchecked; bind ensures multipleFaceView is non-null before calling it.
     */
    public ItemMultipleFaceBinding(@NonNull FrameLayout rootView, @NonNull MultipleFaceView multipleFaceView) {
        this.rootView = rootView;
        this.multipleFaceView = multipleFaceView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMultipleFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultipleFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_multiple_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultipleFaceBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so the exception below can name the view that was not
        // found.
        int id;
        // A missing view breaks out to the throw; success returns from inside the block, so the
        // throw is skipped.
        missingId: {
            id = R.id.multiple_face_view;
            MultipleFaceView multipleFaceView = ViewBindings.findChildViewById(rootView, id);
            if (multipleFaceView == null) {
                break missingId;
            }
            // The FrameLayout cast fails with ClassCastException if the layout root is another
            // type.
            return new ItemMultipleFaceBinding((FrameLayout) rootView, multipleFaceView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
