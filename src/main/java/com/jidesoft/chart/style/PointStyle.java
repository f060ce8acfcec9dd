package com.jidesoft.chart.style;

import java.awt.Color;

/**
 * How a highlighted point is coloured.
 */
public class PointStyle {

    private Color color;

    /**
     * Constructor.
     * @param color The colour of the point.
     */
    public PointStyle(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return color;
    }
}
