package com.jidesoft.chart;

import com.jidesoft.chart.model.Chartable;

/**
 * The point of a model nearest to a pixel, with its distance in pixels.
 */
public class PointSelection {

    private final Chartable selected;

    private final Double distance;

    /**
     * @param selected The nearest point, or null when the model has none.
     * @param distance The distance in pixels, or null when the model has no points.
     */
    public PointSelection(Chartable selected, Double distance) {
        this.selected = selected;
        this.distance = distance;
    }

    public Chartable getSelected() {
        return selected;
    }

    public Double getDistance() {
        return distance;
    }
}
