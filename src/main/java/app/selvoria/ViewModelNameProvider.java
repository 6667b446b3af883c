package app.selvoria;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelNameProvider implements Provider<String> {

  public static String getViewModelName() {
        // Passes the fixed view model name through Preconditions.checkNotNullFromProvides and returns that result.
        return Preconditions.checkNotNullFromProvides(ClassNames.getViewModelName());
    }

  @Override
  public String get() {
    return getViewModelName();
  }
}
