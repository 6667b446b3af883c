/*
 * Provider form of ZenleLorDetailShareViewModelKey; get() returns the key after a check that
 * throws NullPointerException on null.
 */
package com.io.startrip.ui.privivan.ui;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ZenleLorDetailShareViewModelMapKey implements Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ZenleLorDetailShareViewModelKey.getKey());
  }

  @Override
  public String get() {
    return getKey();
  }
}
