package com.ralvilia.mealplanner.utillity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ralvilia.mealplanner.model.NotificationsData;
import com.ralvilia.mealplanner.receiver.AlarmReceiver;
import com.ralvilia.mealplanner.roomDb.AppDatabase;

import java.util.Calendar;
import java.util.List;

/**
 * Arms the alarms AlarmReceiver handles, by their "alarmRequestCode": 101 for a meal type's
 * reminder today, 106 for the refresh at midnight and 124 for the refresh every six hours.
 */
public class AlarmUtill {
    /**
     * The meal type at position i of today's list gets request code MEAL_REQUEST_CODE + i.
     */
    private static final int MEAL_REQUEST_CODE = 1000;

    /**
     * Arms a reminder for each meal type that is on and due today (every day, or today among its
     * days) at its hour and minute, if that is still ahead, and cancels every other meal alarm.
     */
    public static void setAllAlarm(Context context) {
        AppDatabase db = AppDatabase.getAppDatabase(context);
        List<NotificationsData> dueToday = db.notificationsDao().getAllByEveryDay(true, Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        // One position more than there are meal types, so the alarm of a type just deleted is
        // cancelled too.
        int count = Math.max(dueToday.size(), db.notificationsDao().getAllA().size() + 1);
        for (int i = 0; i < count; i++) {
            long time = i < dueToday.size() ? timeToday(dueToday.get(i).getNotificationsTable().getTime()) : 0;
            if (time > System.currentTimeMillis())
                setAlarm(context, MEAL_REQUEST_CODE + i, 101, time, dueToday.get(i).getNotificationsTable().getId());
            else
                cancelAlarm(context, MEAL_REQUEST_CODE + i);
        }
    }

    public static void setAllAlarmList(Context context) {
        setAllAlarm(context);
    }

    /**
     * Arms today's reminders and the six-hour refresh, and this refresh again for the coming
     * midnight, when the next day's reminders are due.
     */
    public static void remind24(Context context) {
        setAllAlarm(context);
        remind6hour(context);
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        setAlarm(context, 106, 106, midnight.getTimeInMillis(), "");
    }

    public static void remind6hour(Context context) {
        setAlarm(context, 124, 124, System.currentTimeMillis() + 6 * AlarmManager.INTERVAL_HOUR, "");
    }

    /**
     * Today at the hour and minute of time.
     */
    private static long timeToday(long time) {
        Calendar meal = Calendar.getInstance();
        meal.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, meal.get(Calendar.HOUR_OF_DAY));
        today.set(Calendar.MINUTE, meal.get(Calendar.MINUTE));
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    private static void setAlarm(Context context, int requestCode, int alarmRequestCode, long time, String id) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarmRequestCode", alarmRequestCode);
        intent.putExtra("alarmTime", time);
        intent.putExtra("alarmId", id);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }

    private static void cancelAlarm(Context context, int requestCode) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }
}
