/*
 * Supplies the fully qualified ServiceInquiryUploadActivityViewModel class name as a constant
 * string key.
 */
package com.io.startrip.users.ui.inquiry.service;

public final class ServiceInquiryUploadViewModelKey {
   public static String getViewModelClassName() {
      return "com.io.startrip.users.ui.inquiry.service.ServiceInquiryUploadActivityViewModel";
   }
}
