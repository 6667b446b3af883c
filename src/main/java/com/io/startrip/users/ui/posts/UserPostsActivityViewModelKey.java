/*
 * Supplies the qualified name of UserPostsActivityViewModel as a fixed string.
 */
package com.io.startrip.users.ui.posts;

public final class UserPostsActivityViewModelKey {
  public static String getClassName() {
    return "com.io.startrip.users.ui.posts.UserPostsActivityViewModel";
  }
}
