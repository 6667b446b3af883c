/*
 * Injects SelvoriaRouteSetDayMapActivity's fields once, when a context becomes available. The
 * constructor registers the listener, and the listener calls inject(). inject() casts this to
 * GeneratedComponentManager, casts its component to SelvoriaRouteSetDayMapActivityComponent and
 * passes this activity in.
 */
package com.io.startrip.ui.fennedor.route;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for SelvoriaRouteSetDayMapActivity: injects through
 * SelvoriaRouteSetDayMapActivityComponent once a context becomes available.
 */
public abstract class HiltSelvoriaRouteSetDayMapActivity extends BaseActivity {
  private boolean injected22;
  HiltSelvoriaRouteSetDayMapActivity() { injected22 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected22) {
      // Flipped before injecting, so repeated callbacks or re-entrant calls leave the first
      // injection in place.
      injected22 = true;
      ((com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelvoriaRouteSetDayMapActivity(((com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapActivity) UnsafeCasts.unsafeCast(this)));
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
