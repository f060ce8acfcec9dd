package com.jidesoft.chart.render;

import com.jidesoft.chart.Orientation;
import com.jidesoft.chart.model.ChartModel;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

/**
 * CylinderBarRenderer allows for rendering bar charts with a cylinder shaped bar.
 */
public class CylinderBarRenderer implements BarRenderer {
	/**
	 * @param graphics the Graphics object to draw with
	 * @param model    the gives access to the bar data to render
	 * @param x        the x coordinate in pixels of the pixel containing the bar
	 * @param y        the y coordinate in pixels of the pixel containing the bar
	 * @param width    the breadth of the bar in pixels
	 * @param height   the length of the bar in pixels
	 * @param orientation the horizontal or vertical orientation of the bar chart
	 * @param color    the color to use for the bar
	 * @see #getMinimumBreadth()
	 */
	@Override
	public void renderBar(Graphics graphics, ChartModel model, int x, int y, int width, int height, Orientation orientation, Color color) {
		// A non-positive breadth is clamped to zero for vertical bars. The length may still be
		// negative and is flipped when the body is drawn.
		if (orientation == Orientation.vertical) {
			if (width > 0) {
				width -= 0;
				x += 0 / 2;
			}
			else {
				width = 0;
			}
		}
		
		if (orientation == Orientation.horizontal) {
			if (height > 0) {
				height -= 0;
				y += 0 / 2;
			}
			else {
				height = 0;
			}
		}

		Graphics2D g2d = (Graphics2D) graphics;

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		if (orientation == Orientation.vertical) {
			// Cap depth is 23% of the breadth. For example, width 40 gives h 9.2 and height2 4, so
			// the bottom ellipse sits roughly centred on the bar's lower edge.
			double h = 0.23 * width;

			int height2 = (int) (h / 2.0);

			// Draw the bottom ellipse at the lower end, which is y for a negative length
			g2d.setPaint(new GradientPaint((int) (x - width / 5.0), 0, color.darker(), (int) (x + 2 * width / 5.0), 0, color.brighter(), true));
			g2d.fill(new Ellipse2D.Double(x, Math.max(y, y + height) - height2, width, h));

			assert width >= 0;
			if (height >= 0) {
				graphics.fillRect(x, y, width, height);
			}
			else {
				// a negative height grows upwards, so flip the rectangle
				y += height;
				height = -height;
				graphics.fillRect(x, y, width, height);
			}

			// The top cap is drawn after the body so it covers the rectangle's upper edge. y has
			// already been flipped for negative lengths.
			g2d.setPaint(new GradientPaint(x + width / 2, (int) (y - h), color, x + width / 2, (y + height2), color.brighter()));
			g2d.fill(new Ellipse2D.Double(x, y - height2, width, h));
		}
		else {
			// Cap width is 25% of the bar height. For example, height 20 gives h 5.0 and width2 3,
			// since 2.5 rounds up.
			double h = 0.25 * height;

			// draw the ellipse at the left end
			int width2 = (int) Math.round(h / 2.0);

			g2d.setPaint(new GradientPaint(0, (int) (y - height / 3.0), color.darker(), 0, (int) (y + height / 3.0), color.brighter(), true));
			Ellipse2D.Double shape = new Ellipse2D.Double(x - width2, y, h, height);
			// The left cap reaches width2 pixels left of x, so the clip is lifted while it is
			// filled and then restored.
			Shape oldClip = g2d.getClip();
			g2d.setClip(null);
			g2d.fill(shape);
			g2d.setClip(oldClip);

			// A zero or negative length draws only the two caps.
			if (width > 0) {
				graphics.fillRect(x, y, width, height);
			}

			g2d.setPaint(new GradientPaint(0, y, color.darker(), 0, y + height, color.darker().darker()));
			g2d.fill(new Ellipse2D.Double(x + width - width2, y, h, height));
		}
	}

	/**
	 * Gets the minimum number of pixels required by each bar.
	 * @return the minimum breadth needed to represent each bar
	 */
	@Override
	public int getMinimumBreadth() {
		return 0;
	}

}
