package com.io.startrip.ui.fennedor.detail.comments;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

import g.b_2;

/**
 * Base for SelvoriaHostCommentsActivity: injects its fields through
 * SelvoriaHostCommentsActivityComponent when a context is available.
 */
public abstract class HiltSelvoriaHostCommentsActivity extends BaseActivity {
  private boolean injected15;
  HiltSelvoriaHostCommentsActivity() { injected15 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected15) {
      // Set before injecting, so repeated listener calls, or a call after a failed injection, skip
      // the component.
      injected15 = true;
      ((com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsActivityComponent) ((c_2) e_2.a(this)).n()).injectSelvoriaHostCommentsActivity(((com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsActivity) e_2.a(this)));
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
