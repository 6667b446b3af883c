package com.io.startrip.ui.activities.review;

import android.content.Context;

import com.io.startrip.app.BaseActivity;

import component.ComponentGenerator;
import component.ComponentProvider;

import contextaware.OnContextAvailableListener;

public abstract class ReviewsHiltActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Registered in the constructor so injection runs when a context becomes available.
   */
  ReviewsHiltActivity() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated inject() calls do nothing.
    if (!injected) {
      injected = true;
      ((ReviewsInjector) ((ComponentGenerator) ComponentProvider.unwrap(this)).generatedComponent()).injectActivity(((ActivityReviewsActivity) ComponentProvider.unwrap(this)));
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
