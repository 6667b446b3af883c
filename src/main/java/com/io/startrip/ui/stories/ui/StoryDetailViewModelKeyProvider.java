package com.io.startrip.ui.stories.ui;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/** Supplies the story detail ViewModel class name as its binding key. */
public final class StoryDetailViewModelKeyProvider implements Provider<String> {
  /**
   * The ViewModel's class name itself is returned as its binding key.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNull(StoryDetailViewModelClassName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
