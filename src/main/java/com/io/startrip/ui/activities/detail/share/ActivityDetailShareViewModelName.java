/*
 * Returns the fixed, fully qualified name of ActivityDetailShareViewModel.
 */
package com.io.startrip.ui.activities.detail.share;

public final class ActivityDetailShareViewModelName {
  public static String viewModelClassName() {
    return "com.io.startrip.ui.activities.detail.share.ActivityDetailShareViewModel";
  }
}
