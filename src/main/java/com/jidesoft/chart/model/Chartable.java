package com.jidesoft.chart.model;

import com.jidesoft.range.Positionable;

/**
 * Anything that can be placed on a chart at an (x, y) position.
 */
public interface Chartable extends Comparable<Chartable> {

    /**
     * @return The x position.
     */
    Positionable getX();

    /**
     * @return The y position.
     */
    Positionable getY();
}
