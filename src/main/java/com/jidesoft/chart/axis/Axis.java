package com.jidesoft.chart.axis;

import com.jidesoft.range.Range;

/**
 * An axis of the chart: the range of user values it shows and where it is placed.
 */
public class Axis {

    private Range outputRange;

    private AxisPlacement placement = AxisPlacement.LEADING;

    private double floatingPosition;

    /**
     * Constructor.
     * @param outputRange The range of user values the axis shows.
     */
    public Axis(Range outputRange) {
        this.outputRange = outputRange;
    }

    public Range getOutputRange() {
        return outputRange;
    }

    public void setOutputRange(Range outputRange) {
        this.outputRange = outputRange;
    }

    public AxisPlacement getPlacement() {
        return placement;
    }

    public void setPlacement(AxisPlacement placement) {
        this.placement = placement;
    }

    /**
     * @return The user position on the other axis at which a floating axis is drawn.
     */
    public double getFloatingPosition() {
        return floatingPosition;
    }

    public void setFloatingPosition(double floatingPosition) {
        this.floatingPosition = floatingPosition;
    }
}
