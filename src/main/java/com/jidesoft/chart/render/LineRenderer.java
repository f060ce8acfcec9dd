package com.jidesoft.chart.render;

import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.style.ChartStyle;

import java.awt.Graphics;

/**
 * Draws the line through a model's points.
 */
public interface LineRenderer {
	/**
	 * @param g the Graphics object to draw with
	 * @param model the model of the line
	 * @param xArray the x pixels of the points
	 * @param yArray the y pixels of the points
	 * @param chartStyle the style of the model
	 */
	void renderLine(Graphics g, ChartModel model, int[] xArray, int[] yArray, ChartStyle chartStyle);
}
