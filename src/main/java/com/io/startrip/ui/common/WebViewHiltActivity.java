package com.io.startrip.ui.common;

import android.content.Context;

import com.io.startrip.app.BaseActivity;

import component.ComponentGenerator;
import component.ComponentProvider;

import contextaware.OnContextAvailableListener;

public abstract class WebViewHiltActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Registered in the constructor so injection runs when a context becomes available.
   */
  WebViewHiltActivity() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The unwrapped activity must be a SimpleWebViewActivity, otherwise the cast throws.
      injected = true;
      ((WebViewInjector) ((ComponentGenerator) ComponentProvider.unwrap(this)).generatedComponent()).injectActivity(((SimpleWebViewActivity) ComponentProvider.unwrap(this)));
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
