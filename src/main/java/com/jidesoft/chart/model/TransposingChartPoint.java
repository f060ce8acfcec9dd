package com.jidesoft.chart.model;

import com.jidesoft.range.Positionable;

/**
 * Enhances {@link ChartPoint} by adding a toggle which allows
 * for swapping the x and y coordinates.
 */
@SuppressWarnings("serial")
public class TransposingChartPoint extends ChartPoint {

    /**
     * Describes whether or not the point is transposing
     */
    private boolean transposing;


    /**
     * Main constructor, with primitive coordinate
     *
     * @param x
     *          The x value
     * @param y
     *          The y value
     */
    public TransposingChartPoint(double x, double y) {
        super(x, y);
        // New points start untransposed.
        this.transposing = false;
    }

    /**
     * Alternative constructor, with Positionable coordinates
     *
     * @param x
     *          The x value
     * @param y
     *          The y value
     */
    public TransposingChartPoint(Positionable x, Positionable y) {
        super(x, y);
        this.transposing = false;
    }

    /**
     * Main constructor, with Highlighter
     *
     * @param x
     * The x value
     * @param y
     * The y value
     * @param h
     * The highlight
     */
    public TransposingChartPoint(Positionable x, Positionable y, Highlight h) {
        super(x, y, h);
        this.transposing = false;
    }

    /**
     * Copy Constructor
     *
     * @param point
     *          The point being copied
     */
    public TransposingChartPoint(ChartPoint point) {
        // If the source is transposing, super reads its swapped getters and stores the coordinates
        // already swapped. The flag is then reset, so the visible x and y stay the same.
        super(point);
        this.transposing = false;
    }


    /**
     * Accessor
     *
     * @return
     *          flag
     */
    public boolean isTransposing() { return this.transposing; }

    /**
     * Mutator
     *
     * @param transposing
     *              The new flag
     */
    public void setTransposing(boolean transposing) { this.transposing = transposing; }

    @Override
    public Positionable getX() { return this.transposing ? super.getY() : super.getX(); }
    @Override
    public Positionable getY() { return this.transposing ? super.getX() : super.getY(); }

    @Override
    public String toString() { return String.format("#<TransposingChartPoint x=%s y=%s transposing=%b>", getX(), getY(), isTransposing()); }
}
