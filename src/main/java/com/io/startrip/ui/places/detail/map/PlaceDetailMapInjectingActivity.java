package com.io.startrip.ui.places.detail.map;

import android.content.Context;

import bp.e_2;

import com.io.startrip.app.BaseActivity;

import g.b_2;

/**
 * Base class for PlaceDetailMapActivity. It injects dependencies once, when a context first
 * becomes available.
 */
public abstract class PlaceDetailMapInjectingActivity extends BaseActivity {
  private boolean injected33 = false;

  /**
   * The listener is registered in the constructor, so it is in place before any context arrives.
   */
  PlaceDetailMapInjectingActivity() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so a failed injection is not retried. The result
    // of e_2.a must be a PlaceDetailMapActivity, or the cast throws.
    if (!injected33) {
      injected33 = true;
      ((PlaceDetailMapComponent)((bp.c_2) e_2.a(this)).n()).inject((PlaceDetailMapActivity) e_2.a(this));
    }
  }

  // Injects the dependencies once a context is available.
  private void registerContextListener() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }
}
