package com.io.startrip.ui.places.detail;

import android.content.Context;

import bp.e_2;

import com.io.startrip.app.BaseActivity;

import g.b_2;

/**
 * Base class for PlaceDetailActivity. It injects dependencies once, when a context first becomes
 * available.
 */
public abstract class PlaceDetailInjectingActivity extends BaseActivity {
  private boolean injected32 = false;

  /**
   * The listener is registered in the constructor, so it is in place before any context arrives.
   */
  PlaceDetailInjectingActivity() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so an injection that fails is not retried. The
    // result of e_2.a must be a PlaceDetailActivity, or the cast throws.
    if (!injected32) {
      injected32 = true;
      ((PlaceDetailComponent)((bp.c_2) e_2.a(this)).n()).inject((PlaceDetailActivity) e_2.a(this));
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
