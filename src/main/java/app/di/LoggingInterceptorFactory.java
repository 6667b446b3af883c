/*
 * Supplies the HttpLoggingInterceptor with no inputs. get() and the static method both return what
 * NetworkModule.INSTANCE.provideLoggingInterceptor builds.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoggingInterceptorFactory implements Provider<okhttp3.logging.HttpLoggingInterceptor> {
    /**
     * Its HttpLoggingInterceptor result is the first argument OkHttpClientFactory.provideOkHttpClient expects.
     */
    public static okhttp3.logging.HttpLoggingInterceptor provideLoggingInterceptor() {
        // A null from the module throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggingInterceptor());
    }

    @Override
    public okhttp3.logging.HttpLoggingInterceptor get() {
        return provideLoggingInterceptor();
    }
}
