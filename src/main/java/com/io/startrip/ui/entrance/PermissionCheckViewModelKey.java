/*
 * Supplies PermissionCheckViewModel's fully qualified class name as a constant string key.
 */
package com.io.startrip.ui.entrance;

public final class PermissionCheckViewModelKey {
  public static String getKey() {
    return "com.io.startrip.ui.entrance.PermissionCheckViewModel";
  }
}
