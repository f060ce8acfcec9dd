/*
 * Tests Legend, which shows a painted symbol and a name label for each model of a chart. The tests
 * check the component order and what the symbols paint, how a title and a column count place
 * entries in the GridBagLayout, and that adding a model to the chart rebuilds the entries and
 * marks the legend for layout again.
 */
package com.jidesoft.chart;

import static com.jidesoft.chart.TestCharts.chart;
import static com.jidesoft.chart.TestCharts.count;
import static com.jidesoft.chart.TestCharts.model;
import static com.jidesoft.chart.TestCharts.paint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jidesoft.chart.style.ChartStyle;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class LegendTest {

    /**
     * A style that shows only bars, so that model's symbol paints green bar pixels and no line or
     * point.
     */
    private static ChartStyle bars(Color color) {
        ChartStyle style = new ChartStyle(color);
        style.setLinesVisible(false);
        style.setPointsVisible(false);
        style.setBarVisible(true);
        return style;
    }

    @Test
    public void listsEachModelsSymbolThenName() {
        Chart chart = chart();
        chart.addModel(model("Temperature", 1, 1, 2, 2), new ChartStyle(Color.blue));
        chart.addModel(model("Rainfall", 1, 1, 2, 2), bars(Color.green));
        Legend legend = new Legend(chart);

        BufferedImage image = paint(legend, 200, 60);

        // A symbol and a label for each of the two models, with the labels at the odd indexes.
        assertEquals(4, legend.getComponentCount());
        assertEquals("Temperature", ((JLabel) legend.getComponent(1)).getText());
        assertEquals("Rainfall", ((JLabel) legend.getComponent(3)).getText());
        Component symbol = legend.getComponent(0);
        assertEquals(30, symbol.getWidth());
        // The symbol's 30 by 20 pixel rectangle must contain a line and point's worth of blue.
        assertTrue("line and point", count(image, Color.blue, symbol.getX(), symbol.getY(), symbol.getX() + 29, symbol.getY() + 19) > 20);
        // Counted over the whole image, because this test does not look up where the bar symbol
        // lies.
        assertTrue("bar", count(image, Color.green) >= 200);
    }

    @Test
    public void aTitleSpansItsRowAndTheThirdModelWrapsWithTwoColumns() {
        Chart chart = chart();
        for (String name : new String[] {"a", "b", "c"}) {
            chart.addModel(model(name, 1, 1), new ChartStyle(Color.blue));
        }
        // Two models per row. Setting the title twice must leave a single title label, which shows
        // the latest text.
        Legend legend = new Legend(chart, 2);
        legend.setTitle("Series");
        legend.setTitle("Models");

        GridBagLayout layout = (GridBagLayout) legend.getLayout();
        GridBagConstraints title = layout.getConstraints(legend.getComponent(0));
        // After the title at index 0, each model adds a symbol and then a label, so index 3 is the
        // second model's symbol and index 5 the third's.
        GridBagConstraints second = layout.getConstraints(legend.getComponent(3));
        GridBagConstraints third = layout.getConstraints(legend.getComponent(5));

        assertSame(legend.getTitleLabel(), legend.getComponent(0));
        assertEquals("Models", legend.getTitleLabel().getText());
        assertEquals(0, title.gridy);
        // Each model takes two grid columns, so the title spans both models' columns. The second
        // model sits at column 2 of row 1, and the third wraps to column 0 of row 2.
        assertEquals(4, title.gridwidth);
        assertEquals(1, second.gridy);
        assertEquals(2, second.gridx);
        assertEquals(2, third.gridy);
        assertEquals(0, third.gridx);
    }

    @Test
    public void addingAModelRebuildsTheEntriesAndLaysThemOutAgain() throws Exception {
        final Chart chart = chart();
        chart.addModel(model("a", 1, 1), new ChartStyle(Color.blue));
        final Legend legend = new Legend(chart);
        legend.setTitle("Models");
        // Gives the legend a parent. The three components are the title, then the symbol and label
        // of model "a".
        new JPanel().add(legend);
        assertEquals(3, legend.getComponentCount());

        final List<JComponent> invalid = new ArrayList<JComponent>();
        RepaintManager previous = RepaintManager.currentManager(legend);
        // Records each component queued for validation, so the test can see that the legend was
        // revalidated. The previous manager is restored in finally for the tests that follow.
        RepaintManager.setCurrentManager(new RepaintManager() {
            @Override
            public void addInvalidComponent(JComponent component) {
                invalid.add(component);
            }
        });
        try {
            // Adds the model on the event dispatch thread and waits for it to finish before the
            // checks run.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    chart.addModel(model("b", 1, 1), new ChartStyle(Color.red));
                }
            });
        }
        finally {
            RepaintManager.setCurrentManager(previous);
        }

        // The title plus two symbol and label pairs, with the new model's label last.
        assertEquals(5, legend.getComponentCount());
        assertEquals("b", ((JLabel) legend.getComponent(4)).getText());
        assertTrue(invalid.contains(legend));
    }
}
