/*
 * Application base class that builds the app-wide component and injects the application into it in
 * onCreate, before the superclass's onCreate runs.
 */
package com.elvivan.start;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import androidx.annotation.CallSuper;

import app.component.AppComponent;

import com.bralevex.action.app.AIFaceShowApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class Hilt_App extends AIFaceShowApp implements GeneratedComponentManagerHolder {

    /**
     * The supplier runs only when the manager first needs the component, and it passes this
     * application as the context.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder()
                            .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
                            .build();
                }
            });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so any later call does nothing.
            injected = true;
            ((AppComponent) generatedComponent()).inject(UnsafeCasts.<App>unsafeCast(this));
        }
    }

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes first so AIFaceShowApp.onCreate already sees the injected fields.
        injectIfNecessary();
        super.onCreate();
    }
}
