/*
 * Builds a Retrofit for the dependency graph from an OkHttpClient. get() takes the client from the
 * stored provider, and the static method passes it to NetworkModule.INSTANCE.provideRetrofit.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class RetrofitFactory implements Provider<retrofit2.Retrofit> {
    private final Provider<OkHttpClient> clientProvider;

    public RetrofitFactory(Provider<OkHttpClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    /**
     * Same OkHttpClient input as GatewayRetrofitFactory, but delegates to a different module method.
     */
    public static retrofit2.Retrofit provideRetrofit(OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(client));
    }

    @Override
    public retrofit2.Retrofit get() {
        // Nothing is cached here: each get() fetches a client and calls the module again.
        return provideRetrofit(clientProvider.get());
    }
}
