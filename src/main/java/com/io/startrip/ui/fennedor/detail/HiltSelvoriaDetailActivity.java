package com.io.startrip.ui.fennedor.detail;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

import g.b_2;

/**
 * Base for SelvoriaDetailActivity: injects its fields through SelvoriaDetailActivityComponent
 * once a context becomes available.
 */
public abstract class HiltSelvoriaDetailActivity extends BaseActivity {
  private boolean injected13;
  HiltSelvoriaDetailActivity() { injected13 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected13) {
      // The flag is set before the call, so a second listener call, or a retry after a failed
      // injection, does nothing.
      injected13 = true;
      ((com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivityComponent) ((c_2) e_2.a(this)).n()).injectSelvoriaDetailActivity(((com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity) e_2.a(this)));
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
