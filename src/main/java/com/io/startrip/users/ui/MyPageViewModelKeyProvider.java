/*
 * Returns MyPageViewModelName's constant as a key, through a static method that get() reuses and a
 * null check the constant always passes.
 */
package com.io.startrip.users.ui;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MyPageViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MyPageViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
