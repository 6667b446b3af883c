/*
 * Supplies the NotificationHistoryItemDatabase. Each get() reads a Context from contextProvider
 * and calls provideNotificationHistoryDatabase again, since this factory caches no instance.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import com.io.startrip.users.ui.notifications.NotificationHistoryItemDatabase;

public final class NotificationDatabaseFactory implements Provider<NotificationHistoryItemDatabase> {
    private final Provider<Context> contextProvider;

    public NotificationDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationHistoryItemDatabase provideNotificationHistoryDatabase(Context context) {
        // A null database from NetworkModule becomes a NullPointerException here rather than an
        // injected null.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNotificationHistoryDatabase(context));
    }

    @Override
    public NotificationHistoryItemDatabase get() {
        return provideNotificationHistoryDatabase(contextProvider.get());
    }
}
