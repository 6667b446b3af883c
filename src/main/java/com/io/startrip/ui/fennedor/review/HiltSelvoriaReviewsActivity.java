package com.io.startrip.ui.fennedor.review;

import android.content.Context;

import com.io.startrip.app.BaseActivity;

import bp.c_2;
import bp.e_2;

import g.b_2;

/**
 * Base for SelvoriaReviewsActivity: injects its fields through SelvoriaReviewsActivityComponent
 * once a context is available.
 */
public abstract class HiltSelvoriaReviewsActivity extends BaseActivity {
  private boolean injected18;
  HiltSelvoriaReviewsActivity() { injected18 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected18) {
      // Set before injecting, so repeated listener calls do nothing.
      injected18 = true;
      ((com.io.startrip.ui.fennedor.review.SelvoriaReviewsActivityComponent) ((c_2) e_2.a(this)).n()).injectSelvoriaReviewsActivity(((com.io.startrip.ui.fennedor.review.SelvoriaReviewsActivity) e_2.a(this)));
    }
  }
  private void registerContextListener() {
    addOnContextAvailableListener(new b_2() {
      @Override public void a(Context context) {
  inject();
 }
 });
  }
}
