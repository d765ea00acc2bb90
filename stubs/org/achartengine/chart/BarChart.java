// Stand-in for AChartEngine, which no registry reached here serves: only what Visualise calls.
package org.achartengine.chart;

public class BarChart {

	public static final String TYPE = "Bar";

	public enum Type {
		DEFAULT
	}
}
