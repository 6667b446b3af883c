package com.io.startrip.users.ui.inquiry.order;

import bs.ClassNameSupplier;
import cp.BindingKeys;

public final class OrderInquiryUploadActivityViewModelKeyProvider implements ClassNameSupplier {
   /**
    * The key comes only from the class name string above.
    */
   public static String getViewModelKey() {
      return BindingKeys.forViewModel(OrderInquiryUploadActivityViewModelKey.getViewModelClassName());
   }
}
