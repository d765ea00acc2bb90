// Stand-in for AChartEngine, which no registry reached here serves: only what Visualise calls.
// Keeps the points added to it, in order.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {

	public final String title;
	public final List<Double> xs = new ArrayList<Double>();
	public final List<Double> ys = new ArrayList<Double>();

	public XYSeries(String title) {
		this.title = title;
	}

	public void add(double x, double y) {
		xs.add(x);
		ys.add(y);
	}
}
