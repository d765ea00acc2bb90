// Stand-in for AChartEngine, which no registry reached here serves: only what Visualise calls.
// Keeps each value set on it in settings, under the setter's name.
package org.achartengine.renderer;

import java.util.HashMap;
import java.util.Map;

public class SimpleSeriesRenderer {

	public final Map<String, Object> settings = new HashMap<String, Object>();

	public void setColor(int color) {
		settings.put("color", color);
	}
}
