package com.jidesoft.chart;

/**
 * Thrown when a chart cannot answer a request.
 */
public class ChartException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * @param message The reason.
     */
    public ChartException(String message) {
        super(message);
    }
}
