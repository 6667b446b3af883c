package com.io.startrip.users.ui.notices;

import android.content.Context;

import injection.ComponentGenerator;
import injection.ComponentProvider;

import com.io.startrip.app.BaseActivity;

import contextaware.ContextAvailableListener;

/**
 * Base for NoticesActivity. Its constructor registers injection to run when a context first
 * becomes available.
 */
public abstract class NoticesActivityBase extends BaseActivity {
  private boolean injected = false;

  NoticesActivityBase() {
    super();

    registerContextListener();
  }

  @Override
  protected void inject() {
    // Injection happens once only. The instance must be a NoticesActivity, or the cast throws.
    if (!injected) {
      injected = true;
      ((NoticesInjector) ((ComponentGenerator) ComponentProvider.get(this)).generatedComponent()).inject((NoticesActivity) ComponentProvider.get(this));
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
