package com.jidesoft.chart.render;

import com.jidesoft.chart.Orientation;
import com.jidesoft.chart.model.ChartModel;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Draws a bar of a bar chart.
 */
public interface BarRenderer {
	/**
	 * @param g the Graphics object to draw with
	 * @param model the model the bar belongs to
	 * @param x the x pixel of the bar
	 * @param y the y pixel of the bar
	 * @param width the width of the bar in pixels
	 * @param height the height of the bar in pixels; a negative one grows upwards from y
	 * @param orientation the orientation of the bar
	 * @param color the color of the bar
	 */
	void renderBar(Graphics g, ChartModel model, int x, int y, int width, int height, Orientation orientation, Color color);

	/**
	 * @return the minimum breadth in pixels that each bar needs
	 */
	int getMinimumBreadth();
}
