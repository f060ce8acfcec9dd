/*
 * Tests ChartLabel. A label added to a chart is painted at its user position with its colour, font
 * and rotation. Each Rotation value moves the text to its own side of the paint point, and a null
 * rotation throws with a fixed message.
 */
package com.jidesoft.chart.annotation;

import static com.jidesoft.chart.TestCharts.chart;
import static com.jidesoft.chart.TestCharts.count;
import static com.jidesoft.chart.TestCharts.paint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.model.RealPosition;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ChartLabelTest {

    /**
     * Large and bold, so four letters span more than 40 pixels and the checks on size hold.
     */
    private static final Font FONT = new Font(Font.SANS_SERIF, Font.BOLD, 20);

    /** The bounds of the red pixels. */
    private static Rectangle redBounds(BufferedImage image) {
        // Stays null when no pixel is red.
        Rectangle bounds = null;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // Masks off the alpha byte so the comparison uses only the RGB bits.
                if ((image.getRGB(x, y) & 0xffffff) == 0xff0000) {
                    Rectangle pixel = new Rectangle(x, y, 1, 1);
                    bounds = bounds == null ? pixel : bounds.union(pixel);
                }
            }
        }
        return bounds;
    }

    @Test
    public void aLabelIsPaintedAtItsUserPositionWithItsColourFontAndRotation() {
        Chart chart = chart();
        // user (9.5, 9.5) is pixel (120, 120)
        ChartLabel label = new ChartLabel(new RealPosition(9.5), new RealPosition(9.5), "HHHH", Color.red, FONT);
        chart.addChartLabel(label);

        Rectangle text = redBounds(paint(chart, 240, 240));
        // Unrotated text is wider than it is tall and centred on x 120, within 2 pixels. It lies
        // above y 120, give or take one pixel, so the label point serves as its baseline.
        assertTrue(text.width > 40);
        assertTrue(text.height < 20);
        assertEquals(120, text.getCenterX(), 2);
        assertTrue(text.getMaxY() <= 121);

        // A quarter turn stands the text upright, taller than 40 pixels and lying right of x 119.
        label.setRotation(Math.PI / 2);
        Rectangle turned = redBounds(paint(chart, 240, 240));
        assertTrue(turned.height > 40);
        assertTrue(turned.x >= 119);
    }

    @Test
    public void eachRotationTurnsTheTextItsWayAndNullThrows() {
        ChartLabel label = new ChartLabel(new RealPosition(0), new RealPosition(0), "HHHH", Color.red, FONT);
        // The expected side of (50, 50) for each Rotation, indexed by ordinal: above, right, left,
        // below.
        int[][] centres = {{0, -1}, {1, 0}, {-1, 0}, {0, 1}};
        for (Rotation rotation : Rotation.values()) {
            BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
            label.paint(image.createGraphics(), 50, 50, rotation);
            Rectangle text = redBounds(image);
            int[] centre = centres[rotation.ordinal()];
            // Dividing the offset by 4 before signum counts offsets of up to 3 pixels as centred.
            assertEquals(rotation.toString(), centre[0], Integer.signum((int) (text.getCenterX() - 50) / 4));
            assertEquals(rotation.toString(), centre[1], Integer.signum((int) (text.getCenterY() - 50) / 4));
        }
        try {
            // The cast selects the paint overload that takes a Rotation.
            label.paint(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics(), 5, 5, (Rotation) null);
            throw new AssertionError("no exception for a null rotation");
        } catch (RuntimeException expected) {
            assertEquals("Unexpected value : null", expected.getMessage());
        }
    }
}
