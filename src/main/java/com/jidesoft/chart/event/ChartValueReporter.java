/*
 * Swing panel holding one label that shows the x of the mouse position over a chart and the y that
 * the chart's model interpolates at that x. Each mouse move stores the pixel point and calls
 * update, which converts it to chart coordinates and formats both values. Leaving the chart, or
 * pointing outside its bounds, replaces the text with a no-selection message and clears the stored
 * point.
 */
package com.jidesoft.chart.event;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.ChartBoundsException;
import com.jidesoft.chart.ChartException;
import com.jidesoft.chart.fit.FunctionMap;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ChartValueReporter extends JPanel implements MouseListener, MouseMotionListener {

  private static final long serialVersionUID = 1727491356080087902L;
  private static final Logger LOGGER = Logger.getLogger(ChartValueReporter.class.getName());

  private int circleDiameter = 10;
  private Chart chart;
  /**
   * Blank placeholder text until the first move or exit.
   */
  private JLabel label = new JLabel(" ");
  private Point point = null;

  public ChartValueReporter(Chart chart) {
    this.chart = chart;
    setLayout(new BorderLayout());
    add(label, BorderLayout.CENTER);
  }

  private void reset() {
    label.setText("[No point selected]");
    point = null;
  }

  /**
   * Three decimals in the default locale, so x 1.23456 and y 2 give "x = 1.235, y = 2.000".
   */
  private void showValues(double x, double y) {
    label.setText(String.format("x = %.3f, y = %.3f", x, y));
  }

  public void mouseClicked(MouseEvent mouseEvent) {
  }

  public void mousePressed(MouseEvent mouseEvent) { }

  public void mouseReleased(MouseEvent mouseEvent) { }

  /**
   * Dragging leaves the text unchanged; only plain moves call update.
   */
  public void mouseDragged(MouseEvent mouseEvent) {
  }

  public void mouseEntered(MouseEvent mouseEvent) {
    LOGGER.fine("Visible true");
  }

  public void mouseExited(MouseEvent mouseEvent) {
    reset();
    LOGGER.fine("Visible false");
  }

  public void mouseMoved(MouseEvent mouseEvent) {
    LOGGER.fine("Mouse moved " + mouseEvent);
    point = mouseEvent.getPoint();
    update();
  }

  /**
   * With no stored point, as after reset, the label is left as it is.
   */
  public void update() {
    if (point == null) {
      return;
    }

    Point2D userPoint = null;

    try {
      userPoint = chart.calculateUserPoint(point);
    } catch (ChartBoundsException e) {
      LOGGER.fine("Setting visible to false");
      reset();
      return;
    } catch (ChartException e) {
      // Other chart errors are logged, and the previously shown text stays.
      LOGGER.severe(e.getMessage());
      return;
    }

    try {
      if (userPoint != null) {
        LOGGER.fine("Real Point is " + userPoint);

        // Uses the chart's own model rather than one picked per mouse position.
        double y = FunctionMap.getYApproximately(chart.getModel(), userPoint.getX());

        showValues(userPoint.getX(), y);
      }
    } catch (ChartBoundsException e) {
      LOGGER.fine("Setting visible to false");
      reset();
    } catch (ChartException e) {
      LOGGER.severe(e.getMessage());
      return;
    }
  }

  public int getCircleDiameter() {
    return circleDiameter;
  }

  public void setCircleDiameter(int circleDiameter) {
    this.circleDiameter = circleDiameter;
  }

}
