/*
 * StoryDetailActivityBase casts its generated component to this type and calls it once the context
 * is available.
 */
package com.io.startrip.ui.stories.ui;

public interface StoryDetailActivityInjector {
  void injectStoryDetailActivity(StoryDetailActivity storyDetailActivity);
}
