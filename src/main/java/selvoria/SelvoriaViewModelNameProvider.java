/*
 * Dagger Provider that hands out the name from SelvoriaViewModelName, checked through
 * Preconditions so a null value fails instead of being injected.
 */
package selvoria;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SelvoriaViewModelNameProvider implements Provider<String> {
  public static String getName() {
    return Preconditions.checkNotNullFromProvides(SelvoriaViewModelName.getName());
  }

  @Override
  public String get() {
    return getName();
  }
}
