package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ViewModelFactoryB implements Provider {
    /**
     * Uses provideGatewayRetrofit, so its Retrofit result is built separately from
     * ViewModelFactoryA's.
     */
    public static retrofit2.Retrofit provideGatewayRetrofit(OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGatewayRetrofit(client));
    }
}
