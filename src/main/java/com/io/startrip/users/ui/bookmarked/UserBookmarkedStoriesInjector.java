package com.io.startrip.users.ui.bookmarked;

/**
 * UserBookmarkedStoriesActivityBase casts the result of generatedComponent() to this type, so it must implement it.
 */
public interface UserBookmarkedStoriesInjector {
  void injectUserBookmarkedStoriesActivity(UserBookmarkedStoriesActivity activity);
}
