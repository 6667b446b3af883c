/*
 * Supplies NotificationHistoryDao from a database provider, so injecting the DAO first resolves
 * the database. NotificationDatabaseFactory, being a Provider of that type, can serve as that
 * source.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.io.startrip.users.ui.notifications.NotificationHistoryDao;
import com.io.startrip.users.ui.notifications.NotificationHistoryItemDatabase;

public final class NotificationHistoryFactory implements Provider<NotificationHistoryDao> {
    private final Provider<NotificationHistoryItemDatabase> databaseProvider;

    public NotificationHistoryFactory(Provider<NotificationHistoryItemDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static NotificationHistoryDao provideNotificationHistoryDao(NotificationHistoryItemDatabase database) {
        // Passes the database to NetworkModule to obtain the DAO; a null result throws
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNotificationHistoryDao(database));
    }

    @Override
    public NotificationHistoryDao get() {
        return provideNotificationHistoryDao(databaseProvider.get());
    }
}
