/*
 * Handles alarm broadcasts by reading the integer extra alarmRequestCode and branching on its
 * value. For code 101 it loads the record named by the alarmId extra from the Room database on the
 * calling thread and posts a notification that opens SplashActivity. Codes 106 and 124 hand off to
 * AlarmUtill, and 124 also re-registers every saved alarm. Any other code, including a missing
 * extra read as 0, does nothing.
 */
package com.ralvilia.mealplanner.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.activity.SplashActivity;
import com.ralvilia.mealplanner.model.NotificationsData;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.utillity.AlarmUtill;

public class AlarmReceiver extends BroadcastReceiver {
    Notification.Builder mNotifyBuilder;
    int code = 0;
    /**
     * Never assigned here, so it stays 0: every notification this receiver posts uses id 0 and
     * replaces the previous one, and the taskid extra is always 0.
     */
    int notif_code = 0;
    public static final String NOTIFICATION_CHANNEL_ID = "com.ralvilia.mealplanner";
    String notifyMsg = "";


    @Override
    public void onReceive(Context context, Intent intent) {

        code = intent.getIntExtra("alarmRequestCode", 0);
        intent.getLongExtra("alarmTime", 0);
        Log.i("onReceive", "onReceive: "+code);

        if (code == 101) {
            // A failed lookup or a failure while posting is caught and only printed, so the
            // broadcast ends without a notification.
            try
            {
                String id = intent.getStringExtra("alarmId");
                // The DAO query runs synchronously inside onReceive, which the database's
                // allowMainThreadQueries setting permits. A null result is handled in
                // setNotification with an empty body text.
                setNotification(context,AppDatabase.getAppDatabase(context).notificationsDao().getNotificationData(id));
            }
            catch (Exception e){
                e.printStackTrace();
            }
        } else if (code == 106) {
            AlarmUtill.remind24(context);
        } else if(code==124){
            AlarmUtill.remind6hour(context);
            // After remind6hour, setAllAlarmList re-registers all stored alarms through
            // AlarmUtill.
            AlarmUtill.setAllAlarmList(context);
        }

    }

    private void setNotification(Context context, NotificationsData notificationsData) {

        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent main = new Intent(context, SplashActivity.class);
        if (notificationsData != null) {
            notifyMsg = "Its time for " + notificationsData.getNotificationsTable().getName();

        } else {
            notifyMsg = "";

        }
        main.putExtra("taskid", notif_code);
        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one PendingIntent and
        // overwrites its extras with the latest ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, main, PendingIntent.FLAG_UPDATE_CURRENT);
        int notificationId = notif_code;

        // Android 8.0 and later require a channel. Creating one whose id already exists keeps the
        // importance and light first set, so edits here do not reach existing installs.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a NotificationChannel
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "TaskCompleted", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotifyMgr.createNotificationChannel(notificationChannel);

            mNotifyBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID).setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notifyMsg)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            R.mipmap.ic_launcher));
        } else {
            // Older versions have no channels, so priority and vibration are set on the
            // notification itself.
            mNotifyBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notifyMsg).setPriority(Notification.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            R.mipmap.ic_launcher));
        }
        mNotifyMgr.notify(notificationId, mNotifyBuilder.build());
    }
}
