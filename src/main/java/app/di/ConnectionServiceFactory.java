package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import com.io.startrip.service.ConnectivityInterceptor;

public final class ConnectionServiceFactory implements Provider {
    /**
     * The returned interceptor is one of two inputs to RepositoryFactory.provideOkHttpClient.
     */
    public static ConnectivityInterceptor provideInternetCheckInterceptor(Context context) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInternetCheckInterceptor(context));
    }
}
