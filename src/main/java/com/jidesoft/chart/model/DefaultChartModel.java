package com.jidesoft.chart.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart model that holds its points in the order they are added.
 */
public class DefaultChartModel implements ChartModel {

    private final String name;

    private final List<Chartable> points = new ArrayList<Chartable>();

    /**
     * Constructor.
     * @param name The name of the model.
     */
    public DefaultChartModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getPointCount() {
        return points.size();
    }

    public Chartable getPoint(int index) {
        return points.get(index);
    }

    /**
     * Adds a point at the end of the model.
     * @param point The point.
     * @return This, for method chaining
     */
    public DefaultChartModel addPoint(Chartable point) {
        points.add(point);
        return this;
    }
}
