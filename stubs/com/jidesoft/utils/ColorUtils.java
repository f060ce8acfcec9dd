package com.jidesoft.utils;

import java.awt.Color;

/**
 * Stand-in for the colour helpers of the outside common library, which is not part of this
 * project: only the derived colour that the renderers use.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * Derives a colour from the given one: the same colour at 0.5, blended towards white above it
     * and towards black below it, reaching white at 1 and black at 0.
     * @param color The colour to derive from.
     * @param ratio The ratio, from 0 to 1.
     * @return The derived colour, with the given colour's alpha.
     */
    public static Color getDerivedColor(Color color, float ratio) {
        float amount = Math.min(1f, Math.abs(ratio - 0.5f) * 2);
        int target = ratio > 0.5f ? 255 : 0;
        return new Color(blend(color.getRed(), target, amount), blend(color.getGreen(), target, amount),
                blend(color.getBlue(), target, amount), color.getAlpha());
    }

    private static int blend(int value, int target, float amount) {
        return Math.round(value + (target - value) * amount);
    }
}
