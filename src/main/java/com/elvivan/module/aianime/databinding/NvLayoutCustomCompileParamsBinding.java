/*
 * Wraps the nv_layout_custom_compile_params layout, whose LinearLayout root holds a data layout, a
 * background view, a mask layout and a shadow view, and exposes all five as final fields. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the four children
 * in the order data, view_background, view_mask, view_shadow, and throws naming the first one not
 * found.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;

public final class NvLayoutCustomCompileParamsBinding implements ViewBinding {
     @NonNull   public final LinearLayout root;
     @NonNull public final LinearLayout dataLayout;
     /**
      * Typed as plain View, so the lookup accepts any view class carrying view_background; the
      * same holds for shadowView.
      */
     @NonNull public final View backgroundView;
     @NonNull public final LinearLayout maskLayout;
     @NonNull public final View shadowView;
        /**
         * Stores the views unchecked; bind checks each for null before calling this.
         */
        public NvLayoutCustomCompileParamsBinding( @NonNull LinearLayout root, @NonNull LinearLayout dataLayout, @NonNull View backgroundView, @NonNull LinearLayout maskLayout, @NonNull View shadowView ) {
        this.root = root;
        this.dataLayout = dataLayout;
        this.backgroundView = backgroundView;
        this.maskLayout = maskLayout;
        this.shadowView = shadowView;
    }

    @Override
    @NonNull  public LinearLayout getRoot() {
        return root;
    }
        @NonNull  public static NvLayoutCustomCompileParamsBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater ,null,false );
    }
        @NonNull  public static NvLayoutCustomCompileParamsBinding inflate( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        // attachToParent is false so inflate returns the layout root bind casts, not parent;
        // addView attaches it afterwards, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate( R.layout.nv_layout_custom_compile_params , parent , false );
        if ( attachToParent ) {
            parent.addView( root );
        }
        return bind( root );
    }
        @NonNull  public static NvLayoutCustomCompileParamsBinding bind( @NonNull View rootView ) {
            int id;
            // id is updated before each lookup so a break leaves it naming the missing view. For
            // example, if view_mask is absent, data and view_background are found, the third
            // lookup breaks, view_shadow is never searched, and the message names view_mask.
            missingId: {
                id = R.id.data;
                LinearLayout dataLayout = ViewBindings.findChildViewById( rootView, id );
                if ( dataLayout == null ) {
                    break missingId;
                }
                id = R.id.view_background;
                View backgroundView = ViewBindings.findChildViewById( rootView, id );
                if ( backgroundView == null ) {
                    break missingId;
                }
                id = R.id.view_mask;
                LinearLayout maskLayout = ViewBindings.findChildViewById( rootView, id );
                if ( maskLayout == null ) {
                    break missingId;
                }
                id = R.id.view_shadow;
                View shadowView = ViewBindings.findChildViewById( rootView, id );
                if ( shadowView == null ) {
                    break missingId;
                }
                // The cast throws ClassCastException if the root is not a LinearLayout.
                return new NvLayoutCustomCompileParamsBinding( (LinearLayout) rootView , dataLayout, backgroundView, maskLayout, shadowView );
            }
            // getResourceName yields the package:id/entry form used in the message.
            String missingId = rootView.getResources().getResourceName( id );
            throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
