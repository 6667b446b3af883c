package app.eventedit;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the class name from ZenleLorCreateViewModelNames as this view model's key.
 */
public final class ZenleLorCreateViewModelLookup implements Provider<String> {
  public static String uniqueId() {
    // The key is the string from ZenleLorCreateViewModelNames, so it changes only when that
    // literal changes.
    return Preconditions.checkNotNull(ZenleLorCreateViewModelNames.getName());
  }

  @Override
  public String get() {
    return uniqueId();
  }
}
