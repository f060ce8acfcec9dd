package com.jidesoft.chart.render;

import com.jidesoft.chart.Orientation;

import java.awt.Graphics;

/**
 * Draws an axis of the chart.
 */
public interface AxisRenderer {
	/**
	 * @param g the Graphics object to draw with
	 * @param x the x pixel where the axis starts
	 * @param y the y pixel where the axis starts
	 * @param len the length of the axis in pixels: rightwards when horizontal, upwards when vertical
	 * @param orientation the orientation of the axis
	 */
	void renderAxis(Graphics g, int x, int y, int len, Orientation orientation);
}
