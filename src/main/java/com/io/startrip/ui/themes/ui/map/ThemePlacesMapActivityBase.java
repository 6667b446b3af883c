/*
 * Injects ThemePlacesMapActivity's fields once it has a context. The constructor registers a
 * listener whose callback calls inject(), which casts this activity to GeneratedComponentManager
 * and hands it to the injector its component returns.
 */
package com.io.startrip.ui.themes.ui.map;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class ThemePlacesMapActivityBase extends BaseActivity {
  /**
   * Set before injecting, so a repeated callback or a second call to inject() does nothing.
   */
  private boolean injected = false;

  ThemePlacesMapActivityBase() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ThemePlacesMapInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectThemePlacesMapActivity(((ThemePlacesMapActivity) UnsafeCasts.unsafeCast(this)));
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
