package app.di;

import com.io.startrip.users.ui.notifications.NotificationHistoryDao;
import com.io.startrip.users.ui.notifications.NotificationHistoryItemDatabase;

public final class NotificationHistoryFactory implements bs.a_2 {
    /**
     * The DAO depends on a database, so provideNotificationHistoryDatabase must supply one first.
     */
    public static NotificationHistoryDao provideNotificationHistoryDao(NotificationHistoryItemDatabase database) {
        return cp.b_2.d(NetworkModule.instance.provideNotificationHistoryDao(database));
    }
}
