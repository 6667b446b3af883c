/*
 * Returns the location-search view-model name as a String. The static method and get() return the
 * same value, and a null name would be rejected by checkNotNullFromProvides.
 */
package com.io.startrip.ui.posts.upload;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UploadPostSearchLocationViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(UploadPostSearchLocationViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
