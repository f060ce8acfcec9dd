/*
 * Decides whether a chart point's x position, or its y position for a non-horizontal orientation,
 * lies within an inclusive min to max range, and reports true for positions inside it. The bounds
 * are boxed Doubles set through constructors or setters. toString shows both bounds as date-times
 * by reading each one as milliseconds.
 */
package com.jidesoft.chart.filter;

import com.jidesoft.chart.Orientation;
import com.jidesoft.chart.model.Chartable;
import com.jidesoft.chart.util.Filter;
import com.jidesoft.utils.Lm;
import com.jidesoft.utils.W;

import java.text.DateFormat;
import java.util.Date;

public class AxisFilter implements Filter<Chartable> {

  // filter out the values if they are less then the min value or greater than the max value
  private Double min = Double.MAX_VALUE;
  /**
   * With min's default, no position can be both at least Double.MAX_VALUE and at most
   * Double.MIN_VALUE, so a filter left at its default bounds reports false for every point.
   */
  private Double max = Double.MIN_VALUE;
  private Orientation orientation = Orientation.horizontal;

	static {
		if (!W.a(4096)) {
			Lm.showInvalidProductMessage(AxisFilter.class.getName(), 4096);
		}
	}

  public AxisFilter() {
  }

  public AxisFilter(Orientation orientation) {
    this.orientation = orientation;
  }

  public AxisFilter(double min, double max) {
    this.min = min;
    this.max = max;
  }

  public AxisFilter(Orientation orientation, double min, double max) {
    this.orientation = orientation;
    this.min = min;
    this.max = max;
  }

  public Double getMin() {
    return min;
  }

  public void setMin(Double min) {
    this.min = min;
  }

  public Double getMax() {
    return max;
  }

  public void setMax(Double max) {
    this.max = max;
  }

  public Orientation getOrientation() {
    return orientation;
  }

  public void setOrientation(Orientation orientation) {
    this.orientation = orientation;
  }

  /**
   * Any orientation other than horizontal tests the y position; with min 0 and max 10, positions
   * 0, 5 and 10 report true and 10.5 reports false.
   */
  public boolean isValueFiltered(Chartable chartable) {
    if (orientation == Orientation.horizontal) {
      double position = chartable.getX().position();

      return position >= min && position <= max;
    } else {
      double position = chartable.getY().position();

      return position >= min && position <= max;
    }
  }

  @Override
  public String toString() {
    DateFormat df = DateFormat.getDateTimeInstance();

    Date minDate = min == null ? null : new Date(min.longValue());
    Date maxDate = max == null ? null : new Date(max.longValue());

    return String.format("#<AxisFilter from='%s' to='%s'>", df.format(minDate), df.format(maxDate));
  }
}
