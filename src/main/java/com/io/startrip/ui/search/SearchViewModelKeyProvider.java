package com.io.startrip.ui.search;

public final class SearchViewModelKeyProvider implements bs.a_2 {
  public static String getViewModelKey() {
    // Derived from the matching ViewModelName string, so renaming it changes this key.
    return cp.b_2.d(SearchViewModelName.getViewModelName());
  }
}
