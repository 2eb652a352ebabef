/*
 * Builds one FragmentComponentManager per fragment lazily, using double-checked locking on a
 * volatile field. On the first attach, its component is cast to the subcomponent of the fragment's
 * class and injects that fragment. The component context is made lazily in getContext from the
 * current host context. The default ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package com.elvivan.module.function.mine.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.MvpView;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import me.charity.core.base.fragment.BaseMvpFragment;
import mine.injection.CollectionEffectAvatarListFragmentSubcomponent;
import mine.injection.CollectionPictureFaceListFragmentSubcomponent;
import mine.injection.CollectionPictureSingingListFragmentSubcomponent;
import mine.injection.CollectionVideoFaceListFragmentSubcomponent;
import mine.injection.MyTeamListFragmentSubcomponent;

/**
 * Hilt base of the mine lists (the collection tabs, the team list), as Hilt writes one per
 * fragment: the fragment component, its context, and the fragment's members injected once on
 * attach through the entry point of its class.
 */
public abstract class Hilt_MineListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
        extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread passing the unlocked check sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * Stays true for the fragment's lifetime, so injection happens only on the first attach.
     */
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Null while detached, as the plain Fragment would return.
        if (super.getContext() == null) {
            return null;
        }
        // The first call while attached makes the wrapper; later calls return the cached one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The flag is set before the injection runs, so a failed injection is not retried on the
        // next attach.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            Object fragment = this;
            // The first matching instanceof wins, so a fragment matching none of these five
            // classes is attached without injection.
            if (fragment instanceof CollectionVideoFaceListFragment) {
                ((CollectionVideoFaceListFragmentSubcomponent) component).inject((CollectionVideoFaceListFragment) fragment);
            } else if (fragment instanceof CollectionPictureFaceListFragment) {
                ((CollectionPictureFaceListFragmentSubcomponent) component).inject((CollectionPictureFaceListFragment) fragment);
            } else if (fragment instanceof CollectionPictureSingingListFragment) {
                ((CollectionPictureSingingListFragmentSubcomponent) component).inject((CollectionPictureSingingListFragment) fragment);
            } else if (fragment instanceof CollectionEffectAvatarListFragment) {
                ((CollectionEffectAvatarListFragmentSubcomponent) component).inject((CollectionEffectAvatarListFragment) fragment);
            } else if (fragment instanceof MyTeamListFragment) {
                ((MyTeamListFragmentSubcomponent) component).inject((MyTeamListFragment) fragment);
            }
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used when it applies; otherwise the superclass's default factory is
        // used.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking once the manager exists; the second, inside the lock,
        // stops two threads from each making one.
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
