/*
 * Returns the fixed, fully qualified name of ActivityDetailActivityViewModel.
 */
package com.io.startrip.ui.activities.detail.ui;

public final class ActivityDetailViewModelName {
  public static String viewModelClassName() {
    return "com.io.startrip.ui.activities.detail.ui.ActivityDetailActivityViewModel";
  }
}
