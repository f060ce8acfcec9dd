package com.jidesoft.chart;

/**
 * The shapes a point can be drawn with.
 */
public enum PointShape {
    Circle, Square, Plus, HLine, VLine, UpTriangle, DownTriangle, Diamond, OpenCircle, OpenSquare
}
