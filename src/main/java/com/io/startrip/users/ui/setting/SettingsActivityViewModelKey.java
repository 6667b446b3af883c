/*
 * Supplies the qualified name of SettingsActivityViewModel as a fixed string.
 */
package com.io.startrip.users.ui.setting;

public final class SettingsActivityViewModelKey {
  public static String getClassName() {
    return "com.io.startrip.users.ui.setting.SettingsActivityViewModel";
  }
}
