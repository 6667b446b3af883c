/*
 * Injects the search activity exactly once. The constructor registers a context-available listener
 * that calls inject(). inject() gets the generated component from this instance and injects the
 * activity, cast to SearchActivity.
 */
package com.io.startrip.ui.search;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class SearchActivityBase extends BaseActivity {
  /**
   * Guard flag that stays true after the first injection, so later calls from the listener or a
   * subclass do nothing.
   */
  private boolean injected = false;

  SearchActivityBase() {
    registerContextListener();
  }

  // Injects the activity's dependencies only once.
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchActivity((SearchActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Runs the injection as soon as a context is available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
