/*
 * Shows expense and income charts for a chosen month and year, read through CategoriesDAO.
 * onCreate binds the buttons and fills the year list, and every button then changes one piece of
 * shared state before calling results(x, y). That state is the month index x, the year index y
 * into listofstringyear, and the chart type in pagenumber. results checks that the selected month
 * has data and hands off to selecttypeofchar, whose builder clears chartContainer and adds a new
 * achartengine view. fulllistofyear must run before anything reads listofstringyear, since the
 * year string is parsed from it on every query.
 */
package com.example.ischedule;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint.Align;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.calmebex.DATA.CategoriesDAO;
import com.calmebex.classe.CategorieCl;
import com.calmebex.classe.DepenseCL;
import com.calmebex.classe.IncomeCL;
import com.ralvavik.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.chart.LineChart;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class Visualise extends Activity {
	Button btnprevmonth;
	Button btnnextmonth;
	Button btnprevyear;
	Button btnnextyear;
	Button btnpie;
	Button btnline;
	Button btnbar;
	Button btncombine;
	float SCREEN_DENSITY;
	LinearLayout chartContainer;
	Context mContext;
	/**
	 * Filled by fulllistofyear from db.getAllIncomes; only its years are read here.
	 */
	List<IncomeCL> listofincome;
	Animation out;
	Animation in;
	/**
	 * Never shown on screen; lbl and ttl exist so that their scaled-pixel sizes can be read back
	 * as pixel text sizes for the charts.
	 */
	TextView lbl;
	TextView ttl;
	/**
	 * Visible for the pie and bar pages and hidden by the line and combined builders.
	 */
	View viewcache;
	/**
	 * Series take the colour at their own index, starting again from the first after the 20
	 * entries here.
	 */
	int[] colors = new int[] { 0xBCFF0000, 0xBC00FF00, 0xBC0000FF,
			0xBCFFFF00, 0xBCCCEEFF, 0xBC000000, 0xBCFE2E64, 0xBCFE2EF7,
			0xBC9A2EFE, 0xBC2E64FE, 0xBC2EFE9A, 0xBC64FE2E, 0xBCFE9A2E,
			0xBCFE642E, 0xBC8A4B08, 0xBC088A85, 0xBC424242, 0xBC8A0829,
			0xBC08088A, 0xBC868A08 };
	/**
	 * mSwitcher shows the month name for x, and mSwitcher1 shows the year string for y.
	 */
	private TextSwitcher mSwitcher;
	private TextSwitcher mSwitcher1;
	/**
	 * Chart type: 1 pie, 2 bar, 3 line, 4 combined, matched in selecttypeofchar.
	 */
	int pagenumber = 1;

	ArrayList<String> listofmonths = new ArrayList<String>(Arrays.asList(
			"January", "February", "March", "April", "May", "June", "July",
			"August", "September", "October", "November", "December"));
	ArrayList<String> listofmonthsshort = new ArrayList<String>(Arrays.asList(
			"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep",
			"Oct", "Nov", "Dec"));
	/**
	 * Distinct years as strings, newest first, so index 0 is the latest year with data.
	 */
	ArrayList<String> listofstringyear = new ArrayList<String>();

	/**
	 * x is the month index from 0 to 11, matching listofmonths; y indexes listofstringyear.
	 */
	int x = 0;
	int y = 0;

	Date date;

	/**
	 * Built at field initialisation with the activity as its context, so it exists before onCreate
	 * runs.
	 */
	CategoriesDAO db = new CategoriesDAO(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.visualise);
		mContext = this;
		date = new Date();
		// Date.getMonth is zero-based, so it indexes listofmonths directly, for example 0 for
		// January.
		x = date.getMonth();
		// Index 0 is the newest year because fulllistofyear sorts the list in descending order.
		y = 0;
		lbl = new TextView(this);
		ttl = new TextView(this);
		SCREEN_DENSITY = getResources().getDisplayMetrics().density;
		// The sizes are set in sp; getTextSize later returns them in pixels, already scaled for
		// the device.
		lbl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		ttl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		btnprevmonth = (Button) findViewById(R.id.buttonStart);
		btnnextmonth = (Button) findViewById(R.id.buttonStop);
		btnprevyear = (Button) findViewById(R.id.buttonStart1);
		btnnextyear = (Button) findViewById(R.id.buttonStop1);
		btnpie = (Button) findViewById(R.id.page1);
		btnline = (Button) findViewById(R.id.page2);
		btnbar = (Button) findViewById(R.id.page3);
		btncombine = (Button) findViewById(R.id.page4);
		viewcache = findViewById(R.id.lineracacher);
		// Marks the pie page as selected to match the starting pagenumber of 1.
		btnpie.setPressed(true);
		in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		out = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
		chartContainer = (LinearLayout) findViewById(R.id.Chart_layout);

		// Must come before results and before mSwitcher1.setText, because both read
		// listofstringyear at index y and fail on an empty list.
		fulllistofyear();
		results(x, y);
		mSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher);
		mSwitcher1 = (TextSwitcher) findViewById(R.id.textSwitcher1);
		// Each TextSwitcher needs its factory before setText, because setText writes into the
		// child views the factory creates.
		mSwitcher.setFactory(new ViewSwitcher.ViewFactory() {

			@Override
			public View makeView() {
				TextView myText = new TextView(getApplicationContext());
				myText.setGravity(Gravity.CENTER);
				myText.setTextSize(30);
				// Alpha 100 of 255 gives semi-transparent white text.
				myText.setTextColor(Color.argb(100, 255, 255, 255));
				return myText;
			}
		});
		mSwitcher1.setFactory(new ViewSwitcher.ViewFactory() {

			@Override
			public View makeView() {
				TextView myText = new TextView(getApplicationContext());
				myText.setGravity(Gravity.CENTER);
				myText.setTextSize(30);
				myText.setTextColor(Color.argb(100, 255, 255, 255));
				return myText;
			}
		});
		mSwitcher.setText(listofmonths.get(x));
		mSwitcher1.setText(listofstringyear.get(y));

		/*
		 * This functions are for changinge pages/ types of charts and then they
		 * perfrom a refresh of the data
		 */
		btnpie.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Pressed states are set by hand on all four buttons, so exactly one page button
				// looks selected; pagenumber then picks the builder inside results.
				btnpie.setPressed(true);
				btnline.setPressed(false);
				btnbar.setPressed(false);
				btncombine.setPressed(false);
				pagenumber = 1;
				results(x, y);
			}
		});
		btncombine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btncombine.setPressed(true);
				btnpie.setPressed(false);
				btnline.setPressed(false);
				btnbar.setPressed(false);
				pagenumber = 4;
				results(x, y);
			}
		});
		btnline.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnline.setPressed(true);
				btnpie.setPressed(false);
				btnbar.setPressed(false);
				btncombine.setPressed(false);
				pagenumber = 3;
				results(x, y);
			}
		});
		btnbar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnbar.setPressed(true);
				btnpie.setPressed(false);
				btnline.setPressed(false);
				btncombine.setPressed(false);
				pagenumber = 2;
				results(x, y);
			}
		});
		/* These function are for chaning the date of the data that is displayed */
		btnprevmonth.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// The animations are set before the index changes, so the new month name fades in
				// while the old one fades out; results then reads the updated x.
				mSwitcher.setOutAnimation(out);
				mSwitcher.setInAnimation(in);
				updateTextSwitcherback();
				results(x, y);
			}
		});
		btnnextmonth.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				mSwitcher.setInAnimation(in);
				mSwitcher.setOutAnimation(out);
				updateTextSwitcherforward();
				results(x, y);
			}
		});
		/*
		 * These switch the displayed year
		 */
		btnprevyear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same pattern as the month buttons, but it moves y through the available years,
				// and the chart is rebuilt for the new year.
				mSwitcher1.setOutAnimation(out);
				mSwitcher1.setInAnimation(in);
				updateTextSwitcherback1();
				results(x, y);
			}
		});
		btnnextyear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				mSwitcher1.setInAnimation(in);
				mSwitcher1.setOutAnimation(out);
				updateTextSwitcherforward1();
				results(x, y);
			}
		});
	}

	/*
	 * Switches for the first control using the months, wrapping around at the
	 * ends of the year
	 */
	private void updateTextSwitcherforward() {
		// Wraps from December back to January; for example, x = 11 becomes 12 and then resets to
		// 0.
		x++;
		if (x > 11) {
			x = 0;
		}
		mSwitcher.setText(listofmonths.get(x));
	}

	private void updateTextSwitcherback() {
		// Wraps from January to December: 0 becomes -1 and then resets to 11.
		x--;
		if (x < 0) {
			x = 11;
		}
		mSwitcher.setText(listofmonths.get(x));
	}

	/*
	 * Switches for the second control depending on which years you have
	 */
	private void updateTextSwitcherforward1() {
		// Wraps past the last year, which is the oldest, back to index 0. With one year, y stays
		// at 0.
		y++;
		if (y > listofstringyear.size() - 1) {
			y = 0;
		}
		mSwitcher1.setText(listofstringyear.get(y));
	}

	private void updateTextSwitcherback1() {
		// Going back from index 0 lands on the last index, which is the oldest year.
		y--;
		if (y < 0) {
			y = listofstringyear.size() - 1;
		}
		mSwitcher1.setText(listofstringyear.get(y));
	}

	/*
	 * Puts all the years that are present in the database into a string so that
	 * you have all the years in the switcher, newest first. Falls back to the
	 * current year when there is none.
	 */
	public void fulllistofyear() {
		// Cleared first, so repeated calls do not stack duplicate years.
		listofstringyear.clear();
		listofincome = db.getAllIncomes();
		// This loop's local x shadows the month field, so the selected month is left unchanged.
		for (int x = 0; x < listofincome.size(); x++) {
			listofstringyear.add("" + listofincome.get(x).getYear());
		}
		// The HashSet removes duplicate years and loses the order, which the sort then restores.
		// Years stored as 2013, 2014, 2014 become {2013, 2014}, sort to ["2013", "2014"] and
		// reverse to ["2014", "2013"]. Plain string order matches numeric order only while all
		// years have the same number of digits.
		HashSet<String> hs = new HashSet<String>();
		hs.addAll(listofstringyear);
		listofstringyear.clear();
		listofstringyear.addAll(hs);
		Collections.sort(listofstringyear);
		Collections.reverse(listofstringyear);

		// The fallback keeps the list non-empty, so index 0 and Integer.parseInt in results always
		// have a value to read.
		if (listofstringyear.isEmpty()) {
			Calendar cal = Calendar.getInstance();
			listofstringyear.add("" + cal.get(Calendar.YEAR));

		}
	}

	/***********************************************************************************
	 * Create some dummy data to debug the programm
	 **********************************************************************************/
	public void addIncomestoDB() {
		for (int i = 0; i < 12; i++) {
			Random rand = new Random();
			// nextInt(151) returns 0 to 150, so adding 50 gives 50 to 200 inclusive.
			int randomNum = rand.nextInt((200 - 50) + 1) + 50;
			// One income per month index, 0 to 11, all in 2014, with 1000 as the first constructor
			// value.
			IncomeCL cc = new IncomeCL(1000, randomNum, 0, i, 2014);
			db.addIncome(cc);
		}
	}

	public void adddepensessDB() {
		for (int i = 0; i < 12; i++) {
			// 12 months times j from 1 to 6 gives 72 expense rows for 2014, each with a random
			// value from 50 to 250.
			for (int j = 1; j < 7; j++) {
				Random rand = new Random();
				int randomNum = rand.nextInt((250 - 50) + 1) + 50;
				DepenseCL da1 = new DepenseCL(randomNum, i, 2014, j);
				db.addDepense(da1);
			}
		}
	}

	/*
	 * Method select the chart type depending on the selection of the user It
	 * does the check for data before the selection
	 */
	public void results(int x, int y) {
		// The data check looks at the selected month even for the line and combined pages, which
		// cover the whole year. So those charts appear only when month x itself has expenses and
		// an income record.
		if (db.getSelectedDepense(x, Integer.parseInt(listofstringyear.get(y)))
				.isEmpty()
				|| db.getIncomebymonthandyear(x,
						Integer.parseInt(listofstringyear.get(y))) == null) {
			Toast.makeText(this, "There is no data with these entries",
					Toast.LENGTH_SHORT).show();
			// Only hides the container; the old chart stays inside it until the next builder calls
			// removeAllViews.
			chartContainer.setVisibility(View.INVISIBLE);
		} else {
			// The builders read the fields x and y rather than these parameters; every call shown
			// passes the fields unchanged.
			selecttypeofchar(pagenumber);
		}
	}

	public void selecttypeofchar(int page) {
		// Any page value other than 1 to 4 builds nothing and leaves the current chart in place.
		if (page == 1) {
			CreatePieChart();
			viewcache.setVisibility(View.VISIBLE);
		} else if (page == 2) {
			createbarchart();
			viewcache.setVisibility(View.VISIBLE);
		} else if (page == 3) {
			// The line and combined builders hide viewcache themselves, so only pages 1 and 2 set
			// it visible here.
			linechar();
		} else if (page == 4) {
			combinedchart();
		}
	}

	/*
	 * Pie chart of the selected month's expenses by category, with the total
	 * in the title
	 */
	private void CreatePieChart() {
		// Each expense row becomes its own slice, named after its category through db.getCateg.
		// Two rows with the same category give two slices with the same label.
		List<DepenseCL> depense = db.getSelectedDepense(x,
				Integer.parseInt(listofstringyear.get(y)));
		CategorySeries distributionSeries = new CategorySeries(
				"Mobile Platforms");

		String[] code = new String[depense.size()];
		double[] distribution = new double[depense.size()];
		float s = 0;
		for (int i = 0; i < depense.size(); i++) {
			code[i] = (db.getCateg(depense.get(i).getCategorie()))
					.getNamecateg();
			distribution[i] = depense.get(i).getMontantdep();
			distributionSeries.add(code[i], distribution[i]);
			// The total is summed as a float over the raw amounts, not the rounded ones.
			s = s + depense.get(i).getMontantdep();
		}

		DefaultRenderer defaultRenderer = new DefaultRenderer();

		for (int i = 0; i < distribution.length; i++) {
			SimpleSeriesRenderer seriesRenderer = new SimpleSeriesRenderer();
			// One renderer per slice, in the same order as the series entries, because
			// achartengine pairs them by index.
			seriesRenderer.setColor(colors[i % colors.length]);
			defaultRenderer.addSeriesRenderer(seriesRenderer);
		}
		defaultRenderer.setLabelsTextSize(lbl.getTextSize());
		defaultRenderer.setLegendTextSize(lbl.getTextSize());
		// Rounds to three decimals: 123.45678 becomes 123457 after the multiply and round, then
		// 123.457.
		float c = Math.round(s * 1000) / 1000f;
		defaultRenderer.setChartTitle("Total expenses = " + c);
		defaultRenderer.setChartTitleTextSize(ttl.getTextSize());
		defaultRenderer.setZoomButtonsVisible(false);

		// The previous chart view is removed first, so the container never holds two charts.
		chartContainer.removeAllViews();
		chartContainer.setVisibility(View.VISIBLE);
		GraphicalView chartView = ChartFactory.getPieChartView(
				getBaseContext(), distributionSeries, defaultRenderer);
		chartContainer.addView(chartView);
	}

	/*
	 * Bar chart of the selected month's expenses per category; the y axis
	 * reaches 3 above the largest value
	 */
	public void createbarchart() {
		float s = 0;
		// The margin values are converted from dp to pixels by conv; at density 2, conv(30) gives
		// 60 px.
		int margins[] = new int[] { conv(30), conv(20), conv(30), 0 };
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
		List<DepenseCL> depense = db.getSelectedDepense(x,
				Integer.parseInt(listofstringyear.get(y)));
		float max = 0;
		// Each expense is a separate series with one point at x = i. This gives every bar its own
		// colour from colors and its own legend entry.
		for (int i = 0; i < depense.size(); i++) {
			XYSeries expenseSeries = new XYSeries(""
					+ db.getCateg(depense.get(i).getCategorie()).getNamecateg());
			// The amount is kept to three decimals: 12.34567 becomes 12346 and is plotted as
			// 12.346. max tracks the largest plotted value.
			double a = Math.round(depense.get(i).getMontantdep() * 1000);
			if (a / 1000.0 > max) {
				max = (float) a / 1000f;
			}
			expenseSeries.add(i, a / 1000.0);
			dataset.addSeries(expenseSeries);
			s = s + depense.get(i).getMontantdep();

			XYSeriesRenderer expenseRenderer = new XYSeriesRenderer();
			expenseRenderer.setColor(colors[i % colors.length]);
			expenseRenderer.setFillPoints(true);
			expenseRenderer.setDisplayChartValues(true);
			expenseRenderer.setChartValuesTextAlign(Align.CENTER);
			// Label for the X values
			multiRenderer.addXTextLabel(i, db
					.getCateg(depense.get(i).getCategorie()).getNamecateg());
			multiRenderer.addSeriesRenderer(expenseRenderer);
		}
		multiRenderer.setLegendTextSize(lbl.getTextSize());
		multiRenderer.setLabelsTextSize(lbl.getTextSize());
		multiRenderer.setChartValuesTextSize(lbl.getTextSize());
		multiRenderer.setShowGridX(true);
		multiRenderer.setShowGridY(true);
		//Modiy XAxisMin in order to get the margins for the first and last values
		multiRenderer.setXAxisMin(-0.5);
		multiRenderer.setXAxisMax(depense.size() + 0.5);
		// Adds 3 units of headroom above the tallest bar so its value label fits; a largest bar of
		// 180.5 gives a top of 183.5.
		multiRenderer.setYAxisMax(max + 3);
		// Alpha 1 makes the margin area almost fully transparent.
		multiRenderer.setMarginsColor(Color.argb(0x01, 0, 0, 0x00));
		float b = Math.round(s * 1000) / 1000f;
		multiRenderer.setChartTitle("Total expenses = " + b);
		multiRenderer.setChartTitleTextSize(ttl.getTextSize());
		multiRenderer.setDisplayChartValues(true);
		multiRenderer.setYLabelsAlign(Align.CENTER);
		multiRenderer.setXLabels(0);
		multiRenderer.setZoomButtonsVisible(false);
		// Margins are only applied at a density of 1 or above

		if (getResources().getDisplayMetrics().density >= 1) {
			multiRenderer.setMargins(margins);
		}
		chartContainer.removeAllViews();
		chartContainer.setVisibility(View.VISIBLE);

		GraphicalView chartView = ChartFactory.getBarChartView(
				getBaseContext(), dataset, multiRenderer,
				org.achartengine.chart.BarChart.Type.DEFAULT);
		chartContainer.addView(chartView);
	}

	/*
	 * Line chart of the selected year's monthly expenses, one line per category
	 */
	public void linechar() {
		List<CategorieCl> categline = db.getAllCategs();
		int margins[] = new int[] { conv(30), conv(20), conv(30), 0 };
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();

		// Each category gets one line with twelve monthly points, so this loop makes categories
		// times 12 DAO queries.
		for (int i = 0; i < categline.size(); i++) {
			XYSeries series = new XYSeries(categline.get(i).getNamecateg());
			for (int k = 0; k < 12; k++) {
				double a = Math
						.round(db.getSelectedDepenseCategory(k,
								Integer.parseInt(listofstringyear.get(y)),
								categline.get(i).getIdcateg()) * 1000);
				series.add(k, a / 1000.0);
				// The same twelve month labels are written again for each category, each time
				// overwriting the earlier ones at the same x.
				renderer.addXTextLabel(k, listofmonthsshort.get(k));
			}
			
			dataset.addSeries(series);
			XYSeriesRenderer r = new XYSeriesRenderer();
			r.setColor(colors[i % colors.length]);
			r.setPointStyle(PointStyle.CIRCLE);
			r.setChartValuesTextSize(lbl.getTextSize());
			r.setFillBelowLine(false);
			r.setFillPoints(true);
			r.setLineWidth(3);
			renderer.addSeriesRenderer(r);
		}
		renderer.setLabelsTextSize(lbl.getTextSize());
		renderer.setLegendTextSize(lbl.getTextSize());
		renderer.setDisplayChartValues(true);
		renderer.setChartTitle("Annual expenses by category");
		renderer.setChartTitleTextSize(ttl.getTextSize());
		renderer.setApplyBackgroundColor(false);
		renderer.setMarginsColor(Color.argb(0x01, 0, 0, 0x00));
		renderer.setFitLegend(false);
		renderer.setAxesColor(Color.WHITE);
		renderer.setShowGrid(true);
		renderer.setXLabels(0);
		// The range of -2 to 13 around months 0 to 11 leaves room for the labels and values at the
		// first and last points.
		renderer.setXAxisMin(-2);
		renderer.setYLabelsAlign(Align.CENTER);
		renderer.setXAxisMax(13);
		renderer.setZoomButtonsVisible(true);
		renderer.setZoomEnabled(true);
		// The y axis is pinned to 0, so zooming or scaling does not show negative values.
		renderer.setYAxisMin(0);
		// Margins are only applied at a density of 1 or above
		if (getResources().getDisplayMetrics().density >= 1) {
			renderer.setMargins(margins);
		}
		chartContainer.removeAllViews();
		chartContainer.setVisibility(View.VISIBLE);
		viewcache.setVisibility(View.INVISIBLE);
		// This view uses the activity as its context, while the pie and bar views use
		// getBaseContext.
		GraphicalView chartView = ChartFactory.getLineChartView(this, dataset,
				renderer);
		chartContainer.addView(chartView);
	}

	/*
	 * Combinedchart consists in using a BarChart for the monthly total expense
	 * as well as line charts for the monthly income and the sum of the
	 * additional and monthly income
	 */
	public void combinedchart() {
		int margins[] = new int[] { conv(30), conv(20), conv(30), 0 };
		XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
		XYSeries expenseSeries = new XYSeries("Total expense");
		XYSeries lineseries = new XYSeries("Monthly Income");
		XYSeries lineseriesadd = new XYSeries("Monthly +Additional Income");
		// Runs once for each of the twelve months of the selected year, so every month needs an
		// income record from getIncomebymonthandyear.
		for (int i = 0; i < listofmonthsshort.size(); i++) {
			double a = Math.round(db.DepTotforMonthYear(i,
					Integer.parseInt(listofstringyear.get(y))) * 1000);
			expenseSeries.add(i, a / 1000);
			multiRenderer.addXTextLabel(i, listofmonthsshort.get(i));
			// The income record is fetched again for each of the three values, so each month makes
			// three income queries besides the expense total.
			double b = Math.round(db.getIncomebymonthandyear(i,
					Integer.parseInt(listofstringyear.get(y)))
					.getMonthlyincome() * 1000);
			lineseries.add(i, b / 1000);
			float monthlyincome = db.getIncomebymonthandyear(i,
					Integer.parseInt(listofstringyear.get(y))).getMonthlyincome();
			// The upper line is additional plus monthly income; for monthly 1000 and additional
			// 150 it plots 1150.
			double c = Math.round((db.getIncomebymonthandyear(i,
					Integer.parseInt(listofstringyear.get(y)))
					.getAdditionalincome()+monthlyincome)* 1000);
			lineseriesadd.add(i, c / 1000);
		}

		XYMultipleSeriesDataset multiSeries = new XYMultipleSeriesDataset();
		// The order of the series must match both the renderer order and the chart-type array
		// below: bar first, then the two lines.
		multiSeries.addSeries(expenseSeries);
		multiSeries.addSeries(lineseries);
		multiSeries.addSeries(lineseriesadd);
		XYSeriesRenderer expenseBarRenderer = new XYSeriesRenderer();
		expenseBarRenderer.setColor(Color.argb(0xc8, 0x00, 0xf4, 0x00));
		expenseBarRenderer.setFillPoints(true);
		expenseBarRenderer.setLineWidth(1);
		expenseBarRenderer.setChartValuesTextAlign(Align.CENTER);

		expenseBarRenderer.setChartValuesTextSize(lbl.getTextSize());
		expenseBarRenderer.setDisplayChartValues(true);
		XYSeriesRenderer incomeLineRenderer = new XYSeriesRenderer();
		incomeLineRenderer.setColor(Color.argb(0xf4, 0xff, 0xff, 0x00));
		incomeLineRenderer.setFillPoints(true);
		incomeLineRenderer.setLineWidth(3);
		incomeLineRenderer.setChartValuesTextAlign(Align.CENTER);
		incomeLineRenderer.setDisplayChartValues(true);
		expenseBarRenderer.setChartValuesTextSize(lbl.getTextSize());
		incomeLineRenderer.setPointStyle(PointStyle.CIRCLE);
		XYSeriesRenderer addincomeLineRenderer= new XYSeriesRenderer();
		addincomeLineRenderer.setColor(Color.argb(0xc8, 0xff, 0xa5, 0x00));
		addincomeLineRenderer.setFillPoints(true);
		addincomeLineRenderer.setLineWidth(3);
		addincomeLineRenderer.setChartValuesTextAlign(Align.CENTER);
		addincomeLineRenderer.setDisplayChartValues(true);
		addincomeLineRenderer.setChartValuesTextSize(lbl.getTextSize());
		addincomeLineRenderer.setPointStyle(PointStyle.CIRCLE);
		
		
		multiRenderer.setChartTitle("Income Vs Expense");
		multiRenderer.setChartTitleTextSize(ttl.getTextSize());
		multiRenderer.setXAxisMin(-2);
		// The axis stops at 12, just past the last month index of 11, and the minimum of -2 leaves
		// space before January.
		multiRenderer.setXAxisMax(12);
		multiRenderer.setYAxisMin(0);
		if (getResources().getDisplayMetrics().density >= 1) {
			multiRenderer.setMargins(margins);
		}
		multiRenderer.setYLabelsAlign(Align.CENTER);
		// In achartengine, bar spacing is a fraction of the bar width, so 3 makes the bars narrow
		// with wide gaps.
		multiRenderer.setBarSpacing(3);
		multiRenderer.setPanEnabled(false);
		multiRenderer.setXLabels(0);
		multiRenderer.setZoomButtonsVisible(false);
		multiRenderer.setApplyBackgroundColor(false);
		multiRenderer.setMarginsColor(Color.argb(0x01, 0, 0, 0x00));

		multiRenderer.addSeriesRenderer(expenseBarRenderer);

		multiRenderer.addSeriesRenderer(incomeLineRenderer);
		multiRenderer.addSeriesRenderer(addincomeLineRenderer);
		multiRenderer.setLegendTextSize(lbl.getTextSize());
		multiRenderer.setLabelsTextSize(lbl.getTextSize());
		multiRenderer.setChartValuesTextSize(lbl.getTextSize());

		multiRenderer.setDisplayChartValues(true);
		multiRenderer.setShowGrid(true);

		chartContainer.removeAllViews();
		viewcache.setVisibility(View.INVISIBLE);
		chartContainer.setVisibility(View.VISIBLE);
		// Index 0 of the type array draws expenseSeries as bars, and indexes 1 and 2 draw the two
		// income series as lines.
		GraphicalView sChartView = ChartFactory.getCombinedXYChartView(
				getApplicationContext(), multiSeries, multiRenderer,
				new String[] { BarChart.TYPE, LineChart.TYPE,LineChart.TYPE });

		chartContainer.addView(sChartView);

	}

	// Converts dp to pixels
	public int conv(float dps) {
		// Adding 0.5 before the int cast rounds to the nearest pixel: 30 dp at density 2.75 is
		// 82.5 + 0.5 = 83 px.
		return (int) (dps * getBaseContext().getResources()
				.getDisplayMetrics().density + 0.5f);
	}
}
