package com.jidesoft.chart.model;

/**
 * Something that can carry highlights.
 * @param <T> The highlightable type.
 */
public interface Highlightable<T> {

    /**
     * @param highlight The highlight to test.
     * @return True if the highlight is used.
     */
    boolean isHighlight(Highlight highlight);

    /**
     * Replaces the highlights with the given one.
     * @param highlight The highlight.
     */
    void setHighlight(Highlight highlight);
}
