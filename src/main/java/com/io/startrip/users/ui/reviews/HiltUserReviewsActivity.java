package com.io.startrip.users.ui.reviews;

import android.content.Context;

import com.io.startrip.app.BaseActivity;

public abstract class HiltUserReviewsActivity extends BaseActivity {

  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  HiltUserReviewsActivity() {
    super();

    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so an injection that throws is not retried.
      injected = true;
      ((com.io.startrip.users.ui.reviews.UserReviewsActivityInjector) ((bp.c_2) bp.e_2.a(this)).n()).injectActivity((com.io.startrip.users.ui.reviews.UserReviewsActivity) bp.e_2.a(this));
    }
  }

  // Injection runs as soon as the activity has a context.
  private void registerContextListener() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }
}
