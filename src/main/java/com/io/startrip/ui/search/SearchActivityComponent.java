/*
 * Declares the single method that injects a SearchActivity.
 */
package com.io.startrip.ui.search;

public interface SearchActivityComponent {
  void injectSearchActivity(SearchActivity activity);
}
