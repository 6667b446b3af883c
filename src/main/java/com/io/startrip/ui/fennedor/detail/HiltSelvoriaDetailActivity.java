/*
 * Injects SelvoriaDetailActivity's fields at most once per instance. The constructor registers a
 * context-available listener, and that listener calls inject(). inject() casts this to
 * GeneratedComponentManager, casts its component to SelvoriaDetailActivityComponent and passes
 * this activity to it.
 */
package com.io.startrip.ui.fennedor.detail;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for SelvoriaDetailActivity: injects its fields through SelvoriaDetailActivityComponent
 * once a context becomes available.
 */
public abstract class HiltSelvoriaDetailActivity extends BaseActivity {
  private boolean injected13;
  HiltSelvoriaDetailActivity() { injected13 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected13) {
      // Set before the component call, so any later or re-entrant call to inject() skips
      // injection.
      injected13 = true;
      ((com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelvoriaDetailActivity(((com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity) UnsafeCasts.unsafeCast(this)));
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
