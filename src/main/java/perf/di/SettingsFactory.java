/*
 * Supplies the settings object stored in PerfModule. provideSettings returns that same reference
 * on each call and throws NullPointerException through checkNotNull if the module was built with
 * null.
 */
package perf.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsFactory implements Provider {
  private final PerfModule module;

  public SettingsFactory(PerfModule module) {
    this.module = module;
  }

  public static SettingsFactory create(PerfModule module) {
    return new SettingsFactory(module);
  }

  public static sg.d_2 provideSettings(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public sg.d_2 get() {
    return provideSettings(module);
  }
}
