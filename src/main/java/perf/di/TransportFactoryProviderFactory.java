/*
 * Supplies the transport rg.b_2 object that PerfModule stored at construction. get returns the
 * same reference each time, and checkNotNull rejects a null one with a NullPointerException
 * carrying the shown message.
 */
package perf.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransportFactoryProviderFactory
    implements Provider {
  private final PerfModule module;

  public TransportFactoryProviderFactory(PerfModule module) {
    this.module = module;
  }

  public static TransportFactoryProviderFactory create(PerfModule module) {
    return new TransportFactoryProviderFactory(module);
  }

  public static rg.b_2<ua.g_2> provideTransportFactoryProvider(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getTransportFactoryProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public rg.b_2<ua.g_2> get() {
    return provideTransportFactoryProvider(module);
  }
}
