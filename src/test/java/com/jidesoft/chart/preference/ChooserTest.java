/*
 * Checks that the line-width and point-shape choosers start from the value stored in this
 * package's user preferences, write a new choice back there and fire one property change for it.
 * Each test picks a value unlike the stored one, so the change is real and stays stored
 * afterwards.
 */
package com.jidesoft.chart.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jidesoft.chart.PointShape;

import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.Test;

public class ChooserTest {

    private final Preferences preferences = Preferences.userNodeForPackage(ChooserTest.class);

    /**
     * JUnit builds a new instance for each test, so every test starts with no recorded events.
     */
    private final List<PropertyChangeEvent> events = new ArrayList<PropertyChangeEvent>();

    private final PropertyChangeListener recorder = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent evt) {
            events.add(evt);
        }
    };

    @Test
    public void theLineWidthIsSavedAndFired() {
        int saved = preferences.getInt("line.width", 1);
        LineWidthChooser chooser = new LineWidthChooser();
        assertEquals(saved, chooser.getValue());
        assertEquals(Integer.valueOf(saved), chooser.getLineWidth());
        chooser.addPropertyChangeListener("Line Width", recorder);

        // Maps the stored width to a different one, 3 to 4 and 10 to 1, so that setting it is a
        // real change.
        int width = saved % 10 + 1;
        chooser.setValue(width);

        assertEquals(1, events.size());
        assertEquals(width, events.get(0).getNewValue());
        // The default of -1 tells a missing key apart from a saved width.
        assertEquals(width, preferences.getInt("line.width", -1));
    }

    @Test
    public void theShapesAreListedDrawnSavedAndFired() {
        PointShape saved = PointShape.valueOf(preferences.get("point.shape", PointShape.Circle.toString()));
        PointShapeChooser chooser = new PointShapeChooser();
        assertEquals(PointShape.values().length, chooser.getItemCount());
        assertEquals(saved, chooser.getPointShape());
        JLabel label = (JLabel) chooser.getRenderer()
            .getListCellRendererComponent(new JList<PointShape>(), PointShape.Diamond, 0, false, false);
        BufferedImage icon = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        // Paints the Diamond icon into a clear 16 by 16 image; a non-zero alpha at (8, 8) shows
        // the shape covers the centre.
        label.getIcon().paintIcon(label, icon.createGraphics(), 0, 0);
        assertEquals("Diamond", label.getText());
        assertTrue("the shape is drawn", (icon.getRGB(8, 8) >>> 24) > 0);
        chooser.addPropertyChangeListener("Point Shape", recorder);

        // Takes the next shape by ordinal, wrapping from the last to the first, so it differs from
        // the saved one.
        PointShape shape = PointShape.values()[(saved.ordinal() + 1) % PointShape.values().length];
        chooser.setPointShape(shape);

        assertEquals(1, events.size());
        assertEquals(saved, events.get(0).getOldValue());
        assertEquals(shape.toString(), preferences.get("point.shape", null));
    }
}
