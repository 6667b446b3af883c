package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import app.core.StringResources;

public final class PreferencesFactory implements Provider<StringResources> {
    private final Provider<Context> contextProvider;

    public PreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Returns StringResources built from the given Context by NetworkModule.INSTANCE.
     */
    public static StringResources provideKakaoService(Context context) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKakaoService(context));
    }

    @Override
    public StringResources get() {
        return provideKakaoService(contextProvider.get());
    }
}
