package com.io.startrip.ui.fennedor.route;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

import g.b_2;

/**
 * Base for SelvoriaRouteDateSetActivity: injects its fields through
 * SelvoriaRouteDateSetActivityComponent when a context becomes available.
 */
public abstract class HiltSelvoriaRouteDateSetActivity extends BaseActivity {
  private boolean injected19;
  HiltSelvoriaRouteDateSetActivity() { injected19 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected19) {
      // Set before injecting, so repeated listener calls never inject again.
      injected19 = true;
      ((com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivityComponent) ((c_2) e_2.a(this)).n()).injectSelvoriaRouteDateSetActivity(((com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivity) e_2.a(this)));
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
