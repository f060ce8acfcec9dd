/*
 * Draws a series as a polyline through precomputed pixel coordinates, first filling the area
 * between the line and the x axis baseline when the style has a fill paint. The held Chart
 * supplies the x axis, the model's user-to-pixel transform and the pixel conversion, so it must be
 * set before renderLine is called; replacing it through setChart notifies listeners under the
 * "Chart" property. The fill is painted before the stroke so the line stays visible on top of it.
 */
package com.jidesoft.chart.render;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.UserToPixelTransform;
import com.jidesoft.chart.axis.Axis;
import com.jidesoft.chart.axis.AxisPlacement;
import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.style.ChartStyle;
import com.jidesoft.chart.style.LineStyle;
import com.jidesoft.range.Range;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * DefaultLineRenderer renders each line in the Chart's line model.
 *
 */
public class DefaultLineRenderer implements LineRenderer {
	public static final String PROPERTY_CHART = "Chart";

	private Chart chart;
	private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	public DefaultLineRenderer(Chart chart) {
		this.chart = chart;
	}

	public Chart getChart() {
		return chart;
	}

	/**
	 * @param chart the Chart the LineRenderer is rendering data for
	 */
	public void setChart(Chart chart) {
		Chart old = this.chart;
		this.chart = chart;
		changeSupport.firePropertyChange(PROPERTY_CHART, old, this.chart);
	}

	public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		changeSupport.addPropertyChangeListener(propertyChangeListener);
	}

	public void removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		changeSupport.removePropertyChangeListener(propertyChangeListener);
	}

	@Override
	public void renderLine(Graphics graphics, ChartModel model, int[] xArray, int[] yArray, ChartStyle chartStyle) {
		// Every axis and transform lookup below goes through the chart, so a renderer without one
		// fails at once instead of partway through drawing.
		if (this.chart == null) {
			throw new IllegalStateException("Chart property has not been set");
		}

		Graphics2D g2d = (Graphics2D) graphics;

		Axis xAxis = chart.getXAxis();

		if (chartStyle != null) {
			Paint fill = chartStyle.getLineStyle().getFill();
			if ((xArray.length > 0) && (fill != null)) {
				UserToPixelTransform tx = chart.getTransformForModel(model);
				Range xOutputRange = xAxis.getOutputRange();
				// The baseline sits at user y 0 unless the x axis is floating, in which case it
				// sits at the axis's floating position.
				double yVal = 0.0;
				if ((chart.getXAxis().getPlacement() == AxisPlacement.FLOATING)) {
					yVal = chart.getXAxis().getFloatingPosition();
				}

				// Only the y of p1 and p2 is used: the pixel row of the baseline at each end of
				// the x axis output range.
				Point p1 = chart.calculatePixelPoint(new Point2D.Double(xOutputRange.minimum(), yVal), tx);
				Point p2 = chart.calculatePixelPoint(new Point2D.Double(xOutputRange.maximum(), yVal), tx);
				// The polygon runs from the baseline under the first point, through each data
				// point, down to the baseline under the last point and back; e.g. xArray
				// {10,20,30} with the baseline at pixel row 100 gives (10,100), (10,y0), (20,y1),
				// (30,y2), (30,100), (10,100).
				GeneralPath fillPoly = new GeneralPath();
				fillPoly.moveTo(xArray[0], (float) p1.getY());

				for (int i = 0; i < xArray.length; i++) {
					// yArray is indexed with xArray's length, so it must hold at least as many
					// entries.
					fillPoly.lineTo(xArray[i], yArray[i]);
				}

				fillPoly.lineTo(xArray[xArray.length - 1], (float) p2.getY());
				fillPoly.lineTo(xArray[0], (float) p1.getY());

				g2d.setPaint(fill);
				g2d.fill(fillPoly);
			}
		}
		// With no style the line falls back to black and the default line stroke.
		Color color = (chartStyle == null) ? Color.black : chartStyle.getLineColor();
		g2d.setColor(color);

		BasicStroke stroke = (chartStyle == null) ? LineStyle.DEFAULT_STROKE : chartStyle.getLineStroke();
		g2d.setStroke(stroke);

		graphics.drawPolyline(xArray, yArray, xArray.length);
	}
}
