package com.io.startrip.ui.fennedor.detail.comments;

import bs.a_2;

import cp.b_2;

public final class SelvoriaHostCommentWriteViewModelProvider implements a_2 {
  /**
   * Takes the name from SelvoriaHostCommentWriteViewModelName instead of repeating the literal.
   */
  public static String provide() {
    return b_2.d(SelvoriaHostCommentWriteViewModelName.getViewModelName());
  }
}
