package com.io.startrip.ui.activities.review;

import keys.BindingKeys;

import suppliers.ClassNameSupplier;

public final class ReviewWriteViewModelKeyProvider implements ClassNameSupplier {
  /** Returns the compile-time key for view model access. */
  public static String resolveViewModelKey() {
    // The binding key is derived from the plain review-write key.
    return BindingKeys.bindingKey(ReviewWriteViewModelKey.getViewModelKey());
  }
}
