/*
 * Component contract that fills the confirm activity's injected fields in one call.
 */
package com.io.startrip.ui.activities.reservation.confirm;

public interface ReservationConfirmInjector {
  void injectActivity(ActivityReservationConfirmActivity activity);
}
