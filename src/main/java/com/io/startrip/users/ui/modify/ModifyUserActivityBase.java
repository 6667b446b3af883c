/*
 * Injects ModifyUserActivity's dependencies once a context is available. A listener registered in
 * the constructor triggers injection, and the component is reached by casting the activity to
 * GeneratedComponentManager.
 */
package com.io.startrip.users.ui.modify;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class ModifyUserActivityBase extends BaseActivity {
  private boolean injected = false;

  ModifyUserActivityBase() {
    super();

    registerContextListener();
  }

  @Override
  protected void inject() {
    // Injection runs one pass only. The casts throw ClassCastException unless this object is a
    // ModifyUserActivity and the component implements ModifyUserInjector.
    if (!injected) {
      injected = true;
      ((ModifyUserInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ModifyUserActivity) UnsafeCasts.unsafeCast(this));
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
