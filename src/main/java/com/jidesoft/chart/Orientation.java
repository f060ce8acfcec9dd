package com.jidesoft.chart;

/**
 * The direction of an axis or a bar.
 */
public enum Orientation {
    horizontal, vertical
}
