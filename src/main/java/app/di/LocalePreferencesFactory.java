/*
 * Builds LocalePreferences for the dependency graph. get() pulls a Context from the stored
 * provider and passes it to the static method, which asks the module for the preferences.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import com.io.startrip.service.LocalePreferences;

public final class LocalePreferencesFactory implements Provider<LocalePreferences> {
    private final Provider<Context> contextProvider;

    public LocalePreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Returns LocalePreferences, built from the given Context by NetworkModule.INSTANCE.
     */
    public static LocalePreferences provideLocalePreferences(Context context) {
        // If the module returns null, this throws NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLocalePreferences(context));
    }

    @Override
    public LocalePreferences get() {
        return provideLocalePreferences(contextProvider.get());
    }
}
