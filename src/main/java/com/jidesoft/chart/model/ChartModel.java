package com.jidesoft.chart.model;

/**
 * The named series of points that a chart draws.
 */
public interface ChartModel {

    /**
     * @return The name of the model, as shown in the legend.
     */
    String getName();

    /**
     * @return The number of points.
     */
    int getPointCount();

    /**
     * @param index The index of the point.
     * @return The point at that index.
     */
    Chartable getPoint(int index);
}
