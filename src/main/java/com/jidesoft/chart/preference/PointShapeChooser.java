/*
 * A combo box lists every PointShape value, draws them with PointShapeLabel and keeps the chosen
 * shape in user preferences under "point.shape". init installs the model and renderer and selects
 * the stored shape, defaulting to Circle. It then attaches a listener, so each later selection is
 * saved and announced as a "Point Shape" property change from the previous shape to the new one.
 */
package com.jidesoft.chart.preference;

import com.jidesoft.chart.PointShape;
import com.jidesoft.utils.Lm;
import com.jidesoft.utils.W;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;
import java.util.prefs.Preferences;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * UI component to select the point shape used by the chart.
 */
public class PointShapeChooser extends JComboBox {
	private static final long serialVersionUID = 2306175108665840301L;
	private static final Logger logger = Logger.getLogger(PointShapeChooser.class.getName());
	private static final PointShape defaultShape = PointShape.Circle;
	private PointShape shape = null;
	private static Preferences preferences;
	private DefaultComboBoxModel model = new DefaultComboBoxModel(PointShape.values());
	public static boolean enabled = false;

	static {
		if (!W.a(4096)) {
			Lm.showInvalidProductMessage(PointShapeChooser.class.getName(), 4096);
		}
    	preferences = Preferences.userNodeForPackage(PointShapeChooser.class);
	}

	public PointShapeChooser() {
		init();
	}

	/**
	 * Initialize the component state.
	 */
	protected void init() {
		setModel(model);
		setRenderer(new PointShapeLabel());
		// Enum valueOf throws IllegalArgumentException when the stored string matches no constant
		// name.
		shape = PointShape.valueOf(preferences.get("point.shape", defaultShape.toString()));
		// The selection is restored before the listener is added, so startup neither writes
		// preferences nor fires an event.
		model.setSelectedItem(shape);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				PointShape newShape = (PointShape) getSelectedItem();
				logger.fine("Point Shape is now " + newShape);
				preferences.put("point.shape", newShape.toString());
	            // The event fires before shape is updated, so it carries the previous shape as its
	            // old value. Reselecting an equal shape sends no event.
	            firePropertyChange("Point Shape", shape, newShape);
    	        shape = newShape;
			}
		});
	}

	/**
	 * @return returns the <code>PointShape</code> selected
	 */
	public PointShape getPointShape() {
		return (PointShape) getSelectedItem();
	}

	/**
	 * @param shape the <code>PointShape</code> to be selected
	 */
	public void setPointShape(PointShape shape) {
		// Going through setSelectedItem triggers the listener from init, so a programmatic change
		// is also saved and announced.
		setSelectedItem(shape);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}
}
