package com.jidesoft.chart.annotation;

import com.jidesoft.chart.model.Chartable;
import com.jidesoft.range.Positionable;

import java.awt.Color;
import java.awt.Font;

/**
 * Represents a text label to be painted on the chart.
 */
public class ChartLabel extends AbstractLabel implements Chartable {

    /** The x position. */
    private Positionable x;

    /** The y position. */
    private Positionable y;

    /**
     * Constructor.
     * @param x The x value.
     * @param y The y value.
     * @param label The text label.
     */
    @SuppressWarnings("unchecked")
	public ChartLabel(Positionable x, Positionable y, String label) {
    	// super() installs the default style with the look-and-feel color and font. The setters
    	// below then override them.
    	super();
    	
        setLabel(label);
        this.x = x;
        this.y = y;
    }

    /**
     * Constructor.
     * @param x The x value.
     * @param y The y value.
     * @param label The text label.
     * @param color The text color of the label.
     */
    @SuppressWarnings("unchecked")
	public ChartLabel(Positionable x, Positionable y, String label, Color color) {
    	super();
    	
        setLabel(label);
        setColor(color);
        this.x = x;
        this.y = y;
    }

    /**
     * Constructor.
     * @param x The x value.
     * @param y The y value.
     * @param label The text label.
     * @param color The text color of the label.
     * @param font The font of the label.
     */
    @SuppressWarnings("unchecked")
	public ChartLabel(Positionable x, Positionable y, String label, Color color, Font font) {
    	super();
    	
        setLabel(label);
        setColor(color);
        setFont(font);
        this.x = x;
        this.y = y;
    }

    /**
     * Gets the x position.
     * @return The x position
     */
    public Positionable getX() {
        return x;
    }

    /**
     * Gets the y position.
     * @return The y position
     */
    public Positionable getY() {
        return y;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
	public int compareTo(Chartable component) {
        // Ordering uses x only. y and the text are ignored, so two labels at the same x compare as
        // 0.
        return x.compareTo(component.getX());
    }
    
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Builds on the label and style hash, so x and y only add to it.
		int result = super.hashCode();
		result = prime * result + ((x == null) ? 0 : x.hashCode());
		result = prime * result + ((y == null) ? 0 : y.hashCode());
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// super.equals already rejects null and other classes, so the check below never fails here
		// and the cast cannot throw.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		final ChartLabel other = (ChartLabel)obj;
		if (x == null) {
			if (other.x != null)
				return false;
		}
		else if (!x.equals(other.x))
			return false;
		if (y == null) {
			if (other.y != null)
				return false;
		}
		else if (!y.equals(other.y))
			return false;
		return true;
	}
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // For example: ChartLabel[Peak, 3.0, 7.5].
        StringBuilder buffer = new StringBuilder("ChartLabel[");
        buffer.append(getLabel()).append(", ").append(x).append(", ").append(y).append("]");
        return buffer.toString();
    }
}
