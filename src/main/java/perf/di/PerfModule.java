/*
 * Stores four values once from the constructor and returns them unchanged through package-private
 * getters. getPerfConfig, getRemoteConfigManager and getSessionManager instead read static
 * accessors on each call and store nothing. AppFactory, SettingsFactory and the other factories
 * beside it each call one getter.
 */
package perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * Holds the dependencies handed to the performance monitoring components and exposes them,
 * together with the shared singletons, to the factories of this package.
 */
public class PerfModule {
  private final we.e_2 app;
  private final sg.d_2 settings;
  private final rg.b_2<com.google.firebase.remoteconfig.c_2> remoteConfigProvider;
  private final rg.b_2<ua.g_2> transportFactoryProvider;

  /**
   * No argument is checked here; a null reaches a caller only through a factory, whose
   * checkNotNull then throws.
   */
  public PerfModule(we.e_2 app,
                    sg.d_2 settings,
                    rg.b_2<com.google.firebase.remoteconfig.c_2> remoteConfigProvider,
                    rg.b_2<ua.g_2> transportFactoryProvider) {
    this.app = app;
    this.settings = settings;
    this.remoteConfigProvider = remoteConfigProvider;
    this.transportFactoryProvider = transportFactoryProvider;
  }

  com.google.firebase.perf.config.a_2 getPerfConfig() {
    return com.google.firebase.perf.config.a_2.f();
  }

  we.e_2 getApp() {
    return app;
  }

  sg.d_2 getSettings() {
    return settings;
  }

  rg.b_2<com.google.firebase.remoteconfig.c_2> getRemoteConfigProvider() {
    return remoteConfigProvider;
  }

  RemoteConfigManager getRemoteConfigManager() {
    return RemoteConfigManager.getInstance();
  }

  SessionManager getSessionManager() {
    return SessionManager.getInstance();
  }

  rg.b_2<ua.g_2> getTransportFactoryProvider() {
    return transportFactoryProvider;
  }
}
