package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import app.core.LocationManager;

public final class SettingsFactory implements Provider {
    /**
     * Returns a LocationManager, built from the given Context by NetworkModule.INSTANCE.
     */
    public static LocationManager provideCacheService(Context context) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCacheService(context));
    }
}
