/*
 * Hooks ActivityReviewsActivity into Hilt. The constructor adds a context-available listener that
 * calls inject(). inject() reads the component through GeneratedComponentManager, casts it to
 * ReviewsInjector and fills the activity's fields.
 */
package com.io.startrip.ui.activities.review;

import android.content.Context;

import com.io.startrip.app.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class ReviewsHiltActivity extends BaseActivity {
  private boolean injected = false;

  ReviewsHiltActivity() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set first, so the injection runs at most once per instance.
      injected = true;
      ((ReviewsInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(((ActivityReviewsActivity) UnsafeCasts.unsafeCast(this)));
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
