/*
 * Robolectric tests of the Categories screen. type() fills the name field and sends an Enter
 * key-down, which adds the category; press() clicks a button of the newest alert dialog and runs
 * the main looper so whatever the click queued happens before the next check. Tapping a list item
 * opens a dialog whose negative button leads to renaming and whose positive button asks for
 * deletion, which is then confirmed with the negative button.
 */
package com.example.ischedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.calmebex.DATA.CategoriesDAO;
import com.calmebex.classe.DepenseCL;
import com.ralvavik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

	Categories screen = Robolectric.setupActivity(Categories.class);
	ListView list = (ListView) screen.findViewById(R.id.list);

	void type(String text) {
		EditText edit = (EditText) screen.findViewById(R.id.textaddgategory);
		edit.setText(text);
		edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
	}

	static void press(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void enterAddsACategoryAndRefusesAnEmptyName() {
		type("Food");
		type("");
		assertEquals("Category can't start with space nor be empty", ShadowToast.getTextOfLatestToast());
		assertEquals(1, list.getCount());
		// The list items are the category names as plain strings.
		assertEquals("Food", list.getItemAtPosition(0));
	}

	@Test
	public void modifyRenamesTheTappedCategory() {
		type("Food");
		shadowOf(list).performItemClick(0);
		press(AlertDialog.BUTTON_NEGATIVE);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editextemodif)).setText("Groceries");
		dialog.findViewById(R.id.dialogButtonOK).performClick();
		assertEquals("Groceries", list.getItemAtPosition(0));
	}

	@Test
	public void deleteYesRemovesTheCategoryWithItsExpenses() {
		type("Food");
		type("Car");
		// A second DAO over the same database, used to seed and check expenses.
		CategoriesDAO db = new CategoriesDAO(screen);
		// Two expenses for Food (id 1) and one for Car (id 2).
		db.addDepense(new DepenseCL(10, 2, 2026, 1));
		db.addDepense(new DepenseCL(15, 3, 2026, 1));
		db.addDepense(new DepenseCL(30, 3, 2026, 2));
		shadowOf(list).performItemClick(0);
		press(AlertDialog.BUTTON_POSITIVE);
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, list.getCount());
		assertEquals("Car", list.getItemAtPosition(0));
		// Deleting Food also removes its two expenses and leaves Car's one.
		assertTrue(db.getDepenseByCateg(1).isEmpty());
		assertEquals(1, db.getDepenseByCateg(2).size());
	}
}
