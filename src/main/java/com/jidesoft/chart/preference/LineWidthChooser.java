package com.jidesoft.chart.preference;

import com.jidesoft.utils.Lm;
import com.jidesoft.utils.W;

import java.util.prefs.Preferences;

import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * UI component to select the line width for lines drawn in the chart.
 */
public class LineWidthChooser extends JSpinner implements ChangeListener {
	private static final long serialVersionUID = -3801471552512246890L;
	/**
	 * Range is 1 to 10 in steps of 1, starting at 1.
	 */
	private SpinnerModel model = new SpinnerNumberModel(1, 1, 10, 1);
	private static Preferences preferences;
	private Integer lineWidth = null;

	static {
		if (!W.a(4096)) {
			Lm.showInvalidProductMessage(LineWidthChooser.class.getName(), 4096);
		}
    	preferences = Preferences.userNodeForPackage(LineWidthChooser.class);
	}

	public LineWidthChooser() {
		init();
	}

	/**
	 * @return the line width as an <code>Integer</code>
	 */
	public Integer getLineWidth() {
		return lineWidth;
	}

	/**
	 * @param lineWidth the line width to be set
	 */
	public void setLineWidth(Integer lineWidth) {
		// The field is set before the model, so the listener sees equal old and new values and no
		// "Line Width" event fires for this call, though the width is still saved.
		this.lineWidth = lineWidth;
		model.setValue(lineWidth);
	}

	/**
	 * Initializes the component.
	 */
	protected void init() {
		setModel(model);
        // Applied before the listener is attached, so startup neither writes preferences nor fires
        // an event; getLineWidth returns the stored width from the start.
        int width = preferences.getInt("line.width", 1);
        model.setValue(width);
        lineWidth = width;
		model.addChangeListener(this);
	}

	public void stateChanged(ChangeEvent e) {
        Integer width = (Integer) model.getValue();
        Integer oldWidth = lineWidth;
        lineWidth = width;
    	// getClass() lets a subclass write to its own package node, and this replaces the shared
    	// static node for every instance.
    	preferences = Preferences.userNodeForPackage(getClass());
        preferences.putInt("line.width", width);

        firePropertyChange("Line Width", oldWidth, width);
	}
}
