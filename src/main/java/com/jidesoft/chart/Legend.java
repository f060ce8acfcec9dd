package com.jidesoft.chart;

import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.render.PointRenderer;
import com.jidesoft.chart.style.ChartStyle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Chart legend component. By default this legend displays itself in a column format, i.e. one chart item below
 * another. A different number of columns can be passed to the constructor; with 2, the items are laid out in
 * two columns side by side.
 */
public class Legend extends JPanel {

    private static final long serialVersionUID = 3209957448711005879L;

    private static final Logger LOGGER = Logger.getLogger(Legend.class.getName());

    /** The models shown in the legend. */
    private List<ChartModel> models;

    /** The layout manager used to layout the legend. */
    private GridBagLayout layout = new GridBagLayout();

    /** The number of columns for the legend. Default is one column. */
    private int columns = 1;

    /** The chart on which to apply the legend. */
    private Chart chart;

    /** The title for the legend. */
    private String title;

    /** The title label for the legend. */
    private JLabel titleLabel = null;

    /**
     * Constructs a legend for the given chart.
     * @param chart The chart on which to apply the legend.
     */
    public Legend(Chart chart) {
        this(chart, 1);
    }

    /**
     * Constructs a legend for the given chart.
     * @param chart The chart on which to apply the legend.
     * @param columns The number of columns for the legend.
     */
    public Legend(Chart chart, int columns) {
        // Each model takes two grid cells (symbol, then name), so one legend row holds columns * 2
        // cells.
        this.columns = columns;
        this.chart = chart;

        setLayout(layout);
        // The legend is built from the chart's current models right away. The listener below then
        // rebuilds it on every "models" change.
        updateLegend();

        setBorder(BorderFactory.createLineBorder(Color.gray));

        // rebuild the legend whenever the chart's models change
        chart.addPropertyChangeListener("models", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                updateLegend();
            }
        });
    }

    /**
     * Gets the title for the legend.
     * @return The title for the legend.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the title for the legend.
     * @param title The title for the legend.
     */
    public void setTitle(String title) {
        String oldTitle = this.title;
        // A null title removes the label. A non-null title creates a label when none exists, or
        // gives the existing label the new text.
        if (title == null) {
            titleLabel = null;
        }
        else if (titleLabel == null) {
            titleLabel = new JLabel(title, SwingConstants.CENTER);
        }
        else {
            titleLabel.setText(title);
        }
        this.title = title;

        firePropertyChange("title", oldTitle, title);

        // Rebuilding is what adds or removes the title row in the panel.
        updateLegend();
    }

    /**
     * Gets the title label for the legend.
     * @return The title label for the legend.
     */
    public JLabel getTitleLabel() {
        return titleLabel;
    }

    /**
     * Sets the title label for the legend.
     * @param titleLabel The title label for the legend.
     */
    public void setTitleLabel(JLabel titleLabel) {
        // Nothing is rebuilt here. The new label only appears after the next updateLegend().
        this.titleLabel = titleLabel;
    }

    /**
     * Rebuilds the legend's contents from the chart's models.
     */
    protected void updateLegend() {
        this.models = chart.getModels();

        // Every child is cleared first so that a rebuild replaces entries rather than appending
        // duplicates.
        removeAll();

        // row 0 is reserved for the title
        int row = 1;
        int column = 0;

        if (titleLabel != null) {
            // The title sits in row 0 and spans all columns * 2 cells. With columns = 2 it spans
            // cells 0 to 3.
            GridBagConstraints gbc = new GridBagConstraints(
                0,
                0,
                columns * 2,
                1,
                1.0,
                0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL,
                new Insets(2, 2, 2, 2),
                0,
                0);

            add(titleLabel, gbc);
        }

        for (ChartModel model : models) {
            ChartStyle style = chart.getStyle(model);

            // The symbol cell has weight 0 and no fill, so it stays at the symbol's size. Extra
            // width goes to the name cells.
            GridBagConstraints gbc = new GridBagConstraints(
                column,
                row,
                1,
                1,
                0.0,
                0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.NONE,
                new Insets(0, 2, 0, 2),
                0,
                0);

            add(new LegendSymbol(style), gbc);

            column++;

            // The name cell takes the horizontal weight and 10 pixels of extra width (ipadx), and
            // is left-aligned.
            gbc = new GridBagConstraints(
                column,
                row,
                1,
                1,
                1.0,
                0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(0, 2, 0, 2),
                10,
                0);

            add(new JLabel(model.getName(), SwingConstants.LEFT), gbc);

            // Wrap after the last cell of a row. With columns = 2, models fill cells 0-1 and 2-3,
            // and the third model starts row 2 at column 0.
            if (++column >= columns * 2) {
                column = 0;
                row++;
            }
        }

        // the rebuilt entries only get their sizes, and show, once the panel is laid out again
        revalidate();
        repaint();
    }

    /**
     * This is an inner class so that it can reach the enclosing chart's line, point and bar
     * renderers.
     */
    class LegendSymbol extends JComponent {

        private static final long serialVersionUID = 8445473530598990518L;

        private ChartStyle style;

        /**
         * Creates a symbol painted with the given style.
         * @param style The style of the chart model.
         */
        public LegendSymbol(ChartStyle style) {
            this.style = style;

            // The 30x20 size is set before the first paint: a component of size 0 is never
            // painted.
            Dimension size = new Dimension(30, 20);
            setMinimumSize(size);
            setPreferredSize(size);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void paintComponent(Graphics g) {
            int height = getSize().height;
            // A model without a style gets an empty symbol.
            if (style == null) {
                return;
            }

            if (style != null && style.isLinesVisible()) {
                // The symbol is drawn within 30 pixels of width. The line runs from x 5 to x 25 at
                // mid-height, and the point is centred at x 15.
                chart.getLineRenderer().renderLine(g, null, new int[]{5, 25}, new int[]{height / 2, height / 2}, style);
            }

            if (style != null && style.isPointsVisible()) {
                PointRenderer renderer = chart.getPointRenderer();
                renderer.renderPoint(g, null, null, 15, height / 2, style,
                                     (style == null ? PointShape.Circle : style.getPointShape()));
            }

            if (style != null && style.isBarVisible()) {
                // The bar covers the middle half of the height. For height 20 it spans y 5 to 15,
                // from x 5 with a width of 20.
                chart.getBarRenderer().renderBar(g, null, 5, height / 4, 20, height / 2, Orientation.vertical, style.getBarColor());
            }
        }
    }
}
