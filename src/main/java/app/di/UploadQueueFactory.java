package app.di;

import com.io.startrip.service.ActivityApi;

public final class UploadQueueFactory implements bs.a_2 {
    /**
     * Builds ActivityApi from the supplied kv.u_2; either Retrofit factory's output type fits.
     */
    public static ActivityApi provideSecondApiClientService(kv.u_2 retrofit) {
        return cp.b_2.d(NetworkModule.instance.provideSecondApiClientService(retrofit));
    }
}
