/*
 * Robolectric tests of the Categorieinput screen, where tapping a category in the list opens a
 * dialog whose amount is saved as an expense of that category for the current month. The first
 * test checks that repeated amounts for one category in one month add into a single entry; the
 * second that an amount that is not a number is refused and nothing is stored.
 */
package com.example.ischedule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.calmebex.DATA.CategoriesDAO;
import com.calmebex.classe.CategorieCl;
import com.calmebex.classe.DepenseCL;
import com.ralvavik.R;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategorieinputTest {

	@Test
	public void amountsAddUpInTheCategorysEntryOfThisMonth() {
		CategoriesDAO db = new CategoriesDAO(RuntimeEnvironment.getApplication());
		db.addCateg(new CategorieCl("Food"), RuntimeEnvironment.getApplication());
		db.addCateg(new CategorieCl("Car"), RuntimeEnvironment.getApplication());
		Categorieinput screen = Robolectric.setupActivity(Categorieinput.class);
		ListView list = (ListView) screen.findViewById(R.id.list);
		for (String amount : new String[] { "12.5", "7.5" }) {
			// Position 1 is Car, added second, whose id 2 is checked below.
			shadowOf(list).performItemClick(1);
			Dialog dialog = ShadowDialog.getLatestDialog();
			((EditText) dialog.findViewById(R.id.editextemodif22)).setText(amount);
			dialog.findViewById(R.id.dialogButtonOKzz).performClick();
		}
		Calendar now = Calendar.getInstance();
		// Calendar.MONTH counts from 0, as the stored month does, so this reads the month the
		// screen wrote to.
		List<DepenseCL> month = db.getSelectedDepense(now.get(Calendar.MONTH), now.get(Calendar.YEAR));
		// 12.5 + 7.5 = 20 held in one row, not two.
		assertEquals(1, month.size());
		assertEquals(2, month.get(0).getCategorie());
		assertEquals(20f, month.get(0).getMontantdep(), 0);
	}

	@Test
	public void anAmountThatIsNoNumberIsRefused() {
		new CategoriesDAO(RuntimeEnvironment.getApplication()).addCateg(new CategorieCl("Food"), RuntimeEnvironment.getApplication());
		Categorieinput screen = Robolectric.setupActivity(Categorieinput.class);
		shadowOf((ListView) screen.findViewById(R.id.list)).performItemClick(0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editextemodif22)).setText("");
		dialog.findViewById(R.id.dialogButtonOKzz).performClick();
		assertEquals("The amount must be a number", ShadowToast.getTextOfLatestToast());
		assertEquals(0, new CategoriesDAO(RuntimeEnvironment.getApplication()).getAllDepense().size());
	}
}
