package com.io.startrip.ui.fennedor.detail.comments;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

import g.b_2;

/**
 * Base for SelvoriaHostCommentWriteActivity: injects its fields through
 * SelvoriaHostCommentWriteActivityComponent when a context is available.
 */
public abstract class HiltSelvoriaHostCommentWriteActivity extends BaseActivity {
  private boolean injected14;
  HiltSelvoriaHostCommentWriteActivity() { injected14 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected14) {
      // Set before injecting, so repeated listener calls, or a call after a failed injection, skip
      // the component.
      injected14 = true;
      ((com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivityComponent) ((c_2) e_2.a(this)).n()).injectSelvoriaHostCommentWriteActivity(((com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivity) e_2.a(this)));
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
