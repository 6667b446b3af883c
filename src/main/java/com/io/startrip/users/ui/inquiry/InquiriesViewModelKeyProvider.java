/*
 * Supplies InquiriesViewModelName's constant as a key after a null check, through a static method
 * that get() reuses.
 */
package com.io.startrip.users.ui.inquiry;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class InquiriesViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(InquiriesViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
