/*
 * Builds UserPreferences for the dependency graph. get() pulls a Context from the stored provider
 * and passes it to the static method, which delegates to the module.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import app.core.UserPreferences;

public final class UserPreferencesFactory implements Provider<UserPreferences> {
    private final Provider<Context> contextProvider;

    public UserPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * The Context goes to NetworkModule.instance, which supplies the UserPreferences returned
     * here.
     */
    public static UserPreferences provideUserPreferences(Context context) {
        // If the module returns null, this throws NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserPreferences(context));
    }

    @Override
    public UserPreferences get() {
        return provideUserPreferences(contextProvider.get());
    }
}
