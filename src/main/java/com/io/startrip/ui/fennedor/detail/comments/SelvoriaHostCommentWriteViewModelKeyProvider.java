package com.io.startrip.ui.fennedor.detail.comments;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SelvoriaHostCommentWriteViewModelKeyProvider implements Provider<String> {
  /**
   * Takes the name from SelvoriaHostCommentWriteViewModelName instead of repeating the literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelvoriaHostCommentWriteViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
