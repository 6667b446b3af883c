/*
 * Exposes the MemberWithdrawViewModel name key as a Provider; get() delegates to getKey(), which
 * null-checks it through Preconditions.
 */
package com.io.startrip.users.ui.setting;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MemberWithdrawViewModelKeyProvider implements Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(MemberWithdrawViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
