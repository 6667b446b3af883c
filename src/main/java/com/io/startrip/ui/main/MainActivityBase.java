package com.io.startrip.ui.main;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

import g.b_2;

/**
 * The constructor registers a context-available callback, and inject() then runs its body at most
 * once per instance.
 */
public abstract class MainActivityBase extends BaseActivity {
  private boolean injected = false;

  MainActivityBase() {
    _init_();
  }

  // Runs the injection once a context becomes available to the activity.
  private void _init_() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    }
    );
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later callback skips the cast chain.
      injected = true;
      ((MainActivityInjector) ((c_2) e_2.a(this)).n()).injectMainActivity((MainActivity) e_2.a(this));
    }
  }
}
