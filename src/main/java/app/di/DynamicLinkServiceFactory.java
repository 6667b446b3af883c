/*
 * Supplies a DynamicLinkService with no inputs. get() and the static method both return whatever
 * NetworkModule.INSTANCE builds.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.io.startrip.service.DynamicLinkService;

public final class DynamicLinkServiceFactory implements Provider<DynamicLinkService> {
    /**
     * Returns a DynamicLinkService built by the shared static NetworkModule.INSTANCE.
     */
    public static DynamicLinkService provideDynamicLinkService() {
        // A null from the module throws NullPointerException rather than being returned.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDynamicLinkService());
    }

    @Override
    public DynamicLinkService get() {
        return provideDynamicLinkService();
    }
}
