package com.io.startrip.ui.places.detail.map;

import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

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
    // of UnsafeCasts.unsafeCast must be a PlaceDetailMapActivity, or the cast throws.
    if (!injected33) {
      injected33 = true;
      ((PlaceDetailMapComponent)((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PlaceDetailMapActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Injects the dependencies once a context is available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
