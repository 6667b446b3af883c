/*
 * Builds the ApiService for the dependency graph. get() pulls a Retrofit from the stored provider,
 * and the static method asks NetworkModule.INSTANCE to create the service from it.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.io.startrip.service.ApiService;

public final class ApiClientServiceFactory implements Provider<ApiService> {
    private final Provider<retrofit2.Retrofit> retrofitProvider;

    public ApiClientServiceFactory(Provider<retrofit2.Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Builds ApiService from whichever Retrofit instance the caller supplies.
     */
    public static ApiService provideApiClientService(retrofit2.Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiClientService(retrofit));
    }

    @Override
    public ApiService get() {
        // Nothing is cached here: each call fetches Retrofit anew and calls the module again.
        return provideApiClientService(retrofitProvider.get());
    }
}
