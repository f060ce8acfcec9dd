package com.jidesoft.chart.annotation;

import com.jidesoft.chart.style.LabelStyle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.logging.Logger;

import javax.swing.UIManager;

/**
 * Text annotation whose color, font and rotation are held in a LabelStyle.
 */
public abstract class AbstractLabel extends AbstractAnnotation {

	/** A default logger for this class. */
	private static final Logger LOGGER = Logger.getLogger(AbstractLabel.class.getName());

	/** Default label color. */
	private static final Color DEFAULT_COLOR = UIManager.getColor("Label.foreground");

	/** Default label font. */
	private static final Font DEFAULT_FONT = UIManager.getFont("Label.font");

	/** The label. */
	private String label;

	/** The label style. */
	private LabelStyle labelStyle = new LabelStyle();

	/**
	 * Constructor.
	 */
	public AbstractLabel() {
		// Empty text, with the look and feel's label color and font.
		this("");
	}

	/**
	 * Constructor.
	 * @param label The label.
	 */
	public AbstractLabel(String label) {
		this(label, DEFAULT_COLOR);
	}

	/**
	 * Constructor.
	 * @param label The label.
	 * @param color The label's color.
	 */
	public AbstractLabel(String label, Color color) {
		this(label, color, DEFAULT_FONT);
	}

	/**
	 * Constructor.
	 * @param label The label.
	 * @param color The label's color.
	 * @param font The label's font.
	 */
	public AbstractLabel(String label, Color color, Font font) {
		setLabel(label);
		setColor(color);
		setFont(font);
	}

	/**
	 * Constructor.
	 * @param label The label.
	 * @param style The label's style.
	 */
	public AbstractLabel(String label, LabelStyle style) {
		// Replaces the default style with the given one, so color, font and rotation all come from
		// it.
		setLabel(label);
		setLabelStyle(style);
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Color getColor() {
		// With no style, color falls back to the look-and-feel default, font to null and rotation
		// to 0.
		return (labelStyle == null ? DEFAULT_COLOR : labelStyle.getColor());
	}

	public void setColor(Color color) {
		// Setters write into the current style, so a style must be set.
		labelStyle.setColor(color);
	}

	public Font getFont() {
		return (labelStyle == null ? null : labelStyle.getFont());
	}

	public void setFont(Font font) {
		labelStyle.setFont(font);
	}

	public Double getRotation() {
		LOGGER.finest("LabelStyle = "+labelStyle);
		return (labelStyle == null ? Double.valueOf(0.0) : labelStyle.getRotation());
	}

	public void setRotation(Double rotation) {
		labelStyle.setRotation(rotation);
	}

	public LabelStyle getLabelStyle() {
		return labelStyle;
	}

	public void setLabelStyle(LabelStyle labelStyle) {
		this.labelStyle = labelStyle;
	}

	/**
	 * {@inheritDoc}
	 */
	public Dimension size(Graphics g, Font font) {

		// Measured with the font passed in, not the font currently set on g.
		FontMetrics fontMetrics = g.getFontMetrics(font);
		int height = fontMetrics.getHeight();
		int width = fontMetrics.stringWidth(getLabel());

		return new Dimension(width, height);
	}

	/**
	 * {@inheritDoc}
	 */
	public void paint(Graphics g, int x, int y, Rotation rotation) {
		// Maps the enum to radians. Any other value, including null, throws.
		if (rotation == Rotation.NONE) {
			paint(g, x, y, 0.0);
		}
		else if (rotation == Rotation.QUARTER_CLOCKWISE) {
			paint(g, x, y, Math.PI / 2);
		}
		else if (rotation == Rotation.QUARTER_ANTICLOCKWISE) {
			paint(g, x, y, -Math.PI / 2);

		}
		else if (rotation == Rotation.HALF) {
			paint(g, x, y, -Math.PI);
		}
		else {
			throw new RuntimeException("Unexpected value : "+rotation);
		}
	}

	/**
	 * Paints the label.
	 * @param g The graphics object.
	 * @param x The x coordinate.
	 * @param y The y coordinate.
	 * @param rotation The rotation in radians.
	 */
	public void paint(Graphics g, int x, int y, double rotation) {
		// The color is set before create() so that the copy g2 starts with it.
		g.setColor(getColor());

		Graphics2D g2 = (Graphics2D)g.create();
		g2.setFont(getFont());

		Dimension size = size(g, getFont());

		// Unrotated: x is the horizontal centre and y the baseline. For a width of 40 at x 100,
		// the text starts at 80.
		if (rotation == 0) {
			int labelX = x - (size.width / 2);
			g2.drawString(label, labelX, y);
		}
		else {
			// The copy g2 is translated and rotated, so g's transform is left unchanged. The text
			// is centred on (x, y) along the rotated baseline.
			g2.translate(x, y);
			g2.rotate(rotation);
			g2.drawString(label, -size.width / 2, 0);
		}
		g2.dispose();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Uses the same fields as equals: label text and style.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((label == null) ? 0 : label.hashCode());
		result = prime * result + ((labelStyle == null) ? 0 : labelStyle.hashCode());
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Only objects of exactly the same class can be equal.
		if (getClass() != obj.getClass())
			return false;
		final AbstractLabel other = (AbstractLabel)obj;
		if (label == null) {
			if (other.label != null)
				return false;
		}
		else if (!label.equals(other.label))
			return false;
		if (labelStyle == null) {
			if (other.labelStyle != null)
				return false;
		}
		else if (!labelStyle.equals(other.labelStyle))
			return false;
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return String.format("#<Label label=%s>", this.label);
	}
}
