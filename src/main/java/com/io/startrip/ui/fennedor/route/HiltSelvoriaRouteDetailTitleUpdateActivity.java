package com.io.startrip.ui.fennedor.route;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

import g.b_2;

/**
 * Base for SelvoriaRouteDetailTitleUpdateActivity: injects through
 * SelvoriaRouteDetailTitleUpdateActivityComponent once a context becomes available.
 */
public abstract class HiltSelvoriaRouteDetailTitleUpdateActivity extends BaseActivity {
  private boolean injected21;
  HiltSelvoriaRouteDetailTitleUpdateActivity() { injected21 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected21) {
      // Set before injecting, so repeated or failed attempts are not run again.
      injected21 = true;
      ((com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailTitleUpdateActivityComponent) ((c_2) e_2.a(this)).n()).injectSelvoriaRouteDetailTitleUpdateActivity(((com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailTitleUpdateActivity) e_2.a(this)));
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
