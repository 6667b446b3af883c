package com.io.startrip.users.ui.inquiry.service;

import bs.ClassNameSupplier;
import cp.BindingKeys;

public final class ServiceInquiriesViewModelKeyProvider implements ClassNameSupplier {
   /**
    * The key comes only from the class name string above.
    */
   public static String getViewModelKey() {
      return BindingKeys.forViewModel(ServiceInquiriesViewModelKey.getViewModelClassName());
   }
}
