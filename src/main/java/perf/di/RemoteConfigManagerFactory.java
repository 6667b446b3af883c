package perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigManagerFactory implements bs.a_2 {
  private final PerfModule module;

  public RemoteConfigManagerFactory(PerfModule module) {
    this.module = module;
  }

  public static RemoteConfigManagerFactory create(PerfModule module) {
    return new RemoteConfigManagerFactory(module);
  }

  /**
   * Nothing is cached here; each call goes back to the module, which asks
   * RemoteConfigManager.getInstance() again.
   */
  public static RemoteConfigManager provideRemoteConfigManager(PerfModule instance) {
    return cp.b_2.c(instance.getRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteConfigManager get() {
    return provideRemoteConfigManager(module);
  }
}
