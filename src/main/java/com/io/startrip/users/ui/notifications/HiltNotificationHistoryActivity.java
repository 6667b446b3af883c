/*
 * Injects a NotificationHistoryActivity subclass through Hilt before it uses its dependencies. The
 * constructor registers a context-available listener, and that listener calls injectActivity.
 * injectActivity asks getComponentManager for the generated component, casts it to
 * NotificationHistoryActivityInjector and passes this activity to it. The component manager is
 * created lazily, once, and shared by generatedComponent and injection. View models get a factory
 * that wraps the superclass default.
 */
package com.io.startrip.users.ui.notifications;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.io.startrip.app.NewBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltNotificationHistoryActivity<B extends ViewBinding> extends NewBaseActivity<B> implements GeneratedComponentManager {
    private final Object componentLock = new Object();

    /**
     * Volatile so that a thread reading outside the lock sees the manager only after it is fully
     * assigned.
     */
    private volatile ActivityComponentManager hiltComponentManager;

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltNotificationHistoryActivity() {
        super();
        addContextListener();
    }

    /**
     * Returns the cached component manager, creating it with
     * {@link #createComponentManager()} on first use.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking to avoid creating an additional instance of the component manager.
        if (this.hiltComponentManager == null) {
            synchronized (componentLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = createComponentManager();
                }
            }
        }
        return this.hiltComponentManager;
    }

    // Injects this activity through the generated component, only once.
    protected void injectActivity() {
        // The flag is set before injecting, so a second context-available callback or a nested
        // call does nothing.
        if (!injected) {
            injected = true;
            ((NotificationHistoryActivityInjector) generatedComponent())
                    .injectActivity(((NotificationHistoryActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    // Injection runs as soon as a context is available.
    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Creates the component manager for this activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories combines the activity with the superclass factory, so Hilt
        // view models and plain ones both resolve.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
