package perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import services.MobileApiService;

import clock.Clock;
import flags.Flags;
import timer.Timer;

import providers.ClassNameSupplier;

public final class PerfStarterFactory implements ClassNameSupplier {
    private final ClassNameSupplier<Timer> timerProvider;
    private final ClassNameSupplier<MobileApiService<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider;
    private final ClassNameSupplier<Clock> clockProvider;
    private final ClassNameSupplier<MobileApiService<Flags>> flagsProvider;
    private final ClassNameSupplier<RemoteConfigManager> remoteConfigManagerProvider;
    private final ClassNameSupplier<com.google.firebase.perf.config.a_2> configProvider;
    private final ClassNameSupplier<SessionManager> sessionManagerProvider;

    public PerfStarterFactory(
            ClassNameSupplier<Timer> timerProvider,
            ClassNameSupplier<MobileApiService<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider,
            ClassNameSupplier<Clock> clockProvider,
            ClassNameSupplier<MobileApiService<Flags>> flagsProvider,
            ClassNameSupplier<RemoteConfigManager> remoteConfigManagerProvider,
            ClassNameSupplier<com.google.firebase.perf.config.a_2> configProvider,
            ClassNameSupplier<SessionManager> sessionManagerProvider
    ) {
        this.timerProvider = timerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.clockProvider = clockProvider;
        this.flagsProvider = flagsProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.configProvider = configProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static PerfStarterFactory create(
            ClassNameSupplier<Timer> timerProvider,
            ClassNameSupplier<MobileApiService<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider,
            ClassNameSupplier<Clock> clockProvider,
            ClassNameSupplier<MobileApiService<Flags>> flagsProvider,
            ClassNameSupplier<RemoteConfigManager> remoteConfigManagerProvider,
            ClassNameSupplier<com.google.firebase.perf.config.a_2> configProvider,
            ClassNameSupplier<SessionManager> sessionManagerProvider) {
        return new PerfStarterFactory(
                timerProvider,
                remoteConfigProvider,
                clockProvider,
                flagsProvider,
                remoteConfigManagerProvider,
                configProvider,
                sessionManagerProvider);
    }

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
