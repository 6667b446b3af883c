/*
 * Builds StringResources for the dependency graph. get() pulls a Context from the stored provider
 * and passes it to the static method, which delegates to the module.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import app.core.StringResources;

public final class StringResourcesFactory implements Provider<StringResources> {
    private final Provider<Context> contextProvider;

    public StringResourcesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Returns StringResources built from the given Context by NetworkModule.INSTANCE.
     */
    public static StringResources provideStringResources(Context context) {
        // A null from the module throws NullPointerException here rather than reaching the caller.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStringResources(context));
    }

    @Override
    public StringResources get() {
        return provideStringResources(contextProvider.get());
    }
}
