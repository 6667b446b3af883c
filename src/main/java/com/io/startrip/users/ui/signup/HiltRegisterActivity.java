/*
 * Injects RegisterActivity's fields, such as its event sender and locale preferences, when the
 * activity first has a context; the constructor registers the listener that calls inject().
 */
package com.io.startrip.users.ui.signup;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for RegisterActivity: injects its fields through RegisterActivityInjector when a context becomes available.
 */
public abstract class HiltRegisterActivity extends BaseActivity {
  private boolean injected;

  HiltRegisterActivity() {
    injected = false;
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The cast of this to RegisterActivity holds only for that subclass; the flag keeps
      // injection to one call.
      injected = true;
      ((RegisterActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegisterActivity(((RegisterActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
