package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.io.startrip.service.ActivityApi;

public final class UploadQueueFactory implements Provider {
    /**
     * Builds ActivityApi from the supplied kv.u_2; either Retrofit factory's output type fits.
     */
    public static ActivityApi provideSecondApiClientService(kv.u_2 retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideSecondApiClientService(retrofit));
    }
}
