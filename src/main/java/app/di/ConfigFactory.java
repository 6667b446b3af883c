package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import app.core.FilePathFinder;

public final class ConfigFactory implements Provider {
    /**
     * FileUploadServiceFactory takes a FilePathFinder of this type as its input.
     */
    public static FilePathFinder provideFilePathFinder(Context context) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFilePathFinder(context));
    }
}
