package com.jidesoft.chart.util;

/**
 * Tells which values pass a condition.
 * @param <T> The type of the values.
 */
public interface Filter<T> {

    /**
     * @param value The value to test.
     * @return True when the value meets the filter's condition.
     */
    boolean isValueFiltered(T value);
}
