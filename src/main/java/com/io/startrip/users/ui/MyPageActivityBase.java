package com.io.startrip.users.ui;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

/**
 * Only MyPageActivity should extend this, because inject() casts the instance to it.
 */
public abstract class MyPageActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * Registered in the constructor so injection runs once a context becomes available.
   */
  MyPageActivityBase() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the call, so a failed injection is not attempted again.
      injected = true;
      ((MyPageInjector) ((c_2) e_2.a(this)).n()).injectMyPageActivity(((MyPageActivity) e_2.a(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }
}
