/*
 * Renders each entry of a list as a 16-pixel icon of the point shape, followed by the shape's
 * name. A single label is returned for every cell. Each call to getListCellRendererComponent first
 * stores the shape and the colours on that label. The icon reads that stored shape later, when it
 * is painted, so it always shows the cell configured last.
 */
package com.jidesoft.chart.preference;

import com.jidesoft.chart.PointShape;
import com.jidesoft.chart.render.DefaultPointRenderer;
import com.jidesoft.chart.style.ChartStyle;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * List cell renderer of the point shapes: each shape drawn as the chart draws it, then its name.
 */
public class PointShapeLabel extends JLabel implements ListCellRenderer<Object> {
	private static final long serialVersionUID = 1L;
	private static final int ICON_SIZE = 16;
	private final DefaultPointRenderer renderer = new DefaultPointRenderer();
	/**
	 * Written by each renderer call and read by the icon's paint; while null, the icon stays
	 * blank.
	 */
	private PointShape shape;

	public PointShapeLabel() {
		// Opaque, so the selection background set below is actually filled.
		setOpaque(true);
		setIcon(new Icon() {
			public void paintIcon(Component c, Graphics g, int x, int y) {
				if (shape != null) {
					ChartStyle style = new ChartStyle(getForeground());
					// A point size of 10 leaves 3 pixels of margin on each side of the 16-pixel
					// icon.
					style.setPointSize(ICON_SIZE - 6);
					// Centres the shape at x + 8, y + 8, passing no model or point.
					renderer.renderPoint(g, null, null, x + ICON_SIZE / 2, y + ICON_SIZE / 2, style, shape);
				}
			}

			public int getIconWidth() {
				return ICON_SIZE;
			}

			public int getIconHeight() {
				return ICON_SIZE;
			}
		});
	}

	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		// the combo box asks with null while nothing is selected
		shape = (PointShape) value;
		setText(value == null ? "" : value.toString());
		setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
		setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
		return this;
	}
}
