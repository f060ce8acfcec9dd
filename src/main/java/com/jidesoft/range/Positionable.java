package com.jidesoft.range;

/**
 * A value that has a numeric position on an axis.
 */
public interface Positionable extends Comparable<Positionable> {

    /**
     * @return The numeric position of this value.
     */
    double position();
}
