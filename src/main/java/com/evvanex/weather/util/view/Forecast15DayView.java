/*
 * Draws a fifteen-column daily forecast chart on a fixed 3000 by 1150 pixel canvas, with one
 * 200-pixel column per day. init fills the columns with built-in sample values from the parallel
 * arrays. set15dDate overwrites those arrays from weather and air-quality beans, recomputes the
 * temperature range and rebuilds the items. Each item stores precomputed curve points placed by
 * calculateTempPoint, which reads the current minTemp and maxTemp, so the range must be final
 * before any point is made. onDraw layers column highlights, baselines, day and night spline
 * curves, then per-column text, icons and dots, while setScrollOffset turns an outside scroll
 * position into the highlighted column.
 */
package com.evvanex.weather.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.motion.utils.HyperSpline;
import androidx.core.content.ContextCompat;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.AirQuality5dBean;
import com.evvanex.weather.bean.Forecast15dItem;
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class Forecast15DayView extends View {
    private static final String TAG = "TianQi";
    /**
     * Divisor in getScrollBarX; starting at 1 keeps the index lookup valid before setScrollOffset
     * supplies the real scroll range.
     */
    private int maxScrollOffset = 1;
    private int scrollOffset = 0;
    /**
     * Column that onDrawRect draws with the stronger highlight; setScrollOffset recomputes it.
     */
    private int currentItemIndex = 0;
    /**
     * Alpha for columns that are not selected; 0 makes their rounded background invisible.
     */
    private static final int rectAlpha = 0;

    private Paint pointPaint_Day;
    private Paint pointStrokePaint_Day;
    private Paint pointPaint_Night;
    private Paint pointStrokePaint_Night;
    private Paint linePaintDay;
    private Paint linePaintNight;
    private Paint dashLinePaint;
    private Paint rectPaint;
    private TextPaint textPaint;
    private TextPaint textPaintStrong;

    /**
     * Fixed view size reported by onMeasure; 3000 equals ITEM_SIZE times ITEM_WIDTH, so the
     * columns fill the width exactly.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Vertical band for temperature points: the highest temperature maps to y 400 and the lowest
     * to y 600, because canvas y grows downward.
     */
    private int tempBaseTop;
    private int tempBaseBottom;

    /**
     * Column geometry shared by item rectangles, point placement and scroll mapping; column i
     * spans x from 200*i to 200*i+199.
     */
    private static final int ITEM_SIZE = 15;
    private static final int ITEM_WIDTH = 200;
    private static final int MARGIN_LEFT_ITEM = 0;
    private static final int MARGIN_RIGHT_ITEM = 0;

    /**
     * Default wind direction per column, read by init15DItems and replaced entry by entry in
     * set15dDate.
     */
    private static final String [] WIND = {"南风", "北风", "南风", "北风", "南风", "东风", "南风", "南风", "南风",
            "东风", "南风", "南风", "东风", "南风", "西风"};

    /**
     * Default wind scale per column, paired index by index with WIND.
     */
    private static final int [] WINDY = {2, 2, 3, 3, 3, 4, 4, 4, 3, 3, 3, 4, 4, 4, 4};

    /**
     * Items drawn by onDraw, one per column; created in init15DItems, then cleared and rebuilt by
     * set15dDate.
     */
    private List<Forecast15dItem> forecast15dItems;
    /**
     * Temperature range used by calculateTempPoint; the defaults equal the largest TEMP_DAY and
     * the smallest TEMP_NIGHT value, so the sample points span the whole band.
     */
    private int maxTemp = 24;
    private int minTemp = 12;
    /**
     * Number of straight segments used to approximate each spline piece in onDrawCurve.
     */
    int STEPS = 20;
    //日期
    public String[] TIMES = {"09/20", "09/21", "09/22", "09/23", "09/24", "09/25", "09/26",
            "09/27", "09/28", "09/29", "09/30", "10/01", "10/02", "10/03", "10/04"};
    //星期
    public String[] WEEKS = {"昨天", "今天", "周二", "周三", "周四", "周五", "周六",
            "周天", "周一", "周二", "周三", "周四", "周五", "周六", "周天"};
    //白天天气图标
    private int[] RES_DAY = {R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_fuchen, R.mipmap.ic_weather_dn_xiaoxue, R.mipmap.ic_weather_dn_baoyu,
            R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_shachenbao, R.mipmap.ic_weather_d_qing, R.mipmap.ic_weather_dn_yangsha,
            R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_emeiyue,
            R.mipmap.ic_weather_dn_fuchen, R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_baoyu,
            R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_baoyu,
            R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_yujiaxue};
    //夜晚天气图标
    private int[] RES_NIGHT = {R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_xiaoxue, R.mipmap.ic_weather_dn_xiaoxue, R.mipmap.ic_weather_dn_baoyu,
            R.mipmap.ic_weather_dn_xiaoxue, R.mipmap.ic_weather_dn_shachenbao, R.mipmap.ic_weather_d_qing, R.mipmap.ic_weather_dn_yangsha,
            R.mipmap.ic_weather_dn_yangsha, R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_yangsha, R.mipmap.ic_weather_dn_emeiyue,
            R.mipmap.ic_weather_dn_fuchen, R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_yangsha, R.mipmap.ic_weather_dn_baoyu,
            R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_baoyu , R.mipmap.ic_weather_dn_baoyu,
            R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_baoyu, R.mipmap.ic_weather_dn_yujiaxue};
    /**
     * Sample day highs and night lows that set15dDate overwrites with parsed forecast values; only
     * indices 0 to 14 of these arrays and of the icon arrays are ever read.
     */
    private int[] TEMP_DAY = {22, 22, 22, 23, 23, 22, 23, 24, 23, 22, 21, 21, 22, 24, 23};
    private int [] TEMP_NIGHT = {13, 12, 15, 15, 14, 13, 12, 15, 13, 12, 13, 14, 12, 12, 16};

    /**
     * Every constructor calls init(), so forecast15dItems and the paints are ready before
     * set15dDate or onDraw run.
     */
    public Forecast15DayView(Context context)
    {
        super(context);
        init();
    }

    public Forecast15DayView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        init();
    }

    public Forecast15DayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Replaces the sample data with a forecast. The second loop reads entries 0 to 14 of
     * weather15dayList, and the first writes one slot per entry into 15-slot arrays, so the list
     * needs exactly ITEM_SIZE entries; airQualitys needs at least five. A null weather list leaves
     * the view unchanged, and a non-numeric temperature or wind scale throws NumberFormatException
     * from Integer.parseInt.
     */
    public void set15dDate(ArrayList<Weather15dBean> weather15dayList, ArrayList<AirQuality5dBean> airQualitys){

        if (weather15dayList != null) {
            forecast15dItems.clear();
            for(int i = 0; i < weather15dayList.size(); i++) {
                Weather15dBean weather15dBean = weather15dayList.get(i);
                // The date is expected as year-month-day separated by hyphens; Integer.parseInt
                // drops leading zeros, so the label built below has no padding.
                String strDate = weather15dBean.getDate();
                int year = Integer.parseInt(strDate.split("-")[0]);
                int month = Integer.parseInt(strDate.split("-")[1]);
                int day = Integer.parseInt(strDate.split("-")[2]);

                GregorianCalendar calendar = new GregorianCalendar();
                // The Date constructor used here takes the year minus 1900 and a zero-based month,
                // hence the two offsets.
                calendar.setTime(new Date(year - 1900, month - 1, day));

                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 indexes the
                // local weeks array, whose first entry is the Sunday label.
                int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;

                String [] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

                TIMES[i] = month + "/" + day;
                WEEKS[i] = weeks[index];
                RES_DAY[i] = CommonUtils.getWeatherIcon(weather15dBean.getIconDay());
                RES_NIGHT[i] = CommonUtils.getWeatherIcon(weather15dBean.getIconNight());
                TEMP_DAY[i] = Integer.parseInt(weather15dBean.getTempMax());
                TEMP_NIGHT[i] = Integer.parseInt(weather15dBean.getTempMin());

                WIND[i] = weather15dBean.getWindDirDay();
                WINDY[i] = Integer.parseInt(weather15dBean.getWindScaleDay());

                int maxTemp_temp = Integer.parseInt(weather15dBean.getTempMax());
                int minTemp_temp = Integer.parseInt(weather15dBean.getTempMin());
                // The first entry seeds the range so the sample defaults do not leak into it;
                // later entries only widen it. Example: highs 20, 25, 22 and lows 10, 8, 12 give
                // maxTemp 25 and minTemp 8.
                if(i == 0){
                    maxTemp = maxTemp_temp;
                    minTemp = minTemp_temp;
                }

                if(maxTemp_temp > maxTemp){
                    maxTemp = maxTemp_temp;
                }

                if(minTemp_temp <= minTemp){
                    minTemp = minTemp_temp;
                }
            }

            // A second pass is needed because calculateTempPoint depends on the final minTemp and
            // maxTemp, which are only known once every entry has been read.
            for (int i = 0; i < ITEM_SIZE; i++)
            {
                int tempLeft = i * ITEM_WIDTH + MARGIN_LEFT_ITEM;
                int tempRight = tempLeft + ITEM_WIDTH - 1;
                Point tempPoint_Day = calculateTempPoint(tempLeft, tempRight, TEMP_DAY[i]);
                Point tempPoint_Night = calculateTempPoint(tempLeft, tempRight, TEMP_NIGHT[i]);

                Forecast15dItem item = new Forecast15dItem();
                item.time = TIMES[i];
                // The first two columns get fixed labels instead of the computed weekday.
                if (i == 0) {
                    item.weeks = "今天";
                }else if(i == 1){
                    item.weeks = "明天";
                }else{
                    item.weeks = WEEKS[i];
                }
                item.temp_day = TEMP_DAY[i];
                item.temp_night = TEMP_NIGHT[i];
                item.tempPoint_Day = tempPoint_Day;
                item.tempPoint_Night = tempPoint_Night;
                item.res_day = RES_DAY[i];
                item.res_night = RES_NIGHT[i];
                item.text_day = weather15dayList.get(i).getTextDay();
                item.text_night = weather15dayList.get(i).getTextNight();
                item.wind = WIND[i];
                item.windy = WINDY[i];

                // Only the first five columns get air quality here; onDrawText draws it for those
                // five only.
                if(i < 5){
                    item.airQuality = airQualitys.get(i).getCategory();
                    item.airQualityLevel = airQualitys.get(i).getLevel();
                }
                // The rectangle spans the full view height of 1150 and serves both as the
                // highlight background and as the source of the column centre.
                item.rect = new Rect(tempLeft, 0, tempRight, 1150);
                forecast15dItems.add(item);
            }
            // Requests a redraw so onDraw runs with the rebuilt items.
            invalidate();
        }
    }

    /**
     * Maps an outside scroll position, offset out of maxLength, to the highlighted column and
     * redraws. maxLength must not be 0, since getScrollBarX divides by it.
     */
    public void setScrollOffset(int offset, int maxLength)
    {
        this.maxScrollOffset = maxLength;
        scrollOffset = offset;
        currentItemIndex = calculateItemIndex();
        invalidate();
    }

    /**
     * Column i is chosen while x < 200*i + 100, because the threshold starts at -100 and grows by
     * ITEM_WIDTH before each test. Example: x = 1400 fails up to i = 6 (threshold 1300) and passes
     * at i = 7 (threshold 1500), giving column 7. Any x of 2900 or more falls through to the last
     * column.
     */
    private int calculateItemIndex()
    {
        int x = getScrollBarX();
        int endThresh = -100;
        for (int i =0; i < ITEM_SIZE; i++)
        {
            endThresh += ITEM_WIDTH;
            if (x < endThresh)
            {
                return i;
            }
        }
        return ITEM_SIZE - 1;
    }

    /**
     * Scales offset linearly from 0..maxScrollOffset onto 0..2800, the distance from the first
     * column to the last. Integer arithmetic multiplies before dividing, so offset 50 with
     * maxScrollOffset 100 gives 50*2800/100 = 1400.
     */
    private int getScrollBarX()
    {
        return MARGIN_LEFT_ITEM + scrollOffset * (ITEM_WIDTH * (ITEM_SIZE - 1) + (MARGIN_LEFT_ITEM - MARGIN_RIGHT_ITEM)) / maxScrollOffset;
    }

    /**
     * Sizes and the temperature band are set before init15DItems, because calculateTempPoint reads
     * tempBaseTop and tempBaseBottom while building the sample points; paints come last and use
     * getContext for text sizing.
     */
    public void init(){
        mWidth  = 3000;
        mHeight = 1150;
        tempBaseTop = 400;
        tempBaseBottom = 600;
        init15DItems();
        initPaint();
    }

    /**
     * Builds the sample items from the default arrays, with fixed descriptive text and a random
     * air-quality level from 1 to 5, since nextInt(5) returns 0 to 4.
     */
    private void init15DItems() {
        Random rand = new Random();
        forecast15dItems = new ArrayList<>();
        for (int i = 0; i < ITEM_SIZE; i++) {

            int tempLeft = i * ITEM_WIDTH + MARGIN_LEFT_ITEM;
            int tempRight = tempLeft + ITEM_WIDTH - 1;
            Point tempPoint_Day = calculateTempPoint(tempLeft, tempRight, TEMP_DAY[i]);
            Point tempPoint_Night = calculateTempPoint(tempLeft, tempRight, TEMP_NIGHT[i]);

            Forecast15dItem item = new Forecast15dItem();
            item.time = TIMES[i];
            item.weeks = WEEKS[i];
            item.temp_day = TEMP_DAY[i];
            item.temp_night = TEMP_NIGHT[i];
            item.tempPoint_Day = tempPoint_Day;
            item.tempPoint_Night = tempPoint_Night;
            item.res_day = RES_DAY[i];
            item.res_night = RES_NIGHT[i];
            item.text_day = "多云";
            item.text_night = "多云转阴";
            item.wind = WIND[i];
            item.windy = WINDY[i];
            item.airQuality = "优";
            item.airQualityLevel = rand.nextInt(5) + 1;
            item.rect = new Rect(tempLeft, 0, tempRight, 1150);
            forecast15dItems.add(item);
        }
    }

    /**
     * Day and night series each share one color between their line paint and their filled point
     * paint, and both use a white stroke paint for the ring around each point.
     */
    private void initPaint() {
        pointPaint_Day = new Paint();
        pointPaint_Day.setColor(Color.parseColor("#59A6FF"));
        pointPaint_Day.setAntiAlias(true);
        pointPaint_Day.setStyle(Paint.Style.FILL);

        pointStrokePaint_Day = new Paint();
        pointStrokePaint_Day.setColor(Color.parseColor("#ffffff"));
        pointStrokePaint_Day.setAntiAlias(true);
        pointStrokePaint_Day.setStyle(Paint.Style.STROKE);
        pointStrokePaint_Day.setStrokeWidth(6);
        // setShadowLayer draws a soft shadow 4 px below the day ring; the night ring uses no
        // vertical offset.
        pointStrokePaint_Day.setShadowLayer(2f,0,4f, Color.parseColor("#2659A6FF"));

        pointPaint_Night = new Paint();
        pointPaint_Night.setColor(Color.parseColor("#FFB44A"));
        pointPaint_Night.setAntiAlias(true);
        pointPaint_Night.setStyle(Paint.Style.FILL);

        pointStrokePaint_Night = new Paint();
        pointStrokePaint_Night.setColor(Color.parseColor("#ffffff"));
        pointStrokePaint_Night.setAntiAlias(true);
        pointStrokePaint_Night.setStyle(Paint.Style.STROKE);
        pointStrokePaint_Night.setStrokeWidth(6);
        pointStrokePaint_Night.setShadowLayer(2f,0,0f, Color.parseColor("#80FFB44A"));

        linePaintDay = new Paint();
        linePaintDay.setColor(Color.parseColor("#59A6FF"));
        linePaintDay.setAntiAlias(true);
        linePaintDay.setStyle(Paint.Style.STROKE);
        linePaintDay.setStrokeWidth(6);
        linePaintDay.setShadowLayer(2f,0,10f, Color.parseColor("#2659A6FF"));

        linePaintNight = new Paint();
        linePaintNight.setColor(Color.parseColor("#FFB44A"));
        linePaintNight.setAntiAlias(true);
        linePaintNight.setStyle(Paint.Style.STROKE);
        linePaintNight.setStrokeWidth(6);
        linePaintNight.setShadowLayer(2f,0,10f, Color.parseColor("#26FFB44A"));

        dashLinePaint = new Paint();
        dashLinePaint.setColor(Color.parseColor("#00ffffff"));
        // Dash pattern of 5 px on and 5 px off, starting 2 px into the pattern; the paint's color
        // has zero alpha, so baselines drawn with it do not show.
        PathEffect effects = new DashPathEffect(new float[] { 5, 5, 5, 5 }, 2);
        dashLinePaint.setPathEffect(effects);
        dashLinePaint.setStrokeWidth(3);
        dashLinePaint.setAntiAlias(true);
        dashLinePaint.setStyle(Paint.Style.STROKE);

        textPaint = new TextPaint();
        textPaint.setTextSize(CommonUtils.sp2px(getContext(), 12));
        textPaint.setColor(Color.parseColor("#80333333"));
        textPaint.setAntiAlias(true);

        textPaintStrong = new TextPaint();
        textPaintStrong.setTextSize(CommonUtils.sp2px(getContext(), 12));
        textPaintStrong.setColor(Color.parseColor("#333333"));
        textPaintStrong.setAntiAlias(true);

        rectPaint = new Paint();
        rectPaint.setTextSize(1);
        rectPaint.setColor(Color.parseColor("#f5f5f5"));
        // This alpha is only a starting value; onDrawRect sets the alpha again for each column
        // before drawing.
        rectPaint.setAlpha(rectAlpha);
        rectPaint.setAntiAlias(true);
    }

    /**
     * 温度转换为坐标点：x 取条目中心，y 在 tempBaseBottom 与 tempBaseTop 之间按温度线性插值
     */
    private Point calculateTempPoint(int tempLeft, int tempRight, int temp)
    {
        // Example with minTemp 12 and maxTemp 24: temperature 18 gives 600 - 0.5*200 = 500, 24
        // gives 400 and 12 gives 600. If maxTemp equals minTemp the ratio is 0.0/0, which is NaN,
        // and the int cast yields y 0. For column 0 the x value is (0+199)/2 = 99.
        double pointY = tempBaseBottom - (1.0 * (temp - minTemp) / (maxTemp - minTemp)) * (tempBaseBottom - tempBaseTop);
        int pointX = (tempLeft + tempRight) / 2;
        return new Point(pointX, (int)pointY);
    }

    /**
     * Draw order sets layering: highlight rectangles at the back, then baselines and curves, then
     * text, icons and dots so the dots cover the curves. Any exception is caught and printed,
     * which ends drawing for the rest of that frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            for(int i = 0; i < forecast15dItems.size(); ++i)
            {
                onDrawRect(canvas, forecast15dItems.get(i).rect, i);
            }
            drawTempMaxMinBase(canvas);

            onDrawCurve(canvas);

            for(int i = 0; i < forecast15dItems.size(); ++i)
            {
                onDrawText(canvas, i);
                onDrawIcon(canvas, i);
                onDrawTemp(canvas, i);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * quadTo with control point and end point equal draws a straight horizontal line across the
     * full width at each band edge.
     */
    private void drawTempMaxMinBase(Canvas canvas) {
        Path topLinePath = new Path();
        topLinePath.moveTo(0, tempBaseTop);
        topLinePath.quadTo(MARGIN_LEFT_ITEM + mWidth, tempBaseTop, MARGIN_LEFT_ITEM + mWidth, tempBaseTop);
        canvas.drawPath(topLinePath, dashLinePaint);

        Path bottomLinePath = new Path();
        bottomLinePath.moveTo(0,tempBaseBottom);
        bottomLinePath.quadTo(MARGIN_LEFT_ITEM + mWidth, tempBaseBottom, MARGIN_LEFT_ITEM + mWidth, tempBaseBottom);
        canvas.drawPath(bottomLinePath, dashLinePaint);
    }

    /**
     * Coordinate lists for the day and night points, rebuilt on every onDrawCurve call.
     */
    List<Integer> points_day_x;
    List<Integer> points_day_y;
    List<Integer> points_night_x;
    List<Integer> points_night_y;
    /**
     * x and y are interpolated as separate splines over the point index, so each curve piece
     * between neighbouring columns is traced by evaluating both cubics at the same parameter.
     */
    private void onDrawCurve(Canvas canvas) {
        points_day_x = new ArrayList<>();
        points_day_y = new ArrayList<>();
        points_night_x = new ArrayList<>();
        points_night_y = new ArrayList<>();
        Path dayLinePath = new Path();
        Path nightLinePath = new Path();

        if(points_day_x != null) points_day_x.clear();
        if(points_day_y != null) points_day_y.clear();
        if(points_night_x != null) points_night_x.clear();
        if(points_night_y != null) points_night_y.clear();

        for (int i = 0; i < forecast15dItems.size(); ++i) {
            Forecast15dItem item = forecast15dItems.get(i);
            Point dayPoint = item.tempPoint_Day;
            Point nightPoint = item.tempPoint_Night;

            points_day_x.add(dayPoint.x);
            points_day_y.add(dayPoint.y);

            points_night_x.add(nightPoint.x);
            points_night_y.add(nightPoint.y);
        }

        // Because the x values are evenly spaced 200 apart, calculate returns slope 200 with zero
        // quadratic and cubic terms for every x segment, so x advances linearly and only y bends.
        List<HyperSpline.Cubic> cubic_dayx = calculate(points_day_x);
        List<HyperSpline.Cubic> cubic_dayy = calculate(points_day_y);

        List<HyperSpline.Cubic> cubic_nightx = calculate(points_night_x);
        List<HyperSpline.Cubic> cubic_nighty = calculate(points_night_y);

        // DAY
        dayLinePath.moveTo((float) cubic_dayx.get(0).eval(0.0), (float) cubic_dayy.get(0).eval(0.0));
        // Each segment is sampled at j/STEPS for j = 1 to 20; parameter 0 is skipped because it
        // equals the previous segment's end. With 15 points there are 14 segments and 280 lineTo
        // calls per curve.
        for (int i = 0; i < cubic_dayx.size(); i++) {
            for (int j = 1; j <= STEPS; j++) {
                dayLinePath.lineTo((float) cubic_dayx.get(i).eval((float) j / STEPS), (float) cubic_dayy.get(i).eval((float) j / STEPS));
            }
        }
        canvas.drawPath(dayLinePath, linePaintDay);

        // NIGHT
        nightLinePath.moveTo((float) cubic_nightx.get(0).eval(0.0), (float) cubic_nighty.get(0).eval(0.0));
        for (int i = 0; i < cubic_nightx.size(); i++) {
            for (int j = 1; j <= STEPS; j++) {
                nightLinePath.lineTo((float) cubic_nightx.get(i).eval((float) j / STEPS), (float) cubic_nighty.get(i).eval((float) j / STEPS));
            }
        }
        canvas.drawPath(nightLinePath, linePaintNight);
    }

    // 自然三次样条：求解三对角方程组，得到每一段的三次多项式
    private List<HyperSpline.Cubic> calculate(List<Integer> points) {
        // Needs at least two points: n is the segment count, and with n = 0 the gamma[n - 1]
        // lookup indexes -1.
        int n = points.size() - 1;
        float[] gamma = new float[n + 1];
        float[] delta = new float[n + 1];
        float[] D = new float[n + 1];
        int i;

        // Forward sweep of the tridiagonal solve: gamma holds the reciprocal pivots for rows 2,1 /
        // 1,4,1 / 1,2 given by the natural end conditions, and delta holds the eliminated
        // right-hand side built from 3*(p[i+1]-p[i-1]).
        gamma[0] = 1.0f / 2.0f;
        for (i = 1; i < n; i++) {
            gamma[i] = 1 / (4 - gamma[i - 1]);
        }
        gamma[n] = 1 / (2 - gamma[n - 1]);

        delta[0] = 3 * (points.get(1) - points.get(0)) * gamma[0];

        for (i = 1; i < n; i++)
            delta[i] = (3 * (points.get(i + 1) - points.get(i - 1)) - delta[i - 1]) * gamma[i];
        delta[n] = (3 * (points.get(n) - points.get(n - 1)) - delta[n - 1]) * gamma[n];

        // Back substitution gives D[i], the first derivative of the spline at point i.
        D[n] = delta[n];
        for (i = n - 1; i >= 0; i--)
            D[i] = delta[i] - gamma[i] * D[i + 1];

        List<HyperSpline.Cubic> cubic = new LinkedList<>();
        // Each segment starts at p[i] with slope D[i]; the last two coefficients make it end at
        // p[i+1] with slope D[i+1], so neighbouring pieces join smoothly.
        for (i = 0; i < n; i++)
            cubic.add(new HyperSpline.Cubic(points.get(i), D[i],
                    3 * (points.get(i + 1) - points.get(i)) - 2 * D[i] - (float) D[i + 1],
                    2 * (points.get(i) - points.get(i + 1)) + (float) D[i] + D[i + 1]));

        return cubic;
    }

    /**
     * rectPaint is shared, so both branches must set its alpha: the selected column uses 200 and
     * every other column uses rectAlpha.
     */
    private void onDrawRect(Canvas canvas, Rect rect, int index) {
        RectF rectF = new RectF(rect);
        if(index == currentItemIndex){
            rectPaint.setAlpha(200);
            canvas.drawRoundRect(rectF, 20f, 20f, rectPaint);
        }else{
            rectPaint.setAlpha(rectAlpha);
            canvas.drawRoundRect(rectF, 20f, 20f, rectPaint);
        }
    }

    /**
     * The zero-height bounds rectangle only serves to find the column centre. All text is centred
     * there at fixed baselines, with the day temperature at 350 just above the band's 400 edge and
     * the night temperature at 680 below its 600 edge.
     */
    private void onDrawText(Canvas canvas, int index)
    {
        Forecast15dItem item = forecast15dItems.get(index);
        Rect r = item.rect;
        Rect bounds = new Rect(r.left, r.bottom, r.right, r.bottom);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaintStrong.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(item.weeks, bounds.centerX(), 60, textPaintStrong);
        canvas.drawText(item.time, bounds.centerX(), 120, textPaint);
        canvas.drawText(item.text_day, bounds.centerX(), 280, textPaintStrong);
        canvas.drawText(item.temp_day + "°", bounds.centerX(), 350, textPaintStrong);
        canvas.drawText(item.temp_night + "°", bounds.centerX(), 680 , textPaintStrong);
        canvas.drawText(item.text_night, bounds.centerX(), 750 , textPaintStrong);

        canvas.drawText(item.wind, bounds.centerX(), 920 , textPaint);
        canvas.drawText(item.windy + "级", bounds.centerX(), 980 , textPaint);

        // Air-quality text and bar appear only in the first five columns, matching what set15dDate
        // fills.
        if(index < 5) {
            canvas.drawText(item.airQuality, bounds.centerX(), 1080, textPaintStrong);

            Rect airQualityLevel = new Rect(bounds.centerX() - 20, 1100, bounds.centerX() + 20, 1110);
            RectF airRectF = new RectF(airQualityLevel);

            // Levels 1 to 6 each pick a color for the 40 by 10 bar; any other level leaves the new
            // Paint at its default black.
            Paint paint = new Paint();

            if(item.airQualityLevel == 1){
                paint.setColor(Color.parseColor("#4BF06F"));
            }

            if(item.airQualityLevel == 2){
                paint.setColor(Color.parseColor("#FFC97C"));
            }

            if(item.airQualityLevel == 3){
                paint.setColor(Color.parseColor("#FE7F01"));
            }

            if(item.airQualityLevel == 4){
                paint.setColor(Color.parseColor("#FF4848"));
            }

            if(item.airQualityLevel == 5){
                paint.setColor(Color.parseColor("#DD16F9"));
            }

            if(item.airQualityLevel == 6){
                paint.setColor(Color.parseColor("#990E29"));
            }

            paint.setAntiAlias(true);
            canvas.drawRoundRect(airRectF, 8f, 8f, paint);
        }
    }

    private void onDrawIcon(Canvas canvas, int index) {
        Rect r = forecast15dItems.get(index).rect;
        Rect bounds = new Rect(r.left, r.bottom, r.right, r.bottom);

        // Day and night icons load in separate try blocks so a failure with one still lets the
        // other draw; each icon is 60 by 60, centred on the column.
        try {
            Drawable d = ContextCompat.getDrawable(getContext(), RES_DAY[index]);
            d.setBounds(bounds.centerX() - 30, 160, bounds.centerX() + 30, 220);
            d.draw(canvas);
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            Drawable d = ContextCompat.getDrawable(getContext(), RES_NIGHT[index]);
            d.setBounds(bounds.centerX() - 30, 800, bounds.centerX() + 30, 860);
            d.draw(canvas);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Each dot draws a radius-10 stroked ring first, then a radius-6 filled circle inside it.
     */
    private void onDrawTemp(Canvas canvas, int index) {

        Forecast15dItem item = forecast15dItems.get(index);
        {
            Point tempPoint_Day = item.tempPoint_Day;
            canvas.drawCircle(tempPoint_Day.x, tempPoint_Day.y, 10, pointStrokePaint_Day);
            canvas.drawCircle(tempPoint_Day.x, tempPoint_Day.y, 6, pointPaint_Day);
        }

        {
            Point tempPoint_Night = item.tempPoint_Night;
            canvas.drawCircle(tempPoint_Night.x, tempPoint_Night.y, 10, pointStrokePaint_Night);
            canvas.drawCircle(tempPoint_Night.x, tempPoint_Night.y, 6, pointPaint_Night);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored and the fixed 3000 by 1150 size is always
        // reported, matching the hard-coded coordinates used in drawing.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
