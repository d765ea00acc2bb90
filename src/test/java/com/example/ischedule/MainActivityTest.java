/*
 * Clicks each MainActivity button in turn and checks that the next started activity is the
 * matching screen; the arrays repeat MainActivity's own pairing, so a change to its ids or their
 * order fails the test.
 */
package com.example.ischedule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.ralvavik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachButtonOpensItsScreen() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		int[] buttons = { R.id.BT1, R.id.BT2, R.id.BT3, R.id.BT4 };
		Class<?>[] screens = { Categories.class, Categorieinput.class, Data.class, Visualise.class };
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
