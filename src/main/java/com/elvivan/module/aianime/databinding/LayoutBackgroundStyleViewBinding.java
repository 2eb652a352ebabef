/*
 * Wraps the layout_background_style_view layout, a LinearLayout root holding one RecyclerView,
 * exposing both as final fields. The inflate overloads inflate the layout and pass the root to
 * bind, which finds the RecyclerView and constructs the binding or throws naming the absent view.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;

public final class LayoutBackgroundStyleViewBinding implements ViewBinding {
     @NonNull   public final LinearLayout root;
     @NonNull public final RecyclerView recyclerView;
        public LayoutBackgroundStyleViewBinding( @NonNull LinearLayout root, @NonNull RecyclerView recyclerView ) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull  public LinearLayout getRoot() {
        return root;
    }
        @NonNull  public static LayoutBackgroundStyleViewBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater ,null,false );
    }
        @NonNull  public static LayoutBackgroundStyleViewBinding inflate( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        // Inflating with attachToParent false returns the layout's own root, which bind casts,
        // while parent still provides layout params; attaching happens with addView, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate( R.layout.layout_background_style_view , parent , false );
        if ( attachToParent ) {
            parent.addView( root );
        }
        return bind( root );
    }
        @NonNull  public static LayoutBackgroundStyleViewBinding bind( @NonNull View rootView ) {
            int id;
            // When the RecyclerView is not found, the break skips the return and id still names it
            // for the exception.
            missingId: {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById( rootView, id );
                if ( recyclerView == null ) {
                    break missingId;
                }
                // A root that is not a LinearLayout makes this cast throw ClassCastException.
                return new LayoutBackgroundStyleViewBinding( (LinearLayout) rootView , recyclerView );
            }
            // The message carries the full resource name, ending in id/recyclerView.
            String missingId = rootView.getResources().getResourceName( id );
            throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
