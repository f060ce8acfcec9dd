/*
 * Paints a bar as a filled rectangle with a bevelled rim, so it looks raised. renderBar first
 * normalises the rectangle: with a gap of 0, a breadth of zero or less becomes 0, and a negative
 * height is flipped. It then picks a bevel depth and draws four gradient-filled trapezoids over
 * the edges. The top cap has two bands, darker to brighter and then brighter to the base colour.
 * The bottom cap and right side shade toward darker, and the left side from darker to the base
 * colour.
 */
package com.jidesoft.chart.render;

import com.jidesoft.chart.Orientation;
import com.jidesoft.chart.model.ChartModel;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.util.logging.Logger;

public class RaisedBarRenderer implements BarRenderer {
  @SuppressWarnings({"UnusedDeclaration"})
  private static final Logger logger = Logger.getLogger(RaisedBarRenderer.class.getName());

  public void renderBar(Graphics g, ChartModel model, int x, int y, int width, int height, Orientation barOrientation, Color barColor) {
    int gap = 0;
    Graphics2D g2 = (Graphics2D) g;
    // Shrink the bar by the gap; a breadth not larger than the gap becomes zero.
    if (barOrientation == Orientation.vertical) {
      if (width > gap) {
        width = width - gap;
        x = x + gap / 2;
      }
      else {
        width = 0;
      }
    }
    if (barOrientation == Orientation.horizontal) {
      if (height > gap) {
        height = height - gap;
        y = y + gap / 2;
      }
      else {
        height = 0;
      }
    }

    // draw the rectangle
    g2.setColor(barColor);
    assert width >= 0;
    // A negative height is turned into a positive one by moving y up, for example y 100 and height
    // -40 become y 60 and height 40. In horizontal orientation, a height of zero or less was
    // already set to 0 above.
    if (height >= 0) {
      g2.fillRect(x, y, width, height);
    }
    else {
      y = y + height;
      height = -height;
      g2.fillRect(x, y, width, height);
    }

    int maxSize = 20;

    // The bevel depth is capped at 20 and at half of each side; a bar 30 wide and 100 tall gets
    // min(20, 50) and min(20, 15), which is 15. A bar under 2 pixels in either direction gets
    // depth 0.
    int size = Math.min(Math.min(maxSize, height / 2), Math.min(maxSize, width / 2));

    drawTopCap(g2, barColor, x, y, width, size);
    // The bottom cap starts one bevel depth above the bar's lower edge.
    drawBottomCap(g2, barColor, x, y + height - size, width, size);
    drawLeftSide(g2, barColor, x, y, size, height);
    drawRightSide(g2, barColor, x + width - size, y, size, height);
  }

  private Polygon drawTopCap(Graphics2D g2, Color barColor, int x, int y, int width, int size) {
    // Outer band of the top cap: the full top edge, narrowing by half the depth on each side.
    Polygon shadedPolygon = new Polygon(new int[] {x,      x + width, x + width - size / 2, x + size / 2},
                                        new int[] {y,      y,          y + size / 2,         y + size / 2}, 4);

    g2.setPaint(new GradientPaint(new Point(x, y), barColor.darker(), new Point(x, y + size / 2), barColor.brighter()));
    g2.fillPolygon(shadedPolygon);
    // Inner band below it, narrowing to be inset by the full depth, so the cap reaches one depth
    // down.
    Polygon innerPolygon = new Polygon(new int[] {x + size / 2, x + width - size / 2, x + width - size, x + size},
                                new int[] {y + size / 2, y + size / 2,          y + size,         y + size}, 4);
    g2.setPaint(new GradientPaint(new Point(x, y + size / 2), barColor.brighter(), new Point(x, y + size), barColor));
    g2.fillPolygon(innerPolygon);
    return shadedPolygon;
  }

  private Polygon drawBottomCap(Graphics2D g2, Color barColor,
                                int x, int y,
                                int width, int size) {
    // Mirror of the top cap's outer shape, narrow at its top edge and full width at the bar's
    // bottom.
    Polygon shadedPolygon = new Polygon(new int[] {x + size,       x + width - size,      x + width,   x},
                                        new int[] {y, y,      y + size,                  y + size}, 4);

    g2.setPaint(new GradientPaint(new Point(x, y), barColor, new Point(x, y + size), barColor.darker()));
    g2.fillPolygon(shadedPolygon);
    return shadedPolygon;
  }

  private Polygon drawLeftSide(Graphics2D g2, Color barColor, int x, int y, int maxDepth, int height) {
    Polygon polygon = new Polygon(
            new int[] {x, x + maxDepth, x + maxDepth, x},
            new int[] {y, y + maxDepth, y + height - maxDepth, y + height}, 4);
    g2.setPaint(new GradientPaint(new Point(x, y), barColor.darker(), new Point(x + maxDepth, y), barColor));
    g2.fillPolygon(polygon);
    return polygon;
  }

  private Polygon drawRightSide(Graphics2D g2, Color barColor, int x, int y, int maxDepth, int height) {
    Polygon polygon = new Polygon(
            new int[] {x, x + maxDepth, x + maxDepth, x},
            new int[] {y + maxDepth, y, y + height, y + height - maxDepth}, 4);

    g2.setPaint(new GradientPaint(new Point(x, y), barColor, new Point(x + maxDepth, y), barColor.darker()));
    g2.fillPolygon(polygon);
    return polygon;
  }

  /**
   * Reports no minimum breadth for bars.
   */
  public int getMinimumBreadth() {
    return 0;
  }
}
