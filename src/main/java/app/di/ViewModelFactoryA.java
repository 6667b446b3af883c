package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ViewModelFactoryA implements Provider {
    /**
     * Same OkHttpClient input as ViewModelFactoryB, but delegates to a different module method.
     */
    public static retrofit2.Retrofit provideRetrofit(OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(client));
    }
}
