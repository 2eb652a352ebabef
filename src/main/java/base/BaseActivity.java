/*
 * Adds Hilt injection and a result launcher to the clip screen's activity on top of the core MVP
 * base. The constructor registers a context-available listener that calls inject(), which builds
 * the activity component lazily through componentManager() and injects into the activity once.
 * onCreate then copies the parent's mBinding into binding. ActivityLauncher registers its result
 * launcher while the activity is being constructed and forwards each result to the callback of the
 * latest launch.
 */
package base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.MvpView;

import com.elvivan.module.aianime.meis.videoclip.VideoClipActivity;
import com.elvivan.module.aianime.meis.videoclip.VideoClipActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

/**
 * The MVP base of the anime clip screen (Java) on its Hilt component: the binding under the name the
 * screen uses, its click views, its context, and a launcher that hands an activity's result to a
 * callback.
 */
public abstract class BaseActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
        extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    protected VB binding;
    protected final ActivityLauncher activityLauncher = new ActivityLauncher();

    public BaseActivity() {
        super();
        // ComponentActivity signals that the context is available at the start of onCreate, so
        // fields are injected before any onCreate code of a subclass reads them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned only here, after the parent's onCreate, so it is still null before
        // super.onCreate returns.
        binding = mBinding;
    }

    protected void setOnClickListeners(View... views) {
        setClickListeners(views);
    }

    public Context getContext() {
        return this;
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the volatile field lets the unlocked check skip the lock once a manager
        // exists, and the second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's, so this activity's view models receive their
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Injects the activity once, when its context becomes available. */
    public void inject() {
        // The cast below assumes this activity is a VideoClipActivity whose component implements
        // VideoClipActivityInjector; injected is set first, so a repeated call returns at once.
        if (!injected) {
            injected = true;
            ((VideoClipActivityInjector) generatedComponent()).inject(UnsafeCasts.<VideoClipActivity>unsafeCast(this));
        }
    }

    /** Starts an activity for its result, which goes to the callback given with it. */
    public class ActivityLauncher {
        private ActivityResultCallback<ActivityResult> callback;
        /**
         * Registered as the field is initialised, during the activity's construction, because
         * registerForActivityResult must run before the activity is started.
         */
        private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (callback != null) {
                        callback.onActivityResult(result);
                    }
                });

        public void launch(Intent intent, ActivityResultCallback<ActivityResult> callback) {
            // Each launch replaces the held callback, so with two launches pending only the latest
            // callback gets a result; when no callback is held, the result is ignored.
            this.callback = callback;
            launcher.launch(intent);
        }
    }
}
