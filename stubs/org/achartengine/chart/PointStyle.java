// Stand-in for AChartEngine, which no registry reached here serves: only what Visualise calls.
package org.achartengine.chart;

public enum PointStyle {
	CIRCLE
}
