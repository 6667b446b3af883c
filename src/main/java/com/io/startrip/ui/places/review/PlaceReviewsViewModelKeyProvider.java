/*
 * Returns the place reviews view-model name as a String. The static method and get() give the same
 * value, and checkNotNullFromProvides rejects a null name.
 */
package com.io.startrip.ui.places.review;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaceReviewsViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PlaceReviewsViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
