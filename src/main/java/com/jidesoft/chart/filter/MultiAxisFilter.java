/*
 * Combines several chart-point filters into one that reports a point as filtered as soon as any
 * contained filter does; with no filters, nothing is filtered.
 */
package com.jidesoft.chart.filter;

import com.jidesoft.chart.model.Chartable;
import com.jidesoft.chart.util.Filter;
import com.jidesoft.utils.Lm;
import com.jidesoft.utils.W;

import java.util.ArrayList;
import java.util.List;

public class MultiAxisFilter implements Filter<Chartable> {
  private List<Filter<Chartable>> filters = new ArrayList<Filter<Chartable>>();

	static {
		if (!W.a(4096)) {
			Lm.showInvalidProductMessage(MultiAxisFilter.class.getName(), 4096);
		}
	}

  public void setFilters(List<Filter<Chartable>> filters) {
    // Keeps the given list itself, so later add, remove and clear calls change the caller's list.
    this.filters = filters;
  }

  /**
   * Replaces all current filters with just this one.
   */
  public void setFilter(Filter<Chartable> filter) {
    filters.clear();
    filters.add(filter);
  }

  public void addFilter(Filter<Chartable> filter) {
    filters.add(filter);
  }

  public void removeFilter(Filter<Chartable> filter) {
    filters.remove(filter);
  }

  public void clear() {
    filters.clear();
  }

  public boolean isValueFiltered(Chartable chartable) {
    for (Filter<Chartable> filter : filters) {
      if (filter.isValueFiltered(chartable)) return true;
    }

    return false;
  }
}
