package app.di;

import com.io.startrip.service.DynamicLinkService;

public final class HistoryServiceFactory implements bs.a_2 {
    /**
     * Returns a DynamicLinkService built by the shared static NetworkModule.instance.
     */
    public static DynamicLinkService provideDefaultService() {
        return cp.b_2.d(NetworkModule.instance.provideDefaultService());
    }
}
