package com.jidesoft.chart.render;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.model.ChartPoint;
import com.jidesoft.chart.model.Chartable;
import com.jidesoft.chart.model.Highlight;
import com.jidesoft.chart.style.ChartStyle;
import com.jidesoft.chart.style.PointStyle;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the renderers that draw the segments of a pie chart: one segment a point, keeping the
 * shape painted for each point.
 */
public abstract class AbstractPieSegmentRenderer {
	public static int c;

	/** The outline colour of the segments under the mouse. */
	protected Color rolloverColor = Color.yellow;

	/** The shapes painted by the last render, each with its point. */
	private Map<Shape, Chartable> segmentShapes = new LinkedHashMap<Shape, Chartable>();

	/**
	 * Renders the segments of the pie.
	 *
	 * @param g          the Graphics object to draw with
	 * @param chart      the chart being drawn
	 * @param model      the pie point data to render
	 * @param center     the centre of the pie in pixels
	 * @param radius     the radius of the pie in pixels
	 * @param angles     the angles in degrees of each segment, summing to 360
	 * @param chartStyle the style to use to render the pie
	 */
	public abstract void renderSegments(Graphics g, Chart chart, ChartModel model, Point center, int radius, int[] angles, ChartStyle chartStyle);

	/**
	 * @return the shapes painted by the last render, each with the point it stands for
	 */
	public Map<Shape, Chartable> getSegmentShapes() {
		return segmentShapes;
	}

	/**
	 * Gets the colour of the point's highlight style; when several highlights have a style, the last
	 * one wins.
	 *
	 * @return the colour, or null when none of the point's highlights has a style
	 */
	protected Color getColor(Chart chart, ChartPoint point) {
		Color color = null;
		Collection<Highlight> highlights = point.getHighlights();
		if (highlights != null) {
			for (Highlight highlight : highlights) {
				PointStyle pointStyle = chart.getHighlightStyle(highlight);
				if (pointStyle != null) {
					color = pointStyle.getColor();
				}
			}
		}
		return color;
	}

	/**
	 * Writes the y value of each point just outside the ellipse of the given width and height, at
	 * the middle of its segment, in the chart's foreground colour.
	 */
	protected void renderLabels(Graphics g, Chart chart, ChartModel model, Point center, int width, int height, int[] data, ChartStyle style) {
		g.setColor(chart.getForeground());
		FontMetrics metrics = g.getFontMetrics();
		NumberFormat format = NumberFormat.getInstance();
		int angle = 0;
		for (int i = 0; i < data.length; i++) {
			double mid = Math.toRadians(angle + data[i] / 2.0);
			angle += data[i];
			String text = format.format(model.getPoint(i).getY().position());
			int x = (int) Math.round(center.x + (width / 2 + metrics.getHeight()) * Math.cos(mid));
			int y = (int) Math.round(center.y - (height / 2 + metrics.getHeight()) * Math.sin(mid));
			g.drawString(text, x - metrics.stringWidth(text) / 2, y + metrics.getAscent() / 2);
		}
	}

  /**
   * Outlines are drawn only for points whose rollover state equals selected: rollover points in
   * rolloverColor when true, the others in the background colour when false.
   */
  protected void renderOutlines(boolean selected, Graphics2D g, Chart chart, ChartModel model, Point center, int width, int height, int data[], ChartStyle style) {
		int cx = center.x;
		int cy = center.y;
		float sw = 2;
		int x0 = cx - width / 2;
		int y0 = cy - height / 2;
		int angle = 0;
		for (int i = 0; i < data.length; ++i) {
			ChartPoint point = (ChartPoint) model.getPoint(i);
			int v = data[i];
			// Integer mid angle, e.g. start 30 and span 45 give 52.
			int angleToDraw = angle + v / 2;

      // Uses the same 0.2 ratio as renderSegments, so outlines follow the pushed-out selected
      // segments.
      int xOffset = (int) (0.2 * width / 2);
      int yOffset = (int) (0.2 * height / 2);
      int dx = point.isHighlight(Highlight.selected) ? (int) (xOffset * Math.cos(Pie3DSegment.radians(angleToDraw))) : 0;
      int dy = point.isHighlight(Highlight.selected) ? -(int) (yOffset * Math.sin(Pie3DSegment.radians(angleToDraw))) : 0;

      g.translate(dx, dy);

      boolean rolloverFlag = point.isHighlight(Highlight.rollover);
			if (selected == rolloverFlag) {
				g.setColor(rolloverFlag ? rolloverColor : chart.getBackground());
				g.setStroke(new BasicStroke(sw, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND));
				g.drawLine(cx, cy, (int) Math.round(cx + width / 2 * Math.cos(Math.toRadians(angle))), (int) Math.round(cy - height / 2 * Math.sin(Math.toRadians(angle))));
				g.drawArc(x0, y0, width, height, angle, data[i]);
				angle += data[i];
				g.drawLine(cx, cy, (int) Math.round(cx + width / 2 * Math.cos(Math.toRadians(angle))), (int) Math.round(cy - height / 2 * Math.sin(Math.toRadians(angle))));
			}
			else {
				// The start angle must advance even when nothing is drawn, or later outlines would
				// be rotated.
				angle += data[i];
			}
      // Undo the offset so the next point is not shifted.
      g.translate(-dx, -dy);
    }
	}
}
