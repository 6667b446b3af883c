/*
 * Supplies SplashScreenViewModel's fully qualified class name as a constant string key.
 */
package com.io.startrip.ui.entrance;

public final class SplashScreenViewModelKey {
  public static String getKey() {
    return "com.io.startrip.ui.entrance.SplashScreenViewModel";
  }
}
