package com.jidesoft.chart.fit;

import com.jidesoft.chart.ChartBoundsException;
import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.model.Chartable;

/**
 * Reads a model as a function of x.
 */
public final class FunctionMap {

    private FunctionMap() {
    }

    /**
     * Gets the y value of the model at x by linear interpolation between the points with the
     * nearest x on either side.
     * @param model The model.
     * @param x The x value.
     * @return The interpolated y value.
     * @throws ChartBoundsException when x lies outside the model's x span.
     */
    public static double getYApproximately(ChartModel model, double x) {
        Chartable below = null;
        Chartable above = null;
        for (int i = 0; i < model.getPointCount(); i++) {
            Chartable point = model.getPoint(i);
            double position = point.getX().position();
            if (position <= x && (below == null || position > below.getX().position())) {
                below = point;
            }
            if (position >= x && (above == null || position < above.getX().position())) {
                above = point;
            }
        }
        if (below == null || above == null) {
            throw new ChartBoundsException("x = " + x + " lies outside the model " + model.getName());
        }
        double x0 = below.getX().position();
        double x1 = above.getX().position();
        double y0 = below.getY().position();
        if (x1 == x0) {
            return y0;
        }
        return y0 + (x - x0) * (above.getY().position() - y0) / (x1 - x0);
    }
}
