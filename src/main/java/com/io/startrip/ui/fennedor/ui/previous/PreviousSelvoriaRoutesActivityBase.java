/*
 * Injects this activity's dependencies once its context is available: the constructor registers a
 * listener that calls inject(), which passes the instance to the component's
 * PreviousSelvoriaRoutesInjector at most once.
 */
package com.io.startrip.ui.fennedor.ui.previous;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

public abstract class PreviousSelvoriaRoutesActivityBase extends BaseActivity {
  private boolean injected23 = false;

  /**
   * Package-private, so only subclasses in this package can extend this base.
   */
  PreviousSelvoriaRoutesActivityBase() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected23) {
      // Set before injecting, so later or re-entrant calls do nothing; the cast needs a
      // PreviousSelvoriaRoutesActivity that implements GeneratedComponentManager.
      injected23 = true;
      ((PreviousSelvoriaRoutesInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PreviousSelvoriaRoutesActivity) UnsafeCasts.unsafeCast(this));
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
