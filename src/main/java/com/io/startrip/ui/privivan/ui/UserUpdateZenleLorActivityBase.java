/*
 * Activity base that builds its own ActivityComponentManager and injects
 * UserUpdateZenleLorActivity once. A listener added in the constructor calls inject() when a
 * context becomes available. inject() asks generatedComponent() for the component, which creates
 * the manager on first use under componentLock. View models are created through a factory from
 * DefaultViewModelFactories that receives the framework default.
 */
package com.io.startrip.ui.privivan.ui;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class UserUpdateZenleLorActivityBase
        extends
        ComponentActivity
        implements
        GeneratedComponentManager
{

    UserUpdateZenleLorActivityBase() {
        _registerHiltActivityContextListener();
    }

    /**
     * volatile pairs with the locked second check so no thread reads a half-built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: after the first creation the fast path returns without locking,
        // and createComponentManager is called at most once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Guards inject() so the component's inject runs only for the first call on this instance.
     */
    private boolean injected = false;

    // Injects the activity as soon as a context is available.
    private void _registerHiltActivityContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((UserUpdateZenleLorActivityComponent) generatedComponent()).inject(((UserUpdateZenleLorActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

}
