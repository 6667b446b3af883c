/*
 * Builds a LocationManager for the dependency graph. get() pulls a Context from the stored
 * provider and passes it to the static method, which delegates to the module.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import app.core.LocationManager;

public final class LocationManagerFactory implements Provider<LocationManager> {
    private final Provider<Context> contextProvider;

    public LocationManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Returns a LocationManager, built from the given Context by NetworkModule.INSTANCE.
     */
    public static LocationManager provideLocationManager(Context context) {
        // A null from the module throws NullPointerException here rather than reaching the caller.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLocationManager(context));
    }

    @Override
    public LocationManager get() {
        return provideLocationManager(contextProvider.get());
    }
}
