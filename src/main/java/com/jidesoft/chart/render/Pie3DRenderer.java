/*
 * Builds a tilted 3D pie from per-segment angles and paints it, recording each painted shape
 * against its data point. renderSegments turns each data entry into one or two Pie3DSegment
 * pieces, laid end to end by accumulating start angles, and sorts them into paint order. It then
 * derives the ellipse size, depth and explode offsets from the radius, and paints each piece.
 * Outlines and labels are drawn last, using the same raised centre and ellipse size.
 */
package com.jidesoft.chart.render;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.model.ChartPoint;
import com.jidesoft.chart.model.Chartable;
import com.jidesoft.chart.model.Highlight;
import com.jidesoft.chart.model.Highlightable;
import com.jidesoft.chart.style.ChartStyle;
import com.jidesoft.chart.util.ColorFactory;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class Pie3DRenderer extends AbstractPieSegmentRenderer {
	@SuppressWarnings({"UnusedDeclaration"})
	private static final Logger logger = Logger.getLogger(Pie3DRenderer.class.getName());
	/**
	 * Supplies colours for points whose chart colour comes back null; it is kept across calls, so
	 * the fallback colour a point gets may differ between repaints.
	 */
	private ColorFactory colorFactory = new ColorFactory();

	/**
	 * Paints the 3D pie segments, refreshes the segment shape map and then renders outlines and labels.
	 */
  public void renderSegments(Graphics g,
                          Chart chart,
                          ChartModel model,
                          Point center,
                          int radius,
                          int data[],
                          ChartStyle style) {
    /**
     * Step 0: refresh
     */
    getSegmentShapes().clear();

    /**
     * Step 1: if needed, set default style
     */
    if (style == null) {
      style = new ChartStyle(Color.blue);
    }
    // For split segments only, holds the mid angle of the whole original segment, so both halves
    // are offset in the same direction when selected.
    List<Pie3DSegment> segs = new ArrayList<Pie3DSegment>();
    Map<Pie3DSegment, Integer> valuesMap = new HashMap<Pie3DSegment, Integer>();
    int angle = 0;
    for (int i = 0; i < data.length; ++i) {
      // The model must hold at least data.length points, and each must be a ChartPoint, or the
      // cast below throws ClassCastException.
      Chartable chartable = model.getPoint(i);
      boolean selectedValue = false;
      boolean selectable = chartable instanceof Highlightable;
      if (selectable) {
        selectedValue = ((Highlightable)chartable).isHighlight(Highlight.selected);
      }

      // Each entry is the segment's angular extent; for data {90, 180} the start angles are 0 and
      // 90.
      int segmentAngle = data[i];
      Color c = getColor(chart, (ChartPoint)chartable);
      if (c == null) {
        c = colorFactory.create();
      }
      if (Pie3DSegment.crosses90(angle, segmentAngle) && Pie3DSegment.crosses270(angle, segmentAngle)) {
        // split the segment in two if it crosses both 90 and 270
        Pie3DSegment topPieSegment = new Pie3DSegment(chartable, angle, 90, c);
        topPieSegment.setSelected(selectedValue);
        Pie3DSegment bottomPieSegment = new Pie3DSegment(chartable, angle + 80, segmentAngle - 80, c);
        bottomPieSegment.setSelected(selectedValue);
        segs.add(topPieSegment);
        segs.add(bottomPieSegment);
        valuesMap.put(topPieSegment, angle + segmentAngle / 2);
        valuesMap.put(bottomPieSegment, angle + segmentAngle / 2);
      }
      else {
        Pie3DSegment pieSegment = new Pie3DSegment(chartable, angle, segmentAngle, c);
        pieSegment.setSelected(selectedValue);
        segs.add(pieSegment);
      }
      angle += segmentAngle;
    }
    // Uses Pie3DSegment's natural ordering; segments later in the list are painted over earlier
    // ones.
    Collections.sort(segs);
    // Example: radius 100 gives 100 / 0.87 = 114.9, truncated to 114, so width 228; drop 45,
    // height 152, xOffset 22, yOffset 15.
    double visibleRatio = 0.8700000000000001;
    int width = 2 * (int)(radius / visibleRatio);
    double thicknessRatio = 0.20;
    int drop = (int)(width * thicknessRatio);
    int height = (int)(width * (0.67));
    int xOffset = (int)(thicknessRatio * width / 2);
    int yOffset = (int)(thicknessRatio * height / 2);

    // The pie face is raised by half the depth, so face and sides together stay centred on the
    // given point.
    Point segCenter = new Point(center.x, center.y - drop / 2);
    for (Iterator<Pie3DSegment> it = segs.iterator(); it.hasNext();) {
      Pie3DSegment seg = it.next();

      seg.setDrop(drop);
      Integer integerMidAngle = valuesMap.get(seg);
      // Unsplit segments fall back to their own mid angle.
      int midAngle = integerMidAngle == null ? seg.getMidAngle() : integerMidAngle;

      // Only selected segments are pushed outward along their mid angle; with radius 100, a mid
      // angle of 0 gives dx 22 and dy 0, and 90 gives dx 0 and dy -15, which is up the screen.
      int dx = seg.isSelected() ? (int)(xOffset * Math.cos(Pie3DSegment.radians(midAngle))) : 0;
      int dy = seg.isSelected() ? -(int)(yOffset * Math.sin(Pie3DSegment.radians(midAngle))) : 0;
      g.translate(dx, dy);
      seg.paintSegment(g, segCenter, width, height);
      // Records every shape drawn for this segment against its chartable, replacing the map
      // entries cleared at the start.
      for (Iterator iterator = seg.getShapes().iterator(); iterator.hasNext();) {
        Shape shape = (Shape)iterator.next();
        getSegmentShapes().put(shape, seg.getChartable());
      }
      // Undoes the shift so the next segment and the outline pass use unshifted coordinates.
      g.translate(-dx, -dy);
    }
    /**
     * Step 2: render outlines
     */
    renderOutlines(true, (Graphics2D)g, chart, model, segCenter, width, height, data, style);
    /**
     * Step 3: render labels
     */
    renderLabels(g, chart, model, segCenter, width, height, data, style);
  }

}
