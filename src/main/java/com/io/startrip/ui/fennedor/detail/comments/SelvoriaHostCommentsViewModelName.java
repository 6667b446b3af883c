/*
 * Returns the fully qualified name string that SelvoriaHostCommentsViewModelKeyProvider hands out
 * as its key.
 */
package com.io.startrip.ui.fennedor.detail.comments;

public final class SelvoriaHostCommentsViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsActivityViewModel";
  }
}
