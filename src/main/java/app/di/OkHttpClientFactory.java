/*
 * Builds the OkHttpClient for the dependency graph from two interceptors. get() pulls the logging
 * interceptor and then the connectivity interceptor from their providers, in argument order, and
 * the static method passes both to NetworkModule.INSTANCE.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.io.startrip.service.ConnectivityInterceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Provider<OkHttpClient> {
    /**
     * Feeds the first argument of provideOkHttpClient.
     */
    private final Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

    /**
     * Feeds the second argument of provideOkHttpClient.
     */
    private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

    public OkHttpClientFactory(
        Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider,
        Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    }

    /**
     * Both interceptors must be provided first; the resulting OkHttpClient feeds both Retrofit factories.
     */
    public static OkHttpClient provideOkHttpClient(okhttp3.logging.HttpLoggingInterceptor loggingInterceptor, ConnectivityInterceptor connectivityInterceptor) {
        // If the module returns null, this throws NullPointerException, so the client handed to
        // callers is never null.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor, connectivityInterceptor));
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(loggingInterceptorProvider.get(), connectivityInterceptorProvider.get());
    }
}
