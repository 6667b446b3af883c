/*
 * Contract through which HiltReservationPaymentProceed injects an
 * ActivityReservationPaymentProceedActivity.
 */
package com.io.startrip.ui.activities.reservation;

public interface ReservationPaymentProceedInjector {
  void inject(ActivityReservationPaymentProceedActivity activityReservationPaymentProceedActivity);
}
