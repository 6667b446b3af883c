/*
 * Supplies the fully qualified OrderInquiriesFragmentViewModel class name as a constant string
 * key.
 */
package com.io.startrip.users.ui.inquiry.order;

public final class OrderInquiriesViewModelKey {
   public static String getViewModelClassName() {
      return "com.io.startrip.users.ui.inquiry.order.OrderInquiriesFragmentViewModel";
   }
}
