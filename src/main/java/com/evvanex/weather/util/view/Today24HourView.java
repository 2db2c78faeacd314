/*
 * Draws a fixed-size, 1920 by 400 pixel chart of 24 hourly items: a splined temperature curve with
 * a gradient fill, run dividers and weather icons, a wind bar under each hour, and time labels
 * under every other hour. init builds the pixel paints and a default data set; set24hDate replaces
 * the hourly arrays and rebuilds every HourItem with its bar rectangle and curve point.
 * setScrollOffset turns an external scroll position into a marker x coordinate and a selected item
 * index. onDraw then highlights that item with a dot, a wind label and a tooltip whose y is
 * interpolated along the curve. The temperature and wind ranges must be updated before items are
 * built, because each item's geometry is computed from them.
 */
package com.evvanex.weather.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.motion.utils.HyperSpline;
import androidx.core.content.ContextCompat;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.HourItem;
import com.evvanex.weather.bean.Weather24hBean;
import com.evvanex.weather.util.CommonUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Today24HourView extends View {
    private static final String TAG = "TianQi";

    /**
     * mWidth and mHeight are set only in init, to 1920 by 400 pixels; 1920 equals ITEM_SIZE times
     * ITEM_WIDTH, so every item gets an 80 pixel column starting at x = 80 * i.
     */
    private int mWidth;
    private int mHeight;
    /**
     * 页面最大滚动偏移（像素）
     */
    private int maxScrollOffset = 1;
    /**
     * 页面当前滚动偏移（像素）
     */
    private int scrollOffset = 0;

    /**
     * 当前点
     */
    private int currentItemIndex = 0;

    /**
     * 最大条目数
     */
    private static final int ITEM_SIZE = 24;

    /**
     * 每个条目的宽度
     */
    private static final int ITEM_WIDTH = 80;

    /**
     * 每个条目的间距
     */
    private static final int MARGIN_LEFT_ITEM = 0;
    /**
     * Only drawTempMaxMinBase reads the margins, and with both at 0 each item's left edge is
     * exactly 80 * i.
     */
    private static final int MARGIN_RIGHT_ITEM = 0;

    /**
     * 默认最大和最小温度
     */
    private int maxTemp = 26;
    /**
     * calculateTempPoint maps minTemp to tempBaseBottom and maxTemp to tempBaseTop, so both must
     * be set before any item's point is computed.
     */
    private int minTemp = 20;

    /**
     * 默认最大风力和最小风力
     */
    private int maxWindy = 5;
    /**
     * minWindy and maxWindy bound the wind scale that sets bar heights: maxWindy gives the full 40
     * pixel bar and minWindy the 10 pixel bar.
     */
    private int minWindy = 2;

    /**
     * 竖线的最大高度
     */
    private static final int windyBoxMaxHeight = 40;
    /**
     * 竖线的最小高度
     */
    private static final int windyBoxMinHeight = 10;
    /**
     * 竖线的透明度
     */
    private static final int windyBoxAlpha = 80;
    /**
     * 竖线高度随风力变化的范围
     */
    private static final int windyBoxSubHight = 30;
    /**
     * Bars stand on y = mHeight - bottomTextHeight, which is 340 at the fixed height of 400, and
     * the time labels fill the 60 pixel band below that line.
     */
    private static final int bottomTextHeight = 60;

    /**
     * 默认风力值
     */
    private static final int[] WINDY = {2, 2, 3, 3, 3, 4,
            4, 4, 3, 3, 3, 4,
            4, 4, 4, 2, 2, 2,
            3, 3, 3, 5, 5, 5,};

    /**
     * 默认降雨量
     */
    private static final float[] RAINS = {0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0,};

    /**
     * Default hourly temperatures; unlike the static WINDY and RAINS arrays, this array belongs to
     * each view, and set24hDate overwrites it by index.
     */
    private int TEMP[] = {22, 22, 22, 23, 23, 22, 23,
            24, 23, 22, 21, 21, 22, 24, 23, 23,
            22, 24, 25, 25, 25, 26, 25, 24,};

    /**
     * Holds one drawable id per hour, or -1 where the hour keeps the previous hour's icon; only
     * the indices listed in positions are read when icons are drawn.
     */
    private int[] WEATHER_RES = {
            R.mipmap.ic_weather_dn_baoyu, -1, R.mipmap.ic_weather_dn_yangsha, -1, -1, R.mipmap.ic_weather_dn_shachenbao,
            R.mipmap.ic_weather_d_qing, R.mipmap.ic_weather_dn_yangsha, -1, -1, -1, R.mipmap.ic_weather_dn_emeiyue,
            R.mipmap.ic_weather_dn_fuchen, -1, -1, -1, -1, -1,
            -1, -1, R.mipmap.ic_weather_dn_baoyu, -1, -1, R.mipmap.ic_weather_dn_yujiaxue
    };

    /**
     * 保存天气的数据
     */
    private List<HourItem> listItems;

    /**
     * Holds the ascending start indices of runs of hours that share one icon; onDrawIcon centres
     * an icon over each run and onDrawLineBg draws a divider at each start.
     */
    ArrayList<Integer> positions = new ArrayList<>();
    /**
     * points_x and points_y are scratch lists that are refilled from the items' temperature points
     * on every draw and then passed to calculate for splining.
     */
    List<Integer> points_x;
    List<Integer> points_y;

    /**
     * 绘制温度圆点画笔
     */
    private Paint pointPaint;

    /**
     * The outer white dot with a downward blue shadow; pointPaint's smaller blue dot is drawn on
     * top of it to form a ring.
     */
    private Paint pointPaintOut;

    /**
     * 绘制温度背景线条画笔
     */
    private Paint linePaint;
    /**
     * 虚线
     */
    private Paint dashLinePaint;

    /**
     * 绘制温度划过背景画笔
     */
    private Paint linebgPaint;
    /**
     * 绘制温度区域背景画笔
     */
    private Paint lineBgSelectPaint;
    /**
     * 绘制温度背景分割线画笔
     */
    private Paint dividerPaint;

    /**
     * 绘制竖条画笔
     */
    private Paint windyBoxPaint;

    /**
     * 绘制文字画笔
     */
    private TextPaint textPaint;
    /**
     * A larger white text paint used only for the selected item's tooltip, while textPaint draws
     * the time and wind labels.
     */
    private TextPaint textPaintStrong;
    private Paint bitmapPaint;
    private Paint bgLinePaint;
    public String[] TIMES = new String[]{
            "01:00",
            "02:00",
            "03:00",
            "04:00",
            "05:00",
            "06:00",
            "07:00",
            "08:00",
            "09:00",
            "10:00",
            "11:00",
            "12:00",
            "13:00",
            "14:00",
            "15:00",
            "16:00",
            "17:00",
            "18:00",
            "19:00",
            "20:00",
            "21:00",
            "22:00",
            "23:00",
            "00:00",
    };

    /**
     * tempBaseTop and tempBaseBottom are the y values of the dashed lines that mark maxTemp and
     * minTemp; the smaller y is higher on screen.
     */
    private int tempBaseTop;
    private int tempBaseBottom;

    /**
     * Each constructor funnels into the three-argument one, so init runs exactly once for every
     * way the view is created.
     */
    public Today24HourView(Context context) {
        this(context, null);
    }

    public Today24HourView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Today24HourView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Number of straight segments drawn per spline interval; with 24 points there are 23
     * intervals, which gives 460 lineTo calls per path.
     */
    int STEPS = 20;


    /**
     * maxScrollOffset is the divisor in getScrollBarX, so it must be nonzero; the selected index
     * is recomputed here, so onDraw only reads it.
     */
    public void setScrollOffset(int scrollOffset, int maxScrollOffset) {
        this.maxScrollOffset = maxScrollOffset;
        this.scrollOffset = scrollOffset;
        this.currentItemIndex = calculateItemIndex();
        invalidate();
    }

    /**
     * 根据滚动位置，计算选中的是哪个 item
     */
    private int calculateItemIndex() {
        // The selected item is the one whose centre is nearest: item i covers x from 80i - 40 to
        // 80i + 39. For example, x = 100 fails at startX 40 and passes at 120, which returns 1.
        int x = getScrollBarX();
        int startX = -(ITEM_WIDTH / 2);
        for (int i = 0; i < ITEM_SIZE; i++) {
            startX = startX + ITEM_WIDTH;
            if (x < startX) {
                return i;
            }
        }
        // Reached only when x is 1800 or more, so positions past the last boundary select the
        // final item.
        return ITEM_SIZE - 1;
    }


    /**
     * Expects 24 entries, because the first loop indexes the 24-slot arrays with i and the second
     * loop reads entry i for all 24 items. A null list leaves the current data unchanged.
     */
    public void set24hDate(ArrayList<Weather24hBean> weather24hourList) {
        if (weather24hourList != null) { 
            // The old runs and items are cleared before any parsing, so a non-integer temperature
            // or wind scale throws NumberFormatException and leaves both lists empty.
            positions.clear();
            listItems.clear();
            for (int i = 0; i < weather24hourList.size(); i++) {
                Weather24hBean weather24hBean = weather24hourList.get(i);


                //时间
                TIMES[i] = weather24hBean.getFxTime();
                //气温
                TEMP[i] = Integer.parseInt(weather24hBean.getTemp());
                //风力
                String s = weather24hBean.getWindScale();
                // The wind scale can be a range such as "3-4"; only the lower bound, 3, is kept
                // for the bar height and the ranges.
                String[] split = s.split("-");
                WINDY[i] = Integer.parseInt(split[0]);
                //降水量
                RAINS[i] = Float.parseFloat(weather24hBean.getPrecip());

                //天气情况图标
                if (i == 0) {
                    // The first hour always starts a run, so it always gets an icon and index 0 in
                    // positions.
                    WEATHER_RES[i] = CommonUtils.getWeatherIcon(weather24hBean.getIcon());
                    positions.add(0);
                }
                if (i != 0) {
                    // A later hour starts a new run only when its icon code differs from the
                    // previous hour's. For codes A, A, B this gives WEATHER_RES [iconA, -1, iconB]
                    // and positions [0, 2].
                    if (weather24hBean.getIcon().equals(weather24hourList.get(i - 1).getIcon())) {
                        WEATHER_RES[i] = -1;
                    } else {
                        WEATHER_RES[i] = CommonUtils.getWeatherIcon(weather24hBean.getIcon());
                        positions.add(i);
                    }
                }

                // The first hour seeds all four extremes, so the defaults of 26/20 and 5/2 never
                // leak into a new data set.
                if (i == 0) {
                    maxTemp = Integer.parseInt(weather24hBean.getTemp());
                    minTemp = Integer.parseInt(weather24hBean.getTemp());
                    maxWindy = Integer.parseInt(weather24hBean.getWindScale().split("-")[0]);
                    minWindy = Integer.parseInt(weather24hBean.getWindScale().split("-")[0]);
                }

                //更新最高气温，最低气温
                if (Integer.parseInt(weather24hBean.getTemp()) > maxTemp) {
                    maxTemp = Integer.parseInt(weather24hBean.getTemp());
                }
                // Using <= for the minimum only rewrites the same value on a tie, so it gives the
                // same result as <.
                if (Integer.parseInt(weather24hBean.getTemp()) <= minTemp) {
                    minTemp = Integer.parseInt(weather24hBean.getTemp());
                }
                //更新最高最低风力信息
                if (Integer.parseInt(weather24hBean.getWindScale().split("-")[0]) > maxWindy) {
                    maxWindy = Integer.parseInt(weather24hBean.getWindScale().split("-")[0]);
                }
                if (Integer.parseInt(weather24hBean.getWindScale().split("-")[0]) <= minWindy) {
                    minWindy = Integer.parseInt(weather24hBean.getWindScale().split("-")[0]);
                }

            }

            // Items are built only after the first loop has finished, because each bar height and
            // curve point depends on the final minimum and maximum of the whole list.
            for (int i = 0; i < ITEM_SIZE; i++) {
                int left = i * ITEM_WIDTH + MARGIN_LEFT_ITEM;
                int right = left + ITEM_WIDTH - 1;
                // 使用线性内插法根据风力值计算出竖线高度
                // y=y1 + (x-x1) * (y2-y1) / (x2-x1)
                int top = (int) (mHeight - bottomTextHeight + (maxWindy == minWindy ? 0 : (maxWindy - WINDY[i]) * 1.0 / (maxWindy - minWindy)) * windyBoxSubHight - windyBoxMaxHeight);
                Rect rect = new Rect(left, top, right, mHeight - bottomTextHeight);
                Point tempPoint = calculateTempPoint(left, right, TEMP[i]);
                HourItem box = new HourItem();
                // The description comes straight from the source entry, and its length later picks
                // the tooltip width.
                box.setText(weather24hourList.get(i).getText());
                box.windyBoxRect = rect;
                box.time = TIMES[i];
                box.windy = WINDY[i];
                box.rain = RAINS[i];
                box.temperature = TEMP[i];
                box.tempPoint = tempPoint;
                box.res = WEATHER_RES[i];

                listItems.add(box);
            }
            // Only requests a redraw; the size stays fixed, so no new layout pass is needed.
            invalidate();
        }
    }


    public void init() {
        // Sizes and the two temperature baselines are set before initHourItems, because the item
        // geometry is computed from them.
        this.mWidth = 1920;
        this.mHeight = 400;
        this.tempBaseTop = 105;
        this.tempBaseBottom = 206;

        // Builds the demo data from the default arrays, so the view has 24 items before set24hDate
        // is ever called, and onDraw never sees an empty list.
        initHourItems();
        initPaint();
    }

    private void initHourItems() {
        // These indices match the entries of WEATHER_RES that are not -1, so each default icon
        // starts its own run.
        positions.add(0);
        positions.add(2);
        positions.add(5);
        positions.add(6);
        positions.add(7);
        positions.add(11);
        positions.add(12);
        positions.add(20);
        positions.add(23);
        listItems = new ArrayList<>();
        // Uses the same geometry as set24hDate, without the equal-wind guard; the default winds
        // span 2 to 5, so the divisor is 3.
        for (int i = 0; i < ITEM_SIZE; i++) {
            int left = i * ITEM_WIDTH + MARGIN_LEFT_ITEM;
            int right = left + ITEM_WIDTH - 1;
            // 使用线性内插法根据风力值计算出竖线高度
            // y=y1 + (x-x1) * (y2-y1) / (x2-x1)
            int top = (int) (mHeight - bottomTextHeight + (maxWindy - WINDY[i]) * 1.0 / (maxWindy - minWindy) * windyBoxSubHight - windyBoxMaxHeight);
            Rect rect = new Rect(left, top, right, mHeight - bottomTextHeight);
            Point tempPoint = calculateTempPoint(left, right, TEMP[i]);
            HourItem box = new HourItem();
            // Every hour defaults to the same description, and the checks below replace it for a
            // few chosen hours.
            box.setText("晴");
            if (i == 4) {
                box.setText("多云");
            }
            if (i == 6) {
                box.setText("大暴雨");
            }
            if (i == 8) {
                box.setText("晴转多云");
            }
            if (i == 14) {
                box.setText("多云");
            }
            if (i == 16) {
                box.setText("大暴雨");
            }
            if (i == 19) {
                box.setText("晴转多云");
            }
            box.windyBoxRect = rect;
            box.time = TIMES[i];
            box.windy = WINDY[i];
            box.rain = RAINS[i];
            box.temperature = TEMP[i];
            box.tempPoint = tempPoint;
            box.res = WEATHER_RES[i];

            listItems.add(box);
        }
    }

    /**
     * Temperatures map linearly between the two baselines: with min 20, max 26 and 23 degrees, y =
     * 206 - 0.5 * 101 = 155.5, which is truncated to 155.
     */
    private Point calculateTempPoint(int left, int right, int temp) {
        // 温度在 tempBaseBottom（最低温）与 tempBaseTop（最高温）之间线性映射
        double y = tempBaseBottom - (temp - minTemp) * 1.0 / (maxTemp - minTemp) * (tempBaseBottom - tempBaseTop);
        // The point sits at the column centre, so item i's x is 80i + 39; item 0, from 0 to 79,
        // gives 39.
        int x = (left + right) / 2;
        Point point = new Point(x, (int) y);
        return point;

    }


    /**
     * Colours are parsed from hex strings, and text sizes go through CommonUtils.sp2px, which
     * needs the context, so this runs after super has initialised the view.
     */
    private void initPaint() {
        // 初始化温度点画笔
        pointPaintOut = new Paint();
        pointPaintOut.setColor(Color.parseColor("#ffffff"));
        pointPaintOut.setAntiAlias(true);
        pointPaintOut.setTextSize(4F);
        // A blur of 2 with a 10 pixel downward offset puts a soft translucent blue shadow under
        // the dot and the curve.
        pointPaintOut.setShadowLayer(2, 0, 10, Color.parseColor("#2659A6FF"));

        pointPaint = new Paint();
        pointPaint.setColor(Color.parseColor("#59A6FF"));
        pointPaint.setAntiAlias(true);
        pointPaint.setTextSize(2F);


        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#f5f5f5"));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(8);
        linePaint.setShadowLayer(2, 0, 10, Color.parseColor("#2659A6FF"));

        //创建画笔
        dashLinePaint = new Paint();
        dashLinePaint.setColor(Color.parseColor("#f5f5f5"));
        //虚线笔刷的
        DashPathEffect mDashPathEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 2);
        // Draws 5 pixels on and 5 off, with the pattern shifted by a phase of 2.
        dashLinePaint.setPathEffect(mDashPathEffect);
        dashLinePaint.setStrokeWidth(3);
        dashLinePaint.setAntiAlias(true);
        dashLinePaint.setStyle(Paint.Style.STROKE);

        // 初始化温度线背景画笔
        linebgPaint = new Paint();
        linebgPaint.setAntiAlias(true);

        lineBgSelectPaint = new Paint(); 
        lineBgSelectPaint.setAntiAlias(true);


        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(Color.parseColor("#FFFFFF"));
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(3);

        //初始化竖条画笔
        windyBoxPaint = new Paint();
        // The base alpha is windyBoxAlpha; onDrawBox raises it to 255 for the selected bar and
        // restores it for every other bar.
        windyBoxPaint.setTextSize(1);
        windyBoxPaint.setColor(Color.parseColor("#5DD6B0"));
        windyBoxPaint.setAlpha(windyBoxAlpha);
        windyBoxPaint.setAntiAlias(true);

        // 初始化底部时刻文字画笔
        textPaint = new TextPaint();
        // A translucent grey label paint; its text alignment is reset to CENTER before each use,
        // in both onDrawBox and onDrawText.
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
        //设置字体大小
        bgLinePaint.setTextSize(1);
        //设置字体颜色
        bgLinePaint.setColor(Color.parseColor("#333333"));
        //设置抗锯齿
        bgLinePaint.setAntiAlias(true);
        //线条粗细
        bgLinePaint.setStrokeWidth(1);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Later draws cover earlier ones: dashed baselines, then the gradient fill and dividers,
        // then the curve on top of the fill, then the bars and labels, and icons last.
        drawTempMaxMinBase(canvas);

        onDrawLineBg(canvas);

        drawCurve(canvas);

        // Bars and the selected item's dot and tooltip are drawn per item, so later bars can paint
        // over parts of an earlier tooltip.
        for (int i = 0; i < listItems.size(); i++) {
            onDrawBox(canvas, listItems.get(i).windyBoxRect, i);
            onDrawTemp(canvas, i);
            // Time labels appear only on even indices, every 160 pixels, so the 80 pixel columns
            // do not crowd.
            if (i % 2 == 0) {
                onDrawText(canvas, i);
            }
        }
        // Icons are drawn after all items, so they sit above the bars and the fill.
        onDrawIcon(canvas);
    }

    private void drawTempMaxMinBase(Canvas canvas) {
        Path pathTopDash = new Path();
        // The control point and the end point share the start's y, so the quad is a straight
        // dashed line from x = 40 to the right edge.
        pathTopDash.moveTo(40, tempBaseTop);
        pathTopDash.quadTo(mWidth + MARGIN_LEFT_ITEM, tempBaseTop, mWidth + MARGIN_RIGHT_ITEM, tempBaseTop);
        canvas.drawPath(pathTopDash, dashLinePaint);

        Path pathBottomDash = new Path();
        pathBottomDash.moveTo(40, tempBaseBottom);
        pathBottomDash.quadTo(mWidth + MARGIN_LEFT_ITEM, tempBaseBottom, mWidth + MARGIN_RIGHT_ITEM, tempBaseBottom);
        canvas.drawPath(pathBottomDash, dashLinePaint);
    }
    
    private void drawCurve(Canvas canvas) {
        // Points are rebuilt from the items on every draw, so any change made by set24hDate shows
        // on the next frame.
        points_x = new ArrayList<>();
        points_y = new ArrayList<>();

        Path dividerPath = new Path();

        if (points_x != null) {
            points_x.clear();
        }
        if (points_y != null) {
            points_y.clear();
        }

        for (int i = 0; i < listItems.size(); i++) {
            Point point = listItems.get(i).tempPoint;
            points_x.add(point.x);
            points_y.add(point.y);
        }

        // x and y are splined separately against the point index, which makes a smooth parametric
        // curve through every point; the x spline stays close to straight lines because the x
        // values are evenly spaced.
        List<HyperSpline.Cubic> cubicX = calculate(points_x);
        List<HyperSpline.Cubic> cubticY = calculate(points_y);


        // Each cubic starts at its own point and ends at the next one, so sampling t = 1/20 to
        // 20/20 after one moveTo gives a single unbroken path.
        dividerPath.moveTo((float) cubicX.get(0).eval(0), (float) cubticY.get(0).eval(0));
        for (int i = 0; i < cubicX.size(); i++) {
            for (int j = 1; j <= STEPS; j++) {
                dividerPath.lineTo((float) cubicX.get(i).eval((float) j / STEPS), (float) cubticY.get(i).eval((float) j / STEPS));
            }

        }

        // The colour and width are set again on each draw, replacing the light grey and width 8
        // from initPaint.
        linePaint.setColor(Color.parseColor("#59A6FF"));
        linePaint.setStrokeWidth(6);
        canvas.drawPath(dividerPath, linePaint);

    }

    private List<HyperSpline.Cubic> calculate(List<Integer> points) {
        // Needs at least two points, because gamma[n - 1] and points.get(1) are read; n is the
        // number of intervals, 23 for 24 items.
        int n = points.size() - 1;
        float[] gamma = new float[n + 1];
        float[] delta = new float[n + 1];
        float[] D = new float[n + 1];
        int i;
        /*
         * We solve the equation [2 1 ] [D[0]]   [3(x[1] - x[0]) ]
         * |1 4 1 | |D[1]|   |3(x[2] - x[0]) |
         *	  | 1 4 1 | | . | = | . |
         *  	  | ..... | | . | = | . |
         *  	  | 1 4 1| | . |   |3(x[n] - x[n-2])|
         * [ 1 2] [D[n]] [3(x[n] - x[n-1])]
         *
         * by using row operations to convert the matrix to upper triangular
         * and then back sustitution. The D[i] are the derivatives at the knots.
         */

        gamma[0] = 1.0f / 2.0f;
        // Forward elimination of the tridiagonal system: gamma[0] = 0.5 and gamma[1] = 1/3.5,
        // about 0.286, and the values settle near 0.268.
        for (i = 1; i < n; i++) {
            gamma[i] = 1 / (4 - gamma[i - 1]);
        }
        gamma[n] = 1 / (2 - gamma[n - 1]);


        // The right-hand sides of the system get the same elimination, one row at a time.
        delta[0] = 3 * (points.get(1) - points.get(0)) * gamma[0];
        for (i = 1; i < n; i++) {
            delta[i] = (3 * (points.get(i + 1) - points.get(i - 1)) - delta[i - 1]) * gamma[i];
        }
        delta[n] = (3 * (points.get(n) - points.get(n - 1)) - delta[n - 1]) * gamma[n];

        // Back substitution from the last knot gives the derivative D at every knot.
        D[n] = delta[n];
        for (i = n - 1; i >= 0; i--) {
            D[i] = delta[i] - gamma[i] * D[i + 1];
        }

        List<HyperSpline.Cubic> cubics = new LinkedList<HyperSpline.Cubic>();
        // Hermite-form coefficients: at t = 0 the cubic equals points[i], and at t = 1 the terms
        // add up to points[i + 1], so adjacent segments meet with equal slope D.
        for (i = 0; i < n; i++) {
            cubics.add(
                    new HyperSpline.Cubic(points.get(i),
                            D[i],
                            3 * (points.get(i + 1) - points.get(i)) - 2 * D[i] - D[i + 1],
                            2 * (points.get(i) - points.get(i + 1)) + D[i] + D[i + 1]));
        }
        return cubics;
    }

    /**
     * 绘制温度线背景
     *
     * @param canvas
     */
    private void onDrawLineBg(Canvas canvas) {
        // The points are splined a second time here because this method runs before drawCurve, and
        // it fills the same scratch lists.
        Path pathClip = new Path();
        Path dividerPath = new Path();
        if (points_x != null) {
            points_x.clear();
        }
        if (points_x == null) {
            points_x = new ArrayList<>();
        }
        if (points_y != null) {
            points_y.clear();
        }
        if (points_y == null) {
            points_y = new ArrayList<>();
        }

        for (int i = 0; i < listItems.size(); i++) {
            Point point = listItems.get(i).tempPoint;
            points_x.add(point.x);
            points_y.add(point.y);
        }

        // pathClip follows the curve and is later closed down to a baseline; dividerPath follows
        // it too, so the vertical dividers can branch off at run starts.
        List<HyperSpline.Cubic> cubicX = calculate(points_x);
        List<HyperSpline.Cubic> cubticY = calculate(points_y);
        pathClip.moveTo((float) cubicX.get(0).eval(0), (float) cubticY.get(0).eval(0));
        dividerPath.moveTo((float) cubicX.get(0).eval(0), (float) cubticY.get(0).eval(0));
        for (int i = 0; i < cubicX.size(); i++) {
            for (int j = 1; j <= STEPS; j++) {
                pathClip.lineTo((float) cubicX.get(i).eval((float) j / STEPS), (float) cubticY.get(i).eval((float) j / STEPS));
                dividerPath.lineTo((float) cubicX.get(i).eval((float) j / STEPS), (float) cubticY.get(i).eval((float) j / STEPS));

                // Each assignment replaces the previous shader, so the fill uses the gradient
                // built for the last sample: from that point's y down to the baseline 20dp above
                // the bars, fading between the two colour resources.
                linebgPaint.setShader(new LinearGradient(
                        (float) cubicX.get(i).eval((float) j / STEPS),
                        (float) cubticY.get(i).eval((float) j / STEPS),
                        (float) cubicX.get(i).eval((float) j / STEPS),
                        mHeight - bottomTextHeight - CommonUtils.dp2px(getContext(), 20),
                        getResources().getColor(R.color.color_9945A0FD),
                        getResources().getColor(R.color.color_00E0EFFF),
                        Shader.TileMode.CLAMP));
            }

            // At each run start, a vertical line drops from the curve to the baseline and returns,
            // so the path can carry on from the same point.
            for (Integer item : positions) {
                if (item.intValue() == i && i != 23) {
                    dividerPath.moveTo((float) cubicX.get(i).eval(0), (float) cubticY.get(i).eval(0));
                    dividerPath.lineTo((float) cubicX.get(i).eval(0), mHeight - bottomTextHeight - CommonUtils.dp2px(getContext(), 20));
                    dividerPath.lineTo((float) cubicX.get(i).eval(0), (float) cubticY.get(i).eval(0));
                }
            }

        }

        // Closing down to the baseline and back to the first point turns the curve into a filled
        // area under the temperature line.
        pathClip.lineTo((float) cubicX.get(cubicX.size() - 1).eval(1), mHeight - bottomTextHeight - CommonUtils.dp2px(getContext(), 20));
        pathClip.lineTo((float) cubicX.get(0).eval(0), mHeight - bottomTextHeight - CommonUtils.dp2px(getContext(), 20)); //线条Y坐标
        pathClip.lineTo((float) cubicX.get(0).eval(0), (float) cubticY.get(0).eval(0)); //线条Y坐标
        pathClip.close();//使这些点构成封闭的图形

        // The fill is drawn before the white dividers, so the dividers stay visible over the
        // gradient.
        canvas.drawPath(pathClip, linebgPaint);
        canvas.drawPath(dividerPath, dividerPaint);



    }

    /**
     * 绘制温度
     *
     * @param canvas
     * @param i      第几个item
     */
    private void onDrawTemp(Canvas canvas, int i) {

        // Draws only for the selected item: a ring at its curve point and a tooltip positioned by
        // the scroll marker, not by the point.
        HourItem box = listItems.get(i);
        Point tempPoint = box.tempPoint;
        if (currentItemIndex == i) {
            // The 12 pixel white circle with a shadow, under a 6 pixel blue circle, gives the
            // selected point its ring look.
            canvas.drawCircle(tempPoint.x, tempPoint.y, 12, pointPaintOut);
            canvas.drawCircle(tempPoint.x, tempPoint.y, 6, pointPaint);

            String temp = box.temperature + "°";
            String desc = box.getText();
            // The tooltip's y follows the curve between points, so it glides as the marker moves
            // instead of jumping per item.
            int y = getTempBarY();
            // In the left half (x up to 960) the bubble opens to the right of the marker; in the
            // right half it opens to the left, so it stays inside the 1920 pixel width.
            if (getScrollBarX() <= mWidth / 2) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_view_tips_blue_left);
                //绘制边框
                if (desc.length() == 1) {
                    // The bubble spans 28dp to 6dp above the curve, and its width grows with the
                    // description: with 2 characters it runs from x + 40 to x + 80 + 20dp + 40.
                    drawable.setBounds(getScrollBarX() + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH * 2, y - CommonUtils.dp2px(getContext(), 6));
                } else if (desc.length() == 2) {
                    drawable.setBounds(getScrollBarX() + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH + CommonUtils.dp2px(getContext(), 20) + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 6));
                } else if (desc.length() == 3) {
                    drawable.setBounds(getScrollBarX() + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH + CommonUtils.dp2px(getContext(), 30) + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 6));
                } else if (desc.length() == 4) {
                    drawable.setBounds(getScrollBarX() + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH + CommonUtils.dp2px(getContext(), 40) + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 6));
                } else if (desc.length() > 4) {
                    drawable.setBounds(getScrollBarX() + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH + CommonUtils.dp2px(getContext(), 50) + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 6));
                }
                drawable.draw(canvas);

                //绘制文字

                Rect rectPop = new Rect(getScrollBarX(), y - CommonUtils.dp2px(getContext(), 25), getScrollBarX() + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 7));
                Paint.FontMetricsInt fontMetricsInt = textPaintStrong.getFontMetricsInt();
                // The text baseline centres the glyphs vertically in rectPop: the sum of top and
                // bottom, minus the font metric top and bottom, halved.
                int baseLine = (rectPop.bottom + rectPop.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
                textPaintStrong.setTextAlign(Paint.Align.LEFT);
                // rectPop's centre is x + 20, so the temperature starts at x + 55 and the
                // description at x + 105.
                canvas.drawText(temp, rectPop.centerX() + ITEM_WIDTH / 2 - 5, baseLine, textPaintStrong);
                canvas.drawText(desc, rectPop.centerX() + ITEM_WIDTH + 5, baseLine, textPaintStrong);
            } else {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_view_tips_blue_right);
                //绘制边框
                if (desc.length() == 1) {
                    // The bubble always ends 40 pixels right of the marker, and its left edge
                    // moves further left as the description grows.
                    drawable.setBounds(getScrollBarX() - ITEM_WIDTH, y - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 6));
                } else if (desc.length() == 2) {
                    drawable.setBounds(getScrollBarX() - ITEM_WIDTH - 20, y - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 6));
                } else if (desc.length() == 3) {
                    drawable.setBounds(getScrollBarX() - ITEM_WIDTH - 40, y - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 6));
                } else if (desc.length() == 4) {
                    drawable.setBounds(getScrollBarX() - ITEM_WIDTH - 70, y - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 6));
                } else if (desc.length() > 4) {
                    drawable.setBounds(getScrollBarX() - CommonUtils.dp2px(getContext(), 55), y - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 6));
                }
                drawable.draw(canvas);

                //绘制文字

                Rect rectPop = new Rect(getScrollBarX(), y - CommonUtils.dp2px(getContext(), 25), getScrollBarX() + ITEM_WIDTH / 2, y - CommonUtils.dp2px(getContext(), 7));
                Paint.FontMetricsInt fontMetricsInt = textPaintStrong.getFontMetricsInt();
                int baseLine = (rectPop.bottom + rectPop.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
                textPaintStrong.setTextAlign(Paint.Align.LEFT);
                // Both strings shift further left for longer descriptions, to fit inside the
                // bubble that opens to the left.
                if (desc.length() == 1) {
                    canvas.drawText(temp, rectPop.centerX() - ITEM_WIDTH / 2 - ITEM_WIDTH / 2, baseLine, textPaintStrong);
                    canvas.drawText(desc, rectPop.centerX() - ITEM_WIDTH / 2 + 10, baseLine, textPaintStrong);
                }
                if (desc.length() == 2) {
                    canvas.drawText(temp, rectPop.centerX() - ITEM_WIDTH / 2 - 60, baseLine, textPaintStrong);
                    canvas.drawText(desc, rectPop.centerX() - ITEM_WIDTH / 2 - 15, baseLine, textPaintStrong);
                }
                if (desc.length() == 3) {
                    canvas.drawText(temp, rectPop.centerX() - ITEM_WIDTH / 2 - 85, baseLine, textPaintStrong);
                    canvas.drawText(desc, rectPop.centerX() - ITEM_WIDTH / 2 - 40, baseLine, textPaintStrong);
                }
                if (desc.length() == 4) {
                    canvas.drawText(temp, rectPop.centerX() - ITEM_WIDTH / 2 - 115, baseLine, textPaintStrong);
                    canvas.drawText(desc, rectPop.centerX() - ITEM_WIDTH / 2 - 70, baseLine, textPaintStrong);
                }
                if (desc.length() >= 5) {
                    canvas.drawText(temp, rectPop.centerX() - ITEM_WIDTH / 2 - 145, baseLine, textPaintStrong);
                    canvas.drawText(desc, rectPop.centerX() - ITEM_WIDTH / 2 - 100, baseLine, textPaintStrong);
                }
            }
        }
    }

    /**
     * 绘制图标
     *
     * @param canvas
     */
    private void onDrawIcon(Canvas canvas) {
        // i advances inside the body so that each pass can read the next run's start; each run's
        // icon is centred between its own start point and the next run's start point.
        for (int i = 0; i < positions.size(); ) {
            Integer item = positions.get(i);
            int left_x =  listItems.get(item).tempPoint.x;
            // Keeps the first icon's anchor from going past the left edge; with the current layout
            // the first point is at x 39.
            if(i==0 && left_x<0) left_x=0;
            int right_x;
            int interval_x;
            i++;
            // For runs other than the last: with positions [0, 2] the first icon centres at (39 +
            // 199) / 2 = 119.
            if (i < positions.size()) {
                right_x =  listItems.get(positions.get(i)).tempPoint.x;
                interval_x = (left_x + right_x) / 2;
                try {
                    // A failed icon load or draw is printed and skipped, so one bad id does not
                    // stop the rest of the frame.
                    Drawable drawable = ContextCompat.getDrawable(getContext(), WEATHER_RES[item]);
                    //绘制边框
                    drawable.setBounds(interval_x - CommonUtils.dp2px(getContext(), 8),
                            mHeight - bottomTextHeight - CommonUtils.dp2px(getContext(), 35),
                            interval_x + CommonUtils.dp2px(getContext(), 8),
                            mHeight - bottomTextHeight - CommonUtils.dp2px(getContext(), 20));
                    drawable.draw(canvas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The last run ends at item 23's point (x 1879); a run starting at 2 centres its icon
            // at (199 + 1879) / 2 = 1039.
            if (i >=  positions.size()) {
                right_x =  listItems.get(23).tempPoint.x;
                interval_x = (left_x + right_x) / 2;
                try {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), WEATHER_RES[item]);
                    //绘制边框
                    drawable.setBounds(interval_x - CommonUtils.dp2px(getContext(), 8),
                            mHeight - bottomTextHeight - CommonUtils.dp2px(getContext(), 35),
                            interval_x + CommonUtils.dp2px(getContext(), 8),
                            mHeight - bottomTextHeight - CommonUtils.dp2px(getContext(), 20));
                    drawable.draw(canvas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * 绘制竖条
     *
     * @param canvas
     * @param rect   条目所在矩形
     * @param i      第几个item
     */
    private void onDrawBox(Canvas canvas, Rect rect, int i) {
        // Bars have rounded corners with a radius of 4.
        RectF oval3 = new RectF(rect);
        HourItem box = listItems.get(i);

        // Only the selected bar is fully opaque and carries a wind label in the 20dp above its
        // top, centred on the scroll marker's column.
        if (i == currentItemIndex) {
            windyBoxPaint.setAlpha(255);
            canvas.drawRoundRect(oval3, 4, 4, windyBoxPaint);
            // 计算文字位置，准备绘制文字
            Rect rectText = new Rect(getScrollBarX(), rect.top - CommonUtils.dp2px(getContext(), 20), getScrollBarX() + ITEM_WIDTH, rect.top - CommonUtils.dp2px(getContext(), 0));
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            int baseLine = (rectText.bottom + rectText.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
            textPaint.setTextAlign(Paint.Align.CENTER);
            // The label reads the item's integer wind level.
            canvas.drawText("风力" + box.windy + "级", rectText.centerX() + 2, baseLine, textPaint);
        } else {
            // The alpha must be restored here, because the shared paint keeps 255 after the
            // selected bar is drawn.
            windyBoxPaint.setAlpha(windyBoxAlpha);
            canvas.drawRoundRect(oval3, 4, 4, windyBoxPaint);
        }

    }

    /**
     * 绘制底部文字
     *
     * @param canvas
     * @param i      第几个item
     */
    private void onDrawText(Canvas canvas, int i) {
        // The label sits in the 60 pixel band directly below the bar, centred on the bar's column.
        Rect boxRect = listItems.get(i).windyBoxRect;
        // 计算文字位置，准备绘制文字
        Rect rectText = new Rect(boxRect.left, boxRect.bottom, boxRect.right, boxRect.bottom + bottomTextHeight);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Uses the same vertical centring formula as the tooltip, applied to the label band.
        int baseLine = (rectText.bottom + rectText.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(listItems.get(i).time, rectText.centerX(), baseLine, textPaint);

    }
 
    private int getScrollBarX() {
        // Maps the scroll range onto the 23 column widths between the first and last item. The
        // multiplication happens before the division, so 500 of 1000 gives 500 * 1840 / 1000 =
        // 920.
        return MARGIN_LEFT_ITEM + scrollOffset * ((ITEM_SIZE - 1) * ITEM_WIDTH) / maxScrollOffset;
    }


    /**
     * 根据滚动位置，计算选中天气竖条的z轴值对应的y轴位置
     */
    private int getTempBarY() {
        // The column is found by flooring, x / 80, unlike calculateItemIndex, which rounds to the
        // nearest centre; the y is then interpolated toward the next point.
        int x = getScrollBarX();
        int itemMarginPlusWidth = ITEM_WIDTH + 0;
        Point preTempPoint = null;
        int preIndex = -1;
        int i = 0;
        int startX = 0;
        // After the loop, preIndex is the first i with x < 80(i + 1), or -1 when x is 1920 or
        // more.
        for (; i < ITEM_SIZE; i++) {
            startX += itemMarginPlusWidth;
            if (x < startX) {
                preIndex = i;
                preTempPoint = listItems.get(preIndex).tempPoint;
                break;
            }
        }

        // 使用线性内插法在相邻两个温度点之间计算 y 值
        // y=y1 + (x-x1) * (y2-y1) / (x2-x1)
        int nextIndex = preIndex + 1;
        // For x = 920: preIndex is 11, left is 880, and the fraction is 40/80 = 0.5, so the result
        // lies halfway between the y of points 11 and 12.
        if (nextIndex < ITEM_SIZE && preTempPoint != null) {
            Point nextTempPoint = listItems.get(nextIndex).tempPoint;
            Rect boxRect = listItems.get(preIndex).windyBoxRect;
            int y = (int) (preTempPoint.y + (x - boxRect.left) * 1.0 / ITEM_WIDTH * (nextTempPoint.y - preTempPoint.y));
            return y;
        }
        // In the last column, or past the end, there is no next point, so the last point's y is
        // used.
        return listItems.get(ITEM_SIZE - 1).tempPoint.y;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored, and the view always reports the fixed 1920 by 400 pixel
        // size.
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
