/*
 * Returns the fully qualified MainViewModel class name as a constant.
 */
package com.io.startrip.ui.main;

public final class MainViewModelName {
  public static String getClassName() {
    return "com.io.startrip.ui.main.MainViewModel";
  }
}
