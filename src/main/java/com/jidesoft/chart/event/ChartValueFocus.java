/*
 * Tracks the mouse over a chart and draws a dashed crosshair with a small circle where a vertical
 * line through the mouse meets a model's interpolated curve. Mouse moves and drags store the pixel
 * position and call update. Update converts that position to chart coordinates, looks up y for
 * that x, converts both values back to pixels and asks the chart to repaint. Draw then renders
 * from the cached xPoint and yPoint. Leaving the chart clears the point and hides the crosshair,
 * and when no model is set the one nearest the mouse is chosen on each update.
 */
package com.jidesoft.chart.event;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.ChartBoundsException;
import com.jidesoft.chart.Drawable;
import com.jidesoft.chart.fit.FunctionMap;
import com.jidesoft.chart.model.ChartModel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;
import java.util.logging.Logger;

public class ChartValueFocus implements MouseListener, MouseMotionListener, Drawable {

  private static final Logger LOGGER = Logger.getLogger(ChartValueFocus.class.getName());

  /**
   * Width and height of the focus circle in pixels; half of it, by integer division, is also the
   * gap the crosshair lines leave around the circle.
   */
  private int circleDiameter = 10;
  private Chart chart;
  private Point point = null;
  private ChartModel model = null;
  private boolean visible = false;
  /**
   * Pixel position of user point (x, 0); only its x is read when drawing.
   */
  private Point xPoint = null;
  /**
   * Pixel position of user point (0, y); only its y is read when drawing.
   */
  private Point yPoint = null;

  public ChartValueFocus(Chart chart) {
    this.chart = chart;
  }

  public void mouseClicked(MouseEvent mouseEvent) {
  }

  public void mousePressed(MouseEvent mouseEvent) { }

  public void mouseReleased(MouseEvent mouseEvent) { }

  public void mouseDragged(MouseEvent mouseEvent) {
    point = mouseEvent.getPoint();
    update();
  }

  public void mouseEntered(MouseEvent mouseEvent) {
    // Entering only re-enables drawing, so the crosshair reuses whatever xPoint and yPoint were
    // last computed until the next move.
    visible = true;
  }

  public void mouseExited(MouseEvent mouseEvent) {
    point = null;
    visible = false;
    chart.repaint();
  }

  public void mouseMoved(MouseEvent mouseEvent) {
    point = mouseEvent.getPoint();
    update();
  }

  public ChartModel getModel() {
    return model;
  }

  public void setModel(ChartModel model) {
    this.model = model;
  }

  public void update() {
    // Without an explicit model, follow the model closest to the mouse
    ChartModel model = this.model == null ? findNearestModel() : this.model;

    // Without a mouse position, without a model, or with fewer than two points, xPoint, yPoint and
    // visibility keep their previous values, though a repaint is still requested.
    if (point != null && model != null && model.getPointCount() >= 2) {
      try {
        Point2D userPoint = chart.calculateUserPoint(point);

        if (userPoint != null) {
          LOGGER.fine("Real Point is " + userPoint);

          double y = FunctionMap.getYApproximately(model, userPoint.getX());

          double x = userPoint.getX();

          // Two separate conversions give the pixel column of the mouse's x and the pixel row of
          // the interpolated y; for user x 3.0 with curve value 7.5, the crosshair uses the pixel
          // x of (3.0, 0) and the pixel y of (0, 7.5).
          xPoint = chart.calculatePixelPoint(new Point2D.Double(x, 0));
          yPoint = chart.calculatePixelPoint(new Point2D.Double(0, y));
          visible = true;
        }
      } catch (ChartBoundsException e) {
        LOGGER.fine("Setting visible to false");
        // A point outside the chart bounds hides the crosshair, while the cached pixel points are
        // kept.
        visible = false;
      }
    }
    chart.repaint();
  }

  /**
   * Returns the model whose nearest point lies closest to the mouse; models reporting a null
   * distance are skipped, a tie keeps the earlier model, and with no models the result is null.
   */
  private ChartModel findNearestModel() {
    Double minDistance = Double.MAX_VALUE;
    ChartModel nearestModel = null;

    for (ChartModel model : chart.getModels()) {
      Double currentDistance = chart.nearestPoint(point, model).getDistance();

      if (currentDistance != null && currentDistance < minDistance) {
        minDistance = currentDistance;
        nearestModel = model;
      }
    }

    return nearestModel;
  }

  public void draw(Graphics graphics) {
    if (!visible) {
      LOGGER.fine("Not visible");
      return;
    }

    if (xPoint == null) {
      LOGGER.fine("Not visible");
      return;
    }

    if (yPoint != null) {
      graphics.setColor(Color.orange.darker());

      // The cast requires the Graphics passed in to be a Graphics2D.
      final Graphics2D g2d = (Graphics2D) graphics;
      // One-pixel line dashed in 5-pixel on and off segments.
      g2d.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 5.0f, new float[]{5.0f}, 0.0f));

      int x = xPoint.x;
      int y = yPoint.y;

      // Crosshair lines leave a gap around the circle at the focus point
      graphics.drawLine(xPoint.x, chart.getYStart(), xPoint.x, y + (circleDiameter / 2));
      graphics.drawLine(xPoint.x, y - (circleDiameter / 2), xPoint.x, chart.getYEnd());

      graphics.drawLine(chart.getXStart(), yPoint.y, x - (circleDiameter / 2), yPoint.y);
      graphics.drawLine(x + (circleDiameter / 2), yPoint.y, chart.getXEnd(), yPoint.y);

      LOGGER.fine("x is " + x + ", y is " + y);

      // The oval's bounding box is centered on (x, y): with diameter 10 and focus (100, 50) it is
      // drawn at (95, 45) with size 10, matching the line ends left at 45 and 55.
      graphics.drawOval(x - (circleDiameter / 2), y - (circleDiameter / 2), circleDiameter, circleDiameter);
    } else {
      LOGGER.fine("Not visible");
    }
  }

  public int getCircleDiameter() {
    return circleDiameter;
  }

  /**
   * No range check is made; the new size applies from the next draw.
   */
  public void setCircleDiameter(int circleDiameter) {
    this.circleDiameter = circleDiameter;
  }
}
