/*
 * Paints charts and single shapes into images and checks chosen pixels. Bar renderers must fill
 * the bar areas and flip negative lengths, point shapes draw at the size a third coordinate gives,
 * pie renderers size segments by y and colour them from highlight styles, and the 3D axis renderer
 * adds grey axes.
 */
package com.jidesoft.chart.render;

import static com.jidesoft.chart.TestCharts.chart;
import static com.jidesoft.chart.TestCharts.count;
import static com.jidesoft.chart.TestCharts.model;
import static com.jidesoft.chart.TestCharts.paint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.ChartType;
import com.jidesoft.chart.Orientation;
import com.jidesoft.chart.PointShape;
import com.jidesoft.chart.model.ChartPoint;
import com.jidesoft.chart.model.ChartPointND;
import com.jidesoft.chart.model.DefaultChartModel;
import com.jidesoft.chart.model.Highlight;
import com.jidesoft.chart.style.ChartStyle;
import com.jidesoft.chart.style.PointStyle;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class RendererTest {

    private static final Highlight RED = new Highlight("red");

    private static BufferedImage image() {
        // A TYPE_INT_RGB image starts with every pixel 0, so black marks whatever was left
        // unpainted.
        return new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
    }

    @Test
    public void eachBarLookPaintsTheChartsBars() {
        for (BarRenderer renderer : new BarRenderer[] {new DefaultBarRenderer(), new Bar3DRenderer(), new CylinderBarRenderer(), new RaisedBarRenderer()}) {
            // Each renderer gets a fresh chart, so no bars from an earlier pass remain.
            Chart chart = chart();
            ChartStyle style = new ChartStyle(Color.blue);
            style.setBarVisible(true);
            style.setLinesVisible(false);
            style.setPointsVisible(false);
            // bars from x 52 to 99 up to y 135, and from 122 to 169 up to y 95
            chart.addModel(model("bars", 5, 8, 12, 12), style);
            chart.setBarRenderer(renderer);

            BufferedImage image = paint(chart, 240, 240);

            String name = renderer.getClass().getSimpleName();
            int background = chart.getBackground().getRGB();
            // x 75 and 145 fall inside the two bars below their tops, while y 110 above the first
            // bar and x 110 between the bars stay background.
            assertNotEquals(name, background, image.getRGB(75, 180));
            assertNotEquals(name, background, image.getRGB(145, 120));
            assertEquals(name, background, image.getRGB(75, 110));
            assertEquals(name, background, image.getRGB(110, 180));
        }
    }

    @Test
    public void aNegativeBarLengthIsFlippedUpwards() {
        for (BarRenderer renderer : new BarRenderer[] {new DefaultBarRenderer(), new Bar3DRenderer(), new CylinderBarRenderer(), new RaisedBarRenderer()}) {
            BufferedImage image = image();
            // With a length of -40 from y 80, the bar must cover y 60 above it, and y 95 below
            // stays black.
            renderer.renderBar(image.createGraphics(), null, 20, 80, 40, -40, Orientation.vertical, Color.blue);

            String name = renderer.getClass().getSimpleName();
            assertNotEquals(name, 0, image.getRGB(40, 60) & 0xffffff);
            assertEquals(name, 0, image.getRGB(40, 95) & 0xffffff);
        }
        // the cylinder's bottom cap stays at the lower end, below the body
        BufferedImage cylinder = image();
        new CylinderBarRenderer().renderBar(cylinder.createGraphics(), null, 20, 80, 40, -40, Orientation.vertical, Color.blue);
        // y 83 lies under the end at 80, which only the bottom cap can reach.
        assertNotEquals(0, cylinder.getRGB(40, 83) & 0xffffff);
    }

    @Test
    public void everyShapeIsDrawnAndA3DPointsSizeIsItsZ() {
        ChartStyle style = new ChartStyle(Color.white);
        DefaultPointRenderer renderer = new DefaultPointRenderer();
        for (PointShape shape : PointShape.values()) {
            BufferedImage image = image();
            renderer.renderPoint(image.createGraphics(), null, new ChartPoint(1, 1), 50, 50, style, shape);
            assertTrue(shape.toString(), count(image, Color.white) > 0);
        }

        BufferedImage image = image();
        renderer.renderPoint(image.createGraphics(), null, new ChartPointND(1, 1, 15), 50, 50, style, PointShape.Square);
        // A z of 15 draws the square 15 pixels on a side, so exactly 15 times 15 = 225 pixels are
        // white.
        assertEquals(225, count(image, Color.white));
    }

    @Test(expected = IllegalStateException.class)
    public void aLineRendererWithoutAChartThrows() {
        // Built with null in place of a chart, rendering must throw IllegalStateException and no
        // other exception.
        new DefaultLineRenderer(null).renderLine(image().createGraphics(), null, new int[] {1, 2}, new int[] {1, 2}, null);
    }

    /** A pie of two points: the first from 0 to 90 degrees, the second from 90 to 360. */
    private static Chart pie(ChartPoint first, AbstractPieSegmentRenderer renderer) {
        // y values of 1 and 3 make a total of 4, so the first point gets a quarter turn; a point
        // highlighted RED is painted red, the others in the model's green.
        Chart chart = chart();
        chart.setChartType(ChartType.PIE);
        chart.setHighlightStyle(RED, new PointStyle(Color.red));
        DefaultChartModel model = new DefaultChartModel("pie");
        model.addPoint(first).addPoint(new ChartPoint(2, 3));
        chart.addModel(model, new ChartStyle(Color.green));
        chart.setPieSegmentRenderer(renderer);
        return chart;
    }

    @Test
    public void pieSegmentsAreSizedByYAndColouredFromTheHighlightStyles() {
        DefaultPieSegmentRenderer renderer = new DefaultPieSegmentRenderer();
        Chart chart = pie(new ChartPoint(1, 1, RED), renderer);

        // centre (120, 120), radius 76
        BufferedImage image = paint(chart, 240, 240);

        // (150, 90) lies 30 pixels right of and above the centre, 42 from it and inside the first
        // segment; the upper-left and lower-right probes fall in the second.
        assertEquals(Color.red.getRGB(), image.getRGB(150, 90));
        assertEquals(Color.green.getRGB(), image.getRGB(90, 90));
        assertEquals(Color.green.getRGB(), image.getRGB(150, 150));
        // (178, 62) is 58 pixels right and up, 82 from the centre, just outside the radius of 76.
        assertEquals(chart.getBackground().getRGB(), image.getRGB(178, 62));
        assertEquals(2, renderer.getSegmentShapes().size());
        // The shapes map to their points, one entry per segment.
        assertTrue(renderer.getSegmentShapes().containsValue(chart.getModel().getPoint(0)));
    }

    @Test
    public void aSelectedSegmentIsPulledOutAndARolloverOneOutlined() {
        ChartPoint first = new ChartPoint(1, 1, RED, Highlight.selected, Highlight.rollover);
        Chart chart = pie(first, new DefaultPieSegmentRenderer());

        BufferedImage image = paint(chart, 240, 240);

        // Pulled out along its upper-right middle, the selected segment now reaches (178, 62),
        // past the plain radius.
        assertEquals(Color.red.getRGB(), image.getRGB(178, 62));
        // Yellow outline pixels appear only around the upper-right segment, and the lower-left
        // quadrant holds none.
        assertTrue(count(image, Color.yellow, 120, 30, 215, 130) > 50);
        assertEquals(0, count(image, Color.yellow, 25, 120, 120, 215));
    }

    @Test
    public void the3DPiePaintsTopFacesAndTheFrontWall() {
        Pie3DRenderer renderer = new Pie3DRenderer();
        Chart chart = pie(new ChartPoint(1, 1, RED), renderer);

        // top face centred on (120, 103), 174 by 116; the wall drops 34 pixels below it
        BufferedImage image = paint(chart, 240, 240);

        assertEquals(Color.red.getRGB(), image.getRGB(150, 80));
        // The top face ends at y 161 and the wall reaches to 195, so y 180 is wall, shaded unlike
        // the face at y 140, and y 200 is background.
        int wall = image.getRGB(120, 180);
        assertNotEquals(chart.getBackground().getRGB(), wall);
        assertNotEquals(image.getRGB(120, 140), wall);
        assertEquals(chart.getBackground().getRGB(), image.getRGB(120, 200));
        // Three shapes are recorded for two points, one more than the flat pie's two.
        assertEquals(3, renderer.getSegmentShapes().size());
    }

    @Test
    public void the3DAxisRendererDrawsBothAxes() {
        Chart chart = chart();
        // Painted before the 3D renderer is set, as a baseline.
        BufferedImage plain = paint(chart, 240, 240);
        chart.setAxisRenderer(new Axis3DRenderer());

        BufferedImage image = paint(chart, 240, 240);

        assertEquals(chart.getBackground().getRGB(), plain.getRGB(120, 225));
        // Light grey now shows where the plain chart had background, for the bottom axis at (120,
        // 225) and the left one at (15, 120).
        assertEquals(Color.lightGray.getRGB(), image.getRGB(120, 225));
        assertEquals(Color.lightGray.getRGB(), image.getRGB(15, 120));
    }
}
