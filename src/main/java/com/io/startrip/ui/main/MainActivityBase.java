/*
 * Injects MainActivity's dependencies once, triggered by a context-available listener that the
 * constructor registers. inject() casts this activity to GeneratedComponentManager, casts its
 * component to MainActivityInjector and passes this as MainActivity, so the instance must be a
 * MainActivity.
 */
package com.io.startrip.ui.main;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class MainActivityBase extends BaseActivity {
  private boolean injected = false;

  MainActivityBase() {
    _init_();
  }

  // Runs the injection once a context becomes available to the activity.
  private void _init_() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    }
    );
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a second context notification does nothing.
      injected = true;
      ((MainActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
