package app.di;

import android.content.Context;
import com.io.startrip.service.LocalePreferences;

public final class SyncServiceFactory implements bs.a_2 {
    /**
     * Returns LocalePreferences, built from the given Context by NetworkModule.instance.
     */
    public static LocalePreferences provideSessionService(Context context) {
        return cp.b_2.d(NetworkModule.instance.provideSessionService(context));
    }
}
