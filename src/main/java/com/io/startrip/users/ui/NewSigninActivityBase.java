/*
 * Lazily creates an ActivityComponentManager for NewSigninActivity and uses its component to
 * inject the activity. The constructor registers a context-available listener whose callback runs
 * inject(). inject() reaches the component through generatedComponent(), which asks
 * getComponentManager() and so triggers creation of the manager on first access.
 */
package com.io.startrip.users.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * This class creates its own manager and supplies generatedComponent() itself instead of relying on BaseActivity.
 */
public abstract class NewSigninActivityBase extends ComponentActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  NewSigninActivityBase() {
    registerContextListener();
  }

  /**
   * Double-checked locking: the unlocked read avoids taking the lock once the manager exists, and
   * the second read under the lock stops two threads from each creating one.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewSigninInjector) generatedComponent()).injectNewSigninActivity(((NewSigninActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands this activity and the superclass's default factory to
    // DefaultViewModelFactories.getActivityFactory and returns whatever that produces.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
