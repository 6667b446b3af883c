package selvoria.names;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the class name from SelvoriaDetailShareViewModelNames as this view model's key.
 */
public final class SelvoriaDetailShareViewModelLookup implements Provider<String> {
  public static String uniqueId() {
    // The key is the string from SelvoriaDetailShareViewModelNames, so it changes only when that
    // literal changes.
    return Preconditions.checkNotNull(SelvoriaDetailShareViewModelNames.getName());
  }

  @Override
  public String get() {
    return uniqueId();
  }
}
