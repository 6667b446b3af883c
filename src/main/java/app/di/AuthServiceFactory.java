package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthServiceFactory implements Provider {
    /**
     * Its HttpLoggingInterceptor result is the first argument RepositoryFactory.provideOkHttpClient expects.
     */
    public static okhttp3.logging.HttpLoggingInterceptor provideLoggingInterceptor() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggingInterceptor());
    }
}
