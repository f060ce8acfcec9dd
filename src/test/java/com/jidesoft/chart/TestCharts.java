package com.jidesoft.chart;

import com.jidesoft.chart.axis.Axis;
import com.jidesoft.chart.model.ChartPoint;
import com.jidesoft.chart.model.DefaultChartModel;
import com.jidesoft.range.NumericRange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

/**
 * Builds charts for the tests, paints components into images and reads their pixels.
 */
public final class TestCharts {

    private TestCharts() {
    }

    /**
     * @return A chart whose axes run from 0 to 19: painted at 240x240, user (u, v) lies at pixel
     *         (25 + 10u, 215 - 10v).
     */
    public static Chart chart() {
        Chart chart = new Chart();
        chart.setXAxis(new Axis(new NumericRange(0, 19)));
        chart.setYAxis(new Axis(new NumericRange(0, 19)));
        chart.setSize(240, 240);
        return chart;
    }

    /**
     * @param xy The x and y of each point, one after the other.
     */
    public static DefaultChartModel model(String name, double... xy) {
        DefaultChartModel model = new DefaultChartModel(name);
        for (int i = 0; i < xy.length; i += 2) {
            model.addPoint(new ChartPoint(xy[i], xy[i + 1]));
        }
        return model;
    }

    /** Sizes the component, lays it out and paints it into an image. */
    public static BufferedImage paint(JComponent component, int width, int height) {
        component.setSize(width, height);
        component.doLayout();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        component.paint(g);
        g.dispose();
        return image;
    }

    /** Counts the pixels of the colour in the rectangle from (x0, y0) to (x1, y1), both included. */
    public static int count(BufferedImage image, Color color, int x0, int y0, int x1, int y1) {
        int count = 0;
        for (int x = Math.max(0, x0); x <= Math.min(image.getWidth() - 1, x1); x++) {
            for (int y = Math.max(0, y0); y <= Math.min(image.getHeight() - 1, y1); y++) {
                if ((image.getRGB(x, y) & 0xffffff) == (color.getRGB() & 0xffffff)) {
                    count++;
                }
            }
        }
        return count;
    }

    public static int count(BufferedImage image, Color color) {
        return count(image, color, 0, 0, image.getWidth(), image.getHeight());
    }

    /** True when the pixel or one of its neighbours has the colour. */
    public static boolean near(BufferedImage image, int x, int y, Color color) {
        return count(image, color, x - 1, y - 1, x + 1, y + 1) > 0;
    }
}
