package com.io.startrip.ui.themes.ui.detail;

/** Holds the class name of the theme detail activity ViewModel, used as its binding key. */
public final class ThemeDetailActivityViewModelClassName {

  /** Returns the fully qualified class name of the ViewModel. */
  public static String getViewModelClassName() {
    // Must equal the ViewModel's fully qualified class name exactly, since it serves as the key.
    return "com.io.startrip.ui.themes.ui.detail.ThemeDetailActivityViewModel";
  }
}
