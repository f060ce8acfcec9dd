package com.jidesoft.chart.style;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Paint;

/**
 * How a model's line is drawn, and the paint of the area below it.
 */
public class LineStyle {

    /** The stroke of a line with no style of its own: one pixel wide. */
    public static final BasicStroke DEFAULT_STROKE = new BasicStroke(1);

    private Color color;

    private BasicStroke stroke = DEFAULT_STROKE;

    /** The paint of the area between the line and the x axis; null draws no fill. */
    private Paint fill;

    /**
     * Constructor.
     * @param color The colour of the line.
     */
    public LineStyle(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return color;
    }

    public BasicStroke getStroke() {
        return stroke;
    }

    public void setStroke(BasicStroke stroke) {
        this.stroke = stroke;
    }

    public Paint getFill() {
        return fill;
    }

    public void setFill(Paint fill) {
        this.fill = fill;
    }
}
