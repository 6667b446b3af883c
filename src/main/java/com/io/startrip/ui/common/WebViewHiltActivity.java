/*
 * Hooks SimpleWebViewActivity into Hilt. A context-available listener registered in the
 * constructor calls inject(). inject() takes the component from this object as a
 * GeneratedComponentManager, casts it to WebViewInjector and injects the activity.
 */
package com.io.startrip.ui.common;

import android.content.Context;

import com.io.startrip.app.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class WebViewHiltActivity extends BaseActivity {
  private boolean injected = false;

  WebViewHiltActivity() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so only the first call does any work.
      injected = true;
      ((WebViewInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(((SimpleWebViewActivity) UnsafeCasts.unsafeCast(this)));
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
