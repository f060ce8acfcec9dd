package com.jidesoft.chart.model;

import com.jidesoft.range.Positionable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A point with any number of dimensions. Index 0 is x, 1 is y and 2 is z.
 */
@SuppressWarnings("serial")
public class ChartPointND implements ChartableND, Highlightable<ChartPointND>{
    /**
     * The positions
     */
    private List<Positionable> positions;

    /**
     * The highlight for this data point
     */
    private List<Highlight> highlights = null;

    /**
     * Empty constructor
     */
    public ChartPointND() {
        // With no dimensions, getX, getY, getZ and get all return null.
        this.positions = new ArrayList<Positionable>();
    }

    /**
     * Main constructor, with primitive coordinates
     *
     * @param positions
     *          The values of each dimension
     */
    public ChartPointND(double...positions) {
        // Argument order gives the dimension index: (4, 7, 9) puts 4 at x, 7 at y and 9 at z.
        this.positions = new ArrayList<Positionable>();
        for (double position : positions) {
            this.positions.add(new RealPosition(position));
        }

    }

    /**
     * Constructor, with Positionable coordinates
     *
     * @param positions
     *          The positions
     */
    public ChartPointND(Positionable...positions) {
        this.positions = new ArrayList<Positionable>();
        for (Positionable position : positions) {
            this.positions.add(position);
        }
    }

    @Override
    public Positionable getX() {
        // A point with fewer dimensions returns null instead of throwing.
        if (this.positions.size() < 1) return null;
        return this.positions.get(0);
    }

    @Override
    public Positionable getY() {
        if (this.positions.size() < 2) return null;
        return this.positions.get(1);
    }

    @Override
    public Positionable getZ() {
        if (this.positions.size() < 3) return null;
        return this.positions.get(2);
    }

    @Override
    public int compareTo(Chartable chartable) {
        Positionable x = getX();
        // A point without an x compares as equal to anything. Otherwise only the first dimension
        // decides.
        return x == null ? 0 : x.compareTo(chartable.getX());
    }

    @Override
    public int getDimensionCount() {
        return this.positions.size();
    }

    @Override
    public Positionable get(int index) {
        // Indexes beyond the last dimension return null. The index must not be negative.
        if (this.positions.size() < index + 1) return null;
        return this.positions.get(index);
    }

    @Override
    public void set(int index, Positionable position) {
        // Pad missing dimensions with zero before setting the requested one
        while (this.positions.size() < index + 1) {
            this.positions.add(new RealPosition(0.0));
        }

        // Example: set(3, p) on a one-dimension point first adds zeros at 1, 2 and 3, then
        // replaces index 3, leaving four dimensions.
        this.positions.set(index, position);
    }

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
        assert highlight != null;

        // This replaces all existing highlights with this single one. The list is created on first
        // use.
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
    public ChartPointND addHighlight(Highlight highlight) {
        assert highlight != null;

        if (this.highlights == null) this.highlights = new ArrayList<Highlight>();
        // Duplicates are skipped and insertion order is kept, so getHighlight returns the first
        // one added.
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
    public ChartPointND removeHighlight(Highlight highlight) {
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
    public ChartPointND removeHighlights() {
        // Clearing leaves an empty list rather than null.
        if (this.highlights == null) return this;
        this.highlights.clear();
        return this;
    }
}
