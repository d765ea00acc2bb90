/*
 * Robolectric tests of the Data screen, which lists every expense as a table row under a header
 * row, newest first, with year, month name, category name and amount. Before each test two
 * expenses are stored, 10 for Food in January 2026 and 20 for Car in February 2026, so row 1 is
 * Car and row 2 is Food. Tapping a row opens a dialog whose negative button leads to editing the
 * amount and whose positive button asks for deletion, confirmed with the negative button.
 */
package com.example.ischedule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.calmebex.DATA.CategoriesDAO;
import com.calmebex.classe.CategorieCl;
import com.calmebex.classe.DepenseCL;
import com.ralvavik.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

	CategoriesDAO db = new CategoriesDAO(RuntimeEnvironment.getApplication());
	TableLayout table;

	@Before
	public void openWithTwoEntries() {
		db.addCateg(new CategorieCl("Food"), RuntimeEnvironment.getApplication());
		db.addCateg(new CategorieCl("Car"), RuntimeEnvironment.getApplication());
		db.addDepense(new DepenseCL(10, 0, 2026, 1));
		db.addDepense(new DepenseCL(20, 1, 2026, 2));
		table = (TableLayout) Robolectric.setupActivity(Data.class).findViewById(R.id.tableLayout1);
	}

	String cell(int row, int column) {
		// Reads one cell's text: row 0 is the header, and the columns are year, month, category
		// and amount.
		return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
	}

	static void press(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsEntriesNewestFirstWithTheMonthsName() {
		assertEquals(3, table.getChildCount());
		assertEquals("Month", cell(0, 1));
		// The amount shows as the float's text, 20.0.
		assertEquals("2026 February Car 20.0", cell(1, 0) + " " + cell(1, 1) + " " + cell(1, 2) + " " + cell(1, 3));
		// Month 0 is shown as January.
		assertEquals("January", cell(2, 1));
	}

	@Test
	public void modifyChangesTheTappedAmount() {
		table.getChildAt(2).performClick();
		press(AlertDialog.BUTTON_NEGATIVE);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editextemodife)).setText("12.5");
		dialog.findViewById(R.id.dialogButtonOKe).performClick();
		// The new amount appears both in the table and in the stored January Food entry.
		assertEquals("12.5", cell(2, 3));
		assertEquals(12.5f, db.getSelectedDepenseCategory(0, 2026, 1), 0);

		table.getChildAt(2).performClick();
		press(AlertDialog.BUTTON_NEGATIVE);
		dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editextemodife)).setText("abc");
		dialog.findViewById(R.id.dialogButtonOKe).performClick();
		// Text that is not a number is refused and the stored 12.5 is kept.
		assertEquals("The amount must be a number", ShadowToast.getTextOfLatestToast());
		assertEquals(12.5f, db.getSelectedDepenseCategory(0, 2026, 1), 0);
	}

	@Test
	public void deleteYesRemovesTheTappedEntry() {
		table.getChildAt(1).performClick();
		press(AlertDialog.BUTTON_POSITIVE);
		press(AlertDialog.BUTTON_NEGATIVE);
		// Removing the Car row leaves the header and Food, which moves up to row 1.
		assertEquals(2, table.getChildCount());
		assertEquals("Food", cell(1, 2));
		assertEquals(1, db.getAllDepense().size());
	}
}
