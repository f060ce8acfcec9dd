package com.jidesoft.chart;

import com.jidesoft.chart.annotation.ChartLabel;
import com.jidesoft.chart.axis.Axis;
import com.jidesoft.chart.axis.AxisPlacement;
import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.model.Chartable;
import com.jidesoft.chart.model.Highlight;
import com.jidesoft.chart.render.AbstractPieSegmentRenderer;
import com.jidesoft.chart.render.AxisRenderer;
import com.jidesoft.chart.render.BarRenderer;
import com.jidesoft.chart.render.DefaultBarRenderer;
import com.jidesoft.chart.render.DefaultLineRenderer;
import com.jidesoft.chart.render.DefaultPieSegmentRenderer;
import com.jidesoft.chart.render.DefaultPointRenderer;
import com.jidesoft.chart.render.LineRenderer;
import com.jidesoft.chart.render.PointRenderer;
import com.jidesoft.chart.style.ChartStyle;
import com.jidesoft.chart.style.PointStyle;
import com.jidesoft.range.NumericRange;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

/**
 * The chart component. As an XY chart it draws its axes, then each model as its style asks: bars,
 * line, points. As a pie chart it draws its first model as pie segments. Chart labels and then
 * drawables are painted on top. Adding a model fires the "models" property change.
 */
public class Chart extends JPanel {

    private static final long serialVersionUID = 7043474326513487016L;

    public static int W_2;

    /** The space in pixels between the component's insets and the plot area. */
    private static final int MARGIN = 25;

    private final List<ChartModel> models = new ArrayList<ChartModel>();

    private final Map<ChartModel, ChartStyle> styles = new HashMap<ChartModel, ChartStyle>();

    private final Map<Highlight, PointStyle> highlightStyles = new HashMap<Highlight, PointStyle>();

    private final List<ChartLabel> labels = new ArrayList<ChartLabel>();

    private final List<Drawable> drawables = new ArrayList<Drawable>();

    private Axis xAxis = new Axis(new NumericRange(0, 1));

    private Axis yAxis = new Axis(new NumericRange(0, 1));

    private ChartType chartType = ChartType.XY;

    private LineRenderer lineRenderer = new DefaultLineRenderer(this);

    private PointRenderer pointRenderer = new DefaultPointRenderer();

    private BarRenderer barRenderer = new DefaultBarRenderer();

    private AbstractPieSegmentRenderer pieSegmentRenderer = new DefaultPieSegmentRenderer();

    /** Draws the axes; while it is null they are plain lines. */
    private AxisRenderer axisRenderer;

    /**
     * Adds a model, drawn with the given style.
     * @param model The model.
     * @param style The style of the model.
     */
    public void addModel(ChartModel model, ChartStyle style) {
        List<ChartModel> oldModels = new ArrayList<ChartModel>(models);
        models.add(model);
        styles.put(model, style);
        firePropertyChange("models", oldModels, getModels());
        repaint();
    }

    public List<ChartModel> getModels() {
        return Collections.unmodifiableList(models);
    }

    /**
     * @return The first model, or null when there is none.
     */
    public ChartModel getModel() {
        return models.isEmpty() ? null : models.get(0);
    }

    public ChartStyle getStyle(ChartModel model) {
        return styles.get(model);
    }

    public Axis getXAxis() {
        return xAxis;
    }

    public void setXAxis(Axis xAxis) {
        this.xAxis = xAxis;
        repaint();
    }

    public Axis getYAxis() {
        return yAxis;
    }

    public void setYAxis(Axis yAxis) {
        this.yAxis = yAxis;
        repaint();
    }

    public void setChartType(ChartType chartType) {
        this.chartType = chartType;
        repaint();
    }

    public LineRenderer getLineRenderer() {
        return lineRenderer;
    }

    public void setLineRenderer(LineRenderer lineRenderer) {
        this.lineRenderer = lineRenderer;
        repaint();
    }

    public PointRenderer getPointRenderer() {
        return pointRenderer;
    }

    public void setPointRenderer(PointRenderer pointRenderer) {
        this.pointRenderer = pointRenderer;
        repaint();
    }

    public BarRenderer getBarRenderer() {
        return barRenderer;
    }

    public void setBarRenderer(BarRenderer barRenderer) {
        this.barRenderer = barRenderer;
        repaint();
    }

    public void setPieSegmentRenderer(AbstractPieSegmentRenderer pieSegmentRenderer) {
        this.pieSegmentRenderer = pieSegmentRenderer;
        repaint();
    }

    public void setAxisRenderer(AxisRenderer axisRenderer) {
        this.axisRenderer = axisRenderer;
        repaint();
    }

    /**
     * @param highlight A highlight of points.
     * @return The style of points with that highlight, or null when it has none.
     */
    public PointStyle getHighlightStyle(Highlight highlight) {
        return highlightStyles.get(highlight);
    }

    public void setHighlightStyle(Highlight highlight, PointStyle style) {
        highlightStyles.put(highlight, style);
        repaint();
    }

    public void addChartLabel(ChartLabel label) {
        labels.add(label);
        repaint();
    }

    public void addDrawable(Drawable drawable) {
        drawables.add(drawable);
        repaint();
    }

    /** @return The pixel x of the plot area's left edge. */
    public int getXStart() {
        return getInsets().left + MARGIN;
    }

    /** @return The pixel x of the plot area's right edge. */
    public int getXEnd() {
        return getWidth() - getInsets().right - MARGIN;
    }

    /** @return The pixel y of the plot area's bottom edge. */
    public int getYStart() {
        return getHeight() - getInsets().bottom - MARGIN;
    }

    /** @return The pixel y of the plot area's top edge. */
    public int getYEnd() {
        return getInsets().top + MARGIN;
    }

    /**
     * Every model is drawn on the chart's own axes, so the model (which may be null) does not
     * change the transform.
     * @param model The model.
     * @return The mapping of the axes' ranges onto the plot area as it is now.
     */
    public UserToPixelTransform getTransformForModel(ChartModel model) {
        return new UserToPixelTransform(xAxis.getOutputRange(), yAxis.getOutputRange(), getXStart(), getXEnd(), getYStart(), getYEnd());
    }

    public Point calculatePixelPoint(Point2D userPoint) {
        return calculatePixelPoint(userPoint, getTransformForModel(null));
    }

    public Point calculatePixelPoint(Point2D userPoint, UserToPixelTransform transform) {
        return transform.userToPixel(userPoint);
    }

    /**
     * @param pixel A pixel of the component.
     * @return The user coordinates of the pixel.
     * @throws ChartBoundsException when the pixel lies outside the plot area.
     */
    public Point2D calculateUserPoint(Point pixel) {
        if (pixel.x < getXStart() || pixel.x > getXEnd() || pixel.y < getYEnd() || pixel.y > getYStart()) {
            throw new ChartBoundsException("Pixel " + pixel + " lies outside the plot area");
        }
        return getTransformForModel(null).pixelToUser(pixel);
    }

    /**
     * @param pixel A pixel of the component.
     * @param model The model.
     * @return The model's point nearest to the pixel and its distance in pixels; both are null
     *         when the model has no points.
     */
    public PointSelection nearestPoint(Point pixel, ChartModel model) {
        UserToPixelTransform transform = getTransformForModel(model);
        Chartable nearest = null;
        Double distance = null;
        for (int i = 0; i < model.getPointCount(); i++) {
            double current = pixel.distance(pixelOf(model.getPoint(i), transform));
            if (distance == null || current < distance) {
                nearest = model.getPoint(i);
                distance = current;
            }
        }
        return new PointSelection(nearest, distance);
    }

    private Point pixelOf(Chartable chartable, UserToPixelTransform transform) {
        return calculatePixelPoint(new Point2D.Double(chartable.getX().position(), chartable.getY().position()), transform);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            if (chartType == ChartType.PIE) {
                paintPie(g2);
            }
            else {
                paintXY(g2);
            }
            UserToPixelTransform transform = getTransformForModel(null);
            for (ChartLabel label : labels) {
                Point pixel = pixelOf(label, transform);
                label.paint(g2, pixel.x, pixel.y, label.getRotation());
            }
            for (Drawable drawable : drawables) {
                drawable.draw(g2);
            }
        }
        finally {
            g2.dispose();
        }
    }

    private void paintXY(Graphics2D g) {
        UserToPixelTransform transform = getTransformForModel(null);
        // A floating axis crosses the other axis at its floating position; otherwise it lies on
        // the plot area's bottom or left edge.
        int xAxisY = xAxis.getPlacement() == AxisPlacement.FLOATING
            ? calculatePixelPoint(new Point2D.Double(0, xAxis.getFloatingPosition()), transform).y : getYStart();
        int yAxisX = yAxis.getPlacement() == AxisPlacement.FLOATING
            ? calculatePixelPoint(new Point2D.Double(yAxis.getFloatingPosition(), 0), transform).x : getXStart();
        if (axisRenderer == null) {
            g.setColor(getForeground());
            g.drawLine(getXStart(), xAxisY, getXEnd(), xAxisY);
            g.drawLine(yAxisX, getYStart(), yAxisX, getYEnd());
        }
        else {
            axisRenderer.renderAxis(g, getXStart(), xAxisY, getXEnd() - getXStart(), Orientation.horizontal);
            axisRenderer.renderAxis(g, yAxisX, getYStart(), getYStart() - getYEnd(), Orientation.vertical);
        }

        for (ChartModel model : models) {
            ChartStyle style = styles.get(model);
            int count = model.getPointCount();
            int[] xs = new int[count];
            int[] ys = new int[count];
            for (int i = 0; i < count; i++) {
                Point pixel = pixelOf(model.getPoint(i), transform);
                xs[i] = pixel.x;
                ys[i] = pixel.y;
            }
            if (style.isBarVisible() && count > 0) {
                // Each bar stands on the x axis, centred on its point, and takes at most half of
                // the plot width shared among the points.
                int breadth = Math.max(barRenderer.getMinimumBreadth(), (getXEnd() - getXStart()) / (2 * count));
                for (int i = 0; i < count; i++) {
                    barRenderer.renderBar(g, model, xs[i] - breadth / 2, ys[i], breadth, xAxisY - ys[i], Orientation.vertical, style.getBarColor());
                }
            }
            if (style.isLinesVisible()) {
                lineRenderer.renderLine(g, model, xs, ys, style);
            }
            if (style.isPointsVisible()) {
                for (int i = 0; i < count; i++) {
                    pointRenderer.renderPoint(g, model, model.getPoint(i), xs[i], ys[i], style, style.getPointShape());
                }
            }
        }
    }

    private void paintPie(Graphics2D g) {
        ChartModel model = getModel();
        if (model == null) {
            return;
        }
        int count = model.getPointCount();
        double total = 0;
        for (int i = 0; i < count; i++) {
            total += model.getPoint(i).getY().position();
        }
        // Each segment ends where the running total of y values falls, so the angles sum to 360.
        int[] angles = new int[count];
        double sum = 0;
        int start = 0;
        for (int i = 0; i < count; i++) {
            sum += model.getPoint(i).getY().position();
            int end = (int) Math.round(sum * 360 / total);
            angles[i] = end - start;
            start = end;
        }
        Point center = new Point((getXStart() + getXEnd()) / 2, (getYStart() + getYEnd()) / 2);
        int radius = Math.min(getXEnd() - getXStart(), getYStart() - getYEnd()) * 2 / 5;
        pieSegmentRenderer.renderSegments(g, this, model, center, radius, angles, styles.get(model));
    }
}
