/*
 * Holds the fully qualified class name of PasswordResetActivityViewModel.
 */
package com.io.startrip.users.ui.modify;

public final class PasswordResetViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.users.ui.modify.PasswordResetActivityViewModel";
  }
}
