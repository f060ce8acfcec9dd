package com.jidesoft.chart.model;

import com.jidesoft.range.Positionable;

/**
 * A chartable with a third dimension.
 */
public interface Chartable3D extends Chartable {

    /**
     * @return The z position.
     */
    Positionable getZ();
}
