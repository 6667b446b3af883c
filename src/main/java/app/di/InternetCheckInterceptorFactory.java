/*
 * Builds the ConnectivityInterceptor for the dependency graph. get() takes a Context from the
 * stored provider, and the static method asks NetworkModule.INSTANCE for the interceptor built
 * from it.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import com.io.startrip.service.ConnectivityInterceptor;

public final class InternetCheckInterceptorFactory implements Provider<ConnectivityInterceptor> {
    private final Provider<Context> contextProvider;

    public InternetCheckInterceptorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * The returned interceptor is one of two inputs to OkHttpClientFactory.provideOkHttpClient.
     */
    public static ConnectivityInterceptor provideInternetCheckInterceptor(Context context) {
        // Throws NullPointerException if the module returns null, so this path never passes a null
        // interceptor on to OkHttpClientFactory.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInternetCheckInterceptor(context));
    }

    @Override
    public ConnectivityInterceptor get() {
        return provideInternetCheckInterceptor(contextProvider.get());
    }
}
