/*
 * Injects SelvoriaRouteDateSetActivity's fields once, when a context becomes available. The
 * constructor registers the listener, and the listener calls inject(). inject() casts this to
 * GeneratedComponentManager, casts its component to SelvoriaRouteDateSetActivityComponent and
 * passes this activity in.
 */
package com.io.startrip.ui.fennedor.route;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for SelvoriaRouteDateSetActivity: injects its fields through
 * SelvoriaRouteDateSetActivityComponent when a context becomes available.
 */
public abstract class HiltSelvoriaRouteDateSetActivity extends BaseActivity {
  private boolean injected19;
  HiltSelvoriaRouteDateSetActivity() { injected19 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected19) {
      // Flipped before the call, so repeated context callbacks or other callers of this override
      // never inject twice.
      injected19 = true;
      ((com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelvoriaRouteDateSetActivity(((com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivity) UnsafeCasts.unsafeCast(this)));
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
