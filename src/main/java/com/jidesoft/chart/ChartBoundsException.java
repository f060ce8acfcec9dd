package com.jidesoft.chart;

/**
 * Thrown when a position lies outside the chart's plot area or outside a model's data.
 */
public class ChartBoundsException extends ChartException {

    private static final long serialVersionUID = 1L;

    /**
     * @param message The reason.
     */
    public ChartBoundsException(String message) {
        super(message);
    }
}
