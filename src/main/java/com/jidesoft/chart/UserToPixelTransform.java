package com.jidesoft.chart;

import com.jidesoft.range.Range;

import java.awt.Point;
import java.awt.geom.Point2D;

/**
 * Maps user coordinates to pixels and back: the x range spans the plot area from left to right,
 * the y range from bottom to top.
 */
public class UserToPixelTransform {

    private final Range xRange;

    private final Range yRange;

    private final int left;

    private final int right;

    private final int bottom;

    private final int top;

    /**
     * @param xRange The user range of the x axis.
     * @param yRange The user range of the y axis.
     * @param left The pixel x of the x range's minimum.
     * @param right The pixel x of the x range's maximum.
     * @param bottom The pixel y of the y range's minimum.
     * @param top The pixel y of the y range's maximum.
     */
    public UserToPixelTransform(Range xRange, Range yRange, int left, int right, int bottom, int top) {
        this.xRange = xRange;
        this.yRange = yRange;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
    }

    /**
     * @param user A point in user coordinates.
     * @return The nearest pixel.
     */
    public Point userToPixel(Point2D user) {
        double x = left + (user.getX() - xRange.minimum()) / (xRange.maximum() - xRange.minimum()) * (right - left);
        double y = bottom - (user.getY() - yRange.minimum()) / (yRange.maximum() - yRange.minimum()) * (bottom - top);
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /**
     * @param pixel A pixel.
     * @return The pixel in user coordinates.
     */
    public Point2D pixelToUser(Point pixel) {
        double x = xRange.minimum() + (pixel.x - left) * (xRange.maximum() - xRange.minimum()) / (right - left);
        double y = yRange.minimum() + (bottom - pixel.y) * (yRange.maximum() - yRange.minimum()) / (bottom - top);
        return new Point2D.Double(x, y);
    }
}
