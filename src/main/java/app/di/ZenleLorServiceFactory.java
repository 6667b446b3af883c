/*
 * Supplies a ZenleLorService with no inputs, returning what NetworkModule.INSTANCE builds.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.privivan.ZenleLorService;

public final class ZenleLorServiceFactory implements Provider<ZenleLorService> {
    /**
     * Takes no arguments; the ZenleLorService comes entirely from NetworkModule.INSTANCE.
     */
    public static ZenleLorService provideZenleLorService() {
        // Throws NullPointerException if the module returns null, so get() never hands back null.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideZenleLorService());
    }

    @Override
    public ZenleLorService get() {
        return provideZenleLorService();
    }
}
