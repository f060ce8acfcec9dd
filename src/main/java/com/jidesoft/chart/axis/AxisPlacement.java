package com.jidesoft.chart.axis;

/**
 * Where an axis is drawn: at the leading edge of the plot area (the bottom for the x axis, the left
 * for the y axis), or floating at a user position of the other axis.
 */
public enum AxisPlacement {
    LEADING, FLOATING
}
