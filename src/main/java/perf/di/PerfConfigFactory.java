/*
 * Supplies the performance config through PerfModule.getPerfConfig, which fetches it from a static
 * accessor on each call. A null result makes checkNotNull throw NullPointerException carrying the
 * shown message.
 */
package perf.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerfConfigFactory implements Provider {
  private final PerfModule module;

  public PerfConfigFactory(PerfModule module) {
    this.module = module;
  }

  public static PerfConfigFactory create(PerfModule module) {
    return new PerfConfigFactory(module);
  }

  public static com.google.firebase.perf.config.a_2 providePerfConfig(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getPerfConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.google.firebase.perf.config.a_2 get() {
    return providePerfConfig(module);
  }
}
