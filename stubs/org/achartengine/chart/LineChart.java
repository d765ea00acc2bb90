// Stand-in for AChartEngine, which no registry reached here serves: only what Visualise calls.
package org.achartengine.chart;

public class LineChart {

	public static final String TYPE = "Line";
}
