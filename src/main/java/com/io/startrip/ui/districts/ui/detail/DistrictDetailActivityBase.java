/*
 * Injects this activity's dependencies once its context is available: the constructor registers a
 * listener that calls inject(), which hands the instance to the component's DistrictDetailInjector
 * at most once.
 */
package com.io.startrip.ui.districts.ui.detail;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

public abstract class DistrictDetailActivityBase extends BaseActivity {
  private boolean injected26 = false;

  DistrictDetailActivityBase() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected26) {
      // Set first, so repeated or re-entrant calls do nothing; the cast needs a concrete
      // DistrictDetailActivity that implements GeneratedComponentManager.
      injected26 = true;
      ((DistrictDetailInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DistrictDetailActivity) UnsafeCasts.unsafeCast(this));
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
