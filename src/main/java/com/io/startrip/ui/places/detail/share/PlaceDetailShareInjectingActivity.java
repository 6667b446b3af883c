package com.io.startrip.ui.places.detail.share;

import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base class for PlaceDetailShareActivity. It injects dependencies once, when a context first
 * becomes available.
 */
public abstract class PlaceDetailShareInjectingActivity extends BaseActivity {
  private boolean injected34 = false;

  /**
   * The listener is registered in the constructor, so it is in place before any context arrives.
   */
  PlaceDetailShareInjectingActivity() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so a failed injection is not retried. The result
    // of UnsafeCasts.unsafeCast must be a PlaceDetailShareActivity, or the cast throws.
    if (!injected34) {
      injected34 = true;
      ((PlaceDetailShareComponent)((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PlaceDetailShareActivity) UnsafeCasts.unsafeCast(this));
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
