package com.jidesoft.chart.util;

import java.awt.Polygon;

/**
 * Creates the polygons of the point shapes, each centred on (x, y) and size pixels across.
 */
public final class ShapeFactory {

    private ShapeFactory() {
    }

    public static Polygon createUpTriangle(int x, int y, int size) {
        int half = size / 2;
        return new Polygon(new int[] {x, x + half, x - half}, new int[] {y - half, y + half, y + half}, 3);
    }

    public static Polygon createDownTriangle(int x, int y, int size) {
        int half = size / 2;
        return new Polygon(new int[] {x - half, x + half, x}, new int[] {y - half, y - half, y + half}, 3);
    }

    public static Polygon createDiamond(int x, int y, int size) {
        int half = size / 2;
        return new Polygon(new int[] {x, x + half, x, x - half}, new int[] {y - half, y, y + half, y}, 4);
    }
}
