package app.di;

import android.content.Context;
import app.core.UserPreferences;

public final class CacheFactory implements bs.a_2 {
    /**
     * The Context goes to NetworkModule.instance, which supplies the UserPreferences returned
     * here.
     */
    public static UserPreferences provideEventService(Context context) {
        return cp.b_2.d(NetworkModule.instance.provideEventService(context));
    }
}
