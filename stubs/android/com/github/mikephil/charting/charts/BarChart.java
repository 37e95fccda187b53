// Stand-in for MPAndroidChart's BarChart (v3.0.x call shapes): a View that keeps its BarData, axes, legend and description,
// and draws plain bars with the axes' labels (from the formatters set on them), grid and axis lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;

/**
 * Draws the bars with none of the library's touch, zoom, highlighting or animation; the legend and
 * description are kept but never drawn, while the library draws both.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private BarData data;
    /**
     * Bar shadows are on by default here, while the library leaves them off.
     */
    private boolean drawBarShadow = true, fitBars;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat plain = new DecimalFormat("#,##0.##");

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public void setDescription(Description d) { description = d; }
    public void setDrawBarShadow(boolean b) { drawBarShadow = b; }
    /**
     * fitBars is stored but never read; the x range below always adds half a bar width on each
     * side, which the library does only when fitBars is set.
     */
    public void setFitBars(boolean b) { fitBars = b; }

    public void setData(BarData d) {
        data = d;
        invalidate();
    }

    private String label(AxisBase axis, float v) {
        return axis.valueFormatter != null ? axis.valueFormatter.getFormattedValue(v, axis) : plain.format(v);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data the view stays blank, while the library shows a no-data text.
        if (data == null) return;
        float dp = getResources().getDisplayMetrics().density, half = data.barWidth / 2;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = 0;
        for (IBarDataSet set : data.dataSets)
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX() - half);
                maxX = Math.max(maxX, e.getX() + half);
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        if (minX > maxX) return;
        // The y range starts at the left axis minimum (or 0) and leaves spaceTop percent above the highest bar.
        float y0 = Float.isNaN(axisLeft.axisMinimum) ? minY : axisLeft.axisMinimum;
        float y1 = maxY + (maxY - y0) * axisLeft.spaceTop / 100;
        if (y1 <= y0) y1 = y0 + 1;

        // Room for the y labels on each side and the x labels below (or above).
        int n = Math.max(axisLeft.labelCount, 2);
        // Both y axes take the left axis's label count and range here, while the library keeps
        // each axis's own.
        float[] widths = new float[2];
        YAxis[] yAxes = {axisLeft, axisRight};
        for (int a = 0; a < 2; a++) {
            paint.setTextSize(yAxes[a].textSize * dp);
            for (int i = 0; yAxes[a].drawLabels && i < n; i++)
                widths[a] = Math.max(widths[a], paint.measureText(label(yAxes[a], y0 + (y1 - y0) * i / (n - 1))) + 4 * dp);
        }
        paint.setTextSize(xAxis.textSize * dp);
        float xText = xAxis.drawLabels ? paint.getTextSize() + 4 * dp : 0, bottomX = xAxis.position == XAxis.XAxisPosition.BOTTOM ? xText : 0;
        float left = getPaddingLeft() + widths[0], right = getWidth() - getPaddingRight() - widths[1];
        float top = getPaddingTop() + 8 * dp + xText - bottomX, bottom = getHeight() - getPaddingBottom() - 6 * dp - bottomX;
        float sx = (right - left) / (maxX - minX), sy = (bottom - top) / (y1 - y0);

        // y labels and horizontal grid lines
        paint.setStrokeWidth(dp);
        for (int i = 0; i < n; i++) {
            float v = y0 + (y1 - y0) * i / (n - 1), py = bottom - (v - y0) * sy;
            for (int a = 0; a < 2; a++) {
                YAxis axis = yAxes[a];
                paint.setColor(Color.LTGRAY);
                if (axis.drawGridLines) canvas.drawLine(left, py, right, py, paint);
                paint.setColor(Color.DKGRAY);
                paint.setTextSize(axis.textSize * dp);
                paint.setTextAlign(a == 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
                if (axis.drawLabels) canvas.drawText(label(axis, v), a == 0 ? left - 2 * dp : right + 2 * dp, py + paint.getTextSize() / 3, paint);
            }
        }
        // x labels at whole granularity steps, at most labelCount of them, and vertical grid lines
        paint.setTextSize(xAxis.textSize * dp);
        paint.setTextAlign(Paint.Align.CENTER);
        float g = Math.max(xAxis.granularity, 1e-3f), step = g * (float) Math.ceil((maxX - minX) / Math.max(xAxis.labelCount, 1) / g);
        for (int k = (int) Math.ceil(minX / step); k * step <= maxX; k++) {
            float v = k * step, px = left + (v - minX) * sx;
            paint.setColor(Color.LTGRAY);
            if (xAxis.drawGridLines) canvas.drawLine(px, top, px, bottom, paint);
            paint.setColor(Color.DKGRAY);
            if (xAxis.drawLabels) canvas.drawText(label(xAxis, v), px, bottomX > 0 ? bottom + xText : top - 4 * dp, paint);
        }
        if (axisLeft.drawAxisLine) canvas.drawLine(left, top, left, bottom, paint);
        if (axisRight.drawAxisLine) canvas.drawLine(right, top, right, bottom, paint);
        if (xAxis.drawAxisLine) canvas.drawLine(left, bottomX > 0 ? bottom : top, right, bottomX > 0 ? bottom : top, paint);

        // bars from the base line (0, or the axis minimum above it), with their values above when the text size is not 0
        float base = bottom - (Math.max(0, y0) - y0) * sy;
        paint.setTextSize(data.valueTextSize * dp);
        canvas.save();
        canvas.clipRect(left, top - paint.getTextSize() - 2 * dp, right, bottom);
        for (IBarDataSet set : data.dataSets)
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float l = left + (e.getX() - half - minX) * sx, r = l + data.barWidth * sx, py = bottom - (e.getY() - y0) * sy;
                paint.setColor(0x22000000);
                if (drawBarShadow) canvas.drawRect(l, top, r, bottom, paint);
                paint.setColor(set.getColor(i));
                canvas.drawRect(l, Math.min(py, base), r, Math.max(py, base), paint);
                if (data.valueTextSize > 0) canvas.drawText(plain.format(e.getY()), (l + r) / 2, Math.min(py, base) - 2 * dp, paint);
            }
        canvas.restore();
    }
}
