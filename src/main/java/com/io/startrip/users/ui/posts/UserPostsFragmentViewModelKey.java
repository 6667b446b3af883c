/*
 * Supplies the qualified name of UserPostsFragmentViewModel as a fixed string.
 */
package com.io.startrip.users.ui.posts;

public final class UserPostsFragmentViewModelKey {
  public static String getClassName() {
    return "com.io.startrip.users.ui.posts.UserPostsFragmentViewModel";
  }
}
