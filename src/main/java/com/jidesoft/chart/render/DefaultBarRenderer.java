package com.jidesoft.chart.render;

import com.jidesoft.chart.Orientation;
import com.jidesoft.chart.model.ChartModel;

import java.awt.Color;
import java.awt.Graphics;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * DefaultBarRenderer renders each bar in a Chart's BarChart
 */
public class DefaultBarRenderer implements BarRenderer {
	private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		changeSupport.addPropertyChangeListener(propertyChangeListener);
	}

	public void removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		changeSupport.removePropertyChangeListener(propertyChangeListener);
	}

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
		// A non-positive breadth becomes zero, so the assertion below holds for vertical bars.
		// Horizontal bars clamp height instead.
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

		graphics.setColor(color);

		assert width >= 0;
		int h;
		// A negative length grows upward from y, so the rectangle is moved up and given a positive
		// height. For example, y 100 and height -30 draws from y 70, 30 pixels tall.
		if (height >= 0) {
			h = height;
		}
		else {
			h = -height;
			y += height;
		}
		graphics.fillRect(x, y, width, h);

	}

	/**
	 * The minimum breadth in pixels of a DefaultBarRenderer
	 *
	 * @return The minimum breadth is 0, ie no minimum
	 */
	@Override
	public int getMinimumBreadth() {
		return 0;
	}

}
