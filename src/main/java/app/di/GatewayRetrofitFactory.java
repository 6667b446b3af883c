/*
 * Builds a Retrofit for the dependency graph from an OkHttpClient. get() takes the client from the
 * stored provider, and the static method passes it to
 * NetworkModule.INSTANCE.provideGatewayRetrofit.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class GatewayRetrofitFactory implements Provider<retrofit2.Retrofit> {
    private final Provider<OkHttpClient> clientProvider;

    public GatewayRetrofitFactory(Provider<OkHttpClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    /**
     * Uses provideGatewayRetrofit, so its Retrofit result is built separately from
     * RetrofitFactory's.
     */
    public static retrofit2.Retrofit provideGatewayRetrofit(OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGatewayRetrofit(client));
    }

    @Override
    public retrofit2.Retrofit get() {
        // Nothing is cached here: each get() fetches a client and calls the module again.
        return provideGatewayRetrofit(clientProvider.get());
    }
}
