/*
 * Wires a ViewBinding activity into Hilt. A lazily built ActivityComponentManager supplies the
 * component. A context-available listener, registered at construction, casts that component to
 * ReservationConfirmInjector and injects the activity once. The default ViewModel factory is
 * wrapped by Hilt's activity factory. The runtime object must be an
 * ActivityReservationConfirmActivity, or the injection cast fails.
 */
package com.io.startrip.ui.activities.reservation.confirm;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.io.startrip.app.NewBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ReservationConfirmHiltActivity<B extends ViewBinding> extends NewBaseActivity<B> implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  /**
   * Volatile so that a manager created under componentLock is fully visible to threads that read
   * it without locking.
   */
  private volatile ActivityComponentManager hiltComponentManager;

  private boolean injected = false;

  ReservationConfirmHiltActivity() {
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getComponentManager() {
    if (hiltComponentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock keeps two racing threads from each creating a manager.
        if (hiltComponentManager == null) {
          hiltComponentManager = createComponentManager();
        }
      }
    }
    return hiltComponentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a repeat call, even one made during injection, does nothing.
      injected = true;
      ((ReservationConfirmInjector) generatedComponent()).injectActivity(((ActivityReservationConfirmActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory
        ());
  }
}
