package com.io.startrip.ui.themes.ui.map;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

import g.b_2;

/**
 * Only ThemePlacesMapActivity should extend this, because inject() casts the instance to it.
 */
public abstract class ThemePlacesMapActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * Registered in the constructor so injection runs as soon as a context is available.
   */
  ThemePlacesMapActivityBase() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the call, so an injection that throws is never retried.
      injected = true;
      ((ThemePlacesMapInjector) ((c_2) e_2.a(this)).n()).injectThemePlacesMapActivity(((ThemePlacesMapActivity) e_2.a(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }
}
