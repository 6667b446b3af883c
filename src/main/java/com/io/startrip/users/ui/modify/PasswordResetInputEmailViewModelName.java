/*
 * Holds the fully qualified view model class name that the matching key provider returns.
 */
package com.io.startrip.users.ui.modify;

public final class PasswordResetInputEmailViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.users.ui.modify.PasswordResetInputEmailActivityViewModel";
  }
}
