package com.io.startrip.users.ui;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import bp.c_2;
import bp.e_2;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Unlike the BaseActivity variants, this class creates its own manager and supplies n() itself.
 */
public abstract class NewMyPageActivityBase extends ComponentActivity implements c_2 {
  /**
   * Volatile so a manager published by one thread is seen fully built by others.
   */
  private volatile a_2 componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  NewMyPageActivityBase() {
    registerContextListener();
  }

  public final a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // Checked again under the lock so only one manager is ever created per activity.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Set before the call, so a throwing injection is never retried; the subclass must be
    // NewMyPageActivity.
    if (!injected) {
      injected = true;
      ((NewMyPageInjector) n()).injectNewMyPageActivity(((NewMyPageActivity) e_2.a(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zo.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object n() {
    return getComponentManager().n();
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }
}
