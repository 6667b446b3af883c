/*
 * Hooks ActivityReservationDetailActivity into Hilt. The constructor registers a context-available
 * listener that calls inject(). inject() asks the component this object exposes through
 * GeneratedComponentManager for a ReservationDetailInjector and fills the activity's fields.
 */
package com.io.startrip.ui.activities.reservation.detail;

import android.content.Context;

import com.io.startrip.app.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class ReservationDetailHiltActivity extends BaseActivity {
  private boolean injected = false;

  ReservationDetailHiltActivity() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set first, so later calls to inject(), from the listener or elsewhere, are
      // no-ops.
      injected = true;
      ((ReservationDetailInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(((ActivityReservationDetailActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
