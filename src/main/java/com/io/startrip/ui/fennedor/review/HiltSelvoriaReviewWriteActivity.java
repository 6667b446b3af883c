package com.io.startrip.ui.fennedor.review;

import android.content.Context;

import com.io.startrip.app.BaseActivity;

import bp.c_2;
import bp.e_2;

import g.b_2;

/**
 * Base for SelvoriaReviewWriteActivity: injects its fields through
 * SelvoriaReviewWriteActivityComponent when a context becomes available.
 */
public abstract class HiltSelvoriaReviewWriteActivity extends BaseActivity {
  private boolean injected17;
  HiltSelvoriaReviewWriteActivity() { injected17 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected17) {
      // Set before injecting, so a repeated or failed attempt is never retried.
      injected17 = true;
      ((com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivityComponent) ((c_2) e_2.a(this)).n()).injectSelvoriaReviewWriteActivity(((com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivity) e_2.a(this)));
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
