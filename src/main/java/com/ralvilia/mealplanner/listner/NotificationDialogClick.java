package com.ralvilia.mealplanner.listner;

import com.ralvilia.mealplanner.model.NotificationsData;

/**
 * Delete passes only the data, while save also passes the row position.
 */
public interface NotificationDialogClick {
    void onDeleteClick(NotificationsData notificationsData);

    void onSaveClick(int position, NotificationsData notificationsData);
}
