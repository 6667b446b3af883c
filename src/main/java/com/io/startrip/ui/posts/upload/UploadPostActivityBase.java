package com.io.startrip.ui.posts.upload;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

public abstract class UploadPostActivityBase extends BaseActivity {
  private boolean injected = false;

  UploadPostActivityBase() {
    // Registered from the constructor so injection runs on the first context callback.
    registerContextListener();
  }

  // Injects the activity's dependencies only once.
  @Override
  protected void inject() {
    // The flag turns any later call, from listener or subclass, into a no-op.
    if (!injected) {
      injected = true;
      ((UploadPostActivityComponent) ((c_2) e_2.a(this)).n()).injectUploadPostActivity((UploadPostActivity) e_2.a(this));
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
