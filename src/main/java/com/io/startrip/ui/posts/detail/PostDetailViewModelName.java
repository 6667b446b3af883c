/*
 * Holds the fully qualified view-model class name used as the post detail key.
 */
package com.io.startrip.ui.posts.detail;

public final class PostDetailViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.ui.posts.detail.PostDetailActivityViewModel";
  }
}
