/*
 * Returns the search view-model name as a non-null String. The static method and get() return the
 * same value.
 */
package com.io.startrip.ui.search;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SearchViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
