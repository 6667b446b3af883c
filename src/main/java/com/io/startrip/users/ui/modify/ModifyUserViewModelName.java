/*
 * Holds the fully qualified class name used as ModifyUserViewModel's key.
 */
package com.io.startrip.users.ui.modify;

public final class ModifyUserViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.users.ui.modify.ModifyUserViewModel";
  }
}
