package com.jidesoft.chart;

import java.awt.Graphics;

/**
 * Something the chart draws on top of its contents.
 */
public interface Drawable {

    /**
     * @param g The graphics of the chart.
     */
    void draw(Graphics g);
}
