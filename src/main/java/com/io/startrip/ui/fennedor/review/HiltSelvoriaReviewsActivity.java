/*
 * Injects SelvoriaReviewsActivity's fields once per instance. A context-available listener added
 * in the constructor triggers inject(). inject() obtains the generated component, casts it to
 * SelvoriaReviewsActivityComponent and passes this activity, which must be a
 * SelvoriaReviewsActivity.
 */
package com.io.startrip.ui.fennedor.review;

import android.content.Context;

import com.io.startrip.app.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for SelvoriaReviewsActivity: injects its fields through SelvoriaReviewsActivityComponent
 * once a context is available.
 */
public abstract class HiltSelvoriaReviewsActivity extends BaseActivity {
  /**
   * Guards inject(); it stays true once set, so each instance is injected at most once.
   */
  private boolean injected18;
  HiltSelvoriaReviewsActivity() { injected18 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected18) {
      // Set before injecting, so a second call, even a re-entrant one, returns without touching
      // the component.
      injected18 = true;
      ((com.io.startrip.ui.fennedor.review.SelvoriaReviewsActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelvoriaReviewsActivity(((com.io.startrip.ui.fennedor.review.SelvoriaReviewsActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
  inject();
 }
 });
  }
}
