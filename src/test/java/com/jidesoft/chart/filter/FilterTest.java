/*
 * Runs each range filter over four fixed points and counts the ones it accepts. Single-axis
 * filters read x, or y when built vertical, against inclusive bounds, and a multi-axis filter
 * accepts a point when any filter it holds does.
 */
package com.jidesoft.chart.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jidesoft.chart.Orientation;
import com.jidesoft.chart.model.ChartPoint;
import com.jidesoft.chart.model.Chartable;
import com.jidesoft.chart.util.Filter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FilterTest {

    private static final Chartable[] POINTS = {new ChartPoint(1, 8), new ChartPoint(3, 6), new ChartPoint(5, 4), new ChartPoint(7, 2)};

    /**
     * Keeps, in array order, the points for which isValueFiltered answers true, so the size is how
     * many lie in range.
     */
    private static List<Chartable> passing(Filter<Chartable> filter) {
        List<Chartable> passing = new ArrayList<Chartable>();
        for (Chartable point : POINTS) {
            if (filter.isValueFiltered(point)) {
                passing.add(point);
            }
        }
        return passing;
    }

    @Test
    public void filtersTellWhichPointsLieInARange() {
        AxisFilter x = new AxisFilter(2, 6);
        AxisFilter y = new AxisFilter(Orientation.vertical, 7, 9);
        MultiAxisFilter either = new MultiAxisFilter();
        either.addFilter(x);
        either.addFilter(y);

        // Only x 3 and 5 lie in [2, 6]; the vertical filter adds the point with y 8, and with no
        // overlap the union holds 3.
        assertEquals(2, passing(x).size());
        assertEquals(3, passing(either).size());
    }

    @Test
    public void boundsAreInclusiveAndVerticalReadsY() {
        assertEquals(3, passing(new AxisFilter(3, 7)).size());
        // An upper bound of 6.9 leaves out x 7, which [3, 7] counted.
        assertFalse(new AxisFilter(3, 6.9).isValueFiltered(POINTS[3]));
        assertEquals(2, passing(new AxisFilter(Orientation.vertical, 4, 6)).size());
        // A one-value range still holds y 2.
        assertTrue(new AxisFilter(Orientation.vertical, 2, 2).isValueFiltered(POINTS[3]));
    }

    @Test
    public void theDefaultsLetNothingThrough() {
        assertEquals(0, passing(new AxisFilter()).size());
        assertEquals(0, passing(new AxisFilter(Orientation.vertical)).size());
    }

    @Test
    public void multiFilterPassesOnAnyFilterAndNothingWhenEmpty() {
        MultiAxisFilter filter = new MultiAxisFilter();
        // Empty, nothing passes; setFilter admits x 1, the vertical filter adds y 2 from another
        // point, and clear drops both.
        assertEquals(0, passing(filter).size());

        filter.setFilter(new AxisFilter(0, 2));
        assertEquals(1, passing(filter).size());

        filter.addFilter(new AxisFilter(Orientation.vertical, 0, 2));
        assertEquals(2, passing(filter).size());

        filter.clear();
        assertEquals(0, passing(filter).size());
    }
}
