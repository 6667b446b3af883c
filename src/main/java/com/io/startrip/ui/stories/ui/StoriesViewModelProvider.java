package com.io.startrip.ui.stories.ui;

import daggerproviders.ClassNameSupplier;

import daggerinternal.BindingKeys;

/** Supplies the stories ViewModel class name as its binding key. */
public final class StoriesViewModelProvider implements ClassNameSupplier {
  /**
   * The ViewModel's class name itself is returned as its binding key.
   */
  public static String getViewModelKey() {
    return BindingKeys.checkNotNull(StoriesViewModelClassName.getViewModelClassName());
  }
}
