/*
 * Supplies a fixed view-model class name through a Provider, wrapped in Dagger's not-null check
 * for provided values.
 */
package app.ui.search;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchAddressViewModelResolver implements Provider<String> {

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(SearchAddressViewModelName.getName());
  }

  @Override
  public String get() {
    return resolveName();
  }
}
