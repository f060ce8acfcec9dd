package com.jidesoft.chart.model;

/**
 * A named marking of a point, such as its selection. The chart can map each highlight to a style.
 */
public class Highlight {

    /** The highlight of a selected point. */
    public static final Highlight selected = new Highlight("selected");

    /** The highlight of the point under the mouse. */
    public static final Highlight rollover = new Highlight("rollover");

    private final String name;

    /**
     * Constructor.
     * @param name The name of the highlight.
     */
    public Highlight(String name) {
        this.name = name;
    }

    /**
     * @return The name of the highlight.
     */
    public String name() {
        return name;
    }
}
