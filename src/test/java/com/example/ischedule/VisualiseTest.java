/*
 * Robolectric tests of the Visualise chart screen, which draws one of four charts into
 * Chart_layout from the database. Six categories are stored, then the screen's own addIncomestoDB
 * and adddepensessDB fill incomes and expenses before setup runs onCreate, so the first chart
 * already sees them; the screen opens on the current month of 2014. chart() returns the chart
 * view, whose dataset, renderer and type fields are read directly, and shows() reads a
 * TextSwitcher's text.
 */
package com.example.ischedule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.calmebex.DATA.CategoriesDAO;
import com.calmebex.classe.CategorieCl;
import com.calmebex.classe.DepenseCL;
import com.calmebex.classe.IncomeCL;
import com.ralvavik.R;

import java.util.Calendar;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.chart.LineChart;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VisualiseTest {

	CategoriesDAO db = new CategoriesDAO(RuntimeEnvironment.getApplication());
	Visualise screen;
	LinearLayout charts;
	int month = Calendar.getInstance().get(Calendar.MONTH);

	@Before
	public void openOnSeededData() {
		for (String name : new String[] { "Food", "Car", "Rent", "Fun", "Health", "Gifts" }) {
			db.addCateg(new CategorieCl(name), RuntimeEnvironment.getApplication());
		}
		ActivityController<Visualise> controller = Robolectric.buildActivity(Visualise.class);
		// get() hands over the activity before onCreate, so the seeding methods run first and
		// setup() then creates and shows the screen.
		screen = controller.get();
		screen.addIncomestoDB();
		screen.adddepensessDB();
		db.addIncome(new IncomeCL(900, 0, 0, 0, 2013));
		controller.setup();
		charts = (LinearLayout) screen.findViewById(R.id.Chart_layout);
	}

	GraphicalView chart() {
		assertEquals(View.VISIBLE, charts.getVisibility());
		return (GraphicalView) charts.getChildAt(0);
	}

	// Robolectric's ViewAnimator shadow tracks the displayed child apart from TextSwitcher's own
	// field, so the text is looked for in either child.
	boolean shows(int switcher, String text) {
		TextSwitcher texts = (TextSwitcher) screen.findViewById(switcher);
		return text.equals(((TextView) texts.getChildAt(0)).getText().toString())
				|| text.equals(((TextView) texts.getChildAt(1)).getText().toString());
	}

	@Test
	public void drawsEachOfTheFourChartsFromTheDatabase() {
		GraphicalView pie = chart();
		assertEquals("Pie", pie.type);
		// Six slices, one per category; the pie title holds the current month's total for 2014.
		assertEquals(6, ((CategorySeries) pie.dataset).values.size());
		assertEquals("Total expenses = " + db.DepTotforMonthYear(month, 2014), pie.renderer.settings.get("chartTitle"));

		screen.findViewById(R.id.page2).performClick();
		assertEquals(LineChart.TYPE, chart().type);
		XYMultipleSeriesDataset lines = (XYMultipleSeriesDataset) chart().dataset;
		assertEquals(6, lines.series.size());
		// Line i belongs to category id i + 1, and its point at index 5 is that category's June
		// 2014 total, so x indexes the month from 0.
		assertEquals("Car", lines.series.get(1).title);
		assertEquals(db.getSelectedDepenseCategory(5, 2014, 2), lines.series.get(1).ys.get(5), 0.001);

		screen.findViewById(R.id.page3).performClick();
		assertEquals(BarChart.Type.DEFAULT, chart().type);
		assertEquals(6, ((XYMultipleSeriesDataset) chart().dataset).series.size());

		screen.findViewById(R.id.page4).performClick();
		// The combined chart is one bar series followed by two line series.
		assertArrayEquals(new String[] { BarChart.TYPE, LineChart.TYPE, LineChart.TYPE }, (String[]) chart().type);
		XYMultipleSeriesDataset combined = (XYMultipleSeriesDataset) chart().dataset;
		// Series 0 holds each month's expense total, indexed by month.
		assertEquals(db.DepTotforMonthYear(3, 2014), combined.series.get(0).ys.get(3), 0.001);
		assertEquals(1000, combined.series.get(1).ys.get(3), 0);
	}

	@Test
	public void drawsMoreSlicesBarsAndLinesThanThereAreColours() {
		// Fifteen more categories, ids 7 to 21, each with an expense equal to its id in the
		// current month of 2014, give 21 slices, bars and lines in all.
		for (int i = 7; i <= 21; i++) {
			db.addCateg(new CategorieCl("Category " + i), RuntimeEnvironment.getApplication());
			db.addDepense(new DepenseCL(i, month, 2014, i));
		}
		// Clicking page1 again redraws the pie from the enlarged data.
		screen.findViewById(R.id.page1).performClick();
		assertEquals(21, ((CategorySeries) chart().dataset).values.size());
		screen.findViewById(R.id.page3).performClick();
		assertEquals(21, ((XYMultipleSeriesDataset) chart().dataset).series.size());
		screen.findViewById(R.id.page2).performClick();
		assertEquals(21, ((XYMultipleSeriesDataset) chart().dataset).series.size());
	}

	@Test
	public void switchesMonthAndYearAndTellsOfAnEmptyMonth() {
		assertTrue(shows(R.id.textSwitcher1, "2014"));
		// buttonStop moves one month on, wrapping from December (11) to January (0), and the pie
		// title follows the new month.
		screen.findViewById(R.id.buttonStop).performClick();
		int next = (month + 1) % 12;
		assertTrue(shows(R.id.textSwitcher, screen.listofmonths.get(next)));
		assertEquals("Total expenses = " + db.DepTotforMonthYear(next, 2014), chart().renderer.settings.get("chartTitle"));

		// buttonStop1 moves back one year to 2013, where the screen finds no data, shows a toast
		// and hides the chart layout.
		screen.findViewById(R.id.buttonStop1).performClick();
		assertTrue(shows(R.id.textSwitcher1, "2013"));
		assertEquals("There is no data with these entries", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, charts.getVisibility());
	}
}
