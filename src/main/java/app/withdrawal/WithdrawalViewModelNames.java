/*
 * Returns the fully qualified class name string that WithdrawalViewModelKey hands out as its key.
 */
package app.withdrawal;

public final class WithdrawalViewModelNames {

  public static String getViewModelName() {
    return "com.io.startrip.user.ui.settings.withdraw.WithdrawalViewModel";
  }
}
