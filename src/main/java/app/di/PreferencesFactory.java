package app.di;

import android.content.Context;
import app.core.StringResources;

public final class PreferencesFactory implements bs.a_2 {
    /**
     * Returns StringResources built from the given Context by NetworkModule.instance.
     */
    public static StringResources provideKakaoService(Context context) {
        return cp.b_2.d(NetworkModule.instance.provideKakaoService(context));
    }
}
