package com.io.startrip.users.ui.liked.fennedor.map;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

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
      ((UserLikedFennedorMapInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((UserLikedFennedorMapActivity) UnsafeCasts.unsafeCast(this));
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
