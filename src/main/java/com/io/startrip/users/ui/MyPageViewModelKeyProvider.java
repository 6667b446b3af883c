package com.io.startrip.users.ui;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MyPageViewModelKeyProvider implements Provider {
  /**
   * Derived from MyPageViewModelName; change the literal there, not here.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MyPageViewModelName.getViewModelName());
  }
}
