package com.jidesoft.chart.util;

import java.awt.Color;

/**
 * Hands out a new colour at each call, stepping the hue by the golden ratio so that the colours
 * stay apart from each other.
 */
public class ColorFactory {

    private static final float HUE_STEP = 0.618034f;

    private float hue = 0f;

    /**
     * @return A colour that differs from those this factory created before.
     */
    public Color create() {
        Color color = Color.getHSBColor(hue, 0.7f, 0.9f);
        hue = (hue + HUE_STEP) % 1f;
        return color;
    }
}
