package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.io.startrip.service.ConnectivityInterceptor;
import nt.z_2;

public final class RepositoryFactory implements Provider {
    /**
     * Both interceptors must be provided first; the resulting z_2 feeds both Retrofit factories.
     */
    public static z_2 provideOkHttpClient(au.a_2 loggingInterceptor, ConnectivityInterceptor connectivityInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideOkHttpClient(loggingInterceptor, connectivityInterceptor));
    }
}
