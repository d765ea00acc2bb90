// Stand-in for AChartEngine, which no registry reached here serves: only what Visualise calls.
// A plain View that holds the chart it was made for and draws nothing.
package org.achartengine;

import android.content.Context;
import android.view.View;

import org.achartengine.renderer.DefaultRenderer;

public class GraphicalView extends View {

	public final Object dataset;
	public final DefaultRenderer renderer;
	public final Object type;

	public GraphicalView(Context context, Object dataset, DefaultRenderer renderer, Object type) {
		super(context);
		this.dataset = dataset;
		this.renderer = renderer;
		this.type = type;
	}
}
