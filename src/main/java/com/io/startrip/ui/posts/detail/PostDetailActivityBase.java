package com.io.startrip.ui.posts.detail;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

import g.b_2;

public abstract class PostDetailActivityBase extends BaseActivity {
  private boolean injected = false;

  PostDetailActivityBase() {
    // Registered from the constructor so injection runs on the first context callback.
    registerContextListener();
  }

  // Injects the activity's dependencies only once.
  @Override
  protected void inject() {
    // The flag turns any later call, from the listener or a subclass, into a no-op.
    if (!injected) {
      injected = true;
      ((PostDetailActivityComponent) ((c_2) e_2.a(this)).n()).injectPostDetailActivity((PostDetailActivity) e_2.a(this));
    }
  }

  // Runs the injection as soon as a context is available.
  private void registerContextListener() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }
}
