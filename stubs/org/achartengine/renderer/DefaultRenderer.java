// Stand-in for AChartEngine, which no registry reached here serves: only what Visualise calls.
// Keeps its series renderers, and each value set on it in settings, under the setter's name.
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultRenderer {

	public final List<SimpleSeriesRenderer> seriesRenderers = new ArrayList<SimpleSeriesRenderer>();
	public final Map<String, Object> settings = new HashMap<String, Object>();

	public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
		seriesRenderers.add(renderer);
	}

	public void setChartTitle(String title) {
		settings.put("chartTitle", title);
	}

	public void setChartTitleTextSize(float size) {
		settings.put("chartTitleTextSize", size);
	}

	public void setLabelsTextSize(float size) {
		settings.put("labelsTextSize", size);
	}

	public void setLegendTextSize(float size) {
		settings.put("legendTextSize", size);
	}

	public void setZoomButtonsVisible(boolean visible) {
		settings.put("zoomButtonsVisible", visible);
	}
}
