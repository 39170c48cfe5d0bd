package com.ralvilia.mealplanner.listner;

import com.ralvilia.mealplanner.model.NotificationsData;

/**
 * Delete passes only the data, while save also passes the dialog's mode (add or edit).
 */
public interface NotificationDialogClick {
    void onDeleteClick(NotificationsData notificationsData);

    void onSaveClick(int mode, NotificationsData notificationsData);
}
