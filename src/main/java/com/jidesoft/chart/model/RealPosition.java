/*
 * Holds one double as a Positionable: position() returns it, compareTo orders by numeric value
 * against any Positionable, and equals and hashCode both work on the value's bit pattern, so they
 * agree.
 */
package com.jidesoft.chart.model;

import com.jidesoft.range.Positionable;

/**
 * Default implementation of {@link Positionable}
 */
@SuppressWarnings("serial")
public class RealPosition implements Positionable {

    /**
     * The internal primitive representation
     */
    private double value;

    /**
     * Constructor
     *
     * @param value
     *          The value
     */
    public RealPosition(double value) {
        this.value = value;
    }

    @Override
    public double position() {
        return value;
    }

    @Override
    public String toString() {
        return String.format("#<RealPosition position=%f>", value);
    }

    @Override
    public int compareTo(Positionable other) {
        double otherValue = other.position();

        // If either value is NaN, neither test holds, so the result is 0.
        if (value < otherValue) return -1;
        else if (value > otherValue) return 1;

        return 0;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        long temp;
        temp = Double.doubleToLongBits(value);
        // Folds the 64-bit pattern into an int by xoring its high and low halves.
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RealPosition other = (RealPosition) obj;
        // Comparing bits treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.doubleToLongBits(value) != Double
            .doubleToLongBits(other.value))
            return false;
        return true;
    }
}
