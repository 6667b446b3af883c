/*
 * Builds the ActivityApi for the dependency graph. get() takes a Retrofit from the stored
 * provider, and the static method asks NetworkModule.INSTANCE to create the service from it.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.io.startrip.service.ActivityApi;

public final class SecondApiClientServiceFactory implements Provider<ActivityApi> {
    private final Provider<retrofit2.Retrofit> retrofitProvider;

    public SecondApiClientServiceFactory(Provider<retrofit2.Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Builds ActivityApi from the supplied Retrofit; either Retrofit factory's output type fits.
     */
    public static ActivityApi provideSecondApiClientService(retrofit2.Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSecondApiClientService(retrofit));
    }

    @Override
    public ActivityApi get() {
        // Which Retrofit arrives depends on how the graph binds retrofitProvider; this class only
        // forwards it.
        return provideSecondApiClientService(retrofitProvider.get());
    }
}
