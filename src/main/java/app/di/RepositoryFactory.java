package app.di;

import com.io.startrip.service.ConnectivityInterceptor;
import nt.z_2;

public final class RepositoryFactory implements bs.a_2 {
    /**
     * Both interceptors must be provided first; the resulting z_2 feeds both Retrofit factories.
     */
    public static z_2 provideOkHttpClient(au.a_2 loggingInterceptor, ConnectivityInterceptor connectivityInterceptor) {
        return cp.b_2.d(NetworkModule.instance.provideOkHttpClient(loggingInterceptor, connectivityInterceptor));
    }
}
