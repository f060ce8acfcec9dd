/*
 * Tests mouse tracking on a line chart. ChartValueFocus draws a crosshair from the plot edges to
 * the mouse x and the model's y there, and ChartValueReporter shows those values in a label. Both
 * clear their output when the mouse leaves or is outside the data or the plot area.
 * FunctionMap.getYApproximately interpolates y between neighbouring points whatever their order
 * and throws outside the model's x span.
 */
package com.jidesoft.chart.event;

import static com.jidesoft.chart.TestCharts.chart;
import static com.jidesoft.chart.TestCharts.count;
import static com.jidesoft.chart.TestCharts.model;
import static com.jidesoft.chart.TestCharts.paint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.ChartBoundsException;
import com.jidesoft.chart.fit.FunctionMap;
import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.style.ChartStyle;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;

import org.junit.Test;

public class MouseTrackingTest {

    /**
     * The colour the test expects the crosshair to be painted in.
     */
    private static final Color CROSSHAIR = Color.orange.darker();

    /** A chart of one line through (1, 2), (5, 10), (9, 6). */
    private static Chart lineChart() {
        Chart chart = chart();
        ChartStyle style = new ChartStyle(Color.blue);
        style.setPointsVisible(false);
        chart.addModel(model("line", 1, 2, 5, 10, 9, 6), style);
        return chart;
    }

    private static void move(Chart chart, int id, int x, int y) {
        // A plain event with no modifiers and no clicks. dispatchEvent passes it to the chart's
        // registered listeners.
        chart.dispatchEvent(new MouseEvent(chart, id, 0, 0, x, y, 0, false));
    }

    @Test
    public void theFocusDrawsTheCrosshairAtTheMouseXAndTheModelsY() {
        Chart chart = lineChart();
        ChartValueFocus focus = new ChartValueFocus(chart);
        chart.addMouseListener(focus);
        chart.addMouseMotionListener(focus);
        chart.addDrawable(focus);

        // x = 3, where the line's y is 6: pixel (55, 155)
        move(chart, MouseEvent.MOUSE_MOVED, 55, 40);
        BufferedImage image = paint(chart, 240, 240);

        // One line runs down column 55 from the plot top toward y 155, and another runs along row
        // 155 toward the plot's right edge at 215.
        assertTrue(count(image, CROSSHAIR, 55, 25, 55, 145) > 40);
        assertTrue(count(image, CROSSHAIR, 100, 155, 215, 155) > 40);
        // Nothing is drawn right of the mouse column above the model's row, so the crosshair's
        // lines lie only at the mouse x and the model y.
        assertEquals(0, count(image, CROSSHAIR, 61, 0, 239, 145));

        // Exiting the chart removes the crosshair.
        move(chart, MouseEvent.MOUSE_EXITED, 55, 40);
        assertEquals(0, count(paint(chart, 240, 240), CROSSHAIR));
    }

    @Test
    public void theReporterShowsTheValuesUnderTheMouse() {
        Chart chart = lineChart();
        ChartValueReporter reporter = new ChartValueReporter(chart);
        chart.addMouseListener(reporter);
        chart.addMouseMotionListener(reporter);
        JLabel label = (JLabel) reporter.getComponent(0);

        move(chart, MouseEvent.MOUSE_MOVED, 55, 40);
        // x 3 falls between (1, 2) and (5, 10), whose slope is 2, so y = 2 + 2 * 2 = 6.
        assertEquals(String.format("x = %.3f, y = %.3f", 3.0, 6.0), label.getText());

        move(chart, MouseEvent.MOUSE_EXITED, 55, 40);
        assertEquals("[No point selected]", label.getText());
    }

    @Test
    public void theReporterShowsNoPointOutsideTheDataOrThePlotArea() {
        Chart chart = lineChart();
        ChartValueReporter reporter = new ChartValueReporter(chart);
        chart.addMouseMotionListener(reporter);
        JLabel label = (JLabel) reporter.getComponent(0);

        move(chart, MouseEvent.MOUSE_MOVED, 55, 40);
        // Pixel x 205 is user x 18, past the last point at 9, so the value set by the previous
        // move is cleared.
        move(chart, MouseEvent.MOUSE_MOVED, 205, 40);
        assertEquals("[No point selected]", label.getText());

        move(chart, MouseEvent.MOUSE_MOVED, 55, 40);
        // Pixel x 10 is left of the plot edge at 25.
        move(chart, MouseEvent.MOUSE_MOVED, 10, 40);
        assertEquals("[No point selected]", label.getText());
    }

    @Test
    public void yIsInterpolatedBetweenNeighboursAndOutsideTheModelThrows() {
        // The points are not in x order, so the neighbours must be found by x. At x 7, between (5,
        // 10) and (9, 6), y = 10 - 1 * 2 = 8. At x 2, y = 2 + 1 * 2 = 4.
        ChartModel model = model("unordered", 9, 6, 1, 2, 5, 10);
        assertEquals(8.0, FunctionMap.getYApproximately(model, 7), 1e-9);
        assertEquals(4.0, FunctionMap.getYApproximately(model, 2), 1e-9);
        assertEquals(10.0, FunctionMap.getYApproximately(model, 5), 1e-9);
        // Both values lie outside the model's x span of 1 to 9.
        for (double x : new double[] {0.5, 9.5}) {
            try {
                FunctionMap.getYApproximately(model, x);
                fail("no exception at " + x);
            } catch (ChartBoundsException expected) {
                // outside the model's x span
            }
        }
    }
}
