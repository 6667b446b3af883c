/*
 * Runs LoginActivity's field injection when the activity first gets a context: the constructor
 * registers a listener, and the listener's inject() call casts the activity's component to
 * LoginActivityInjector.
 */
package com.io.startrip.users.ui.signin;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for LoginActivity: injects its fields through LoginActivityInjector when a context becomes available.
 */
public abstract class SignInBaseActivity extends BaseActivity {
  private boolean injected;

  SignInBaseActivity() {
    injected = false;
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so any later inject() call, from this listener or another, does
      // nothing.
      injected = true;
      ((LoginActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginActivity(((LoginActivity) UnsafeCasts.unsafeCast(this)));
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
