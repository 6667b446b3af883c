/*
 * Injects UserLikesActivity's dependencies once a context is available. The constructor registers
 * the listener, and inject() casts the activity to GeneratedComponentManager to reach the
 * component's UserLikesInjector.
 */
package com.io.startrip.users.ui.liked;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class UserLikesActivityBase extends BaseActivity {
  private boolean injected = false;

  UserLikesActivityBase() {
    super();

    registerContextListener();
  }

  @Override
  protected void inject() {
    // The flag keeps injection to one pass. The casts throw ClassCastException unless this object
    // is a UserLikesActivity.
    if (!injected) {
      injected = true;
      ((UserLikesInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((UserLikesActivity) UnsafeCasts.unsafeCast(this));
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
