package com.io.startrip.ui.places.review;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

public abstract class ReviewWriteActivityBase extends BaseActivity {
  private boolean injected = false;

  ReviewWriteActivityBase() {
    // Registered from the constructor so injection runs on the first context callback.
    registerContextListener();
  }

  // Injects the activity's dependencies only once.
  @Override
  protected void inject() {
    // The flag turns any later call, from the listener or a subclass, into a no-op.
    if (!injected) {
      injected = true;
      ((ReviewWriteActivityComponent) ((c_2) e_2.a(this)).n()).injectReviewWriteActivity((ReviewWriteActivity) e_2.a(this));
    }
  }

  // Runs the injection as soon as a context is available.
  private void registerContextListener() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }
}
