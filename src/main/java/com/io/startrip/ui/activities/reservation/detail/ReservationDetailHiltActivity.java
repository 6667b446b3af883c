package com.io.startrip.ui.activities.reservation.detail;

import android.content.Context;

import com.io.startrip.app.BaseActivity;

import component.ComponentGenerator;
import component.ComponentProvider;

import contextaware.OnContextAvailableListener;

public abstract class ReservationDetailHiltActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Registered in the constructor so injection runs when a context first becomes available.
   */
  ReservationDetailHiltActivity() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated inject() calls, including ones from subclasses, do
    // nothing.
    if (!injected) {
      injected = true;
      ((ReservationDetailInjector) ((ComponentGenerator) ComponentProvider.unwrap(this)).generatedComponent()).injectActivity(((ActivityReservationDetailActivity) ComponentProvider.unwrap(this)));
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
