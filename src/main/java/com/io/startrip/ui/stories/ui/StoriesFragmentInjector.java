/*
 * StoriesHiltFragment casts its generated component to this type and calls it once, on attach.
 */
package com.io.startrip.ui.stories.ui;

public interface StoriesFragmentInjector {
  void injectStoriesFragment(StoriesFragment storiesFragment);
}
