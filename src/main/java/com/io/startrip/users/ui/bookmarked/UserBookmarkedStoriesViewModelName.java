/*
 * Returns the fixed name that UserBookmarkedStoriesViewModelKeyProvider uses as its key.
 */
package com.io.startrip.users.ui.bookmarked;

public final class UserBookmarkedStoriesViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesActivityViewModel";
  }
}
