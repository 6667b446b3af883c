/*
 * Delays injection of MyPageActivity until a context exists. The constructor only registers a
 * listener, and its callback runs inject(), which pulls the component from this activity as a
 * GeneratedComponentManager and passes the activity to its MyPageInjector.
 */
package com.io.startrip.users.ui;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

public abstract class MyPageActivityBase extends BaseActivity {
  private boolean injected = false;

  MyPageActivityBase() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flipped first so that later calls skip the injection.
      injected = true;
      ((MyPageInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyPageActivity(((MyPageActivity) UnsafeCasts.unsafeCast(this)));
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
