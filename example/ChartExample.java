/*
 * Builds a chart whose x and y axes both span 0 to 10, and adds two models to it. Temperature is
 * drawn as a blue line with diamond points, and rainfall as translucent orange bars only. A label
 * is placed in user coordinates. A ChartValueFocus is registered as a mouse listener, a mouse
 * motion listener and a drawable, so the chart paints it on top of its contents. A
 * ChartValueReporter listens to the same mouse events and is also shown below the chart, with the
 * legend to its right.
 */
import com.jidesoft.chart.Chart;
import com.jidesoft.chart.Legend;
import com.jidesoft.chart.PointShape;
import com.jidesoft.chart.annotation.ChartLabel;
import com.jidesoft.chart.axis.Axis;
import com.jidesoft.chart.event.ChartValueFocus;
import com.jidesoft.chart.event.ChartValueReporter;
import com.jidesoft.chart.model.ChartPoint;
import com.jidesoft.chart.model.DefaultChartModel;
import com.jidesoft.chart.model.RealPosition;
import com.jidesoft.chart.style.ChartStyle;
import com.jidesoft.range.NumericRange;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Shows a chart with a line model and a bar model, its legend, a crosshair that follows the mouse
 * and the values under the mouse.
 */
public class ChartExample {

    public static void main(String[] args) {
        // Swing components are built and shown on the event dispatch thread by handing show to
        // invokeLater.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                show();
            }
        });
    }

    private static void show() {
        Chart chart = new Chart();
        // Ranges of 0 to 10 keep every point (x 1 to 9, y 2 to 8) and the label at y 9.5 inside
        // the plot area.
        chart.setXAxis(new Axis(new NumericRange(0, 10)));
        chart.setYAxis(new Axis(new NumericRange(0, 10)));

        DefaultChartModel temperature = new DefaultChartModel("Temperature");
        temperature.addPoint(new ChartPoint(1, 3)).addPoint(new ChartPoint(3, 6)).addPoint(new ChartPoint(5, 4))
            .addPoint(new ChartPoint(7, 8)).addPoint(new ChartPoint(9, 7));
        ChartStyle temperatureStyle = new ChartStyle(Color.blue);
        temperatureStyle.setPointShape(PointShape.Diamond);
        chart.addModel(temperature, temperatureStyle);

        DefaultChartModel rainfall = new DefaultChartModel("Rainfall");
        rainfall.addPoint(new ChartPoint(2, 2)).addPoint(new ChartPoint(4, 5)).addPoint(new ChartPoint(6, 3))
            .addPoint(new ChartPoint(8, 4));
        // An alpha of 160 out of 255 lets the line model show through the bars.
        ChartStyle rainfallStyle = new ChartStyle(new Color(255, 140, 0, 160));
        rainfallStyle.setLinesVisible(false);
        rainfallStyle.setPointsVisible(false);
        // With lines and points off, only bars are drawn; for 4 points each bar is at least an
        // eighth of the plot width, standing on the x axis.
        rainfallStyle.setBarVisible(true);
        chart.addModel(rainfall, rainfallStyle);

        // The position is mapped to pixels on each paint, so the label follows resizes.
        chart.addChartLabel(new ChartLabel(new RealPosition(5), new RealPosition(9.5), "Weekly readings"));

        ChartValueFocus focus = new ChartValueFocus(chart);
        chart.addMouseListener(focus);
        chart.addMouseMotionListener(focus);
        // Drawables are painted after the models and labels, so the focus appears above them.
        chart.addDrawable(focus);

        ChartValueReporter reporter = new ChartValueReporter(chart);
        chart.addMouseListener(reporter);
        chart.addMouseMotionListener(reporter);

        Legend legend = new Legend(chart);
        legend.setTitle("Readings");

        JFrame frame = new JFrame("Chart example");
        frame.add(chart, BorderLayout.CENTER);
        frame.add(legend, BorderLayout.EAST);
        frame.add(reporter, BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(640, 480);
        frame.setVisible(true);
    }
}
