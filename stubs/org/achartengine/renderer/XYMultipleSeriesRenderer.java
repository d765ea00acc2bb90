// Stand-in for AChartEngine, which no registry reached here serves: only what Visualise calls.
// Keeps its x text labels, and each value set on it in settings, under the setter's name.
package org.achartengine.renderer;

import android.graphics.Paint.Align;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike AChartEngine, setters here only record values and nothing is ever drawn or checked;
 * setShowGrid stores its own entry rather than also setting the x and y grid flags as the library
 * does.
 */
public class XYMultipleSeriesRenderer extends DefaultRenderer {

	public final Map<Double, String> xTextLabels = new HashMap<Double, String>();

	public void addXTextLabel(double x, String text) {
		xTextLabels.put(x, text);
	}

	public void setXAxisMin(double min) {
		settings.put("xAxisMin", min);
	}

	public void setXAxisMax(double max) {
		settings.put("xAxisMax", max);
	}

	public void setYAxisMin(double min) {
		settings.put("yAxisMin", min);
	}

	public void setYAxisMax(double max) {
		settings.put("yAxisMax", max);
	}

	public void setXLabels(int labels) {
		settings.put("xLabels", labels);
	}

	public void setYLabelsAlign(Align align) {
		settings.put("yLabelsAlign", align);
	}

	public void setMargins(int[] margins) {
		settings.put("margins", margins);
	}

	public void setMarginsColor(int color) {
		settings.put("marginsColor", color);
	}

	public void setAxesColor(int color) {
		settings.put("axesColor", color);
	}

	public void setApplyBackgroundColor(boolean apply) {
		settings.put("applyBackgroundColor", apply);
	}

	public void setShowGrid(boolean show) {
		settings.put("showGrid", show);
	}

	public void setShowGridX(boolean show) {
		settings.put("showGridX", show);
	}

	public void setShowGridY(boolean show) {
		settings.put("showGridY", show);
	}

	public void setDisplayChartValues(boolean display) {
		settings.put("displayChartValues", display);
	}

	public void setChartValuesTextSize(float size) {
		settings.put("chartValuesTextSize", size);
	}

	public void setBarSpacing(double spacing) {
		settings.put("barSpacing", spacing);
	}

	public void setFitLegend(boolean fit) {
		settings.put("fitLegend", fit);
	}

	public void setZoomEnabled(boolean enabled) {
		settings.put("zoomEnabled", enabled);
	}

	public void setPanEnabled(boolean enabled) {
		settings.put("panEnabled", enabled);
	}
}
