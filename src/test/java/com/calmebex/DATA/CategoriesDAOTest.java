/*
 * Robolectric tests of CategoriesDAO against the test application's SQLite database, covering
 * categories, monthly expenses, monthly incomes and the single reminder settings row, and checking
 * that the monthly reads close their cursors. Each test adds its own rows and relies on tables
 * that start empty, so counts and list positions are exact.
 */
package com.calmebex.DATA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import com.calmebex.classe.CategorieCl;
import com.calmebex.classe.DepenseCL;
import com.calmebex.classe.IncomeCL;
import com.calmebex.classe.NotificationCL;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoriesDAOTest {

	CategoriesDAO db = new CategoriesDAO(RuntimeEnvironment.getApplication());

	@Test
	public void categoriesAreAddedRefusedRenamedAndDeleted() {
		db.addCateg(new CategorieCl("Food"), RuntimeEnvironment.getApplication());
		// The empty name and the one starting with a space are refused with a toast, so only Food
		// and Car are stored.
		db.addCateg(new CategorieCl(""), RuntimeEnvironment.getApplication());
		db.addCateg(new CategorieCl(" Rent"), RuntimeEnvironment.getApplication());
		assertEquals("Category can't start with space nor be empty", ShadowToast.getTextOfLatestToast());
		db.addCateg(new CategorieCl("Car"), RuntimeEnvironment.getApplication());
		List<CategorieCl> categs = db.getAllCategs();
		assertEquals(2, categs.size());
		// getAllCategs lists in insertion order here: index 0 is Food, and its id fetches it back.
		assertEquals("Food", db.getCateg(categs.get(0).getIdcateg()).getNamecateg());

		// updateCateg finds the row by the id carried in the object and writes the new name.
		db.updateCateg(new CategorieCl(categs.get(0).getIdcateg(), "Groceries"));
		db.deleteCateg(categs.get(1));
		categs = db.getAllCategs();
		assertEquals(1, categs.size());
		assertEquals("Groceries", categs.get(0).getNamecateg());
	}

	@Test
	public void expensesAreFoundByMonthCategoryAndNewestFirst() {
		// Month 3 of 2026 gets two entries, in categories 1 and 2; month 4 gets one more in
		// category 1.
		db.addDepense(new DepenseCL(12.5f, 3, 2026, 1));
		db.addDepense(new DepenseCL(7.25f, 3, 2026, 2));
		db.addDepense(new DepenseCL(40f, 4, 2026, 1));

		assertEquals(2, db.getSelectedDepense(3, 2026).size());
		assertEquals(0, db.getSelectedDepense(3, 2025).size());
		assertEquals(2, db.getDepenseByCateg(1).size());
		assertEquals(7.25f, db.getSelectedDepenseCategory(3, 2026, 2), 0);
		assertEquals(0f, db.getSelectedDepenseCategory(5, 2026, 2), 0);
		// 12.5 + 7.25 = 19.75 for month 3; a month without rows gives 0 rather than null or an
		// error, as the per-category sum does.
		assertEquals(19.75f, db.DepTotforMonthYear(3, 2026), 0);
		assertEquals(0f, db.DepTotforMonthYear(5, 2026), 0);

		// Newest first: the last added 40 comes first and the first added 12.5 last, and
		// getLasDepense returns that newest row.
		List<DepenseCL> desc = db.getAllDepenseDesc();
		assertEquals(40f, desc.get(0).getMontantdep(), 0);
		assertEquals(12.5f, desc.get(2).getMontantdep(), 0);
		assertEquals(desc.get(0).getIddepense(), db.getLasDepense().getIddepense());

		// The new amount is then found still under month 3 in category 1, so the test expects
		// updateDepense to store the amount while the row keeps its month.
		DepenseCL first = desc.get(2);
		first.setMontantdep(20f);
		first.setMonth(9);
		db.updateDepense(first);
		assertEquals(20f, db.getSelectedDepenseCategory(3, 2026, 1), 0);
	}

	// Deleting a whole category's expenses goes through this call too: see CategoriesTest.
	@Test
	public void deleteDepenseRemovesOnlyTheGivenEntry() {
		db.addDepense(new DepenseCL(10, 2, 2026, 1));
		db.addDepense(new DepenseCL(15, 3, 2026, 1));
		// Month 2 holds only the entry of 10, so it is the one removed and the month 3 entry
		// remains.
		db.deleteDepense(db.getSelectedDepense(2, 2026).get(0));
		List<DepenseCL> left = db.getDepenseByCateg(1);
		assertEquals(1, left.size());
		assertEquals(3, left.get(0).getMonth());
	}

	@Test
	public void incomesAreFoundByMonthAndYearOrDefault() {
		// Month 3 is April, since 0 is January.
		db.addIncome(new IncomeCL(1000, 150, 1, 3, 2026));
		db.addIncome(new IncomeCL(1200, 0, 1, 4, 2026));

		IncomeCL april = db.getIncomebymonthandyear(3, 2026);
		assertEquals(1000f, april.getMonthlyincome(), 0);
		assertEquals(150f, april.getAdditionalincome(), 0);
		assertEquals(1000f, db.getIncome(april.getIdincome()).getMonthlyincome(), 0);
		assertEquals(2, db.getAllIncomes().size());
		// getLastincome returns the row added last, month 4.
		assertEquals(4, db.getLastincome().getMonth());

		april.setMonthlyincome(1100);
		db.updateIncome(april);
		assertEquals(1100f, db.getIncomebymonthandyear(3, 2026).getMonthlyincome(), 0);

		// A month without a row gives an empty IncomeCL with id 0 and amount 0, not null.
		IncomeCL none = db.getIncomebymonthandyear(3, 2025);
		assertEquals(0, none.getIdincome());
		assertEquals(0f, none.getMonthlyincome(), 0);
	}

	@Test
	public void monthlyReadsCloseTheirCursors() {
		// Every cursor opened through the recording DAO lands here.
		final List<Cursor> cursors = new ArrayList<Cursor>();
		// Opens the database with a factory that keeps every cursor made through it.
		CategoriesDAO recording = new CategoriesDAO(RuntimeEnvironment.getApplication()) {
			@Override
			public SQLiteDatabase getWritableDatabase() {
				// Reopens the same database file with a cursor factory, so each query made through
				// this DAO builds its cursor here and is recorded.
				return SQLiteDatabase.openDatabase(super.getWritableDatabase().getPath(), (database, driver, table, query) -> {
					Cursor cursor = new SQLiteCursor(driver, table, query);
					cursors.add(cursor);
					return cursor;
				}, SQLiteDatabase.OPEN_READWRITE);
			}

			@Override
			public SQLiteDatabase getReadableDatabase() {
				// Reads take the same recording path.
				return getWritableDatabase();
			}
		};
		// Rows are added through the plain DAO so that any cursors they open are not counted.
		db.addIncome(new IncomeCL(1000, 150, 1, 3, 2026));
		db.addDepense(new DepenseCL(12.5f, 3, 2026, 1));
		recording.getIncomebymonthandyear(3, 2026);
		recording.DepTotforMonthYear(3, 2026);
		recording.getSelectedDepenseCategory(3, 2026, 1);
		recording.getSelectedDepense(3, 2026);
		// One cursor for each of the four reads, and each must be closed by the time its method
		// returns.
		assertEquals(4, cursors.size());
		for (Cursor cursor : cursors) {
			assertTrue(cursor.isClosed());
		}
	}

	@Test
	public void reminderSettingsRowIsInsertedUpdatedAndReadBack() {
		// Before any insert, getUniqueNotif gives an object with id 0 rather than null.
		assertEquals(0, db.getUniqueNotif().getIdNotif());
		db.InsertNotif(new NotificationCL(8, 30, 1, 22, 0, 1, 2, 15, 1));
		NotificationCL notif = db.getUniqueNotif();
		assertEquals(8, notif.getStarthrs());
		assertEquals(22, notif.getEndhrs());
		assertEquals(15, notif.getRepeatmin());

		notif.setStarttoogle(0);
		notif.setRepeathrs(3);
		// updateNotif writes the changed toggle and repeat hour and keeps the other fields, such
		// as the start minute 30.
		db.updateNotif(notif);
		notif = db.getUniqueNotif();
		assertEquals(0, notif.getStarttoogle());
		assertEquals(3, notif.getRepeathrs());
		assertEquals(30, notif.getStartmin());
	}
}
