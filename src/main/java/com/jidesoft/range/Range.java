package com.jidesoft.range;

/**
 * A span of values from a minimum to a maximum.
 */
public interface Range {

    /**
     * @return The lowest value of the range.
     */
    double minimum();

    /**
     * @return The highest value of the range.
     */
    double maximum();
}
