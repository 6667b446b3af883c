package com.io.startrip.ui.fennedor.map;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

import g.b_2;

/**
 * Base for FennedorMapActivity: injects its fields through FennedorMapActivityComponent once a
 * context exists.
 */
public abstract class HiltFennedorMapActivity extends BaseActivity {
  private boolean injected16;
  HiltFennedorMapActivity() { injected16 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected16) {
      // The flag is set first, so later listener calls never inject a second time.
      injected16 = true;
      ((com.io.startrip.ui.fennedor.map.FennedorMapActivityComponent) ((c_2) e_2.a(this)).n()).injectFennedorMapActivity(((com.io.startrip.ui.fennedor.map.FennedorMapActivity) e_2.a(this)));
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
