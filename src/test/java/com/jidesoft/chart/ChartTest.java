/*
 * Tests Chart against pixels painted by TestCharts, where user (u, v) lies at pixel (25 + 10u, 215
 * - 10v). They check that each model is painted by its ChartStyle and that a floating x axis
 * limits the line fill. They also check that pixel and user points convert both ways only inside
 * the plot area, that nearestPoint reports the pixel distance, and that adding models fires
 * "models" property events.
 */
package com.jidesoft.chart;

import static com.jidesoft.chart.TestCharts.chart;
import static com.jidesoft.chart.TestCharts.model;
import static com.jidesoft.chart.TestCharts.near;
import static com.jidesoft.chart.TestCharts.paint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jidesoft.chart.axis.AxisPlacement;
import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.style.ChartStyle;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ChartTest {

    /**
     * A pink distinct from the blue line, the green bars and the background, so fill pixels can be
     * told apart.
     */
    private static final Color FILL = new Color(255, 200, 200);

    /** A line through (1, 10), (4, 16), (7, 10): pixels (35, 115), (65, 55), (95, 115). */
    private ChartStyle addLine(Chart chart) {
        ChartStyle style = new ChartStyle(Color.blue);
        // With the default size of 7, the test expects pixel (68, 52), three right of and three
        // above the centre (65, 55), to be painted by the square point.
        style.setPointShape(PointShape.Square);
        style.getLineStyle().setFill(FILL);
        chart.addModel(model("line", 1, 10, 4, 16, 7, 10), style);
        return style;
    }

    @Test
    public void paintsEachModelsBarsLineFillAndPointsByItsStyle() {
        Chart chart = chart();
        addLine(chart);
        ChartStyle barStyle = new ChartStyle(Color.green);
        barStyle.setLinesVisible(false);
        barStyle.setPointsVisible(false);
        barStyle.setBarVisible(true);
        // The point (12, 4) maps to pixel (145, 175), so its bar runs from y 175 down to the x
        // axis at y 215.
        chart.addModel(model("bars", 12, 4, 16, 6), barStyle);

        BufferedImage image = paint(chart, 240, 240);

        // The segment from (35, 115) to (65, 55) falls two pixels per pixel right, giving (50,
        // 85); near allows one pixel of slack for antialiasing.
        assertTrue("line", near(image, 50, 85, Color.blue));
        assertEquals("point", Color.blue.getRGB(), image.getRGB(68, 52));
        // Pixel (65, 150) lies below the peak at (65, 55) and above the x axis at y 215, so it is
        // in the filled area.
        assertEquals("fill down to the x axis", FILL.getRGB(), image.getRGB(65, 150));
        assertEquals("bar", Color.green.getRGB(), image.getRGB(140, 200));
        assertEquals("no bar above the point", chart.getBackground().getRGB(), image.getRGB(140, 170));
        // User y 0 maps to pixel y 215, the row of the default x axis.
        assertEquals("x axis", chart.getForeground().getRGB(), image.getRGB(120, 215));
    }

    @Test
    public void lineFillStopsAtAFloatingXAxis() {
        Chart chart = chart();
        addLine(chart);
        chart.getXAxis().setPlacement(AxisPlacement.FLOATING);
        // User y 10 maps to pixel y 115, the height of the line's ends. The fill now covers only y
        // 55 to 115 at x 65, and the axis row extends past the line's last x of 95.
        chart.getXAxis().setFloatingPosition(10);

        BufferedImage image = paint(chart, 240, 240);

        assertEquals(FILL.getRGB(), image.getRGB(65, 100));
        assertEquals(chart.getBackground().getRGB(), image.getRGB(65, 150));
        assertEquals(chart.getForeground().getRGB(), image.getRGB(150, 115));
    }

    @Test
    public void pixelsMapToUserPointsAndBackInsideThePlotAreaOnly() {
        Chart chart = chart();
        // (65 - 25) / 10 = 4 and (215 - 55) / 10 = 16.
        Point2D user = chart.calculateUserPoint(new Point(65, 55));
        assertEquals(4, user.getX(), 1e-9);
        assertEquals(16, user.getY(), 1e-9);
        assertEquals(new Point(65, 55), chart.calculatePixelPoint(user));

        // Each point lies one pixel outside the plot area, which spans 25 to 215 on both axes.
        for (Point outside : new Point[] {new Point(24, 100), new Point(216, 100), new Point(100, 24), new Point(100, 216)}) {
            try {
                chart.calculateUserPoint(outside);
                fail("no exception for " + outside);
            } catch (ChartBoundsException expected) {
                // outside the plot area
            }
        }
    }

    @Test
    public void nearestPointGivesThePointAndItsPixelDistance() {
        Chart chart = chart();
        ChartModel model = model("line", 1, 10, 4, 16, 7, 10);

        // Point (4, 16) is at pixel (65, 55), 3 left of and 4 above (68, 59), so the distance is
        // sqrt(9 + 16) = 5.
        PointSelection nearest = chart.nearestPoint(new Point(68, 59), model);

        assertSame(model.getPoint(1), nearest.getSelected());
        assertEquals(5.0, nearest.getDistance(), 1e-9);
        // An empty model still yields a selection, and its distance is null.
        assertNull(chart.nearestPoint(new Point(68, 59), model("empty")).getDistance());
    }

    @Test
    public void addingAModelFiresModels() {
        Chart chart = chart();
        final List<PropertyChangeEvent> events = new ArrayList<PropertyChangeEvent>();
        chart.addPropertyChangeListener("models", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                events.add(evt);
            }
        });
        ChartModel first = model("first", 1, 1);
        chart.addModel(first, new ChartStyle(Color.red));
        chart.addModel(model("second", 2, 2), new ChartStyle(Color.blue));

        // One event is fired per addModel, and getModel returns the first model added. The second
        // event's old value holds only the first model.
        assertEquals(2, events.size());
        assertEquals(2, chart.getModels().size());
        assertSame(first, chart.getModel());
        assertEquals(1, ((List<?>) events.get(1).getOldValue()).size());
    }
}
