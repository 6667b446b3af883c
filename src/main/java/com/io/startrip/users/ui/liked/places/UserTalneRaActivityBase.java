package com.io.startrip.users.ui.liked.places;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for UserTalneRaActivity. Injection is tied to the first available context through a
 * listener registered at construction.
 */
public abstract class UserTalneRaActivityBase extends BaseActivity {
  private boolean injected = false;

  UserTalneRaActivityBase() {
    super();

    registerContextListener();
  }

  @Override
  protected void inject() {
    // Runs once only. The component must implement UserTalneRaInjector, or the cast fails.
    if (!injected) {
      injected = true;
      ((UserTalneRaInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((UserTalneRaActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Injects once a context is available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
