/*
 * Supplies the fully qualified OrderInquiryUploadActivityViewModel class name as a constant string
 * key.
 */
package com.io.startrip.users.ui.inquiry.order;

public final class OrderInquiryUploadActivityViewModelKey {
   public static String getViewModelClassName() {
      return "com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivityViewModel";
   }
}
