/*
 * Gives SelvoriaReviewWriteViewModelKeyProvider the fully qualified name string it returns as a
 * key.
 */
package com.io.startrip.ui.fennedor.review;

public final class SelvoriaReviewWriteViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivityViewModel";
  }
}
