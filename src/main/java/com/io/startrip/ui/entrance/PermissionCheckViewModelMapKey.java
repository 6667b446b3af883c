/*
 * Provider form of PermissionCheckViewModelKey; get() returns that key after a check that throws
 * NullPointerException on null.
 */
package com.io.startrip.ui.entrance;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PermissionCheckViewModelMapKey implements Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(PermissionCheckViewModelKey.getKey());
  }

  @Override
  public String get() {
    return getKey();
  }
}
