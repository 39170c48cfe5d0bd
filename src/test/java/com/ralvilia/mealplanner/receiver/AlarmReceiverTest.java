/*
 * Drives AlarmReceiver.onReceive directly with hand-built intents under Robolectric, then inspects
 * the shadow notification and alarm managers. The meal test first stores a notification row so the
 * receiver can find the meal's name through the "alarmId" extra. The refresh test sends only a
 * request code and reads back every alarm that was scheduled. setUp takes the shared database from
 * the application context, and AppRule wraps each test.
 */
package com.ralvilia.mealplanner.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ralvilia.mealplanner.AppRule;
import com.ralvilia.mealplanner.activity.SplashActivity;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    @Rule
    public final AppRule app = new AppRule();
    private Context context;
    private AppDatabase db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        db = AppDatabase.getAppDatabase(context);
    }

    @Test
    public void mealAlarmPostsItsNameAndTheTapOpensSplash() {
        // The row id "2" must match the alarmId extra sent below, because the expected text
        // carries this row's name.
        db.notificationsDao().insert(new NotificationsTable("2", "Lunch", 0, true, 0));
        // The intent has no action or component, only the two extras, so the receiver's behaviour
        // rests on them alone.
        new AlarmReceiver().onReceive(context, new Intent().putExtra("alarmRequestCode", 101).putExtra("alarmId", "2"));

        // get(0) takes the first posted notification and fails with an index error if nothing was
        // posted.
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Its time for Lunch", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void midnightRefreshArmsTheNextMidnightAndTheSixHourRefresh() {
        new AlarmReceiver().onReceive(context, new Intent().putExtra("alarmRequestCode", 106));

        Map<Integer, Long> times = new HashMap<>();
        // Keys each alarm by the request-code extra of its pending intent, so a later alarm with
        // the same code replaces an earlier one in the map.
        for (ScheduledAlarm alarm : shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
            times.put(shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarmRequestCode", 0), alarm.triggerAtTime);
        Calendar midnight = Calendar.getInstance();
        assertTrue(times.containsKey(124));
        midnight.setTimeInMillis(times.get(106));
        // The sum is zero only when hour and minute are both zero; for example 00:00 gives 0,
        // while 23:59 gives 82.
        assertEquals(0, midnight.get(Calendar.HOUR_OF_DAY) + midnight.get(Calendar.MINUTE));
        // Today's midnight is already past, so only the next midnight passes both bounds of this
        // check.
        assertTrue(times.get(106) > System.currentTimeMillis() && times.get(106) <= System.currentTimeMillis() + 24 * AlarmManager.INTERVAL_HOUR);
    }
}
