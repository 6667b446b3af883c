/*
 * Hands out UserBookmarkedStoriesViewModelName's constant as the key; both the static method and
 * get() yield it after a null check.
 */
package com.io.startrip.users.ui.bookmarked;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UserBookmarkedStoriesViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(UserBookmarkedStoriesViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
