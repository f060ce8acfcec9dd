package com.jidesoft.chart.annotation;

/**
 * The rotations an annotation can be painted with.
 */
public enum Rotation {
	NONE, QUARTER_CLOCKWISE, QUARTER_ANTICLOCKWISE, HALF
}
