/*
 * Injects NoticesActivity's dependencies once a context is available. The constructor registers a
 * listener, and inject() casts the activity to GeneratedComponentManager to reach the component's
 * NoticesInjector.
 */
package com.io.startrip.users.ui.notices;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class NoticesActivityBase extends BaseActivity {
  private boolean injected = false;

  NoticesActivityBase() {
    super();

    registerContextListener();
  }

  @Override
  protected void inject() {
    // The flag limits injection to one pass. The casts throw ClassCastException unless this object
    // is a NoticesActivity.
    if (!injected) {
      injected = true;
      ((NoticesInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((NoticesActivity) UnsafeCasts.unsafeCast(this));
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
