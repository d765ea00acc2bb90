// Stand-in for AChartEngine, which no registry reached here serves: only what Visualise calls.
// Keeps each value set on it in settings, under the setter's name.
package org.achartengine.renderer;

import android.graphics.Paint.Align;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer extends SimpleSeriesRenderer {

	public void setFillPoints(boolean fill) {
		settings.put("fillPoints", fill);
	}

	public void setFillBelowLine(boolean fill) {
		settings.put("fillBelowLine", fill);
	}

	public void setDisplayChartValues(boolean display) {
		settings.put("displayChartValues", display);
	}

	public void setChartValuesTextAlign(Align align) {
		settings.put("chartValuesTextAlign", align);
	}

	public void setChartValuesTextSize(float size) {
		settings.put("chartValuesTextSize", size);
	}

	public void setPointStyle(PointStyle style) {
		settings.put("pointStyle", style);
	}

	public void setLineWidth(float width) {
		settings.put("lineWidth", width);
	}
}
