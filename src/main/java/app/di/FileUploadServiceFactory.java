package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.FilePathFinder;
import com.io.startrip.core.service.FileUploadService;

public final class FileUploadServiceFactory implements Provider {
    /**
     * Needs a FilePathFinder, such as ConfigFactory provides, before it can run.
     */
    public static FileUploadService provideFileUploadService(FilePathFinder filePathFinder) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFileUploadService(filePathFinder));
    }
}
