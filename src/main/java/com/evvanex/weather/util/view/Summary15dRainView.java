/*
 * Draws a fixed-size horizontal strip of 15 daily weather columns and highlights the one picked by
 * an external scroll position. initItems lays the columns out from the date and day/night text
 * arrays, and setSummary15dDate refills those arrays and rebuilds the layout. setScrollOffset maps
 * a scroll offset into an x position and a selected index. onDraw draws every column's grey line,
 * every other date label and a round marker that turns blue when the day or night text contains 雨.
 * For the selected column it adds a blue line and a tooltip whose side and width depend on that x
 * and the text length.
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

import androidx.core.content.ContextCompat;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.Summary15dTempBean;
import com.evvanex.weather.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * All geometry is in raw pixels from fixed constants, so the drawing does not scale with screen
 * density except where dp2px or sp2px is applied.
 */
public class Summary15dRainView extends View {
    private static final String TAG = "TianQi";
    private static final int ITEM_SIZE = 15; // Item数量
    private static final int MARGIN_LEFT_ITEM = 0; //  Item左边距
    private static final int MARGIN_RIGHT_ITEM = 0; //  Item右边距

    public Context ctx;

    private int mWidth; //控件宽度
    private int mHeight; //控件高度

    private int rainBaseTop;    //基准点top
    private int rainBaseBottom; //基准点bottom

    // 15数据
    public String[] TEXT_DAT = {"晴", "晴", "多云", "晴", "晴", "晴", "阴", "大雨", "晴", "晴", "晴", "晴", "晴", "晴", "多云"};

    /**
     * These arrays and DATES are indexed by item position 0..14; setSummary15dDate overwrites them
     * slot by slot, and initItems copies them into listItems.
     */
    public String[] TEXT_NIGHT = {"晴", "晴", "多云", "晴", "多云", "晴", "阴", "小雨", "晴", "多云", "大暴雨", "特大暴雨", "超级大暴雨", "雨", "多云"};

    /**
     * Every column's x position is derived from this width: item i spans 65*i to 65*i+65, so the
     * whole strip is 65*15 = 975 pixels wide.
     */
    private int ITEM_WIDTH = 65; //每一个Item项的宽度 -去除间距之后

    /**
     * Because the array is static, writes from setSummary15dDate are seen by every instance.
     * onDrawTemp splits each entry on a dot, so entries must look like "09.01".
     */
    private static final String[] DATES = {"09.01", "09.02", "09.03", "09.04", "09.05", "09.06", "09.07", "09.08", "09.09", "09.10", "09.11", "09.12", "09.13", "09.14", "09.15"};

    private static final int bottomTextHeight = 50; //底部显示高度
    /**
     * Replaced by a new list on each init() call, so it always holds exactly ITEM_SIZE items built
     * from the arrays.
     */
    private List<Summary15dTempBean> listItems; // 所有Item的温度点集合

    private Paint dashLinePaint;
    private Paint selectLinePaint;
    private Paint pointPaintOut;
    private Paint pointPaint;
    private Paint bitmapPaint;
    private TextPaint textPaint;
    private TextPaint textPaintStrong;

    /**
     * Divisor in getScrollBarX; it starts at 1 so drawing before the first setScrollOffset call
     * does not divide by zero, and callers must never pass 0.
     */
    private int maxScrollOffset = 1;
    private int scrollOffset = 0;

    /**
     * Only the item with this index gets the blue line and tooltip in onDrawTemp.
     */
    private int currentItemIndex = 0; //当前所在位置的item索引

    /**
     * The one- and two-argument constructors both funnel into this one, so init() runs exactly
     * once per construction and the paints exist before the first draw.
     */
    public Summary15dRainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
        init();
    }

    public Summary15dRainView(Context context) {
        this(context, null);
        ctx = context;
    }

    public Summary15dRainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        ctx = context;
    }

    /**
     * offset is expected to run from 0 to maxScrollOffset. The selected index is recomputed here
     * rather than in onDraw, so it only changes when a new offset arrives.
     */
    public void setScrollOffset( int offset, int maxScrollOffset){
        this.maxScrollOffset = maxScrollOffset;
        scrollOffset = offset;
        currentItemIndex = calculateItemIndex();
        invalidate();

     }

    //计算当前所在的Item索引
    private int calculateItemIndex(){
        // Returns the first i with sbx < 65*i + 33. For example, sbx 455 fails at i=6 (boundary
        // 423) and passes at i=7 (boundary 488), giving 7. The largest sbx, 910, gives 14 because
        // the boundary for i=14 is 943.
        int sbx = getScrollBarX();
        int lastright =0;
        int lastleft = lastright - ITEM_WIDTH/2;
        for (int i = 0; i < ITEM_SIZE; i++) {
            lastleft += ITEM_WIDTH;
            if (sbx<lastleft) {
                return i;
            }
        }
        return (ITEM_SIZE - 1);
    }


    /**
     * A null list is ignored. Entry i overwrites slot i of the three arrays, so at most 15 entries
     * fit, and with fewer entries the later slots keep their old values.
     */
    public void setSummary15dDate(ArrayList<Summary15dTempBean> summary15dDailyLists){
        if (summary15dDailyLists != null){
          listItems.clear();
            for (int i = 0; i < summary15dDailyLists.size(); i++) {
                Summary15dTempBean summary15dTempBean2 = summary15dDailyLists.get(i);

                DATES[i] = summary15dTempBean2.date;
                TEXT_DAT[i] = summary15dTempBean2.textDay;
                TEXT_NIGHT[i] = summary15dTempBean2.textNight;
            }
            // Rebuilding through init() is what carries the new text into listItems. Without it,
            // onDraw would keep drawing the old beans even though the arrays changed.
            init();
            invalidate();
        }
    }
    public void init() {
        // The size reported by onMeasure is fixed here: 975 by 300 pixels, regardless of the
        // content passed in.
        mWidth = ITEM_WIDTH * ITEM_SIZE + MARGIN_RIGHT_ITEM + MARGIN_LEFT_ITEM;
        mHeight = 300;

        // Every column line runs from y 100 to y 250, and the marker sits at 175, halfway between.
        rainBaseTop = 100;
        rainBaseBottom = 250;

        initItems();
        initPaint();

    }


    //初始化Item的点集合
    private void initItems() {

        // Each bean gets its column rect and marker point. The rect's bottom is reused by
        // onDrawText as the top of the date label area.
        listItems = new ArrayList<>();
        int itemLeft = 0;
        int itemRight = 0;

        for (int i = 0; i < ITEM_SIZE; i++) {
            itemLeft = MARGIN_LEFT_ITEM + ITEM_WIDTH * i;
            itemRight = itemLeft + ITEM_WIDTH;

            Point mPoint = calculateDatePoint(itemLeft, itemRight);
            Summary15dTempBean summary15dTempBean = new Summary15dTempBean();
            summary15dTempBean.date = DATES[i];
            summary15dTempBean.textDay = TEXT_DAT[i];
            summary15dTempBean.textNight = TEXT_NIGHT[i];
            summary15dTempBean.tempPoint = mPoint;
            summary15dTempBean.rect = new Rect(itemLeft, rainBaseTop, itemRight, rainBaseBottom);
            listItems.add(summary15dTempBean);
        }

    }

    /**
     * 计算Item在控件中对应的坐标点
     */
    private Point calculateDatePoint(int itemLeft, int itemRight) {
        // Item 0 spans 0..65, so its center is (0+65)/2 = 32. Item 7 spans 455..520, giving 487.
        // The y value is the same 175 for every item.
        int itemCenter = (itemLeft + itemRight) / 2;

        Point point = new Point(itemCenter, 175);

        return point;
    }

    private void initPaint() {
        dashLinePaint = new Paint();
        // A very light stroke for the unselected column lines, drawn under everything else.
        dashLinePaint.setColor(Color.parseColor("#f5f5f5"));
        dashLinePaint.setStrokeWidth(2);
        dashLinePaint.setAntiAlias(true);
        dashLinePaint.setStyle(Paint.Style.STROKE);

// 选中的蓝线
        selectLinePaint = new Paint();
        selectLinePaint.setColor(Color.parseColor("#59A6FF"));
        selectLinePaint.setStrokeWidth(2);
        selectLinePaint.setAntiAlias(true);
        selectLinePaint.setStyle(Paint.Style.STROKE);

        //底部的日期文字
        textPaint = new TextPaint();
        // Date labels use an 8sp size converted to pixels, while the tooltip text uses 12sp in
        // white so it shows on the blue tooltip shape.
        textPaint.setTextSize(CommonUtils.sp2px(getContext(), 8));
        textPaint.setColor(Color.parseColor("#80333333"));
        textPaint.setAntiAlias(true);

       //日期12
        textPaintStrong = new TextPaint();
        textPaintStrong.setTextSize(CommonUtils.sp2px(getContext(), 12));
        textPaintStrong.setColor(Color.parseColor("#ffffff"));
        textPaintStrong.setAntiAlias(true);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        //非下雨时默认浅灰色（#cccccc),下雨时深蓝色（#59A6FF）
        pointPaintOut = new Paint();
        // The marker fill for days without rain; pointPaint below is the blue fill used when
        // either text mentions rain.
        pointPaintOut.setColor(Color.parseColor("#cccccc"));
        pointPaintOut.setAntiAlias(true);
        pointPaintOut.setTextSize(4);

        pointPaint = new Paint();
        pointPaint.setColor(Color.parseColor("#59A6FF"));
        pointPaint.setAntiAlias(true);
        pointPaint.setTextSize(4);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The grey lines are drawn in a separate pass first, so the selected column's blue line
        // and every marker circle paint over them.
        super.onDraw(canvas);
        drawTempCircle(canvas);

        for (int i = 0; i < listItems.size(); i++) {
            onDrawText(canvas, i);
            onDrawTemp(canvas, i);
        }
    }

    /**
     * 绘制竖线
     * @param canvas
     */
    private void drawTempCircle(Canvas canvas) {
        for (int i = 0; i < listItems.size(); i++) {
            Rect itemRect = listItems.get(i).rect;
            Point point = listItems.get(i).tempPoint;
            Path path = new Path();
            path.moveTo(point.x, itemRect.top);
            // A quadratic curve whose control point equals its start point traces a straight
            // segment, so this draws a plain vertical line from the rect's top to its bottom.
            path.quadTo(point.x, itemRect.top, point.x, itemRect.bottom);
            canvas.drawPath(path, dashLinePaint);

        }
    }

    /**
     * 绘制底部文字
     *
     * @param canvas
     * @param i
     */
    private void onDrawText(Canvas canvas, int i) {
        // Only even indices get a label, so items 0, 2, … 14 show dates (8 labels). Each baseline
        // sits 30 pixels below the rect bottom, at y 280, inside the 300-pixel height.
        if (i % 2 == 0) {
            Rect itemRect = listItems.get(i).rect;
            Rect rect = new Rect(itemRect.left, itemRect.bottom, itemRect.right, itemRect.bottom + bottomTextHeight);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(DATES[i], rect.centerX(), rect.top + 30, textPaint);
        }
    }


    /**
     * 蓝色的竖线
     * @param canvas
     * @param i
     */
    private void onDrawTemp(Canvas canvas, int i) {
        Summary15dTempBean mvTemp = listItems.get(i);
        Point tempPoint = mvTemp.tempPoint;

        // The tooltip is positioned from getScrollBarX(), the continuous scroll position, not from
        // this item's own x, so it slides with the scroll.
        if (currentItemIndex == i) {

            Rect itemRect = listItems.get(i).rect;
            Path path = new Path();
            path.moveTo(tempPoint.x, itemRect.top);
            path.quadTo(tempPoint.x, itemRect.top, tempPoint.x, itemRect.bottom);
            canvas.drawPath(path, selectLinePaint);

            String date = mvTemp.date;
            // Turns "09.01" into "09月01日". An entry without a dot has no second part after the
            // split, so the two-part format from DATES is required.
            String[] split1 = date.split("\\.");

            date = split1[0]+ "月"+split1[1] + "日";

            String textDatNight = "";
            textDatNight = mvTemp.textDay;
            String textNightTemp = "";
            textNightTemp = mvTemp.textNight;

            // When day and night differ they are joined with 转, for example 晴 and 多云 become 晴转多云.
            // Identical values show once.
            if (!textDatNight.equals(textNightTemp)){
                textDatNight = textDatNight +"转" +textNightTemp;
            }

            int tempBarY = getTempBarY();

            //先判断时间段背景在哪里
            if (getScrollBarX() <= mWidth / 2) { //说明选择时间段靠着坐标，向右选择的

                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_view_tips_blue_left);

                //先画长度

                if (textDatNight.length() == 1){

                    // Only the right edge depends on text length, widening from 55dp for one
                    // character up to 130dp for seven or more. For example, at sbx 0 with one
                    // character the left edge is 32 and the right edge is 65 + dp(55) + 32.
                    drawable.setBounds(getScrollBarX() + (ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH + CommonUtils.dp2px(getContext(), 55)+(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 6));

                }else if (textDatNight.length() == 2){
                    drawable.setBounds(getScrollBarX() + (ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH + CommonUtils.dp2px(getContext(), 68)+(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 6));

                }else if (textDatNight.length() == 3){
                    drawable.setBounds(getScrollBarX() + (ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH + CommonUtils.dp2px(getContext(), 80)+(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 6));

                }else if (textDatNight.length() == 4){
                    drawable.setBounds(getScrollBarX() + (ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH + CommonUtils.dp2px(getContext(), 90)+(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 6));

                }else if (textDatNight.length() == 5){
                    drawable.setBounds(getScrollBarX() + (ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH + CommonUtils.dp2px(getContext(), 105)+(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 6));

                }else if (textDatNight.length() == 6){
                    drawable.setBounds(getScrollBarX() + (ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH + CommonUtils.dp2px(getContext(), 115)+(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 6));

                }else if (textDatNight.length() >= 7){
                    drawable.setBounds(getScrollBarX() + (ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 28), getScrollBarX() + ITEM_WIDTH + CommonUtils.dp2px(getContext(), 130)+(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 6));

                }

                drawable.draw(canvas);

                // A small reference box from sbx to sbx+32, between 25dp and 7dp above tempBarY.
                // It is used only for its vertical center and its centerX, sbx+16.
                Rect rect = new Rect(getScrollBarX(), tempBarY - CommonUtils.dp2px(getContext(), 25), getScrollBarX() + (ITEM_WIDTH/2 ), tempBarY - CommonUtils.dp2px(getContext(), 7));
                Paint.FontMetricsInt fontMetrics1 = textPaintStrong.getFontMetricsInt();
                // Adding top and bottom, then subtracting the font's top and bottom metrics and
                // halving, gives a baseline that centers the glyphs vertically in the box.
                int baseline1 = (rect.bottom + rect.top - fontMetrics1.bottom - fontMetrics1.top) / 2;
                textPaintStrong.setTextAlign(Paint.Align.LEFT);
                // The date starts at sbx+16+32-5 = sbx+43, just inside the tooltip's left edge at
                // sbx+32. The weather text starts a fixed 65 pixels plus 42dp further right.
                canvas.drawText(date, (rect.centerX()+(ITEM_WIDTH/2)-5), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                canvas.drawText(textDatNight, (rect.centerX() + ITEM_WIDTH + CommonUtils.dp2px(getContext(), 42)), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);


            } else { //说明选择时间段靠着坐标，向左选择的

               Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_view_tips_blue_right);

               if (textDatNight.length() == 1){
                   // The right edge is fixed at sbx+32, and the left edge moves left by the same
                   // per-length dp steps used for the right-growing shape.
                   drawable.setBounds(getScrollBarX() - ITEM_WIDTH - CommonUtils.dp2px(getContext(), 55)+(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 28), getScrollBarX() +(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 6));
               }else if (textDatNight.length() == 2){
                   drawable.setBounds(getScrollBarX() - ITEM_WIDTH- CommonUtils.dp2px(getContext(), 68)+(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 28), getScrollBarX() +(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 6));
               }else if (textDatNight.length() == 3){
                   drawable.setBounds(getScrollBarX() - ITEM_WIDTH- CommonUtils.dp2px(getContext(), 80)+(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 28), getScrollBarX() +(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 6));
               }else if (textDatNight.length() == 4){
                   drawable.setBounds(getScrollBarX() - ITEM_WIDTH- CommonUtils.dp2px(getContext(), 90)+(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 28), getScrollBarX() +(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 6));
               }else if (textDatNight.length() == 5){
                   drawable.setBounds(getScrollBarX() - ITEM_WIDTH- CommonUtils.dp2px(getContext(), 105)+(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 28), getScrollBarX() +(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 6));
               }else if (textDatNight.length() == 6){
                   drawable.setBounds(getScrollBarX() - ITEM_WIDTH- CommonUtils.dp2px(getContext(), 115)+(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 28), getScrollBarX() +(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 6));
               }else if (textDatNight.length() >= 7){
                   drawable.setBounds(getScrollBarX() - ITEM_WIDTH- CommonUtils.dp2px(getContext(), 130)+(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 28), getScrollBarX() +(ITEM_WIDTH/2), tempBarY - CommonUtils.dp2px(getContext(), 6));
               }

               //先往左多走1/2的距离，然后按文字长度向左延伸
                drawable.draw(canvas);

                Rect rect = new Rect(getScrollBarX(), tempBarY - CommonUtils.dp2px(getContext(), 25), getScrollBarX() + (ITEM_WIDTH/2 ), tempBarY - CommonUtils.dp2px(getContext(), 7));
                Paint.FontMetricsInt fontMetrics1 = textPaintStrong.getFontMetricsInt();
                int baseline1 = (rect.bottom + rect.top - fontMetrics1.bottom - fontMetrics1.top) / 2;
                textPaintStrong.setTextAlign(Paint.Align.LEFT);

                // Both strings move left as the text gets longer. The date offset grows from 45dp
                // to 118dp and the weather offset from 2dp to 72dp, so both texts stay inside the
                // left-growing tooltip.
                if (textDatNight.length() == 1){
                    canvas.drawText(date, (rect.centerX()-ITEM_WIDTH-CommonUtils.dp2px(getContext(), 45)), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                    canvas.drawText(textDatNight, (rect.centerX()-(ITEM_WIDTH/2) - CommonUtils.dp2px(getContext(), 2)), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                }else if (textDatNight.length() == 2){
                    canvas.drawText(date, (rect.centerX()-ITEM_WIDTH-CommonUtils.dp2px(getContext(), 57)), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                    canvas.drawText(textDatNight, (rect.centerX()-(ITEM_WIDTH/2) - CommonUtils.dp2px(getContext(), 13)), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                }else if (textDatNight.length() == 3){
                    canvas.drawText(date, (rect.centerX()-ITEM_WIDTH-CommonUtils.dp2px(getContext(), 70)), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                    canvas.drawText(textDatNight, (rect.centerX()-(ITEM_WIDTH/2) - CommonUtils.dp2px(getContext(), 25)), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                }else if (textDatNight.length() == 4){
                    canvas.drawText(date, (rect.centerX()-ITEM_WIDTH-CommonUtils.dp2px(getContext(), 80)), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                    canvas.drawText(textDatNight, (rect.centerX()-(ITEM_WIDTH/2) - CommonUtils.dp2px(getContext(), 36)), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                }else if (textDatNight.length() == 5){
                    canvas.drawText(date, (rect.centerX()-ITEM_WIDTH-CommonUtils.dp2px(getContext(), 92)), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                    canvas.drawText(textDatNight, (rect.centerX()-(ITEM_WIDTH/2) - CommonUtils.dp2px(getContext(), 48)), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                }else if (textDatNight.length() == 6){
                    canvas.drawText(date, (rect.centerX()-ITEM_WIDTH-CommonUtils.dp2px(getContext(), 105)), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                    canvas.drawText(textDatNight, (rect.centerX()-(ITEM_WIDTH/2) - CommonUtils.dp2px(getContext(), 60)), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                }else if (textDatNight.length() >= 7){
                    canvas.drawText(date, (rect.centerX()-ITEM_WIDTH-CommonUtils.dp2px(getContext(), 118)), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                    canvas.drawText(textDatNight, (rect.centerX()-(ITEM_WIDTH/2) - CommonUtils.dp2px(getContext(), 72)), baseline1 - CommonUtils.dp2px(getContext(), 1), textPaintStrong);
                }



            }

        }

        // Any text containing 雨, for day or night, makes the marker blue. This covers 小雨, 大暴雨 and
        // plain 雨 alike.
        if (mvTemp.textDay.contains("雨") || mvTemp.textNight.contains("雨")){

            canvas.drawCircle(tempPoint.x, tempPoint.y, 10, pointPaint);
        }else {
            //默认灰色（#cccccc）
            canvas.drawCircle(tempPoint.x, tempPoint.y, 10, pointPaintOut);
        }
    }

    private int getScrollBarX(){
        // Multiplication happens before the integer division, so precision is kept. With offset 50
        // of 100: 50*910/100 = 455. Results range from 0 to 910, the center of the last item minus
        // its half-width.
        return MARGIN_LEFT_ITEM + scrollOffset * (ITEM_WIDTH*(ITEM_SIZE - 1))/ maxScrollOffset ;
    }

    /**
     * Finds the column containing sbx and interpolates the marker y between it and the next
     * column. Every point is built at y 175, so the result is 175 while listItems comes from
     * initItems.
     */
    private int getTempBarY(){

        int sbx = getScrollBarX();
        Point leftPoint = null;
        int leftItemIndex = 0;
        int lastright = 0;
        for (int i = 0; i < ITEM_SIZE; i++) {
            lastright += ITEM_WIDTH;
            if (sbx < lastright) {
                leftPoint = listItems.get(i).tempPoint;
                leftItemIndex = i;
                break;
            }
        }

        int rightItemIndex = leftItemIndex + 1;
        if (rightItemIndex < ITEM_SIZE && leftPoint!=null) {
            Point rightPoint = listItems.get(rightItemIndex).tempPoint;
            Rect leftItemRect = listItems.get(leftItemIndex).rect;
            // The fraction is the position inside the left column, from 0 to just under 1. For sbx
            // 455 it is (455-455)/65 = 0, so leftPoint.y is returned.
            return (int) (leftPoint.y + 1.0 * (sbx - leftItemRect.left)/ITEM_WIDTH  * (rightPoint.y - leftPoint.y));
        } else {
            // Reached when sbx lies in the last column, since there is no right neighbour, or past
            // every column. Either way the last item's y is used.
            return listItems.get(ITEM_SIZE - 1).tempPoint.y;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs passed in are overridden. The view always reports mWidth by mHeight
        // pixels, so a parent wanting it wider than the screen has to scroll it.
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

}
