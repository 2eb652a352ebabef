/*
 * Binds the layout_background_bottom_view layout, whose LinearLayout root holds a blur view, a
 * multi-color view, a style view, a finish image and an apply-all row, and exposes each as a final
 * field. The inflate overloads inflate the layout and hand its root to bind. bind resolves the
 * five children in a fixed order, stops at the first one it cannot find and throws with that
 * view's resource name, so a returned binding always has every field set.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.edit.entrance.background.view.BackgroundBlurView;
import com.elvivan.module.aianime.meis.edit.entrance.background.view.BackgroundStyleView;
import com.elvivan.module.aianime.meis.edit.entrance.background.view.MultiColorView;

public final class LayoutBackgroundBottomViewBinding implements ViewBinding {
     @NonNull   public final LinearLayout root;
     @NonNull public final BackgroundBlurView blurView;
     @NonNull public final MultiColorView colorView;
     @NonNull public final BackgroundStyleView styleView;
     @NonNull public final ImageView finishImage;
     @NonNull public final LinearLayout applyAllLayout;
        /**
         * Stores the views as given without checking them; only bind checks each lookup for null
         * before calling this.
         */
        public LayoutBackgroundBottomViewBinding( @NonNull LinearLayout root, @NonNull BackgroundBlurView blurView, @NonNull MultiColorView colorView, @NonNull BackgroundStyleView styleView, @NonNull ImageView finishImage, @NonNull LinearLayout applyAllLayout ) {
        this.root = root;
        this.blurView = blurView;
        this.colorView = colorView;
        this.styleView = styleView;
        this.finishImage = finishImage;
        this.applyAllLayout = applyAllLayout;
    }

    @Override
    @NonNull  public LinearLayout getRoot() {
        return root;
    }
        @NonNull  public static LayoutBackgroundBottomViewBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater ,null,false );
    }
        @NonNull  public static LayoutBackgroundBottomViewBinding inflate( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        // Inflating with attachToParent false makes inflate return the layout's root rather than
        // parent, which bind expects; attaching is done afterwards with addView, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate( R.layout.layout_background_bottom_view , parent , false );
        if ( attachToParent ) {
            parent.addView( root );
        }
        return bind( root );
    }
        @NonNull  public static LayoutBackgroundBottomViewBinding bind( @NonNull View rootView ) {
            int id;
            // id is reassigned before each lookup so that, when a lookup returns null and breaks
            // out, it names that view. For example, if background_style_view is absent, the blur
            // and color lookups succeed, the third breaks, iv_finish and linear_apply_all_really
            // are never searched, and the message names background_style_view.
            missingId: {
                id = R.id.background_blur_view;
                // findChildViewById searches below rootView, not rootView itself.
                BackgroundBlurView blurView = ViewBindings.findChildViewById( rootView, id );
                if ( blurView == null ) {
                    break missingId;
                }
                id = R.id.background_color_view;
                MultiColorView colorView = ViewBindings.findChildViewById( rootView, id );
                if ( colorView == null ) {
                    break missingId;
                }
                id = R.id.background_style_view;
                BackgroundStyleView styleView = ViewBindings.findChildViewById( rootView, id );
                if ( styleView == null ) {
                    break missingId;
                }
                id = R.id.iv_finish;
                ImageView finishImage = ViewBindings.findChildViewById( rootView, id );
                if ( finishImage == null ) {
                    break missingId;
                }
                id = R.id.linear_apply_all_really;
                LinearLayout applyAllLayout = ViewBindings.findChildViewById( rootView, id );
                if ( applyAllLayout == null ) {
                    break missingId;
                }
                // The root is cast, not looked up; a layout whose root is not a LinearLayout
                // throws ClassCastException here.
                return new LayoutBackgroundBottomViewBinding( (LinearLayout) rootView , blurView, colorView, styleView, finishImage, applyAllLayout );
            }
            // Reached only through a break; getResourceName turns the numeric id into its
            // package:id/entry name for the message.
            String missingId = rootView.getResources().getResourceName( id );
            throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
