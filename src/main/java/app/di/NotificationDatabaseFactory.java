package app.di;

import android.content.Context;
import com.io.startrip.users.ui.notifications.NotificationHistoryItemDatabase;

public final class NotificationDatabaseFactory implements bs.a_2 {
    /**
     * Builds the NotificationHistoryItemDatabase that NotificationHistoryFactory needs to produce
     * its DAO.
     */
    public static NotificationHistoryItemDatabase provideNotificationHistoryDatabase(Context context) {
        return cp.b_2.d(NetworkModule.instance.provideNotificationHistoryDatabase(context));
    }
}
