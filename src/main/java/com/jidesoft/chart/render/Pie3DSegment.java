package com.jidesoft.chart.render;

import com.jidesoft.chart.model.Chartable;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;
import java.util.List;

/**
 * A segment of a 3D pie: its top face on the pie's ellipse and, where it faces the viewer (from 180
 * to 360 degrees), the side wall that drops below it. Segments sort from back to front.
 */
class Pie3DSegment implements Comparable<Pie3DSegment> {
	private Chartable chartable;
	private int startAngle;
	private int extent;
	private Color color;
	private boolean selected;
	private int drop;
	/** The shapes painted by the last paintSegment. */
	private List<Shape> shapes = new ArrayList<Shape>();

	Pie3DSegment(Chartable chartable, int startAngle, int extent, Color color) {
		this.chartable = chartable;
		this.startAngle = startAngle;
		this.extent = extent;
		this.color = color;
	}

	static boolean crosses90(int angle, int extent) {
		return angle < 90 && angle + extent > 90;
	}

	static boolean crosses270(int angle, int extent) {
		return angle < 270 && angle + extent > 270;
	}

	static double radians(double degrees) {
		return Math.toRadians(degrees);
	}

	Chartable getChartable() {
		return chartable;
	}

	boolean isSelected() {
		return selected;
	}

	void setSelected(boolean selected) {
		this.selected = selected;
	}

	void setDrop(int drop) {
		this.drop = drop;
	}

	int getMidAngle() {
		return startAngle + extent / 2;
	}

	List<Shape> getShapes() {
		return shapes;
	}

	/**
	 * Paints the side wall, drop pixels deep, then the top face on the ellipse of the given width and
	 * height around center.
	 */
	void paintSegment(Graphics g, Point center, int width, int height) {
		Graphics2D g2 = (Graphics2D) g;
		shapes.clear();
		int x = center.x - width / 2;
		int y = center.y - height / 2;
		int end = startAngle + extent;
		g2.setColor(color.darker());
		for (int front = 180; front < end; front += 360) {
			int from = Math.max(startAngle, front);
			int to = Math.min(end, front + 180);
			if (from < to) {
				// along the rim, then back along the rim dropped below it
				GeneralPath wall = new GeneralPath(new Arc2D.Double(x, y, width, height, from, to - from, Arc2D.OPEN));
				wall.append(new Arc2D.Double(x, y + drop, width, height, to, from - to, Arc2D.OPEN), true);
				wall.closePath();
				g2.fill(wall);
				shapes.add(wall);
			}
		}
		Arc2D top = new Arc2D.Double(x, y, width, height, startAngle, extent, Arc2D.PIE);
		g2.setColor(color);
		g2.fill(top);
		shapes.add(top);
	}

	/**
	 * Segments further back (higher on the screen at their mid angle) come first.
	 */
	public int compareTo(Pie3DSegment other) {
		return Double.compare(Math.sin(radians(other.getMidAngle())), Math.sin(radians(getMidAngle())));
	}
}
