package com.io.startrip.ui.stories.ui;

/** Holds the class name of the story detail ViewModel, used as its binding key. */
public final class StoryDetailViewModelClassName {

  /** Returns the fully qualified class name of the ViewModel. */
  public static String getViewModelClassName() {
    // Must equal the ViewModel's fully qualified class name exactly, since it serves as the key.
    return "com.io.startrip.ui.stories.ui.StoryDetailViewModel";
  }
}
