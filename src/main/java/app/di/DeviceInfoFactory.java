package app.di;

import app.privivan.ZenleLorService;

public final class DeviceInfoFactory implements bs.a_2 {
    /**
     * Takes no arguments; the ZenleLorService comes entirely from NetworkModule.instance.
     */
    public static ZenleLorService provideDefaultTracker() {
        return cp.b_2.d(NetworkModule.instance.provideDefaultTracker());
    }
}
