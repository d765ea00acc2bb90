/*
 * Robolectric tests of Notifservice posting its reminder. posts() saves a settings row whose start
 * and end hours are offsets from the current hour, clears posted notifications, creates the
 * service and delivers one start command as the alarm would, then reports whether exactly one
 * notification is showing.
 */
package com.belnofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.calmebex.DATA.CategoriesDAO;
import com.calmebex.classe.NotificationCL;
import com.example.ischedule.MainActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotifserviceTest {

	Application app = RuntimeEnvironment.getApplication();
	NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

	// Starts the service as the alarm does, with a start-end window given in hours from now.
	boolean posts(int endtoogle, int startFromNow, int endFromNow) {
		// Adding 24 before % 24 keeps negative offsets in 0 to 23: at hour 0 an offset of -1 gives
		// (0 - 1 + 24) % 24 = 23.
		new CategoriesDAO(app).InsertNotif(new NotificationCL((hour + startFromNow + 24) % 24, 0, 1,
				(hour + endFromNow + 24) % 24, 0, endtoogle, 1, 0, 1));
		manager.cancelAll();
		Robolectric.buildService(Notifservice.class).create().startCommand(0, 1);
		return shadowOf(manager).size() == 1;
	}

	@Test
	public void postsTheReminderThatOpensMainActivity() {
		// With the end toggle off the window is ignored, so a start two hours ahead still posts.
		assertTrue(posts(0, 2, 3));
		Notification notification = shadowOf(manager).getNotification(Notifservice.NOTIFICATION_ID);
		assertEquals("Mini Money Manager", shadowOf(notification).getContentTitle());
		assertEquals(MainActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void withTheEndToggleOnPostsOnlyInsideTheWindow() {
		// At hour 10, a window from 9 to 12 holds now, while one from 11 to 12 does not.
		assertTrue(posts(1, -1, 2));
		assertFalse(posts(1, 1, 2));
		// windows that wrap past midnight: start later on the clock than end
		assertTrue(posts(1, -1, -2));
		assertFalse(posts(1, 1, -1));
	}
}
