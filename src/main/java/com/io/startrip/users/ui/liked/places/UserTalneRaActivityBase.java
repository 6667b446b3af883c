package com.io.startrip.users.ui.liked.places;

import android.content.Context;

import injection.ComponentGenerator;
import injection.ComponentProvider;

import com.io.startrip.app.BaseActivity;

import contextaware.ContextAvailableListener;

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
      ((UserTalneRaInjector) ((ComponentGenerator) ComponentProvider.get(this)).generatedComponent()).inject((UserTalneRaActivity) ComponentProvider.get(this));
    }
  }

  // Injects once a context is available.
  private void registerContextListener() {
    addOnContextAvailableListener(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
