package com.jidesoft.chart.annotation;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Something painted on the chart to explain it, such as a label.
 */
public abstract class AbstractAnnotation {

	/**
	 * Measures the annotation.
	 * @param g The graphics object.
	 * @param font The font to measure with.
	 * @return The size of the annotation in pixels.
	 */
	public abstract Dimension size(Graphics g, Font font);

	/**
	 * Paints the annotation.
	 * @param g The graphics object.
	 * @param x The x coordinate.
	 * @param y The y coordinate.
	 * @param rotation The rotation.
	 */
	public abstract void paint(Graphics g, int x, int y, Rotation rotation);
}
