package app.di;

import com.io.startrip.service.ApiService;

public final class TransferServiceFactory implements bs.a_2 {
    /**
     * Builds ApiService from whichever kv.u_2 instance the caller supplies.
     */
    public static ApiService provideApiClientService(kv.u_2 retrofit) {
        return cp.b_2.d(NetworkModule.instance.provideApiClientService(retrofit));
    }
}
