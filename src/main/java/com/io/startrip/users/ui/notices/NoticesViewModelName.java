/*
 * Holds the fully qualified class name used as the notices view model's key.
 */
package com.io.startrip.users.ui.notices;

public final class NoticesViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.users.ui.notices.NoticesActivityViewModel";
  }
}
