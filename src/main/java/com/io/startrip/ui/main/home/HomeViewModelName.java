/*
 * Returns the fully qualified HomeViewModel class name as a constant.
 */
package com.io.startrip.ui.main.home;

public final class HomeViewModelName {
  public static String getClassName() {
    return "com.io.startrip.ui.main.home.HomeViewModel";
  }
}
