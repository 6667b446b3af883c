package app.ui.search;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchAddressViewModelResolver implements Provider {

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(SearchAddressViewModelName.getName());
  }
}
