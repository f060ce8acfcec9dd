package com.jidesoft.chart.render;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.model.ChartPoint;
import com.jidesoft.chart.model.Highlight;
import com.jidesoft.chart.style.ChartStyle;
import com.jidesoft.chart.style.PointStyle;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.geom.Arc2D;
import java.util.Collection;
import java.util.logging.Logger;

/**
 * DefaultPieSegmentRenderer renders each segment of the PieChart
 */
public class DefaultPieSegmentRenderer extends AbstractPieSegmentRenderer {
	private static final Logger logger = Logger.getLogger(DefaultPieSegmentRenderer.class.getName());

	/**
	 * renders the pie as the sum of the steps returned by functions below.
	 *
	 * @param graphics     the Graphics object to draw with
	 * @param chart    the current Chart state
	 * @param model     the gives access to the pie point data to render
	 * @param center       the x,y coordinates in pixels of the pixel containing the center of the pie
	 * @param radius       the radius of the pie in pixels
	 * @param angles[]     the angles in degrees of each pie wedge
	 * @param chartStyle the style to use to render the pie
	 */
	@Override
	public void renderSegments(Graphics graphics, Chart chart, ChartModel model, Point center, int radius, int[] angles, ChartStyle chartStyle) {
		Graphics2D g2d = (Graphics2D) graphics;
		int centerX = center.x;
		int centerY = center.y;
		int diameter = 2 * radius;

		// Selected segments are pushed outward by 20% of the radius. For example, radius 100 moves
		// them 20 pixels.
		int separate = (int) (0.2 * radius);

		int x = centerX - radius;
		int y = centerY - radius;

		int degrees = 0;

		// The shape map is rebuilt on every render, so it only holds arcs from this pass.
		getSegmentShapes().clear();

		for (int i = 0; i < angles.length; i++) {
			// The model needs at least angles.length points, each a ChartPoint, or the lookup or
			// cast fails.
			ChartPoint point = (ChartPoint) model.getPoint(i);
			// A null style is replaced once with a blue style. That style is then reused for the
			// remaining segments, outlines and labels.
			if (chartStyle == null) {
				chartStyle = new ChartStyle(Color.blue);
			}
			g2d.setColor(chartStyle.getPointColor());

			Collection<Highlight> highlights = point.getHighlights();
			if (highlights != null) {
				// Each highlight with a style overrides the paint, so the last one iterated wins.
				for (Highlight highlight : highlights) {
					PointStyle pointStyle = (chart == null) ? null : chart.getHighlightStyle(highlight);
					if (pointStyle != null) {
						g2d.setPaint(highlightPaint(pointStyle, center, radius));
					}
				}
			}

			// Mid angle of the wedge. For example, degrees 90 and angle 60 give 120.
			int mid = degrees + (angles[i] / 2);

			// adjust location of selected segment
			int dx = (point.isHighlight(Highlight.selected) ? (int) (separate * Math.cos(Math.toRadians(mid))) : 0);
			// Negated because screen y grows downward while arc angles run counter-clockwise.
			int dy = (point.isHighlight(Highlight.selected) ? -(int) (separate * Math.sin(Math.toRadians(mid))) : 0);
			g2d.translate(dx, dy);

			Arc2D.Double arc = new Arc2D.Double(x, y, diameter, diameter, degrees, angles[i], Arc2D.PIE);
			// The stored arc has untranslated coordinates; a selected segment's offset exists only
			// in the graphics transform.
			getSegmentShapes().put(arc, point);

			g2d.fill(arc);

			// draw the line from the center to the end of the arc
			degrees += angles[i];
			g2d.drawLine(centerX, centerY, (int) Math.round(centerX + radius * Math.cos(Math.toRadians(degrees))),
					(int) Math.round(centerY - radius * Math.sin(Math.toRadians(degrees))));

			// The shift is undone so the next segment starts from the unshifted origin.
			g2d.translate(-dx, -dy);
		}

		// Outlines and labels are drawn after all fills so they lie on top.
		renderOutlines(false, g2d, chart, model, center, diameter, diameter, angles, chartStyle);
		renderOutlines(true, g2d, chart, model, center, diameter, diameter, angles, chartStyle);
		renderLabels(graphics, chart, model, center, diameter, diameter, angles, chartStyle);
	}

	private Paint highlightPaint(PointStyle pointStyle, Point center, int radius) {
		return pointStyle.getColor();
	}
}
