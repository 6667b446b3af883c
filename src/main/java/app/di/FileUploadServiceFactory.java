/*
 * Supplies a FileUploadService for injection. Each get() pulls a FilePathFinder from its provider
 * and hands it to the static provide method, which delegates to NetworkModule and rejects a null
 * result.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.FilePathFinder;
import com.io.startrip.core.service.FileUploadService;

public final class FileUploadServiceFactory implements Provider<FileUploadService> {
    private final Provider<FilePathFinder> filePathFinderProvider;

    public FileUploadServiceFactory(Provider<FilePathFinder> filePathFinderProvider) {
        this.filePathFinderProvider = filePathFinderProvider;
    }

    /**
     * Needs a FilePathFinder, such as FilePathFinderFactory provides, before it can run.
     */
    public static FileUploadService provideFileUploadService(FilePathFinder filePathFinder) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
        // null is ever injected.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFileUploadService(filePathFinder));
    }

    @Override
    public FileUploadService get() {
        return provideFileUploadService(filePathFinderProvider.get());
    }
}
