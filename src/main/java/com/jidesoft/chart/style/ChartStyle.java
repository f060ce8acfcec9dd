package com.jidesoft.chart.style;

import com.jidesoft.chart.PointShape;

import java.awt.BasicStroke;
import java.awt.Color;

/**
 * How the chart draws a model: its line, its points and its bars, each of which can be hidden.
 * Lines and points are visible by default, bars are not.
 */
public class ChartStyle {

    private boolean linesVisible = true;

    private boolean pointsVisible = true;

    private boolean barVisible = false;

    private Color pointColor;

    private PointShape pointShape = PointShape.Circle;

    private int pointSize = 7;

    private LineStyle lineStyle;

    private Color barColor;

    /**
     * Constructor.
     * @param color The colour of the line, the points and the bars.
     */
    public ChartStyle(Color color) {
        this.pointColor = color;
        this.lineStyle = new LineStyle(color);
        this.barColor = color;
    }

    public boolean isLinesVisible() {
        return linesVisible;
    }

    public void setLinesVisible(boolean linesVisible) {
        this.linesVisible = linesVisible;
    }

    public boolean isPointsVisible() {
        return pointsVisible;
    }

    public void setPointsVisible(boolean pointsVisible) {
        this.pointsVisible = pointsVisible;
    }

    public boolean isBarVisible() {
        return barVisible;
    }

    public void setBarVisible(boolean barVisible) {
        this.barVisible = barVisible;
    }

    public Color getPointColor() {
        return pointColor;
    }

    public PointShape getPointShape() {
        return pointShape;
    }

    public void setPointShape(PointShape pointShape) {
        this.pointShape = pointShape;
    }

    public int getPointSize() {
        return pointSize;
    }

    public void setPointSize(int pointSize) {
        this.pointSize = pointSize;
    }

    public LineStyle getLineStyle() {
        return lineStyle;
    }

    public Color getLineColor() {
        return lineStyle.getColor();
    }

    public BasicStroke getLineStroke() {
        return lineStyle.getStroke();
    }

    public Color getBarColor() {
        return barColor;
    }
}
