/*
 * Injects SelvoriaRouteDetailActivity's fields a single time. A listener registered in the
 * constructor calls inject() once a context exists. inject() takes the generated component, casts
 * it to SelvoriaRouteDetailActivityComponent and passes this activity, which must actually be a
 * SelvoriaRouteDetailActivity.
 */
package com.io.startrip.ui.fennedor.route;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for SelvoriaRouteDetailActivity: injects its fields through
 * SelvoriaRouteDetailActivityComponent when a context becomes available.
 */
public abstract class HiltSelvoriaRouteDetailActivity extends BaseActivity {
  private boolean injected20;
  HiltSelvoriaRouteDetailActivity() { injected20 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected20) {
      // Set first, so a failing component call is not retried and later calls return immediately.
      injected20 = true;
      ((com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelvoriaRouteDetailActivity(((com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivity) UnsafeCasts.unsafeCast(this)));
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
