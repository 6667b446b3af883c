package app.di;

import android.content.Context;
import app.core.FilePathFinder;

public final class ConfigFactory implements bs.a_2 {
    /**
     * FileUploadServiceFactory takes a FilePathFinder of this type as its input.
     */
    public static FilePathFinder provideFilePathFinder(Context context) {
        return cp.b_2.d(NetworkModule.instance.provideFilePathFinder(context));
    }
}
