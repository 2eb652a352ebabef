/*
 * Wraps the layout_multi_color_view layout, a LinearLayout root holding one RecyclerView, with
 * both views as final fields. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up the RecyclerView and builds the binding or throws with the missing view's
 * resource name.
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

public final class LayoutMultiColorViewBinding implements ViewBinding {
     @NonNull   public final LinearLayout root;
     @NonNull public final RecyclerView recyclerView;
        public LayoutMultiColorViewBinding( @NonNull LinearLayout root, @NonNull RecyclerView recyclerView ) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull  public LinearLayout getRoot() {
        return root;
    }
        @NonNull  public static LayoutMultiColorViewBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater ,null,false );
    }
        @NonNull  public static LayoutMultiColorViewBinding inflate( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        // Inflating with attachToParent false returns the layout's own root, which bind casts;
        // attaching is then done with addView, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate( R.layout.layout_multi_color_view , parent , false );
        if ( attachToParent ) {
            parent.addView( root );
        }
        return bind( root );
    }
        @NonNull  public static LayoutMultiColorViewBinding bind( @NonNull View rootView ) {
            int id;
            // A failed lookup breaks out with id still R.id.recyclerView, so the exception names
            // that view.
            missingId: {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById( rootView, id );
                if ( recyclerView == null ) {
                    break missingId;
                }
                // The cast throws ClassCastException if the layout root is not a LinearLayout.
                return new LayoutMultiColorViewBinding( (LinearLayout) rootView , recyclerView );
            }
            // The message ends in id/recyclerView when the list is absent.
            String missingId = rootView.getResources().getResourceName( id );
            throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
