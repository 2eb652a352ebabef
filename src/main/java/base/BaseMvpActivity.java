/*
 * Adds Hilt injection to the template preview activity on top of the core MVP base, with no title
 * bar. The constructor's context-available listener calls inject(), which builds the component
 * lazily through componentManager() and injects into the activity only once.
 */
package base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.MvpView;

import com.elvivan.module.aianime.meis.preview.TemplatePreviewActivity;
import com.elvivan.module.aianime.meis.preview.TemplatePreviewActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The MVP base of the Meishe template preview (Java) on its Hilt component; the screen draws its own
 * back button over the video, so it has no title bar.
 */
public abstract class BaseMvpActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
        extends me.charity.core.base.activity.BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BaseMvpActivity() {
        super();
        // This runs at the start of onCreate, so injected fields are ready before a subclass's
        // onCreate code runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check avoids the lock once the manager exists, and the inner check under the
        // lock stops two threads from each creating one; volatile makes the finished manager
        // visible to the unlocked read.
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
        // Hilt's factory wraps the default one, so this activity's view models get injected
        // dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Injects the activity once, when its context becomes available. */
    public void inject() {
        // The cast below assumes a TemplatePreviewActivity whose component implements
        // TemplatePreviewActivityInjector; injected is set first, so a repeated call returns at
        // once.
        if (!injected) {
            injected = true;
            ((TemplatePreviewActivityInjector) generatedComponent()).inject(UnsafeCasts.<TemplatePreviewActivity>unsafeCast(this));
        }
    }
}
