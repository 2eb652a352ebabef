/*
 * Holds the face tab layout's four required children plus its LinearLayout root. inflate creates
 * the fragment_change_face tree and hands it to bind. bind looks the children up in order and
 * throws on the first one not found. The constructor stores what bind found, and callers read the
 * fields or getRoot.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.bralevex.action.R;

/**
 * Binding for the face tab: the status bar space, the video and picture tabs and the pager of their pages.
 */
public final class FragmentChangeFaceBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the passed view to LinearLayout, so changing the root type in
     * the XML breaks that cast.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View statusView;
    @NonNull
    public final AppCompatTextView tabVideo;
    @NonNull
    public final AppCompatTextView tabPhoto;
    /**
     * Found under R.id.view_pager2; ActivityMainBinding uses the same ID name in its own layout,
     * which causes no clash because each bind searches only its own root.
     */
    @NonNull
    public final ViewPager2 viewPager2;

    @NonNull
    public static FragmentChangeFaceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentChangeFaceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with parent lending layout params; attachToParent true needs a
        // non-null parent.
        View view = layoutInflater.inflate(R.layout.fragment_change_face, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentChangeFaceBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.status_view;
            // Example: if tab_photo is absent, status_view and tab_video are found, the break
            // leaves id = R.id.tab_photo, and the exception names it.
            View statusView = (View) ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }
            id = R.id.tab_video;
            AppCompatTextView tabVideo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tabVideo == null) {
                break missingId;
            }
            id = R.id.tab_photo;
            AppCompatTextView tabPhoto = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tabPhoto == null) {
                break missingId;
            }
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }
            // Reached only when all four views exist; the arguments follow the constructor's
            // order.
            return new FragmentChangeFaceBinding((LinearLayout) rootView, statusView, tabVideo, tabPhoto, viewPager2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public FragmentChangeFaceBinding(@NonNull LinearLayout rootView, @NonNull View statusView, @NonNull AppCompatTextView tabVideo, @NonNull AppCompatTextView tabPhoto, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.statusView = statusView;
        this.tabVideo = tabVideo;
        this.tabPhoto = tabPhoto;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
