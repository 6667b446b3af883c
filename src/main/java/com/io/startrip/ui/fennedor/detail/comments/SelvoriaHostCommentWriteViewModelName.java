/*
 * Returns the fully qualified name string that SelvoriaHostCommentWriteViewModelKeyProvider hands
 * out as its key.
 */
package com.io.startrip.ui.fennedor.detail.comments;

public final class SelvoriaHostCommentWriteViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivityViewModel";
  }
}
