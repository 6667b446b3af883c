/*
 * Holds the fully qualified view model class name that the key provider returns.
 */
package com.io.startrip.users.ui.liked;

public final class UserLikesViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.users.ui.liked.UserLikesActivityViewModel";
  }
}
