package app.di;

import android.content.Context;
import com.io.startrip.service.ConnectivityInterceptor;

public final class ConnectionServiceFactory implements bs.a_2 {
    /**
     * The returned interceptor is one of two inputs to RepositoryFactory.provideOkHttpClient.
     */
    public static ConnectivityInterceptor provideInternetCheckInterceptor(Context context) {
        return cp.b_2.d(NetworkModule.instance.provideInternetCheckInterceptor(context));
    }
}
