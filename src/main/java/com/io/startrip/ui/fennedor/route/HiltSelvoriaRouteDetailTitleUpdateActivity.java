/*
 * Injects SelvoriaRouteDetailTitleUpdateActivity's fields once per instance. The constructor adds
 * a context-available listener that runs inject(). inject() resolves the component through
 * GeneratedComponentManager, casts it to SelvoriaRouteDetailTitleUpdateActivityComponent and
 * passes this activity in.
 */
package com.io.startrip.ui.fennedor.route;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for SelvoriaRouteDetailTitleUpdateActivity: injects through
 * SelvoriaRouteDetailTitleUpdateActivityComponent once a context becomes available.
 */
public abstract class HiltSelvoriaRouteDetailTitleUpdateActivity extends BaseActivity {
  private boolean injected21;
  /**
   * Registering in the constructor means the listener is in place before onCreate dispatches
   * context availability, so injection happens before subclass code after super.onCreate().
   */
  HiltSelvoriaRouteDetailTitleUpdateActivity() { injected21 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected21) {
      // Flag flips before injection, so only the first call reaches the component.
      injected21 = true;
      ((com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailTitleUpdateActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelvoriaRouteDetailTitleUpdateActivity(((com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailTitleUpdateActivity) UnsafeCasts.unsafeCast(this)));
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
