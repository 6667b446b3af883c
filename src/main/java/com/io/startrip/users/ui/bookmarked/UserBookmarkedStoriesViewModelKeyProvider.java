package com.io.startrip.users.ui.bookmarked;

import bs.a_2;

import cp.b_2;

public final class UserBookmarkedStoriesViewModelKeyProvider implements a_2 {
  /**
   * Derived from UserBookmarkedStoriesViewModelName; change the literal there, not here.
   */
  public static String getViewModelKey() {
    return b_2.d(UserBookmarkedStoriesViewModelName.getViewModelName());
  }
}
