/*
 * Wraps the layout_background_blur_view layout, whose root is a RelativeLayout holding a
 * RecyclerView, in an object that exposes both views as final fields. Both inflate overloads
 * inflate the layout and pass the new root to bind, so every path that builds a binding goes
 * through bind's lookup.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;

public final class LayoutBackgroundBlurViewBinding implements ViewBinding {
     @NonNull   public final RelativeLayout root;
     @NonNull public final RecyclerView recyclerView;
        public LayoutBackgroundBlurViewBinding( @NonNull RelativeLayout root, @NonNull RecyclerView recyclerView ) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull  public RelativeLayout getRoot() {
        return root;
    }
        @NonNull  public static LayoutBackgroundBlurViewBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater ,null,false );
    }
        @NonNull  public static LayoutBackgroundBlurViewBinding inflate( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        // Inflating with attachToParent false returns the layout's own root instead of parent,
        // which bind needs, while parent still supplies layout params; attaching is then done with
        // addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate( R.layout.layout_background_blur_view , parent , false );
        if ( attachToParent ) {
            parent.addView( root );
        }
        return bind( root );
    }
        @NonNull  public static LayoutBackgroundBlurViewBinding bind( @NonNull View rootView ) {
            int id;
            // If the RecyclerView is absent, the break skips the return and id still holds
            // R.id.recyclerView for the exception message.
            missingId: {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById( rootView, id );
                if ( recyclerView == null ) {
                    break missingId;
                }
                // The root is cast, not looked up, so a layout whose root is not a RelativeLayout
                // throws ClassCastException here.
                return new LayoutBackgroundBlurViewBinding( (RelativeLayout) rootView , recyclerView );
            }
            // getResourceName gives the full package:id/entry form, so a missing view yields a
            // message ending in id/recyclerView.
            String missingId = rootView.getResources().getResourceName( id );
            throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
