/*
 * Builds the FilePathFinder for the dependency graph. get() takes a Context from the stored
 * provider, and the static method hands it to NetworkModule.INSTANCE.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import app.core.FilePathFinder;

public final class FilePathFinderFactory implements Provider<FilePathFinder> {
    private final Provider<Context> contextProvider;

    public FilePathFinderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * FileUploadServiceFactory takes a FilePathFinder of this type as its input.
     */
    public static FilePathFinder provideFilePathFinder(Context context) {
        // A null from the module throws NullPointerException here, so the result is never null.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFilePathFinder(context));
    }

    @Override
    public FilePathFinder get() {
        return provideFilePathFinder(contextProvider.get());
    }
}
