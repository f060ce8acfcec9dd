/*
 * Holds the colour, font and rotation of a label; rotation starts at 0.0, while colour and font
 * start as null. equals and hashCode both read all three fields and treat two nulls as equal, so
 * styles that are equal also hash alike.
 */
package com.jidesoft.chart.style;

import java.awt.Color;
import java.awt.Font;

/**
 * The colour, font and rotation (in radians) of a label.
 */
public class LabelStyle {

    private Color color;

    private Font font;

    /**
     * Boxed, so setRotation(null) is allowed; equals and hashCode both handle the null.
     */
    private Double rotation = 0.0;

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public Double getRotation() {
        return rotation;
    }

    public void setRotation(Double rotation) {
        this.rotation = rotation;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((color == null) ? 0 : color.hashCode());
        result = prime * result + ((font == null) ? 0 : font.hashCode());
        result = prime * result + ((rotation == null) ? 0 : rotation.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Comparing classes rather than using instanceof means an instance of a subclass never
        // equals a plain LabelStyle.
        if (obj == null || getClass() != obj.getClass())
            return false;
        LabelStyle other = (LabelStyle) obj;
        return (color == null ? other.color == null : color.equals(other.color))
            && (font == null ? other.font == null : font.equals(other.font))
            && (rotation == null ? other.rotation == null : rotation.equals(other.rotation));
    }
}
