// Stand-in for AChartEngine, which no registry reached here serves: only what Visualise calls.
// Keeps the named values added to it, in order.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class CategorySeries {

	public final String title;
	public final List<String> categories = new ArrayList<String>();
	public final List<Double> values = new ArrayList<Double>();

	public CategorySeries(String title) {
		this.title = title;
	}

	public void add(String category, double value) {
		categories.add(category);
		values.add(value);
	}
}
