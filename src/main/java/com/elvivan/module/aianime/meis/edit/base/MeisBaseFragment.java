package com.elvivan.module.aianime.meis.edit.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The base of the Meishe demo's fragments: inflates the layout the fragment names, reads its
 * arguments, then lets it find its views.
 */
public abstract class MeisBaseFragment extends Fragment {
    public View rootView;
    public Activity activity;

    public abstract int getLayoutResId();

    public abstract void initViews();

    public abstract void readArguments(Bundle bundle);

    public abstract void onRetryLoad();

    public abstract void onSelectionChanged();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        readArguments(getArguments());
        initViews();
        return rootView;
    }
}
