package com.jidesoft.chart.render;

import com.jidesoft.chart.PointShape;
import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.model.Chartable;
import com.jidesoft.chart.style.ChartStyle;

import java.awt.Graphics;

/**
 * Draws a point of a model.
 */
public interface PointRenderer {
	/**
	 * @param g the Graphics object to draw with
	 * @param model the model of the point
	 * @param point the point
	 * @param x the x pixel of the point's centre
	 * @param y the y pixel of the point's centre
	 * @param chartStyle the style of the model
	 * @param pointShape the shape to draw
	 */
	void renderPoint(Graphics g, ChartModel model, Chartable point, int x, int y, ChartStyle chartStyle, PointShape pointShape);
}
