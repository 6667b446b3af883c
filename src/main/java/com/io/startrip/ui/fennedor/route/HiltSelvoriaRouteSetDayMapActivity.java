package com.io.startrip.ui.fennedor.route;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

import g.b_2;

/**
 * Base for SelvoriaRouteSetDayMapActivity: injects through
 * SelvoriaRouteSetDayMapActivityComponent once a context becomes available.
 */
public abstract class HiltSelvoriaRouteSetDayMapActivity extends BaseActivity {
  private boolean injected22;
  HiltSelvoriaRouteSetDayMapActivity() { injected22 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected22) {
      // Set before injecting, so repeated listener calls never inject again.
      injected22 = true;
      ((com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapActivityComponent) ((c_2) e_2.a(this)).n()).injectSelvoriaRouteSetDayMapActivity(((com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapActivity) e_2.a(this)));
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
