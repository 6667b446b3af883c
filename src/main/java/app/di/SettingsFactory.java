package app.di;

import android.content.Context;
import app.core.LocationManager;

public final class SettingsFactory implements bs.a_2 {
    /**
     * Returns a LocationManager, built from the given Context by NetworkModule.instance.
     */
    public static LocationManager provideCacheService(Context context) {
        return cp.b_2.d(NetworkModule.instance.provideCacheService(context));
    }
}
