/*
 * Provider that builds a PerfMonitor from seven injected dependencies. It keeps one Provider per
 * dependency, and each get() asks every one of them for a value. It then passes those values, in a
 * fixed order, to newInstance, which calls the PerfMonitor constructor. Nothing is cached here, so
 * each get() yields a new PerfMonitor; create is the static route to building the factory itself.
 */
package perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import services.MobileApiService;

import clock.Clock;
import flags.Flags;
import timer.Timer;

import javax.inject.Provider;

public final class PerfStarterFactory implements Provider {
    /**
     * Providers are stored rather than values, so values are fetched on each get() and not when
     * the factory is built.
     */
    private final Provider<Timer> timerProvider;
    private final Provider<MobileApiService<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<MobileApiService<Flags>> flagsProvider;
    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private final Provider<com.google.firebase.perf.config.a_2> configProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public PerfStarterFactory(
            Provider<Timer> timerProvider,
            Provider<MobileApiService<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider,
            Provider<Clock> clockProvider,
            Provider<MobileApiService<Flags>> flagsProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<com.google.firebase.perf.config.a_2> configProvider,
            Provider<SessionManager> sessionManagerProvider
    ) {
        this.timerProvider = timerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.clockProvider = clockProvider;
        this.flagsProvider = flagsProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.configProvider = configProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static PerfStarterFactory create(
            Provider<Timer> timerProvider,
            Provider<MobileApiService<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider,
            Provider<Clock> clockProvider,
            Provider<MobileApiService<Flags>> flagsProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<com.google.firebase.perf.config.a_2> configProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new PerfStarterFactory(
                timerProvider,
                remoteConfigProvider,
                clockProvider,
                flagsProvider,
                remoteConfigManagerProvider,
                configProvider,
                sessionManagerProvider);
    }

    /**
     * Builds a PerfMonitor from values already in hand, bypassing the providers; the arguments go
     * to the constructor in the order given.
     */
    public static PerfMonitor newInstance(
            Timer timer,
            MobileApiService<com.google.firebase.remoteconfig.c_2> remoteConfig,
            Clock clock,
            MobileApiService<Flags> flags,
            RemoteConfigManager remoteConfigManager,
            com.google.firebase.perf.config.a_2 config, SessionManager
            sessionManager
    ) {
        return new PerfMonitor(
                timer,
                remoteConfig,
                clock,
                flags,
                remoteConfigManager,
                config,
                sessionManager);
    }

    @Override
    public PerfMonitor get() {
        // Calls each provider's get() once per call, left to right in parameter order, before the
        // monitor is built; a provider that throws stops construction.
        return newInstance(
                timerProvider.get(),
                remoteConfigProvider.get(),
                clockProvider.get(),
                flagsProvider.get(),
                remoteConfigManagerProvider.get(),
                configProvider.get(),
                sessionManagerProvider.get());
    }
}
