/*
 * Supplies the rg.b_2 object that the module received for remote config in its constructor. get
 * returns that same stored reference on every call, and a null one makes checkNotNull throw
 * NullPointerException.
 */
package perf.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteConfigProviderFactory
    implements Provider {
  private final PerfModule module;

  public RemoteConfigProviderFactory(PerfModule module) {
    this.module = module;
  }

  public static RemoteConfigProviderFactory create(PerfModule module) {
    return new RemoteConfigProviderFactory(module);
  }

  public static rg.b_2<com.google.firebase.remoteconfig.c_2> provideRemoteConfigProvider(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getRemoteConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public rg.b_2<com.google.firebase.remoteconfig.c_2> get() {
    return provideRemoteConfigProvider(module);
  }
}
