package com.io.startrip.users.ui.liked.fennedor.map;

import android.content.Context;

import injection.ComponentGenerator;
import injection.ComponentProvider;

import com.io.startrip.app.BaseActivity;

import contextaware.ContextAvailableListener;

/**
 * Base for UserLikedFennedorMapActivity. It injects from a context-available listener added in
 * the constructor, so injection happens before later lifecycle steps.
 */
public abstract class UserLikedFennedorMapActivityBase extends BaseActivity {
  private boolean injected = false;

  UserLikedFennedorMapActivityBase() {
    super();

    registerContextListener();
  }

  @Override
  protected void inject() {
    // Guard keeps injection to one pass. The instance must be a UserLikedFennedorMapActivity, or
    // the cast throws ClassCastException.
    if (!injected) {
      injected = true;
      ((UserLikedFennedorMapInjector) ((ComponentGenerator) ComponentProvider.get(this)).generatedComponent()).inject((UserLikedFennedorMapActivity) ComponentProvider.get(this));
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
