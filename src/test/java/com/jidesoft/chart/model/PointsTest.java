/*
 * Pins down how chart points and their positions behave: highlight sets, copying, ordering by x,
 * equality, printed form, transposed coordinates, padding of n-dimensional points, and how
 * RealPosition compares odd doubles.
 */
package com.jidesoft.chart.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PointsTest {

    private final Highlight red = new Highlight("red");

    @Test
    public void pointsKeepHighlightsOrderByXAndPrintThemselves() {
        // Highlights follow the coordinates and print in the order given.
        ChartPoint first = new ChartPoint(1.5, 2, red, Highlight.selected);
        ChartPoint second = new ChartPoint(3, 1);

        assertTrue(first.isHighlight(Highlight.selected));
        assertFalse(second.isHighlight(red));
        // Only x decides order, so 1.5 comes before 3.
        assertTrue(first.compareTo(second) < 0);
        // Equality ignores highlights, so the plain point at (1.5, 2) matches.
        assertEquals(new ChartPoint(1.5, 2), first);
        assertEquals("#<ChartPoint xPos=1.50 yPos=2.00 highlights=[red, selected]>", first.toString());

        ChartPointND nd = new ChartPointND(4, 7, 9);
        assertEquals(9, nd.getZ().position(), 0);
        // An n-dimensional point also compares with a plain one by x, so 4 comes after 3.
        assertTrue(nd.compareTo(second) > 0);
        assertEquals("#<RealPosition position=7.000000>", nd.getY().toString());
    }

    @Test
    public void highlightsAreKeptOnceAndSetHighlightReplacesThemAll() {
        ChartPoint point = new ChartPoint(1, 2, red, red);
        // addHighlight returns the point for chaining; red, given twice to the constructor and
        // once more here, is kept once, leaving red and rollover.
        point.addHighlight(Highlight.rollover).addHighlight(red);
        assertEquals(2, point.highlightCount());

        // Replaces both red and rollover, leaving selected alone.
        point.setHighlight(Highlight.selected);
        assertEquals(1, point.highlightCount());
        assertFalse(point.isHighlight(red));

        ChartPointND nd = new ChartPointND(1, 2);
        assertEquals(0, nd.highlightCount());
        nd.addHighlight(red).addHighlight(red).setHighlight(Highlight.selected);
        assertEquals(1, nd.highlightCount());
        assertTrue(nd.isHighlight(Highlight.selected));
    }

    @Test
    public void aCopyKeepsOnlyTheFirstHighlightAndAPlainCopyHasNone() {
        // The copy constructor carries over only the first highlight, red.
        ChartPoint copy = new ChartPoint(new ChartPoint(1, 2, red, Highlight.selected));
        assertTrue(copy.isHighlight(red));
        assertFalse(copy.isHighlight(Highlight.selected));

        ChartPoint plain = new ChartPoint(new ChartPoint(1, 2));
        assertFalse(plain.isHighlight(red));
        // With no highlights, getHighlight answers null and the list prints empty.
        assertNull(plain.getHighlight());
        assertEquals(0, plain.highlightCount());
        assertEquals("#<ChartPoint xPos=1.00 yPos=2.00 highlights=[]>", plain.toString());
    }

    @Test
    public void orderingUsesXAloneAndEqualityNeedsClassAndBothCoordinates() {
        ChartPoint point = new ChartPoint(1, 2);
        // Same x gives 0 from compareTo, yet y 2 against 5 makes the points unequal.
        assertEquals(0, point.compareTo(new ChartPoint(1, 5)));
        assertNotEquals(point, new ChartPoint(1, 5));
        // Same coordinates in another class are unequal, while highlights affect neither the hash
        // nor equality.
        assertNotEquals(point, new TransposingChartPoint(1, 2));
        assertEquals(point.hashCode(), new ChartPoint(1, 2, red).hashCode());
        assertEquals(point, new ChartPoint(1, 2, red));
    }

    @Test
    public void transposingSwapsXAndYAndACopyKeepsTheVisibleCoordinates() {
        TransposingChartPoint point = new TransposingChartPoint(1, 2);
        point.setTransposing(true);
        assertEquals(2, point.getX().position(), 0);
        assertEquals(1, point.getY().position(), 0);
        // Transposed, x is 2, so 1.5 sorts before it; the untransposed x of 1 would reverse this.
        assertTrue(new ChartPoint(1.5, 0).compareTo(point) < 0);

        // The copy keeps the visible coordinates, x 2, but neither the transposing flag nor
        // highlights.
        TransposingChartPoint copy = new TransposingChartPoint(point);
        assertFalse(copy.isTransposing());
        assertEquals(2, copy.getX().position(), 0);
        assertFalse(copy.isHighlight(red));
        assertTrue(copy.toString().startsWith("#<TransposingChartPoint x=#<RealPosition position=2.000000>"));
        assertTrue(copy.toString().endsWith("transposing=false>"));
    }

    @Test
    public void setPadsMissingDimensionsWithZeros() {
        ChartPointND point = new ChartPointND(5);
        assertNull(point.getY());

        // Writing index 3 of a one-dimensional point grows it to four, filling indices 1 and 2
        // with 0.0; reading past the end answers null.
        point.set(3, new RealPosition(8));

        assertEquals(4, point.getDimensionCount());
        assertEquals(new RealPosition(0.0), point.get(1));
        assertEquals(new RealPosition(0.0), point.getZ());
        assertEquals(8, point.get(3).position(), 0);
        assertNull(point.get(4));
    }

    @Test
    public void realPositionComparesAndEqualsDifferOnNaNAndNegativeZero() {
        RealPosition nan = new RealPosition(Double.NaN);
        // compareTo answers 0 for NaN against 5 and for -0.0 against 0.0, yet equals treats NaN as
        // equal to itself and -0.0 as unequal to 0.0, the same split as between == and
        // Double.equals.
        assertEquals(0, nan.compareTo(new RealPosition(5)));
        assertEquals(nan, new RealPosition(Double.NaN));

        RealPosition negativeZero = new RealPosition(-0.0);
        assertEquals(0, negativeZero.compareTo(new RealPosition(0.0)));
        assertNotEquals(negativeZero, new RealPosition(0.0));
        assertTrue(new RealPosition(-1).compareTo(negativeZero) < 0);
    }
}
