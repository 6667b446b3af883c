package app.di;

import android.content.Context;
import com.io.startrip.service.AnalyticsTracker;

public final class ContextServiceFactory implements bs.a_2 {
    /**
     * Passes the caller's Context straight through to NetworkModule.instance unchanged.
     */
    public static AnalyticsTracker provideContextService(Context context) {
        return cp.b_2.d(NetworkModule.instance.provideContextService(context));
    }
}
