package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.io.startrip.service.ApiService;

public final class TransferServiceFactory implements Provider {
    /**
     * Builds ApiService from whichever Retrofit instance the caller supplies.
     */
    public static ApiService provideApiClientService(retrofit2.Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiClientService(retrofit));
    }
}
