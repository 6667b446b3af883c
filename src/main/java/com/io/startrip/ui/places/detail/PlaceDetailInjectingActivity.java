package com.io.startrip.ui.places.detail;

import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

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
    // result of UnsafeCasts.unsafeCast must be a PlaceDetailActivity, or the cast throws.
    if (!injected32) {
      injected32 = true;
      ((PlaceDetailComponent)((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PlaceDetailActivity) UnsafeCasts.unsafeCast(this));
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
