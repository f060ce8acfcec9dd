package com.jidesoft.chart.model;

import com.jidesoft.range.Positionable;

/**
 * A chartable with any number of dimensions. Index 0 is x, 1 is y and 2 is z.
 */
public interface ChartableND extends Chartable3D {

    /**
     * @return The number of dimensions.
     */
    int getDimensionCount();

    /**
     * @param index The dimension index.
     * @return The position in that dimension.
     */
    Positionable get(int index);

    /**
     * @param index The dimension index.
     * @param position The new position in that dimension.
     */
    void set(int index, Positionable position);
}
