/*
 * Injects the write-review activity exactly once. The constructor hooks a context-available
 * listener whose callback runs inject(). inject() fetches the generated component and hands it
 * this activity, cast to ReviewWriteActivity.
 */
package com.io.startrip.ui.places.review;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

public abstract class ReviewWriteActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * Registering here puts the listener in place before a context is attached, so injection runs as
   * soon as the activity gets one.
   */
  ReviewWriteActivityBase() {
    registerContextListener();
  }

  // Injects the activity's dependencies only once.
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReviewWriteActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReviewWriteActivity((ReviewWriteActivity) UnsafeCasts.unsafeCast(this));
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
