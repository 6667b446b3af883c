/*
 * Holds the fully qualified view-model class name used as the search key.
 */
package com.io.startrip.ui.search;

public final class SearchViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.ui.search.SearchViewModel";
  }
}
