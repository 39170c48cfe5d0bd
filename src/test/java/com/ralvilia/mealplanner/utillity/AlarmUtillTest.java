/*
 * Checks AlarmUtill.setAllAlarm against notification rows in the database, reading back the alarms
 * held by the shadow AlarmManager. setUp moves the default time zone so local time is near 10:00,
 * which makes a 12:00 meal always upcoming and an 08:00 meal always past, and tearDown restores
 * the zone. mealType stores a row for today at a whole hour, marked every-day when no weekdays are
 * given and otherwise followed by one weekday row per day. Each test calls setAllAlarm and then
 * checks the count, trigger times and extras of the armed alarms.
 */
package com.ralvilia.mealplanner.utillity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.ralvilia.mealplanner.AppRule;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationDays;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AlarmUtillTest {
    @Rule
    public final AppRule app = new AppRule();
    private static final long HOUR = 3600000L;
    /**
     * Captured when the test instance is built, before setUp replaces the default, so tearDown can
     * restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Context context;
    private AppDatabase db;

    // A time zone where it is now about 10:00, so 12:00 is ahead and 08:00 past whenever this runs.
    @Before
    public void setUp() {
        // Worked example: if the current UTC time of day is 03:00, the offset is 10h − 3h = 7h; at
        // 15:00 floorMod turns −5h into 19h.
        long offset = Math.floorMod(10 * HOUR - System.currentTimeMillis() % (24 * HOUR), 24 * HOUR);
        // Offsets above 12 hours are moved back a day into the −12h..+12h range; 19h becomes −5h,
        // and 15:00 UTC minus 5h is still 10:00.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > 12 * HOUR ? offset - 24 * HOUR : offset), "test"));
        context = RuntimeEnvironment.getApplication();
        db = AppDatabase.getAppDatabase(context);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /**
     * Calendar.getInstance uses the default zone, so this is today's given hour in the zone set by
     * setUp.
     */
    static long today(int hour) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time.getTimeInMillis();
    }

    private void mealType(String id, int hour, boolean on, int... days) {
        NotificationsTable table = new NotificationsTable(id, "Meal " + id, today(hour), on, 0);
        // No weekdays means the type repeats every day; otherwise only the listed weekdays count.
        table.setEveryDay(days.length == 0);
        db.notificationsDao().insert(table);
        for (int day : days)
            db.notificationsDaysDao().insertAll(Collections.singletonList(new NotificationDays(id, day)));
    }

    private List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private static Intent intent(ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent();
    }

    @Test
    public void armsTheMealTypeThatIsOnAndNotTheOneThatIsOff() {
        mealType("on", 12, true);
        mealType("off", 12, false);
        AlarmUtill.setAllAlarm(context);

        assertEquals(1, alarms().size());
        // The trigger is today's 12:00 exactly, not the same hour on a later day.
        assertEquals(today(12), alarms().get(0).triggerAtTime);
        assertEquals(101, intent(alarms().get(0)).getIntExtra("alarmRequestCode", 0));
        assertEquals("on", intent(alarms().get(0)).getStringExtra("alarmId"));
    }

    @Test
    public void certainDaysTypeIsArmedOnlyOnItsDaysAndAPastTimeNotAtAll() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        mealType("today", 12, true, day);
        // day % 7 + 1 is the next weekday in Calendar numbering; Saturday (7) wraps to Sunday (1).
        mealType("tomorrow", 12, true, day % 7 + 1);
        // Every-day type whose 08:00 is already past on the shifted clock; it must not be armed.
        mealType("past", 8, true);
        AlarmUtill.setAllAlarm(context);

        assertEquals(1, alarms().size());
        assertEquals("today", intent(alarms().get(0)).getStringExtra("alarmId"));
    }

    @Test
    public void reArmingAfterADeleteLeavesNoAlarmForTheDeletedType() {
        mealType("a", 12, true);
        mealType("b", 13, true);
        AlarmUtill.setAllAlarm(context);
        assertEquals(2, alarms().size());

        // Only the id "a" ties this object to the stored row; its other fields are placeholders.
        db.notificationsDao().delete(new NotificationsTable("a", "", 0, true, 0));
        AlarmUtill.setAllAlarm(context);
        // A single alarm must remain, so re-arming replaces the earlier set instead of only adding
        // to it.
        assertEquals(1, alarms().size());
        assertEquals("b", intent(alarms().get(0)).getStringExtra("alarmId"));
    }
}
