/*
 * Wraps the pop_caption_edit_container layout, whose root is a FrameLayout, in a binding whose
 * root and container fields both refer to that same root object. The inflate overloads inflate the
 * layout and pass it to bind, which does no child lookups and only casts the root.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.aianime.R;

public final class PopCaptionEditContainerBinding implements ViewBinding {
     @NonNull   public final FrameLayout root;
     @NonNull public final FrameLayout container;
        public PopCaptionEditContainerBinding( @NonNull FrameLayout root, @NonNull FrameLayout container ) {
        this.root = root;
        this.container = container;
    }

    @Override
    @NonNull  public FrameLayout getRoot() {
        return root;
    }
        @NonNull  public static PopCaptionEditContainerBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater ,null,false );
    }
        @NonNull  public static PopCaptionEditContainerBinding inflate( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        // Inflating with attachToParent false returns the FrameLayout root rather than parent;
        // addView attaches it afterwards, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate( R.layout.pop_caption_edit_container , parent , false );
        if ( attachToParent ) {
            parent.addView( root );
        }
        return bind( root );
    }
        @NonNull  public static PopCaptionEditContainerBinding bind( @NonNull View rootView ) {
            // With no child lookups, the only failure checks are this null test and the cast
            // below.
            if ( rootView == null ) {
                throw new NullPointerException( "rootView" );
            }
            // container is the root itself, not a child; a root that is not a FrameLayout throws
            // ClassCastException here.
            FrameLayout container = (FrameLayout) rootView;
            return new PopCaptionEditContainerBinding( (FrameLayout) rootView , container );
    }
}
