package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.io.startrip.service.ApiService;

public final class TransferServiceFactory implements Provider {
    /**
     * Builds ApiService from whichever kv.u_2 instance the caller supplies.
     */
    public static ApiService provideApiClientService(kv.u_2 retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideApiClientService(retrofit));
    }
}
