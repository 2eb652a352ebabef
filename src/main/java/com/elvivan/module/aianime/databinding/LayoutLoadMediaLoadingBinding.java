/*
 * Wraps the layout_load_media_loading layout, a LinearLayout root containing a ProgressBar with id
 * progress, and exposes both as final fields. The inflate overloads inflate the layout and pass
 * the root to bind, which looks up the ProgressBar and builds the binding, throwing with the
 * resource name if it is absent.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;

public final class LayoutLoadMediaLoadingBinding implements ViewBinding {
     @NonNull   public final LinearLayout root;
     @NonNull public final ProgressBar progressBar;
        public LayoutLoadMediaLoadingBinding( @NonNull LinearLayout root, @NonNull ProgressBar progressBar ) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull  public LinearLayout getRoot() {
        return root;
    }
        @NonNull  public static LayoutLoadMediaLoadingBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater ,null,false );
    }
        @NonNull  public static LayoutLoadMediaLoadingBinding inflate( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        // attachToParent is false here so inflate returns the layout root bind needs; addView
        // attaches it afterwards, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate( R.layout.layout_load_media_loading , parent , false );
        if ( attachToParent ) {
            parent.addView( root );
        }
        return bind( root );
    }
        @NonNull  public static LayoutLoadMediaLoadingBinding bind( @NonNull View rootView ) {
            int id;
            // If no view with id progress is found, the break leaves id set to R.id.progress for
            // the message below.
            missingId: {
                id = R.id.progress;
                ProgressBar progressBar = ViewBindings.findChildViewById( rootView, id );
                if ( progressBar == null ) {
                    break missingId;
                }
                // The cast throws ClassCastException if the layout's root is not a LinearLayout.
                return new LayoutLoadMediaLoadingBinding( (LinearLayout) rootView , progressBar );
            }
            // The message ends in id/progress when the ProgressBar is absent.
            String missingId = rootView.getResources().getResourceName( id );
            throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
