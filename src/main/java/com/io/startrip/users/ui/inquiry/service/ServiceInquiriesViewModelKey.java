/*
 * Supplies the fully qualified ServiceInquiriesFragmentViewModel class name as a constant string
 * key.
 */
package com.io.startrip.users.ui.inquiry.service;

public final class ServiceInquiriesViewModelKey {
   public static String getViewModelClassName() {
      return "com.io.startrip.users.ui.inquiry.service.ServiceInquiriesFragmentViewModel";
   }
}
