/*
 * Hooks an MVP activity into Hilt by hand. The constructor registers a context-available listener,
 * and that listener runs a one-time member injection. The injection reads the component through an
 * ActivityComponentManager, which componentManager() creates lazily under componentManagerLock;
 * generatedComponent() reads the same shared manager. The default ViewModel factory is wrapped so
 * Hilt can supply view models. onCreate copies the parent's mBinding into binding, so binding is
 * null until super.onCreate has returned.
 */
package com.elvivan.module.template.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BasePresenter;
import app.mvp.MvpView;

public abstract class HiltMvpActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
        extends BaseMvpActivity<VB, V, P>
        implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /** The inflated binding, for the Java screens on this base (BaseBindingActivity's mBinding). */
    protected VB binding;

    public HiltMvpActivity() {
        super();
        // Registering in the constructor puts the listener in place before the context can become
        // available, so injection cannot be missed; repeat dispatches are absorbed by the injected
        // flag.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied only after super.onCreate returns, so binding holds whatever mBinding is at that
        // moment and stays null if the parent has not set it.
        binding = mBinding;
    }

    /** Shown in the title bar. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The title also goes to setTitleName as a String; String.valueOf turns a null title into
        // the text "null".
        setTitleName(String.valueOf(title));
    }

    protected void setClickViews(View... views) {
        setClickListeners(views);
    }

    /**
     * componentManager() calls this inside its lock, at most once per activity instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field lets this unlocked first check see a manager published by another
        // thread.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                //两次判空用于减少同步开销，同时保证了写入componentManager时同步
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-injected view models can be created, with the
        // wrapped factory still used for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Injects the activity once, when its context becomes available.
     */
    public void injectActivity() {
        // The flag is set before injecting, so a second context dispatch, or a retry after inject
        // throws, does nothing.
        if (!injected) {
            injected = true;
            // The component must be a VideoTailorActivitySubcomponent and this activity a
            // VideoTailorActivity for both casts to hold and inject to run.
            VideoTailorActivitySubcomponent videoTailorActivity =
                    (VideoTailorActivitySubcomponent) generatedComponent();
            VideoTailorActivity activity = UnsafeCasts.unsafeCast(this);
            videoTailorActivity.inject(activity);
        }
    }


}
