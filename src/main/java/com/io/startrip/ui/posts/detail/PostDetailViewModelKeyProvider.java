/*
 * Returns the post detail view-model name as a non-null String. The static getter and the Provider
 * get() return the same value.
 */
package com.io.startrip.ui.posts.detail;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostDetailViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PostDetailViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
