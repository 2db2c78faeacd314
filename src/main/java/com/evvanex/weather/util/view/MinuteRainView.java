/*
 * Draws a two-hour rainfall chart. Twenty-four samples are scaled into a fixed 300-pixel-tall band
 * and joined by a smooth cubic-spline curve, framed by three dashed guide lines, 小/中/大 level
 * labels and four time labels. setMinuteDate copies values into the shared RAINS array and calls
 * init. init recomputes the sizes, rebuilds listItems with each sample's pixel point and recreates
 * the paints; onDraw then reads only listItems and those sizes. Because init also runs in the
 * constructor, the view shows the built-in RAINS values until data is set.
 */
package com.evvanex.weather.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.motion.utils.HyperSpline;

import com.evvanex.weather.bean.Minutely2hBean;
import com.evvanex.weather.util.CommonUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MinuteRainView extends View {
    // item数量
    private static final int ITEM_SIZE = 24;
    // item左右边距
    private static final int MARGIN_LEFT_ITEM = 64;
    private static final int MARGIN_RIGHT_ITEM = 0;
    public Context ctx;

    private static final String TAG = "TianQi";
    // item宽度 动态计算
    private int ITEM_WIDTH = 20;
    private Paint pointPaint;

    private int mWidth;
    private int mHeight;

    // 最大降水量
    private int maxRain = 50; // 默认50
    private int minRain = 0; // 默认0

    // 中线
    private int rainBaseCenter;
    // 上临界值
    private int rainBaseTop;
    // 下临界值
    private int rainBaseBottom;
    // 上下留出的文本高度
    private static final int bottomTextHeight = 50;

    private Paint linePaint;
    private Paint dashLinePaint;
    private Paint linebgPaint;
    private Paint bitmapPaint;
    private Paint bgLinePaint;
    private TextPaint textPaint;
    private TextPaint textPaintStrong;
    private Paint pointStrokePaint;
    private Paint pointPaint_circle;


    private List<Minutely2hBean> listItems;

    /**
     * Static, so every instance of the view shares and overwrites these 24 samples; they are the
     * data shown until setMinuteDate replaces them.
     */
    private static final float[] RAINS = { 1, 4, 4, 8, 9, 6, 9, 12, 24, 3, 30, 2,
            0, 2, 3, 5, 3, 2, 0, 0, 0, 0, 0, 0 };
    private String minText="小";
    private String midText="中";
    private String maxText="大";

    /**
     * Labels drawn under items 0, 6, 12 and 20.
     */
    public String[] TIMES={"现在","30分钟","1小时","2小时"};

    // 曲线每段的步数
    int STEPS = 20;
    // 降水的X/Y轴点集合
    List<Integer> rain_x ;
    List<Integer> rain_y;

    public MinuteRainView(Context context) {
        this(context, null);
        ctx=context;
    }

    public MinuteRainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        ctx=context;
    }

    /**
     * All constructors end here, so init runs once per construction with ctx already set; the
     * later ctx assignments store the same context again.
     */
    public MinuteRainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ctx=context;
        init();
    }

    /**
     * 设置分钟级降水数据
     *
     * @param datas
     */
    public void setMinuteDate(ArrayList<Minutely2hBean> datas) {
        // A null list is ignored and the current chart stays. Entries fill RAINS from index 0, so
        // the list may hold at most 24 entries; with fewer, the later slots keep their earlier
        // values.
        if (datas != null) {
            listItems.clear();
            for (int i = 0; i < datas.size(); i++) {
                Minutely2hBean weatherDailyForecast = datas.get(i);
                RAINS[i]=weatherDailyForecast.precip;
            }
            // init rebuilds listItems and the points from RAINS; invalidate alone would redraw the
            // old points.
            init();
            invalidate(); // 刷新视图
        }
    }

    /**
     * 初始化尺寸、数据和画笔
     */
    public void init() {
        // Width is the screen width minus 30dp rather than the width given by the parent;
        // onMeasure reports this size.
        mWidth = CommonUtils.getScreenWidth(ctx)- CommonUtils.dp2px(ctx,30);
        mHeight = 300;
        ITEM_WIDTH = (mWidth
                - MARGIN_LEFT_ITEM - MARGIN_RIGHT_ITEM)
                / (ITEM_SIZE);

        rainBaseTop = bottomTextHeight;
        rainBaseCenter = mHeight / 2;
        rainBaseBottom = mHeight - bottomTextHeight;

        // initItems must follow the base-line assignments, because calculateTempPoint reads
        // rainBaseTop and rainBaseBottom.
        initItems();
        initPaint();
    }

    /**
     * 初始化items
     */
    private void initItems() {
        listItems = new ArrayList<Minutely2hBean>();
        // First pass: only the maximum decides the scale, and it is found before any point is
        // computed.
        float maxRainTemp = 0;

        for (int i = 0; i < ITEM_SIZE; i++) {
            if (RAINS[i] > maxRainTemp) {
                maxRainTemp = RAINS[i];
            }
        }

        // Rounds the peak up to a fixed ceiling: [0,1)→1, [1,3)→3, [3,10)→10, [10,30)→30,
        // [30,50)→50, and 50 or more uses the truncated peak itself. A peak of 8 gives maxRain 10,
        // and an all-zero series gives 1, so the division in calculateTempPoint never uses zero.
        // maxRainTemp starts at 0, so one branch always applies.
        if (maxRainTemp>=0&&maxRainTemp<1) {
            maxRain=1;
        }
        if (maxRainTemp>=1&&maxRainTemp<3) {
            maxRain=3;
        }
        if (maxRainTemp>=3&&maxRainTemp<10) {
            maxRain=10;
        }
        if (maxRainTemp>=10&&maxRainTemp<30) {
            maxRain=30;
        }
        if (maxRainTemp>=30&&maxRainTemp<50) {
            maxRain=50;
        }
        if (maxRainTemp>=50) {
            maxRain=(int)(maxRainTemp);
        }



        // Second pass: item i spans x from 64 + i·ITEM_WIDTH to the next item's left edge.
        for (int i = 0; i < ITEM_SIZE; i++) {
            int l = ITEM_WIDTH * i + MARGIN_LEFT_ITEM;
            int r = l + ITEM_WIDTH;
            // 计算降雨量的点
            Point rainPoint = calculateTempPoint(l, r, RAINS[i]);
            Minutely2hBean item = new Minutely2hBean();
            // 补充时间
            if (i==0) {
                item.time=TIMES[0];
            }
            if (i==6) {
                item.time=TIMES[1];
            }
            if (i==12) {
                item.time=TIMES[2];
            }
            if (i==20) {
                item.time=TIMES[3];
            }
            item.precip = RAINS[i]; // 降水量原始值
            item.rainPoint = rainPoint; // 降水量点
            // The rect spans the plot band vertically; onDrawText uses only its horizontal
            // position.
            item.rect = new Rect(l, bottomTextHeight, r, mHeight
                    - bottomTextHeight);
            if (RAINS[i] > maxRainTemp) {
                maxRainTemp = RAINS[i];
            }
            listItems.add(item);
        }

    }

    /**
     * 计算折线上点的坐标
     *
     * @param l
     * @param r
     * @param temp
     * @return
     */
    @SuppressWarnings("WeakerAccess")
    private Point calculateTempPoint(int l, int r, float temp) {
        // 降水点
        double rain = rainBaseBottom
                - ((temp / (maxRain+ minRain)) * (double) (rainBaseBottom - rainBaseTop));
        // y is the bottom line minus the sample's share of maxRain times the 200-pixel band,
        // truncated to int. With maxRain 10 and a sample of 8: 250 - 0.8 × 200 = 90. A sample of
        // zero lands on y=250. x is the item's horizontal centre.
        int x = (l + r) / 2;
        return new Point(x, (int) rain);
    }

    /**
     * Fresh paint objects are created each time init runs; drawCurve later replaces linePaint's
     * colour and stroke width.
     */
    private void initPaint() {
        pointPaint = new Paint();
        pointPaint.setColor(Color.parseColor("#00FFFFFF"));
        pointPaint.setAntiAlias(true);
        pointPaint.setTextSize(2);

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#f5f5f5"));

        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(8);
        linePaint.setShadowLayer(2, 0, 10, Color.parseColor("#2659A6FF"));

        dashLinePaint = new Paint();
        dashLinePaint.setColor(Color.parseColor("#f5f5f5"));
        // pathEffect 线条样式
        DashPathEffect effects = new DashPathEffect(new float[] { 5, 5, 5, 5 }, 2);
        dashLinePaint.setPathEffect(effects);

        dashLinePaint.setStrokeWidth(3);
        dashLinePaint.setAntiAlias(true);
        dashLinePaint.setStyle(Paint.Style.STROKE);

        linebgPaint = new Paint();
        linebgPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setTextSize(CommonUtils.sp2px(getContext(), 8));
        textPaint.setColor(Color.parseColor("#80333333"));
        textPaint.setAntiAlias(true);

        textPaintStrong = new TextPaint();
        textPaintStrong.setTextSize(CommonUtils.sp2px(getContext(), 10));
        textPaintStrong.setColor(Color.parseColor("#FFFFFF"));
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
        pointStrokePaint.setShadowLayer(2, 0, 4, Color.parseColor("#2659A6FF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing order sets the layering: guides first, the curve over them, then the labels.
        // Only the spline is recomputed per draw; everything else comes from init.
        super.onDraw(canvas);
        // 画基准线条
        drawTempMaxMinBase(canvas);

        // 画雨量曲线
        drawCurve(canvas);

        // 写刻度和标记线条
        onDrawMaxMinRain(canvas);

        // 写文本
        for (int i = 0; i < listItems.size(); i++) {
            onDrawText(canvas, i);
        }

    }

    /**
     * Each guide is a quadTo whose control point equals its end point, which gives a straight
     * horizontal line from x=64 to x=mWidth.
     */
    private void drawTempMaxMinBase(Canvas canvas) {
        // 上线条
        Path topDashPath = new Path();
        topDashPath.moveTo(MARGIN_LEFT_ITEM, rainBaseTop);
        topDashPath.quadTo(mWidth + MARGIN_RIGHT_ITEM, rainBaseTop, mWidth
                + MARGIN_RIGHT_ITEM, rainBaseTop);
        canvas.drawPath(topDashPath, dashLinePaint);

        Path bottomDashPath = new Path();
        bottomDashPath.moveTo(MARGIN_LEFT_ITEM, rainBaseBottom);
        bottomDashPath.quadTo(mWidth + MARGIN_RIGHT_ITEM, rainBaseBottom, mWidth
                + MARGIN_RIGHT_ITEM, rainBaseBottom);
        canvas.drawPath(bottomDashPath, dashLinePaint);

        Path centerDashPath = new Path();
        centerDashPath.moveTo(MARGIN_LEFT_ITEM, rainBaseCenter);
        centerDashPath.quadTo(mWidth + MARGIN_RIGHT_ITEM, rainBaseCenter, mWidth
                + MARGIN_RIGHT_ITEM, rainBaseCenter);
        canvas.drawPath(centerDashPath, dashLinePaint);
    }

    /**
     * x and y are interpolated as separate splines over the sample index, so the curve passes
     * through every sample point in order.
     */
    private void drawCurve(Canvas canvas)   {
        rain_x = new ArrayList<Integer>();
        rain_y = new ArrayList<Integer>();
        Path pathRain = new Path();
        if (rain_x != null)
            rain_x.clear();
        if (rain_y != null)
            rain_y.clear();

        int length = listItems.size();

        for (int i = 0; i < length; i++) {
            Point point = listItems.get(i).rainPoint;
            int x = point.x;
            int y = point.y;
            rain_x.add(x);
            rain_y.add(y);
        }

        // 分别对x、y坐标做三次样条插值
        List<HyperSpline.Cubic> cubicListXTemp = calculate(rain_x);
        List<HyperSpline.Cubic> cubicListYTemp = calculate(rain_y);

        // 从起点的值开始，每段按STEPS等分取值并连线
        pathRain.moveTo((float) cubicListXTemp.get(0).eval(0),
                (float) cubicListYTemp.get(0).eval(0));
        for (int i = 0; i < cubicListXTemp.size(); i++) {
            for (int j = 1; j <= STEPS; j++) {
                HyperSpline.Cubic cubicX = cubicListXTemp.get(i);
                float xtemp = (float) cubicX.eval(j * 1f / STEPS);

                HyperSpline.Cubic cubicY = cubicListYTemp.get(i);
                float ytemp = (float) cubicY.eval(j * 1f / STEPS);
                pathRain.lineTo(xtemp, ytemp);
            }
        }
        // Replaces the colour and width set in initPaint on every draw.
        linePaint.setColor(Color.parseColor("#59A6FF"));
        linePaint.setStrokeWidth(6);
        canvas.drawPath(pathRain, linePaint);
    }

    /**
     * 算法参照 MotionLayout内部实现：HyperSpline.java
     * 
     * @param x
     * @return
     */
    private List<HyperSpline.Cubic> calculate(List<Integer> x) {

        // n is the index of the last point; the system solves n+1 unknowns, the slope m at each
        // point.
        int n = x.size() - 1;
        // 右端项
        float[] r = new float[n + 1];
        // 分解系数
        float[] q = new float[n + 1];
        // 各节点导数
        float[] m = new float[n + 1];

        // 三次样条插值，求解三对角方程组
        // 2 1 0 0
        // 1 4 1 0
        // 0 1 4 1 X
        // 0 0 1 2

        // decomposition of tridiagonal system
        q[0] = 0.5f;
        // Forward elimination of the tridiagonal matrix: q[i] is the reciprocal of each reduced
        // diagonal (2 at both ends, 4 inside), and q[0]=0.5 is 1/2 for the first row.
        for (int i = 1; i < n; i++) {
            q[i] = 1f / (4f - q[i - 1]);
        }
        q[n] = 1f / (2f - q[n - 1]);

        // Right-hand sides are 3·(next − previous), one-sided at both ends, reduced by the
        // previous row and scaled by q as elimination proceeds.
        r[0] = 3 * (x.get(1) - x.get(0)) * q[0];
        for (int i = 1; i < n; i++) {
            r[i] = (3 * (x.get(i + 1) - x.get(i - 1)) - r[i - 1]) * q[i];
        }
        r[n] = (3 * (x.get(n) - x.get(n - 1)) - r[n - 1]) * q[n];

        // Back substitution from the last row yields the slope at every point.
        m[n] = r[n];
        for (int i = n - 1; i >= 0; i--) {
            m[i] = r[i] - q[i] * m[i + 1];
        }
        List<HyperSpline.Cubic> cubicList = new LinkedList();
        // Each segment is a + b·t + c·t² + d·t³ with a=x_i, b=m_i, c=3(x_{i+1}−x_i)−2m_i−m_{i+1}
        // and d=2(x_i−x_{i+1})+m_i+m_{i+1}. At t=1, a+b+c+d equals x_{i+1} and the derivative
        // equals m_{i+1}, so neighbouring segments share both value and slope.
        for (int i = 0; i < n; i++) {
            HyperSpline.Cubic cubic = new HyperSpline.Cubic(x.get(i), m[i],
                    3 * (x.get(i + 1) - x.get(i)) - 2 * m[i] - m[i + 1],
                    2 * (x.get(i) - x.get(i + 1)) + m[i] + m[i + 1]);
            cubicList.add(cubic);
        }
        return cubicList;
    }

    /**
     * 绘制文字
     * 
     * @param canvas
     * @param i
     */
    private void onDrawText(Canvas canvas, int i) {
        // Only items 0, 6, 12 and 20 get a label. The text is centred on the item's x centre (only
        // bottomRect.centerX is used), with its baseline at mHeight-10, i.e. y=290.
        if (i == 0) {
            Rect bottomRect = new Rect(listItems.get(i).rect.left,
                    listItems.get(i).rect.bottom, listItems.get(i).rect.right,
                    listItems.get(i).rect.bottom + bottomTextHeight);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(TIMES[0], bottomRect.centerX(), mHeight-10, textPaint);//底部
        }
        if (i == 6) {
            Rect bottomRect = new Rect(listItems.get(i).rect.left,
                    listItems.get(i).rect.bottom, listItems.get(i).rect.right,
                    listItems.get(i).rect.bottom + bottomTextHeight);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(TIMES[1], bottomRect.centerX(), mHeight-10, textPaint);//底部
        }
        if (i == 12) {
            Rect bottomRect = new Rect(listItems.get(i).rect.left,
                    listItems.get(i).rect.bottom, listItems.get(i).rect.right,
                    listItems.get(i).rect.bottom + bottomTextHeight);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(TIMES[2], bottomRect.centerX(), mHeight-10, textPaint);//底部
        }
        if (i == 20) {
            Rect bottomRect = new Rect(listItems.get(i).rect.left,
                    listItems.get(i).rect.bottom, listItems.get(i).rect.right,
                   listItems.get(i).rect.bottom + bottomTextHeight);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(TIMES[3], bottomRect.centerX(), mHeight-10, textPaint);//底部
        }



    }


    /**
     * 显示降雨量等级刻度(小、中、大)
     * 
     * @param canvas
     */
    private void onDrawMaxMinRain(Canvas canvas) {
        // The labels sit at x=10 in the left gutter. The +10 moves the mid and top baselines 10
        // pixels below their guide lines.
        canvas.drawText(minText, 10, rainBaseBottom,
                textPaint);


        canvas.drawText(midText, 10, rainBaseCenter+10,
                textPaint);

        canvas.drawText(maxText, 10, rainBaseTop+10,
                textPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs and always reports the size fixed in init.
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

}
