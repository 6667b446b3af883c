package com.io.startrip.ui.stories.ui;

import daggerproviders.ClassNameSupplier;

import daggerinternal.BindingKeys;

/** Supplies the story detail ViewModel class name as its binding key. */
public final class StoryDetailViewModelProvider implements ClassNameSupplier {
  /**
   * The ViewModel's class name itself is returned as its binding key.
   */
  public static String getViewModelKey() {
    return BindingKeys.checkNotNull(StoryDetailViewModelClassName.getViewModelClassName());
  }
}
