/*
 * Injects FennedorMapActivity's fields once, driven by the context-available callback that the
 * constructor registers. inject() resolves the generated component through
 * GeneratedComponentManager, casts it to FennedorMapActivityComponent and passes this activity as
 * a FennedorMapActivity.
 */
package com.io.startrip.ui.fennedor.map;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for FennedorMapActivity: injects its fields through FennedorMapActivityComponent once a
 * context exists.
 */
public abstract class HiltFennedorMapActivity extends BaseActivity {
  private boolean injected16;
  HiltFennedorMapActivity() { injected16 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected16) {
      // Flag flips first, so repeated callbacks or re-entrant calls leave the fields as first
      // injected.
      injected16 = true;
      ((com.io.startrip.ui.fennedor.map.FennedorMapActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFennedorMapActivity(((com.io.startrip.ui.fennedor.map.FennedorMapActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
  inject();
 }
 });
  }
}
