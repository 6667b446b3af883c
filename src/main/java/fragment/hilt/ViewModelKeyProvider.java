/*
 * Provides a fixed view model key string; checkNotNullFromProvides throws if the name method
 * returns null.
 */
package fragment.hilt;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ViewModelNames.getFragmentClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
