/*
 * Supplies the app object a PerfModule holds. get and provideApp read it on each call and throw
 * NullPointerException with the shown message if it is null.
 */
package perf.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppFactory implements Provider {
  private final PerfModule module;

  public AppFactory(PerfModule module) {
    this.module = module;
  }

  public static AppFactory create(PerfModule module) {
    return new AppFactory(module);
  }

  public static we.e_2 provideApp(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public we.e_2 get() {
    return provideApp(module);
  }
}
