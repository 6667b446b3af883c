/*
 * Builds an AnalyticsTracker for the dependency graph. get() pulls a Context from the stored
 * provider and passes it to the static method, which asks NetworkModule.INSTANCE for the tracker.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import com.io.startrip.service.AnalyticsTracker;

public final class AnalyticsTrackerFactory implements Provider<AnalyticsTracker> {
    private final Provider<Context> contextProvider;

    public AnalyticsTrackerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Passes the caller's Context straight through to NetworkModule.instance unchanged.
     */
    public static AnalyticsTracker provideAnalyticsTracker(Context context) {
        // If the module returns null, this throws NullPointerException instead of handing null to
        // the caller.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAnalyticsTracker(context));
    }

    @Override
    public AnalyticsTracker get() {
        return provideAnalyticsTracker(contextProvider.get());
    }
}
