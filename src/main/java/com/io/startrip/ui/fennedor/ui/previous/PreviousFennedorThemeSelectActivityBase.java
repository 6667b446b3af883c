/*
 * Injects this activity's dependencies once its context is available: the constructor registers a
 * listener that calls inject(), which passes the instance to the component's
 * PreviousFennedorThemeSelectInjector at most once.
 */
package com.io.startrip.ui.fennedor.ui.previous;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

public abstract class PreviousFennedorThemeSelectActivityBase extends BaseActivity {
  private boolean injected25 = false;

  /**
   * Package-private, so only subclasses in this package can extend this base.
   */
  PreviousFennedorThemeSelectActivityBase() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected25) {
      // Set before injecting, so later or re-entrant calls do nothing; the cast needs a
      // PreviousFennedorThemeSelectActivity that implements GeneratedComponentManager.
      injected25 = true;
      ((PreviousFennedorThemeSelectInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PreviousFennedorThemeSelectActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    // Inject once a context is available
    addOnContextAvailableListener(new OnContextAvailableListener()
       {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    

      });
  }
}
