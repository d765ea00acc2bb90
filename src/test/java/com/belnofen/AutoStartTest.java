/*
 * Robolectric tests of how AutoStart schedules the repeating reminder, checked through the shadow
 * AlarmManager. settings() saves a reminder row that starts at 9:45, ends at 18:00 with the end
 * toggle off and repeats every 2 h 30 min, with the start and repeat toggles given. boot()
 * broadcasts BOOT_COMPLETED, runs the main looper so the receiver handles it, and returns the
 * alarms then set. The tests check the interval, the first trigger, the target service and
 * cancellation.
 */
package com.belnofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calmebex.DATA.CategoriesDAO;
import com.calmebex.classe.NotificationCL;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class AutoStartTest {

	Application app = RuntimeEnvironment.getApplication();
	CategoriesDAO db = new CategoriesDAO(app);
	ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

	void settings(int starttoogle, int repeattoogle) {
		// The arguments run start hour and minute, start toggle, end hour and minute, end toggle,
		// repeat hour and minute, repeat toggle.
		db.InsertNotif(new NotificationCL(9, 45, starttoogle, 18, 0, 0, 2, 30, repeattoogle));
	}

	List<ScheduledAlarm> boot() {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		return alarms.getScheduledAlarms();
	}

	@Test
	public void bootSetsTheRepeatingReminderWhenBothTogglesAreOn() {
		settings(1, 1);
		long before = System.currentTimeMillis();
		ScheduledAlarm alarm = boot().get(0);
		// 2 h 30 min gives 2 × 3600000 + 30 × 60000 = 9000000 ms.
		assertEquals(9000000, alarm.interval);
		// The first alarm fires no sooner than one interval after boot.
		assertTrue(alarm.triggerAtTime >= before + 9000000);
		assertEquals(Notifservice.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void bootCancelsTheReminderWhenAToggleIsOff() {
		settings(1, 1);
		assertEquals(1, boot().size());
		// A second row saved with the repeat toggle off must make the next boot remove the alarm
		// the first boot set.
		settings(1, 0);
		assertTrue(boot().isEmpty());
	}

	@Test
	public void bootWithoutSettingsDoesNothing() {
		assertTrue(boot().isEmpty());
	}

	@Test
	public void onreceiveOfDestroySchedulesTomorrowAtTheStartTime() {
		settings(1, 1);
		new AutoStart().onreceiveOfDestroy(app);
		ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		Calendar expected = Calendar.getInstance();
		expected.add(Calendar.DATE, 1);
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.triggerAtTime);
		// Tomorrow's date at the saved 9:45, so the trigger time comes from the settings row, not
		// from the current time.
		assertEquals(expected.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
		assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(45, at.get(Calendar.MINUTE));
		assertEquals(9000000, alarm.interval);
	}

	@Test
	public void onreceiveOfDestroySchedulesNothingWithAToggleOff() {
		// Either toggle off on its own is enough to leave no alarm.
		settings(0, 1);
		new AutoStart().onreceiveOfDestroy(app);
		settings(1, 0);
		new AutoStart().onreceiveOfDestroy(app);
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}
}
