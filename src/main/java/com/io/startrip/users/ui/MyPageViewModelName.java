/*
 * Holds the constant name that MyPageViewModelKeyProvider hands out as its key.
 */
package com.io.startrip.users.ui;

public final class MyPageViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.users.ui.MyPageViewModel";
  }
}
