/*
 * Draws a fixed-size, horizontally laid out 15-day temperature chart with a movable highlight.
 * TEMPS and DATES feed initItems, which turns each day into a Summary15dTempBean holding a column
 * rect and a plotted point. onDraw then draws vertical lines, a spline curve through the points,
 * date labels and a tooltip for the highlighted day. setSummary15dDate overwrites the arrays and
 * rebuilds everything through init, while setScrollOffset moves the highlight bar and picks the
 * day under it. Geometry is fixed in pixels: each day is ITEM_WIDTH wide and the plot band runs
 * from rainBaseTop to rainBaseBottom.
 */
package com.evvanex.weather.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.motion.utils.HyperSpline;
import androidx.core.content.ContextCompat;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.Summary15dTempBean;
import com.evvanex.weather.util.CommonUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The view keeps its own geometry and sizes itself in onMeasure rather than adapting to the space
 * the parent offers.
 */
public class Summary15dTempView extends View {

    private static final String TAG = "TianQi";

    public Context ctx;

    private Paint linePaint;

    private Paint dashLinePaint;

    /**
     * 目标控件宽度
     */
    private int mWidth;

    /**
     * 目标控件高度
     */
    private int mHeight;

    /**
     * 每个子项的宽度
     */
    private int ITEM_WIDTH = 70;

    /**
     * 文本区域高度
     */
    private static final int bottomTextHeight = 50;

    /**
     * 每个子项左侧预留边距
     */
    private static final int MARGIN_LEFT_ITEM = 0;

    /**
     * 子项右侧预留边距
     *
     */
    private static final int MARGIN_RIGHT_ITEM = 0;

    /**
     * 气温最大值
     */
    private int maxTemp = 30;

    /**
     * 气温最小值
     */
    private int minTemp = 0;

    /**
     * 底部布局顶部y坐标
     */
    private int rainBaseTop;

    /**
     * 底部布局底部y坐标
     */
    private int rainBaseBottom;

    /**
     * 测试数据
     */
    private static final String[] DATES = {"09.01","09.02","09.03","09.04","09.05","09.06","09.07","09.08","09.09",
            "09.10","09.11","09.12","09.13","09.14","09.15"};

    /**
     * Default temperatures are used until setSummary15dDate copies real values in, and initItems
     * derives maxTemp and minTemp from them on every init.
     */
    public int[] TEMPS = {10, 12,13,15,13,17,8,-2,14,17, 18,
            38,36,17,12};

    /**
     * Every loop, including the spline input, runs over this fixed count, not over the size of the
     * data passed in.
     */
    private static final int ITEM_SIZE = 15;

    /**
     * 文字画笔
     */
    private TextPaint textPaint;

    private TextPaint textPaintStrong;

    private List<Summary15dTempBean> listItems;

    private Paint bgLinePaint;

    /**
     * The curve is drawn as this many straight pieces for each spline segment, so 15 points give
     * 14 segments and 280 lineTo calls.
     */
    int STEPS = 20;

    /**
     * 最大滑动偏移量
     */
    private int maxScrollOffset = 1;

    /**
     * 当前滑动偏移量
     */
    private int scrollOffset = 0;

    // 气温点画笔
    private Paint pointPaint_circle;
    /**
     * Draws the white outer ring of the highlight marker (radius 12, with shadow), and pointPaint
     * draws the blue inner dot (radius 6) over it.
     */
    private Paint pointPaintOut;
    private Paint pointPaint;
    private Paint pointStrokePaint;

    /**
     * 当前气温所在的item下标
     */
    private int currentItemIndex = 0;

    private Paint linebgPaint;

    private Paint bitmapPaint;

    /**
     * All constructors end in the three-argument one, which calls init, so items, paints and size
     * exist before the first measure or draw.
     */
    public Summary15dTempView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        ctx = context;
    }

    public Summary15dTempView(Context context) {
        this(context, null);
        ctx = context;
    }

    public Summary15dTempView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
        init();
    }


    /**
     * offset over maxOffset is the fraction of the scroll, and maxOffset must be non-zero because
     * getScrollBarX divides by it; the highlighted index is recomputed before the redraw.
     */
    public void setScrollOffset(int offset, int maxOffset){
        this.maxScrollOffset = maxOffset;
        this.scrollOffset = offset;
        this.currentItemIndex = calculateItemIndex();
        invalidate();
    }

    /**
     * Maps the bar x to the day whose boundary interval holds it, with boundaries half an item
     * either side of 70·i; for example barX 100 fails 35, passes 105 and gives index 1.
     */
    private int calculateItemIndex(){
        int barX = getScrollBarX();
        int start = 0 - ITEM_WIDTH / 2;
        int index = 0;
        for(int i = 0; i< ITEM_SIZE; i++){
            start += ITEM_WIDTH;
            if(barX < start){
                index = i;
                break;
            }
            // This is only reached when no break happened, so a bar past every boundary ends on
            // the last day.
            index = ITEM_SIZE-1;
        }
        return index;
    }

    /**
     * 设置15日气温数据
     * @param summary_date
     */
    public void setSummary15dDate(ArrayList<Summary15dTempBean> summary_date){
        // A null list is ignored, leaving the current chart as it is.
        if(summary_date!= null){
            listItems.clear();
            // Writes into the fixed 15-slot arrays, so the list may hold at most ITEM_SIZE
            // entries; with fewer, the later days keep their previous values.
            for(int i = 0; i< summary_date.size(); i++){
                Summary15dTempBean bean = summary_date.get(i);
                DATES[i]=bean.date;
                TEMPS[i] = bean.temp;
            }
            // init rebuilds listItems, the temperature range and the paints from the updated
            // arrays, so the new data takes effect before the redraw.
            init();
            invalidate();
        }
    }

    public void init(){
        // With ITEM_WIDTH 70 and 15 items the view is 1050 px wide; 400 px of height leaves room
        // under the band (100 to 320) for the labels drawn at y 380.
        mWidth = (int) (ITEM_WIDTH * ITEM_SIZE + MARGIN_LEFT_ITEM + MARGIN_RIGHT_ITEM);
        mHeight= 400;
        rainBaseTop = 100;
        rainBaseBottom = 320;
        initItems();
        initPaint();
    }

    /**
     * 初始化图表项
     */
    private void initItems(){
        // The first element seeds both extremes, and the rest widen them; this range drives the
        // vertical scaling in calculateTempPoint.
        for(int i = 0; i< ITEM_SIZE; i++){
            if(i==0){
                maxTemp = TEMPS[i];
                minTemp = TEMPS[i];
            }
            if(i!=0&&TEMPS[i]>maxTemp)maxTemp = TEMPS[i];
            if(i!=0&&TEMPS[i]<minTemp)minTemp = TEMPS[i];
        }

        // A new list replaces the old one on every init, so beans from earlier data are dropped.
        listItems = new ArrayList<>();

        for(int i = 0; i< ITEM_SIZE; i++){
            // Day i takes the slot from 70·i to 70·i+70, and its rect spans the whole plot band
            // vertically.
            int left = MARGIN_LEFT_ITEM + ITEM_WIDTH*i;
            int right = left + ITEM_WIDTH ;
            Point tempPoint = calculateTempPoint(left,right,TEMPS[i]);
            Summary15dTempBean item = new Summary15dTempBean();
            item.date = DATES[i];
            item.temp = (int) TEMPS[i];
            item.tempPoint = tempPoint;
            Rect objRect = new Rect(left,rainBaseTop,right,rainBaseBottom);
            item.rect = objRect;
            listItems.add(item);
        }
    }

    /**
     * 计算气温点坐标
     * @param left
     * @param right
     * @param temp
     * @return
     */
    @SuppressWarnings("all")
    private Point calculateTempPoint(int left,int right, float temp){
        // Linear map of temperature into the band: with min -2, max 38 and temp 18, (20/40)·220 =
        // 110, so y = 320 - 110 = 210. Math.max keeps the divisor at least 1, so equal
        // temperatures all sit on rainBaseBottom.
        double y = rainBaseBottom - (temp - minTemp)/Math.max(1, maxTemp - minTemp)*(double)(rainBaseBottom-rainBaseTop);
        // The point is centered horizontally in its slot, at 35, 105 and so on.
        int x = (left+right)/2;
        return new Point(x,(int)y);
    }

    private void initPaint(){
        linePaint = new Paint() ;
        linePaint.setColor(Color.parseColor("#f5f5f5"));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(8);
        linePaint.setShadowLayer(2f,0f,10f, Color.parseColor("#2659A6FF"));

        dashLinePaint = new Paint() ;
        dashLinePaint.setColor(Color.parseColor("#f5f5f5"));
        dashLinePaint.setStrokeWidth(2f);
        dashLinePaint.setAntiAlias(true);
        dashLinePaint.setStyle(Paint.Style.STROKE);

        linebgPaint = new Paint();
        linebgPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setTextSize(CommonUtils.sp2px(getContext(), 8));
        textPaint.setColor(Color.parseColor("#80333333"));
        textPaint.setAntiAlias(true);

        textPaintStrong = new TextPaint();
        textPaintStrong.setTextSize(CommonUtils.sp2px(getContext(), 12));
        textPaintStrong.setColor(Color.parseColor("#ffffff"));
        textPaintStrong.setAntiAlias(true);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        bgLinePaint = new Paint();
        bgLinePaint.setTextSize(1);
        bgLinePaint.setColor(Color.parseColor("#333333"));
        bgLinePaint.setAntiAlias(true);
        bgLinePaint.setStrokeWidth(1);

        pointPaint_circle = new Paint();
        pointPaint_circle.setColor(Color.parseColor("#59A6FF"));
        pointPaint_circle.setAntiAlias(true);
        pointPaint_circle.setStyle(Paint.Style.FILL);

        pointStrokePaint = new Paint();
        pointStrokePaint.setColor(Color.parseColor("#ffffff"));
        pointStrokePaint.setAntiAlias(true);
        pointStrokePaint.setStyle(Paint.Style.STROKE);
        pointStrokePaint.setStrokeWidth(6);
        pointStrokePaint.setShadowLayer(2f,0f,4f, Color.parseColor("#2659A6FF"));

        pointPaintOut = new Paint();
        pointPaintOut.setColor(Color.parseColor("#ffffff"));
        pointPaintOut.setAntiAlias(true);
        pointPaintOut.setTextSize(4);
        pointPaintOut.setShadowLayer(2f,0f,10f, Color.parseColor("#2659A6FF"));

        pointPaint = new Paint();
        pointPaint.setColor(Color.parseColor("#59A6FF"));
        pointPaint.setAntiAlias(true);
        pointPaint.setTextSize(2);

    }

    /**
     * The vertical lines go down first and the curve over them, then labels and the marker, so the
     * highlight circles sit on top of the curve.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTempCircle(canvas);
        drawCurve(canvas);

        //绘制各个item的内容
        for(int i = 0; i< listItems.size(); i++){
            onDrawText(canvas,i);
            onDrawTemp(canvas,i);
        }
    }

    /**
     * 绘制最大最小极值基准线
     * @param canvas
     */
    private void drawTempMaxMinBase(Canvas canvas){
        Path linePath_top = new Path();
        linePath_top.moveTo(  0, rainBaseTop);
        linePath_top.quadTo( 0 + mWidth, rainBaseTop,  0 + mWidth, rainBaseTop);
        canvas.drawPath(linePath_top, dashLinePaint);


        Path linePath_bottom = new Path();
        linePath_bottom.moveTo(  0, rainBaseBottom);
        linePath_bottom.quadTo( 0 + mWidth, rainBaseBottom,  0 + mWidth, rainBaseBottom);
        canvas.drawPath(linePath_bottom, dashLinePaint);

    }
    /**
     * 绘制气温点所在的竖直虚线
     * @param canvas
     */
    private void drawTempCircle(Canvas canvas){
        for(int i = 0; i< listItems.size(); i++){
            Rect bound = listItems.get(i).rect;
            Point center = listItems.get(i).tempPoint;
            Path linePath = new Path();
            linePath.moveTo(center.x,bound.top);
            // A quad whose control point equals its start gives a straight vertical line through
            // each point's x, from the band top to its bottom.
            linePath.quadTo(  center.x, bound.top,  center.x, bound.bottom);
            canvas.drawPath(linePath, dashLinePaint);
        }
    }
    /**
     * Hold the x and y of every point from the latest drawCurve; they are rebuilt on each draw.
     */
    List<Integer> temp_x;
    List<Integer> temp_y;

    /**
     * x and y are splined separately against a shared segment parameter from 0 to 1, then sampled
     * STEPS times per segment into a polyline; at least two points are needed because calculate
     * reads index 1.
     */
    private void drawCurve(Canvas canvas) {
        temp_x = new ArrayList<>();
        temp_y = new ArrayList<>();
        Path path = new Path();
        if (temp_x != null) {
            temp_x.clear();
        }
        if (temp_y != null) {
            temp_y.clear();
        }
        for (int i = 0; i < listItems.size(); i++) {
            Point center = listItems.get(i).tempPoint;
            temp_x.add(center.x);
            temp_y.add(center.y);
        }
        List<HyperSpline.Cubic> cubicsX = calculate(temp_x);
        List<HyperSpline.Cubic> cubicsY = calculate(temp_y);
        // Cubic 0 at t=0 equals its constant term, which is the first point, so the path starts
        // exactly on day 0.
        path.moveTo((float) (cubicsX.get(0).eval(0)), (float) (cubicsY.get(0).eval(0)));
        for (int j = 0; j < cubicsX.size(); j++) {
            for (int i = 1; i <= STEPS; i++) {
                double value = (float) i / STEPS;
                HyperSpline.Cubic cubicX = cubicsX.get(j);
                HyperSpline.Cubic cubicY = cubicsY.get(j);
                float curX = (float) (cubicX.eval(value));
                float curY = (float) (cubicY.eval(value));
                path.lineTo(curX, curY);
            }
        }
        // Colour and width are set here on every draw, replacing the values initPaint gave
        // linePaint.
        linePaint.setColor(Color.parseColor("#59A6FF"));
        linePaint.setStrokeWidth(6);
        canvas.drawPath(path, linePaint);
    }

    // 对坐标序列做自然三次样条插值，返回每一段的三次多项式
    private List<HyperSpline.Cubic> calculate(List<Integer> coordinates) {
        int num = coordinates.size() - 1;
        float[] gamma = new float[num + 1];
        float[] delta = new float[num + 1];
        float[] D = new float[num + 1];
        int i;
        gamma[0] = 1.0f / 2.0f;
        for (i = 1; i < num; i++) {
            gamma[i] = 1.0f / (4 - gamma[i - 1]);
        }
        gamma[num] = 1.0f / (2 - gamma[num - 1]);
        delta[0] = 3 * (coordinates.get(1) - coordinates.get(0)) * gamma[0];
        for (i = 1; i < num; i++) {
            delta[i] = (3 * (coordinates.get(i + 1) - coordinates.get(i - 1)) - delta[i - 1]) * gamma[i];
        }
        delta[num] = (3 * (coordinates.get(num) - coordinates.get(num - 1)) - delta[num - 1]) * gamma[num];
        D[num] = delta[num];
        for (i = num - 1; i >= 0; i--) {
            D[i] = delta[i] - gamma[i] * D[i + 1];
        }
        List<HyperSpline.Cubic> cubics = new LinkedList<>();
        for (i = 0; i < num; i++) {
            int a = coordinates.get(i);
            float b = D[i];
            float c = 3 * (coordinates.get(i + 1) - coordinates.get(i)) - 2 * D[i] - D[i + 1];
            float d = 2 * (coordinates.get(i) - coordinates.get(i + 1)) + D[i] + D[i + 1];
            HyperSpline.Cubic cubic = new HyperSpline.Cubic(a, b, c, d);
            cubics.add(cubic);
        }
        return cubics;
    }



    /**
     * 绘制日期文本，每隔一项绘制一次
     * @param canvas 画板
     * @param index 子项下标
     */
    private void onDrawText(Canvas canvas,int index) {
        // Only even indexes are labelled, giving 8 dates for 15 days (0, 2, …, 14).
        if(index % 2 == 0){
            Rect bounds = listItems.get(index).rect;
            Rect targetRect = new Rect(bounds.left,bounds.bottom,bounds.right,bounds.bottom + bottomTextHeight);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Only the horizontal centre of targetRect is used; the baseline is fixed at 380.
            canvas.drawText(DATES[index], targetRect.centerX(), 380, textPaint);
        }
    }
    /**
     * 绘制图文信息
     * @param canvas 画板
     * @param index  item下标
     */
    private void onDrawTemp(Canvas canvas,int index){
        Summary15dTempBean item = listItems.get(index);
        Point center = item.tempPoint;
        // Only the day chosen by setScrollOffset gets the marker and tooltip; the tooltip follows
        // the bar position, not the day's own point.
        if(currentItemIndex == index ){
            //气温点
            canvas.drawCircle(center.x,center.y,12, pointPaintOut);
            canvas.drawCircle(center.x,center.y,6, pointPaint);
            //气温背景
            String temp = item.temp + "\u00b0";
            String dateTimes = item.date;
            // The date must contain a dot with text after it, otherwise times[1] throws.
            String [] times = dateTimes.split("\\.");
            String date = times[0] +"月"+times[1]+"日";
            int tempRectRight = getScrollBarX();
            int tempRectTop = getTempBarY();
            Rect targetRect;
            // In the left half the bubble extends to the right of the bar, using the left-variant
            // drawable; otherwise it extends to the left.
            if(tempRectRight <= mWidth /2) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_view_tips_blue_left);
                drawable.setBounds(tempRectRight + ITEM_WIDTH /2, tempRectTop - CommonUtils.dp2px(getContext(), 28), tempRectRight + ITEM_WIDTH + CommonUtils.dp2px(getContext(), 55) + ITEM_WIDTH /2, tempRectTop - CommonUtils.dp2px(getContext(), 6));
                drawable.draw(canvas);

                targetRect = new Rect(tempRectRight, tempRectTop - CommonUtils.dp2px(getContext(), 25), tempRectRight + ITEM_WIDTH /2, tempRectTop - CommonUtils.dp2px(getContext(), 7));
                Paint.FontMetricsInt fontMetrics = textPaintStrong.getFontMetricsInt();
                // Centres text vertically in targetRect: with top 0, bottom 40, ascent top -30 and
                // bottom 8, the baseline is (40 + 22) / 2 = 31.
                int baseline = (targetRect.bottom + targetRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
                textPaintStrong.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(date, targetRect.centerX()+ (int)(ITEM_WIDTH)/2-5, baseline - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                canvas.drawText(temp,  targetRect.centerX() + (int)(ITEM_WIDTH) + CommonUtils.dp2px(getContext(), 40), baseline - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
            }else {
                // Mirror of the left case: the bubble and both texts are placed to the left of the
                // bar x.
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_view_tips_blue_right);
                drawable.setBounds(tempRectRight - ITEM_WIDTH - CommonUtils.dp2px(getContext(), 55) + ITEM_WIDTH /2, tempRectTop - CommonUtils.dp2px(getContext(), 28), tempRectRight + ITEM_WIDTH /2, tempRectTop - CommonUtils.dp2px(getContext(), 6));
                drawable.draw(canvas);

                targetRect = new Rect(tempRectRight, tempRectTop - CommonUtils.dp2px(getContext(), 25), tempRectRight + ITEM_WIDTH /2, tempRectTop - CommonUtils.dp2px(getContext(), 7));
                Paint.FontMetricsInt fontMetrics = textPaintStrong.getFontMetricsInt();
                int baseline = (targetRect.bottom + targetRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
                textPaintStrong.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(date, targetRect.centerX()-(int)(ITEM_WIDTH) - CommonUtils.dp2px(getContext(), 45) , baseline - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                canvas.drawText(temp,  targetRect.centerX() - (int)(ITEM_WIDTH)/2 -10, baseline - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
            }
        }

    }
    /**
     * 获取滑动条x坐标
     * @return
     */
    private int getScrollBarX(){
        // Multiplying before dividing keeps integer precision: offset 50 of 100 gives 70·14·50/100
        // = 490, so the bar spans 0 to 980.
        return MARGIN_LEFT_ITEM  + ITEM_WIDTH * (ITEM_SIZE -1) * scrollOffset / maxScrollOffset;
    }

    /**
     * 获取滑动条位置在气温曲线上的y坐标（相邻两点线性插值）
     * @return
     */
    private int getTempBarY(){
        // Finds the day whose slot holds x and interpolates linearly toward the next day's point
        // by how far x lies across that slot. For example, x 490 falls in day 7 with fraction 0,
        // so day 7's y is returned; in the last slot or beyond it, day 14's y is used.
        int x =  getScrollBarX();
        Point left_point = null;
        Point right_point= null;
        int start = 0 + MARGIN_LEFT_ITEM;
        int start_index=0;
        for(int i = 0; i< ITEM_SIZE; i++){
            start +=ITEM_WIDTH;
            if(x<start){
                left_point = listItems.get(i).tempPoint;
                start_index = i;
                break;
            }
        }

        int right_point_index = start_index+1;
        if(  right_point_index < ITEM_SIZE && left_point != null){
            right_point = listItems.get(right_point_index).tempPoint;
            Rect rect=listItems.get(start_index).rect;
            return (int) (left_point.y+((x- rect.left)*1.0)/ ITEM_WIDTH*(right_point.y- left_point.y));

        }else {
            return listItems.get(14).tempPoint.y;
        }
    }
    /**
     * The measure specs are ignored: super runs first, then the size init computed overrides it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mWidth,mHeight);
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

}
