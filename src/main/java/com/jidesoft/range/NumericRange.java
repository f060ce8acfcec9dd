package com.jidesoft.range;

/**
 * A range of real numbers.
 */
public class NumericRange implements Range {

    private final double min;

    private final double max;

    /**
     * Constructor.
     * @param min The lowest value.
     * @param max The highest value.
     */
    public NumericRange(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public double minimum() {
        return min;
    }

    public double maximum() {
        return max;
    }
}
