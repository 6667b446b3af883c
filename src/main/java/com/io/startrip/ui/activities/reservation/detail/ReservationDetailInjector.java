/*
 * Component contract that fills the detail activity's injected fields in one call.
 */
package com.io.startrip.ui.activities.reservation.detail;

public interface ReservationDetailInjector {
  void injectActivity(ActivityReservationDetailActivity activity);
}
