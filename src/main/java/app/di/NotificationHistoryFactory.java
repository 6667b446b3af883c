package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.io.startrip.users.ui.notifications.NotificationHistoryDao;
import com.io.startrip.users.ui.notifications.NotificationHistoryItemDatabase;

public final class NotificationHistoryFactory implements Provider {
    /**
     * The DAO depends on a database, so provideNotificationHistoryDatabase must supply one first.
     */
    public static NotificationHistoryDao provideNotificationHistoryDao(NotificationHistoryItemDatabase database) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNotificationHistoryDao(database));
    }
}
