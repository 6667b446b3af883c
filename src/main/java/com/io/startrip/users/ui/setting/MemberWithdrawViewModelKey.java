/*
 * Supplies the qualified name of MemberWithdrawViewModel as a fixed string.
 */
package com.io.startrip.users.ui.setting;

public final class MemberWithdrawViewModelKey {
  public static String getClassName() {
    return "com.io.startrip.users.ui.setting.MemberWithdrawViewModel";
  }
}
