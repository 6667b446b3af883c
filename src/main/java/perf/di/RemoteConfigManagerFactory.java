/*
 * Supplies the RemoteConfigManager through PerfModule.getRemoteConfigManager, which calls
 * RemoteConfigManager.getInstance each time. create and the constructor only keep the module, and
 * a null result fails checkNotNull with a NullPointerException.
 */
package perf.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigManagerFactory implements Provider {
  private final PerfModule module;

  public RemoteConfigManagerFactory(PerfModule module) {
    this.module = module;
  }

  public static RemoteConfigManagerFactory create(PerfModule module) {
    return new RemoteConfigManagerFactory(module);
  }

  public static RemoteConfigManager provideRemoteConfigManager(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteConfigManager get() {
    return provideRemoteConfigManager(module);
  }
}
