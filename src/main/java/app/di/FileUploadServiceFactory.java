package app.di;

import app.core.FilePathFinder;
import com.io.startrip.core.service.FileUploadService;

public final class FileUploadServiceFactory implements bs.a_2 {
    /**
     * Needs a FilePathFinder, such as ConfigFactory provides, before it can run.
     */
    public static FileUploadService provideFileUploadService(FilePathFinder filePathFinder) {
        return cp.b_2.d(NetworkModule.instance.provideFileUploadService(filePathFinder));
    }
}
