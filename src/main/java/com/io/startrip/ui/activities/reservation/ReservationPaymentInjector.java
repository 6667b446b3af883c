/*
 * Contract through which HiltReservationPayment injects an ActivityReservationPaymentActivity.
 */
package com.io.startrip.ui.activities.reservation;

public interface ReservationPaymentInjector {
  void inject(ActivityReservationPaymentActivity activityReservationPaymentActivity);
}
