/*
 * Wraps the pop_select_makesize layout, whose LinearLayout root holds eleven buttons, and exposes
 * each button plus the root as final fields. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks up the buttons in the fixed order the fields are declared and throws
 * with the resource name of the first one absent; container is not looked up but is the root
 * itself, so root and container refer to the same object. A returned binding therefore always has
 * all thirteen fields non-null.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;

public final class PopSelectMakesizeBinding implements ViewBinding {
     @NonNull   public final LinearLayout root;
     @NonNull public final Button button16v9;
     @NonNull public final Button button18v9;
     @NonNull public final Button button1v1;
     @NonNull public final Button button21v9;
     @NonNull public final Button button3v4;
     @NonNull public final Button button4v3;
     @NonNull public final Button button6v7;
     @NonNull public final Button button7v6;
     @NonNull public final Button button9v16;
     @NonNull public final Button button9v18;
     @NonNull public final Button button9v21;
     /**
      * Holds the same object as root, set by bind from the cast root view.
      */
     @NonNull public final LinearLayout container;
        /**
         * Stores the views unchecked; bind checks every button for null first. Arguments are
         * positional and all but the first are typed Button, so swapping two button arguments
         * still compiles and binds the wrong view to a field.
         */
        public PopSelectMakesizeBinding( @NonNull LinearLayout root, @NonNull Button button16v9, @NonNull Button button18v9, @NonNull Button button1v1, @NonNull Button button21v9, @NonNull Button button3v4, @NonNull Button button4v3, @NonNull Button button6v7, @NonNull Button button7v6, @NonNull Button button9v16, @NonNull Button button9v18, @NonNull Button button9v21, @NonNull LinearLayout container ) {
        this.root = root;
        this.button16v9 = button16v9;
        this.button18v9 = button18v9;
        this.button1v1 = button1v1;
        this.button21v9 = button21v9;
        this.button3v4 = button3v4;
        this.button4v3 = button4v3;
        this.button6v7 = button6v7;
        this.button7v6 = button7v6;
        this.button9v16 = button9v16;
        this.button9v18 = button9v18;
        this.button9v21 = button9v21;
        this.container = container;
    }

    @Override
    @NonNull  public LinearLayout getRoot() {
        return root;
    }
        @NonNull  public static PopSelectMakesizeBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater ,null,false );
    }
        @NonNull  public static PopSelectMakesizeBinding inflate( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        // Inflating with attachToParent false returns the LinearLayout root that bind casts, while
        // parent still supplies layout params; addView attaches it afterwards, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate( R.layout.pop_select_makesize , parent , false );
        if ( attachToParent ) {
            parent.addView( root );
        }
        return bind( root );
    }
        @NonNull  public static PopSelectMakesizeBinding bind( @NonNull View rootView ) {
            int id;
            // id is reassigned before each of the eleven lookups so that a break leaves it naming
            // the view that failed. For example, if button6v7 is missing, the six lookups before
            // it succeed, the seventh breaks, the last four buttons are never searched, and the
            // exception names button6v7.
            missingId: {
                id = R.id.button16v9;
                // findChildViewById searches the views below rootView, not rootView itself.
                Button button16v9 = ViewBindings.findChildViewById( rootView, id );
                if ( button16v9 == null ) {
                    break missingId;
                }
                id = R.id.button18v9;
                Button button18v9 = ViewBindings.findChildViewById( rootView, id );
                if ( button18v9 == null ) {
                    break missingId;
                }
                id = R.id.button1v1;
                Button button1v1 = ViewBindings.findChildViewById( rootView, id );
                if ( button1v1 == null ) {
                    break missingId;
                }
                id = R.id.button21v9;
                Button button21v9 = ViewBindings.findChildViewById( rootView, id );
                if ( button21v9 == null ) {
                    break missingId;
                }
                id = R.id.button3v4;
                Button button3v4 = ViewBindings.findChildViewById( rootView, id );
                if ( button3v4 == null ) {
                    break missingId;
                }
                id = R.id.button4v3;
                Button button4v3 = ViewBindings.findChildViewById( rootView, id );
                if ( button4v3 == null ) {
                    break missingId;
                }
                id = R.id.button6v7;
                Button button6v7 = ViewBindings.findChildViewById( rootView, id );
                if ( button6v7 == null ) {
                    break missingId;
                }
                id = R.id.button7v6;
                Button button7v6 = ViewBindings.findChildViewById( rootView, id );
                if ( button7v6 == null ) {
                    break missingId;
                }
                id = R.id.button9v16;
                Button button9v16 = ViewBindings.findChildViewById( rootView, id );
                if ( button9v16 == null ) {
                    break missingId;
                }
                id = R.id.button9v18;
                Button button9v18 = ViewBindings.findChildViewById( rootView, id );
                if ( button9v18 == null ) {
                    break missingId;
                }
                // Last lookup; once it succeeds, every button is known to be non-null and control
                // reaches the return.
                id = R.id.button9v21;
                Button button9v21 = ViewBindings.findChildViewById( rootView, id );
                if ( button9v21 == null ) {
                    break missingId;
                }
                // The root is cast rather than looked up, so no id check covers container; a root
                // that is not a LinearLayout throws ClassCastException here.
                LinearLayout container = (LinearLayout) rootView;
                return new PopSelectMakesizeBinding( (LinearLayout) rootView , button16v9, button18v9, button1v1, button21v9, button3v4, button4v3, button6v7, button7v6, button9v16, button9v18, button9v21, container );
            }
            // Reached only through a break; getResourceName turns id into its package:id/entry
            // name, e.g. ending in id/button6v7 in the case above.
            String missingId = rootView.getResources().getResourceName( id );
            throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
