/*
 * Paints a bar as a front rectangle with a side face and a top face shifted back by a depth
 * offset, each filled with a GradientPaint derived from the given color. Depth is 30% of the width
 * for vertical bars or of the height for horizontal bars, and it is split into xo and yo offsets
 * by a fixed angle. renderBar stores the larger offset in minimumBreadth, which getMinimumBreadth
 * then reports.
 */
package com.jidesoft.chart.render;

import com.jidesoft.chart.Orientation;
import com.jidesoft.chart.model.ChartModel;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

/**
 * Renderer for a bar in a 3D appearance.
 */
public class Bar3DRenderer implements BarRenderer {
	/**
	 * Zero until a renderBar call reaches the offset computation; after that it holds the value
	 * from the most recent such call.
	 */
	private int minimumBreadth;

	public int getMinimumBreadth() {
		return minimumBreadth;
	}

	public void renderBar(Graphics g, ChartModel model, int x, int y, int w, int h, Orientation orientation, Color color) {
		int c = AbstractPieSegmentRenderer.c;
		// With gap at 0, the adjustments below leave positive sizes unchanged and set sizes of
		// zero or less to 0.
		int gap = 0;
		if (c == 0) {
			if (orientation == Orientation.vertical) {
				if (w > gap) {
					w -= gap;
					x += gap / 2;
				} else {
					w = 0;
				}
			}
			if (orientation == Orientation.horizontal) {
				if (h > gap) {
					h -= gap;
					y += gap / 2;
				} else {
					h = 0;
				}
			}
			assert (w >= 0);
			// Normalize a negative height so the bar is drawn upwards from its top edge
			if (h < 0) {
				y += h;
				h = -h;
			}
			// A vertical bar with no height, or a horizontal bar with no width, draws nothing.
			if (h == 0 && orientation == Orientation.vertical) {
				return;
			}
			if (w == 0 && orientation == Orientation.horizontal) {
				return;
			}
		}
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		double sin35 = Math.sin(0.6108652381980153);
		double cos35 = Math.cos(0.6108652381980153);
		// Example: a vertical bar with w = 40 gets depth 12, xo = round(12 * 0.819) = 10 and yo =
		// round(12 * 0.574) = 7, so minimumBreadth becomes 10.
		int depth = orientation == Orientation.vertical ? (int) (0.3D * w) : (int) (0.3D * h);
		int xo = (int) Math.round(cos35 * depth);
		int yo = (int) Math.round(sin35 * depth);
		minimumBreadth = Math.max(xo, yo);
		// yo / 2 is integer division done before Math.round, so yo = 7 gives 3.
		int yo_div2 = Math.round(yo / 2);
		int xo_div2 = Math.round(xo / 2);
		// When c is 0, vertical bars move down by yo_div2 (3 in the example); in every other case
		// the width shrinks by xo_div2.
		if (c != 0 || orientation != Orientation.vertical) {
			w -= xo_div2;
		} else {
			y += yo_div2;
		}
		g2.setPaint(new GradientPaint(x, y, color.darker(), x, y + h, color.darker().darker()));
		Polygon p3 = new Polygon();
		// Side face: the front rectangle's right edge, copied up and to the right by xo and yo.
		p3.addPoint(x + w, y);
		p3.addPoint(x + w, y + h);
		p3.addPoint(x + w + xo, y + h - yo);
		p3.addPoint(x + w + xo, y - yo);
		if (c == 0) {
			g2.fill(p3);
		}
		// Vertical bars use a cyclic horizontal gradient running from half a width left of the bar
		// to half a width past its right edge.
		if (c == 0 && orientation == Orientation.vertical) {
			g2.setPaint(new GradientPaint(x - w / 2, y, color, x + w + w / 2, y, color.darker(), true));
		} else {
			g2.setPaint(new GradientPaint(x, y, color, x, y + h, color.darker()));
		}
		if (c == 0) {
			g2.fillRect(x, y, w, h);
		}
		if (c == 0 && orientation == Orientation.vertical) {
			g2.setPaint(new GradientPaint(x, y + yo_div2, color, x + w + depth, y - yo_div2, color.brighter()));
		} else {
			g2.setPaint(new GradientPaint(x, y - yo, color.brighter(), x + w, y - yo_div2, color.brighter()
					.brighter()));
		}
		// The top face is filled whatever c is: the front's top edge, shifted by xo and yo.
		Polygon p2 = new Polygon();
		p2.addPoint(x, y);
		p2.addPoint(x + w, y);
		p2.addPoint(x + w + xo, y - yo);
		p2.addPoint(x + xo, y - yo);
		g2.fill(p2);
	}

	/**
	 * Uses the same 0.3 factor and angle as renderBar but truncates instead of rounding, so w = 40
	 * gives (int)(12 * 0.819) = 9, against xo = 10 in renderBar.
	 */
	public static int computeOffset(int w) {
		return (int) (0.3D * w * Math.cos(0.6108652381980153));
	}
}
