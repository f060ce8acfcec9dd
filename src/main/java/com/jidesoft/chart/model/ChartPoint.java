package com.jidesoft.chart.model;

import com.jidesoft.range.Positionable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Describes an (x,y) pair.This is the primary way to add points
 * to the chart.
 *
 * @see com.jidesoft.chart.model.Highlight
 */
@SuppressWarnings("serial")
public class ChartPoint implements Chartable, Highlightable<ChartPoint> {

    /**
     * The x component
     */
    private Positionable x;

    /**
     * The y component
     */
    private Positionable y;

    /**
     * The highlight for this data point
     */
    private List<Highlight> highlights = null;

    /**
     * Empty constructor
     */
    public ChartPoint() {
        // Delegates to the primitive constructor, which places the point at (0, 0) with no
        // highlights. The highlight list stays null until a highlight is first added.
        this(0, 0);
    }

    /**
     * Main constructor, with primitive coordinate
     *
     * @param x
     *          The x value
     * @param y
     *          The y value
     */
    public ChartPoint(double x, double y) {
        this.x = new RealPosition(x);
        this.y = new RealPosition(y);
    }

    /**
     * Constructor, with primitive coordinate
     *
     * @param x
     *          The x value
     * @param y
     *          The y value
     * @param highlights
     *          The highlights
     */
    public ChartPoint(double x, double y, Highlight...highlights) {
        this.x = new RealPosition(x);
        this.y = new RealPosition(y);

        // addHighlight skips duplicates, so listing the same highlight twice stores it once.
        // Passing no highlights leaves the list null.
        for (Highlight highlight : highlights) addHighlight(highlight);
    }

    /**
     * Alternative constructor. Can be used if one wishes to
     * expliciltly declare as Positionable
     *
     * @param x
     *          The x value
     * @param y
     *          The y value
     */
    public ChartPoint(Positionable x, Positionable y) {
        // The references are stored as given, so the point shares its Positionables with the
        // caller. hashCode and equals handle null components.
        this.x = x;
        this.y = y;
    }

    /**
     * Alternative constructor, with primitive coordinate
     *
     * @param x
     *          The x value
     * @param y
     *          The y value
     */
    public ChartPoint(Positionable x, double y) {
        this.x = x;
        this.y = new RealPosition(y);
    }

    /**
     * Alternative constructor, with primitive coordinate
     *
     * @param x
     *          The x value
     * @param y
     *          The y value
     * @param highlights
     *          The highlights
     */
    public ChartPoint(Positionable x, double y, Highlight...highlights) {
        this.x = x;
        this.y = new RealPosition(y);

        for (Highlight highlight : highlights) addHighlight(highlight);
    }

    /**
     * Alternative constructor. Can be used if one wishes to
     * expliciltly declare as Positionable
     *
     * @param x
     *          The x value
     * @param y
     *          The y value
     */
    public ChartPoint(double x, Positionable y) {
        this.x = new RealPosition(x);
        this.y = y;
    }

    /**
     * Alternative constructor, with Positionable coordinates
     *
     * @param x
     *          The x value
     * @param y
     *          The y value
     * @param highlights
     *          The highlights
     */
    public ChartPoint(Positionable x, Positionable y, Highlight...highlights) {
        this.x = x;
        this.y = y;

        for (Highlight highlight : highlights) addHighlight(highlight);
    }

    /**
     * Copy constructor
     *
     * @param point
     *          The point being copied
     */
    public ChartPoint(ChartPoint point) {
        // The getters are used instead of the fields. A transposing TransposingChartPoint source
        // therefore hands over its swapped view.
        this.x = point.getX();
        this.y = point.getY();

        // Only the source's first highlight is carried over, and any others are dropped.
        if (point.getHighlight() != null) setHighlight(point.getHighlight());
    }



    /**
     * Accessor method
     *
     * @return
     *          The x position
     */
    public Positionable getX() { return this.x; }

    /**
     * Accessor method
     *
     * @return
     *          The y position
     */
    public Positionable getY() { return this.y; }

    /**
     * Mutator method
     *
     * @param x
     *          The new x value
     */
    public void setX(Positionable x) { this.x = x; }

    /**
     * Mutator method
     *
     * @param y
     *          The new y value
     */
    public void setY(Positionable y) { this.y = y; }

    /**
     * Accessor
     * @return
     * The first highlight, or null if there is none. Other
     * highlights will be ignored.
     */
    public Highlight getHighlight() { return this.highlights == null || this.highlights.size() == 0 ? null : this.highlights.get(0); }

    /**
     * Accessor
     *
     * @return
     * The highlights of this point
     */
    public Collection<Highlight> getHighlights() { return this.highlights; }

    /**
     * Accessor
     * @return
     * Returns the number of highlights
     */
    public int highlightCount() { return this.highlights == null ? 0 : this.highlights.size(); }

    /**
     * Tests whether or not the highlight is being used
     *
     * @param highlight
     *          The highlight to test
     *
     * @return
     *          True, if is being used. False if not being used
     */
    public boolean isHighlight(Highlight highlight) {
        if (highlight == null) return false;
        if (highlights == null) return false;

        for(Highlight currentHighlight : highlights) {
            if (currentHighlight.equals(highlight)) return true;
        }

        return false;
    }

    @Override
    public void setHighlight(Highlight highlight) {
        // This replaces every existing highlight, so the point ends with exactly this one. The
        // list is created on first use.
        assert highlight != null;

        if (this.highlights == null) this.highlights = new ArrayList<Highlight>();
        this.highlights.clear();
        this.highlights.add(highlight);
    }

    /**
     * Adds a highlight
     *
     * @param highlight
     *          The highlight
     * @return
     *          This, for method chaining
     */
    public ChartPoint addHighlight(Highlight highlight) {
        assert highlight != null;

        if (this.highlights == null) this.highlights = new ArrayList<Highlight>();
        // The contains check keeps the list free of duplicates. Insertion order is kept, so the
        // first highlight added is the one getHighlight returns.
        if (!this.highlights.contains(highlight)) this.highlights.add(highlight);

        return this;
    }

    /**
     * Removes the highlight
     *
     * @param highlight
     *          The highlight
     * @return
     *          This, for method chaining
     */
    public ChartPoint removeHighlight(Highlight highlight) {
        // If no highlight was ever added, there is nothing to remove and the list stays null.
        if (this.highlights == null) return this;
        this.highlights.remove(highlight);
        return this;
    }

    /**
     * Removes all highlights
     *
     * @return
     *          This, for method chaining
     */
    public ChartPoint removeHighlights() {
        // Clearing leaves an empty list rather than null, so getHighlights returns an empty
        // collection afterwards.
        if (this.highlights == null) return this;
        this.highlights.clear();
        return this;
    }

    @Override
    public int compareTo(Chartable chartable) {
        // Ordering uses x only. Points (1, 2) and (1, 5) compare as 0 even though equals says they
        // differ. The other side is read through getX, so a transposing point is compared by its
        // swapped x.
        return x.compareTo(chartable.getX());
    }

    @Override
    public int hashCode() {
        // Only x and y feed the hash, matching equals; highlights never affect either.
        final int prime = 31;
        int result = 1;
        result = prime * result
            + ((x == null) ? 0 : x.hashCode());
        result = prime * result
            + ((y == null) ? 0 : y.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Classes must match exactly, so a TransposingChartPoint never equals a plain ChartPoint
        // with the same coordinates.
        if (getClass() != obj.getClass())
            return false;
        ChartPoint other = (ChartPoint) obj;
        // The fields are compared here, not the getters, so the transposing flag has no effect on
        // equality.
        if (x == null) {
            if (other.x != null)
                return false;
        } else if (!x.equals(other.x))
            return false;
        if (y == null) {
            if (other.y != null)
                return false;
        } else if (!y.equals(other.y))
            return false;
        return true;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder("[");

        // The null check is part of the loop guard, so a point without highlights prints "[]". Two
        // highlights print as "[first, second]", using their names.
        for (int index = 0; highlights != null && index < highlights.size(); index++) {
            buffer.append(highlights.get(index).name());

            if (index < highlights.size() - 1) {
                buffer.append(", ");
            }
        }

        buffer.append("]");

        // Positions are rounded to two decimals, so 3.14159 prints as 3.14.
        return String.format("#<ChartPoint xPos=%.2f yPos=%.2f highlights=%s>", x.position(), y.position(), buffer.toString());
    }
}
