// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a view that draws line data
// sets against a left y axis and an x axis, with grid lines, axis labels from the axes' formatters,
// straight or smoothed lines, the area under a line filled, point circles, value texts and a legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Touch, zoom, drag, highlighting and animation are absent here; MPAndroidChart's LineChart reacts
 * to touch gestures by default.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float density;
    private LineData data;

    // value ranges of the current drawing
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, where MPAndroidChart shows its no-data text instead.
        if (data == null || !computeRanges()) {
            return;
        }
        computeContentRect();
        drawYAxis(canvas, axisLeft, true);
        // Every data set is plotted against the left axis range whatever its axis dependency, and
        // the right axis repeats that range; in MPAndroidChart, sets that depend on the right axis
        // give it its own range.
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        // The description is never drawn here; MPAndroidChart draws its text in the lower right
        // corner while it is enabled.
        drawLegend(canvas);
    }

    /** Works out the value ranges from the data and the axes; false when there is nothing to draw. */
    private boolean computeRanges() {
        float dataXMin = Float.MAX_VALUE;
        float dataXMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE;
        float dataYMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                dataXMin = Math.min(dataXMin, e.getX());
                dataXMax = Math.max(dataXMax, e.getX());
                dataYMin = Math.min(dataYMin, e.getY());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        if (dataXMin > dataXMax) {
            return false;
        }
        xMin = xAxis.getAxisMinimum(dataXMin);
        xMax = xAxis.getAxisMaximum(dataXMax);
        yMin = axisLeft.getAxisMinimum(dataYMin);
        yMax = axisLeft.getAxisMaximum(dataYMax);
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        return true;
    }

    private void computeContentRect() {
        float gap = 4 * density;
        content.set(getPaddingLeft() + gap, getPaddingTop() + gap,
                getWidth() - getPaddingRight() - gap, getHeight() - getPaddingBottom() - gap);
        if (axisLeft.isEnabled()) {
            content.left += widestLabel(axisLeft) + gap;
        }
        if (axisRight.isEnabled()) {
            content.right -= widestLabel(axisRight) + gap;
        }
        if (xAxis.isEnabled()) {
            float height = textHeight(xAxis) + gap;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                content.bottom -= height;
            } else {
                content.top += height;
            }
        }
        if (legend.isEnabled() && !data.getDataSets().isEmpty()) {
            content.bottom -= textHeight(legend) + 2 * gap;
        }
    }

    private float widestLabel(AxisBase axis) {
        applyText(axis);
        float widest = 0;
        for (float value : axis.getLabelValues(yMin, yMax)) {
            widest = Math.max(widest, textPaint.measureText(label(axis, value)));
        }
        return widest;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float x = left ? content.left : content.right;
        applyText(axis);
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = left ? x - 4 * density : x + 4 * density;
        for (float value : axis.getLabelValues(yMin, yMax)) {
            float y = toPixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                strokeLine(canvas, axis.getGridColor(), content.left, y, content.right, y);
            }
            canvas.drawText(label(axis, value), textX, y + textHeight(axis) / 3, textPaint);
        }
        strokeLine(canvas, axis.getAxisLineColor(), x, content.top, x, content.bottom);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = bottom ? content.bottom : content.top;
        applyText(xAxis);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float textY = bottom ? axisY + textHeight(xAxis) + 2 * density : axisY - 4 * density;
        for (float value : xAxis.getLabelValues(xMin, xMax)) {
            float x = toPixelX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                strokeLine(canvas, xAxis.getGridColor(), x, content.top, x, content.bottom);
            }
            String text = label(xAxis, value);
            // labels at the ends are moved inwards so that they are not cut off
            float half = textPaint.measureText(text) / 2;
            float textX = Math.max(half, Math.min(getWidth() - half, x));
            canvas.drawText(text, textX, textY, textPaint);
        }
        strokeLine(canvas, xAxis.getAxisLineColor(), content.left, axisY, content.right, axisY);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        Path line = new Path();
        Entry previous = entries.get(0);
        line.moveTo(toPixelX(previous.getX()), toPixelY(previous.getY()));
        for (int i = 1; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY());
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float prevX = toPixelX(previous.getX());
                float prevY = toPixelY(previous.getY());
                float reach = (x - prevX) * set.getCubicIntensity();
                line.cubicTo(prevX + reach, prevY, x - reach, y, x, y);
            } else {
                line.lineTo(x, y);
            }
            previous = e;
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            // The fill always runs down to the bottom of the plot area; MPAndroidChart's default
            // fill stops at zero when the data set crosses it.
            fill.lineTo(toPixelX(previous.getX()), content.bottom);
            fill.lineTo(toPixelX(entries.get(0).getX()), content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top,
                        (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                fillPaint.setColor(set.getColor());
                fillPaint.setAlpha(85);
                canvas.drawPath(fill, fillPaint);
            }
        }

        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, linePaint);

        fillPaint.setColor(set.getColor());
        textPaint.setColor(set.getColor());
        textPaint.setTextSize(9 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : entries) {
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY());
            if (set.isDrawCirclesEnabled()) {
                canvas.drawCircle(x, y, 4 * density, fillPaint);
            }
            if (set.isDrawValuesEnabled()) {
                // Value texts use the left axis formatter here; in MPAndroidChart they come from
                // the data set's own value formatter.
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(e.getY()),
                        x, y - 6 * density, textPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        applyText(legend);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float box = textHeight(legend);
        float x = content.left;
        float y = getHeight() - getPaddingBottom() - 4 * density;
        for (LineDataSet set : data.getDataSets()) {
            fillPaint.setColor(set.getColor());
            canvas.drawRect(x, y - box, x + box, y, fillPaint);
            x += box + 4 * density;
            String text = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(text, x, y - box / 5, textPaint);
            x += textPaint.measureText(text) + 12 * density;
        }
    }

    private String label(AxisBase axis, float value) {
        String text = axis.getValueFormatter().getFormattedValue(value);
        return text == null ? "" : text;
    }

    private void applyText(ComponentBase component) {
        textPaint.setColor(component.getTextColor());
        textPaint.setTextSize(component.getTextSize() * density);
    }

    private float textHeight(ComponentBase component) {
        return component.getTextSize() * density;
    }

    private void strokeLine(Canvas canvas, int color, float x0, float y0, float x1, float y1) {
        linePaint.setColor(color);
        linePaint.setStrokeWidth(density);
        canvas.drawLine(x0, y0, x1, y1, linePaint);
    }

    private float toPixelX(float value) {
        return content.left + (value - xMin) / (xMax - xMin) * content.width();
    }

    private float toPixelY(float value) {
        return content.bottom - (value - yMin) / (yMax - yMin) * content.height();
    }
}
