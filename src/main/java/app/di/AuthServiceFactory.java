package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthServiceFactory implements Provider {
    /**
     * Its au.a_2 result is the first argument RepositoryFactory.provideOkHttpClient expects.
     */
    public static au.a_2 provideLoggingInterceptor() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideLoggingInterceptor());
    }
}
