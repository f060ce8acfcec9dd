/*
 * Paints an axis as a shaded 3D bar built from three filled GeneralPath faces, using breadth
 * (default 10) and color (default light grey). The diagonal offset comes from the breadth and a
 * fixed angle: depth is breadth divided by the angle's tangent, and x_offset is half of depth
 * times its cosine. Horizontal axes get a gradient top face, a front face and a darker end face.
 * Vertical axes get a darker slanted face, a front strip and a darker end cap.
 */
package com.jidesoft.chart.render;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.Orientation;
import com.jidesoft.utils.ColorUtils;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.util.logging.Logger;

/**
 * Implements an axis drawing class for drawing axis in a 3D style.
 */
public class Axis3DRenderer implements AxisRenderer {
	private static final Logger logger = Logger.getLogger(Axis3DRenderer.class.getName());
	private int breadth = 10;
	private Color color = Color.lightGray;

	public void renderAxis(Graphics g, int x, int y, int len, Orientation orientation) {
		int c = AbstractPieSegmentRenderer.c;
		Graphics2D g2 = (Graphics2D) g;
		g2.setColor(color.brighter());
		// For the default breadth of 10: tan is about 0.700, so depth is about 14.28. cos is about
		// 0.819, so x_offset = (int)(0.5 * 14.28 * 0.819) = 5, and y_offset = 10 / 2 = 5.
		double cos35 = Math.cos(0.6108652381980153);
		double tan35 = Math.tan(0.6108652381980153);
		double depth = breadth / tan35;
		if (orientation == Orientation.horizontal) {
			GeneralPath p1 = new GeneralPath();
			int x_offset = (int) (0.5D * depth * cos35);
			int y_offset = breadth / 2;
			// The gradient runs diagonally across the axis between two shades derived from color
			// with factors 0.85 and 0.55.
			g2.setPaint(new GradientPaint(x - x_offset, y - y_offset, ColorUtils.getDerivedColor(color, 0.85F), x
					+ len - x_offset, y + y_offset, ColorUtils.getDerivedColor(color, 0.55F)));
			// Top face: a parallelogram shifted x_offset to the right along its back edge (y -
			// y_offset) and to the left along its front edge (y + y_offset).
			p1.moveTo(x - x_offset, y + y_offset);
			p1.lineTo(x + x_offset, y - y_offset);
			p1.lineTo(x + len + x_offset, y - y_offset);
			p1.lineTo(x + len - x_offset, y + y_offset);
			p1.closePath();
			g2.fill(p1);
			// The front and end faces use a fixed height of 10 pixels, independent of the breadth
			// field.
			int side_breadth = 10;
			g2.setColor(color);
			GeneralPath p2 = new GeneralPath();
			p2.moveTo(x - x_offset, y + y_offset);
			p2.lineTo(x + len - x_offset, y + y_offset);
			p2.lineTo(x + len - x_offset, y + y_offset + side_breadth);
			p2.lineTo(x - x_offset, y + y_offset + side_breadth);
			p2.closePath();
			g2.fill(p2);
			g2.setColor(color.darker());
			GeneralPath p3 = new GeneralPath();
			p3.moveTo(x + len - x_offset, y + y_offset);
			p3.lineTo(x + len - x_offset, y + y_offset + side_breadth);
			p3.lineTo(x + len + x_offset, y - y_offset + side_breadth);
			p3.lineTo(x + len + x_offset, y - y_offset);
			p3.closePath();
			g2.fill(p3);
			// When c is 0 the horizontal case ends here; otherwise control continues into the
			// vertical drawing below.
			if (c == 0) {
				return;
			}
			Chart.W_2++;
		}
		// Vertical case: the same offsets with the x and y roles swapped, running upwards from y
		// to y - len.
		GeneralPath p1 = new GeneralPath();
		int x_offset = (int) (0.5D * depth * cos35);
		int y_offset = breadth / 2;
		p1.moveTo(x - y_offset, y - x_offset);
		p1.lineTo(x + y_offset, y + x_offset);
		p1.lineTo(x + y_offset, y - len + x_offset);
		p1.lineTo(x - y_offset, y - len - x_offset);
		p1.closePath();
		g2.setColor(color.darker());
		g2.fill(p1);
		GeneralPath p2 = new GeneralPath();
		p2.moveTo(x - y_offset, y - x_offset);
		// The front strip extends breadth pixels to the left of the slanted face.
		p2.lineTo(x - y_offset - breadth, y - x_offset);
		p2.lineTo(x - y_offset - breadth, y - len - x_offset);
		p2.lineTo(x - y_offset, y - len - x_offset);
		p2.closePath();
		g2.setColor(color);
		g2.fill(p2);
		GeneralPath p3 = new GeneralPath();
		// The end cap at the bottom (y) joins the front strip to the slanted face.
		p3.moveTo(x - y_offset - breadth, y - x_offset);
		p3.lineTo(x - y_offset, y - x_offset);
		p3.lineTo(x + y_offset, y + x_offset);
		p3.lineTo(x + y_offset - breadth, y + x_offset);
		p3.closePath();
		g2.setColor(color.darker());
		g2.fill(p3);
	}

	public int getBreadth() {
		return breadth;
	}

	/**
	 * The non-negative check is an assert, so it runs only with assertions enabled and when c is
	 * 0; otherwise any value is stored.
	 */
	public void setBreadth(int breadth) {
		if (AbstractPieSegmentRenderer.c == 0) {
			assert (breadth >= 0);
		}
		this.breadth = breadth;
	}
}
