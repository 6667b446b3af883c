package com.io.startrip.ui.fennedor.review;

import bs.a_2;

import cp.b_2;

public final class SelvoriaReviewWriteViewModelProvider implements a_2 {
  public static String provide() {
    // Takes the name from SelvoriaReviewWriteViewModelName instead of repeating the literal.
    return b_2.d(SelvoriaReviewWriteViewModelName.getViewModelName());
  }
}
