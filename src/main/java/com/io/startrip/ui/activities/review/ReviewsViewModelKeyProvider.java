package com.io.startrip.ui.activities.review;

import keys.BindingKeys;

import suppliers.ClassNameSupplier;

public final class ReviewsViewModelKeyProvider implements ClassNameSupplier {
  /** Returns the compile-time key for view model access. */
  public static String resolveViewModelKey() {
    // The binding key is derived from the plain reviews key.
    return BindingKeys.bindingKey(ReviewsViewModelKey.getViewModelKey());
  }
}
