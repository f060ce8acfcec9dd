package com.jidesoft.chart;

/**
 * How a chart shows its models: on x and y axes, or as a pie of its first model.
 */
public enum ChartType {
    XY, PIE
}
