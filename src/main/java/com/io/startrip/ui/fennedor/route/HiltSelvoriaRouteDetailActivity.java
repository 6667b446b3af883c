package com.io.startrip.ui.fennedor.route;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

import g.b_2;

/**
 * Base for SelvoriaRouteDetailActivity: injects its fields through
 * SelvoriaRouteDetailActivityComponent when a context becomes available.
 */
public abstract class HiltSelvoriaRouteDetailActivity extends BaseActivity {
  private boolean injected20;
  HiltSelvoriaRouteDetailActivity() { injected20 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected20) {
      // Set before injecting, so repeated listener calls never inject again.
      injected20 = true;
      ((com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivityComponent) ((c_2) e_2.a(this)).n()).injectSelvoriaRouteDetailActivity(((com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivity) e_2.a(this)));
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
