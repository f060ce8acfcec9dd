/*
 * Draws one data point's marker centred on pixel (x, y) in the style's point colour, with the
 * shape picked by pointShape. The marker size comes from the style, except for 3D points, where
 * the z position sets it instead.
 */
package com.jidesoft.chart.render;

import com.jidesoft.chart.PointShape;
import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.model.Chartable;
import com.jidesoft.chart.model.Chartable3D;
import com.jidesoft.chart.style.ChartStyle;
import com.jidesoft.chart.util.ShapeFactory;

import java.awt.Graphics;

/**
 * DefaultPointRenderer renders points for Chart.
 */
public class DefaultPointRenderer implements PointRenderer {
	@Override
	public void renderPoint(Graphics graphics, ChartModel model, Chartable point, int x, int y, ChartStyle chartStyle, PointShape pointShape) {

		// chartStyle is read without a null check, so callers must always pass one.
		int pointSize = chartStyle.getPointSize();

		if (point instanceof Chartable3D) {
			// The z position is truncated to whole pixels and replaces the style's size.
			pointSize = (int) ((Chartable3D) point).getZ().position();
		}

		graphics.setColor(chartStyle.getPointColor());

		switch (pointShape) {
			case Circle:
				// Offsetting by (pointSize - 1) / 2 centres the marker; e.g. size 5 at x 10 starts
				// at 8 and covers columns 8 to 12.
				graphics.fillOval((int) (x - (pointSize - 1) / 2.0), (int) (y - (pointSize - 1) / 2.0), pointSize, pointSize);
				break;

			case Square:
				graphics.fillRect((int) (x - (pointSize - 1) / 2.0), (int) (y - (pointSize - 1) / 2.0), pointSize, pointSize);
				break;

			case Plus:
				// The plus is two one-pixel-thick bars, each pointSize long, crossing at the
				// point.
				graphics.fillRect((int) (x - pointSize / 2.0), (int) (y - 0.5), pointSize, 1);
				graphics.fillRect((int) (x - 0.5), (int) (y - pointSize / 2.0), 1, pointSize);
				break;

			case HLine:
				graphics.fillRect((int) (x - pointSize / 2.0), (int) (y - 0.5), pointSize, 1);
				break;

			case VLine:
				graphics.fillRect((int) (x - 0.5), (int) (y - pointSize / 2.0), 1, pointSize);
				break;

			case UpTriangle:
				graphics.fillPolygon(ShapeFactory.createUpTriangle(x, y, pointSize));
				break;

			case DownTriangle:
				graphics.fillPolygon(ShapeFactory.createDownTriangle(x, y, pointSize));
				break;

			case Diamond:
				graphics.fillPolygon(ShapeFactory.createDiamond(x, y, pointSize));
				break;

			default:
				// Any shape without its own case, wherever it appears in the switch, is rejected
				// here.
				throw new IllegalArgumentException("Unexpected shape");

			case OpenCircle:
				graphics.drawOval((int) (x - (pointSize - 1) / 2.0), (int) (y - (pointSize - 1) / 2.0), pointSize, pointSize);
				break;

			case OpenSquare:
				// drawRect paints one pixel beyond its width and height, so pointSize - 1 keeps
				// the outline pointSize pixels across, matching the filled square.
				graphics.drawRect((int) (x - (pointSize - 1) / 2.0), (int) (y - (pointSize - 1) / 2.0), pointSize - 1, pointSize - 1);
				break;

		}
	}
}
