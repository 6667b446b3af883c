/*
 * Returns the fully qualified TutorialViewModel class name as a constant.
 */
package com.io.startrip.ui.main;

public final class TutorialViewModelName {
  public static String getClassName() {
    return "com.io.startrip.ui.main.TutorialViewModel";
  }
}
