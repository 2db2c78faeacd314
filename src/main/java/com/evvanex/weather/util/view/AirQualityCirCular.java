/*
 * Draws a fixed-size ring gauge: a thin full circle as the track, the current AQI number with an
 * "AQI" label in the middle, and a thicker round-capped arc whose color and length follow the
 * level. init builds every paint once. setAirQualityDate copies level, AQI and category from a
 * bean and calls invalidate, so the next onDraw reads the new fields. onMeasure reports 262 by 340
 * pixels whatever the parent asks, and all drawing uses absolute pixel coordinates inside that
 * box.
 */
package com.evvanex.weather.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.evvanex.weather.bean.AirQualityNowBean;

public class AirQualityCirCular extends View {
    /**
     * Fixed size set in init and reported by onMeasure; nothing else changes it.
     */
    private int mWidth, mHeight;

    /**
     * Defaults shown until setAirQualityDate is first called; level alone chooses the arc branch
     * in onDraw.
     */
    int level=1;
    int aqi=39;
    String airText="优";

    TextPaint aqiPaint;
    TextPaint airPaint;
    TextPaint textPaint;

    Paint circular_bottom;
    Paint circular_top;

    public AirQualityCirCular(Context context) {
        super(context);
        init();
    }

    public AirQualityCirCular(Context context,
                              AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AirQualityCirCular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    private void init() {

        mHeight = 340;
        mWidth = 262;

        circular_bottom = new Paint();
        circular_bottom.setAntiAlias(true);
        circular_bottom.setColor(Color.parseColor("#F1F1F1"));
        circular_bottom.setStyle(Paint.Style.STROKE);//设置空心
        circular_bottom.setStrokeWidth(10);//设置线的宽度
        circular_top = new Paint();
        circular_top.setAntiAlias(true);
        circular_top.setStyle(Paint.Style.STROKE);//设置空心
        circular_top.setStrokeWidth(20);//设置线的宽度
        circular_top.setStrokeCap(Paint.Cap.ROUND);

        aqiPaint= new TextPaint();
        aqiPaint.setTextSize(60);
        aqiPaint.setColor(Color.parseColor("#333333"));
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        // 用创建出来的typeface
        aqiPaint.setTypeface(font);
        aqiPaint.setTextAlign(Paint.Align.CENTER);

        airPaint= new TextPaint();
        airPaint.setTextSize(40);
        airPaint.setColor(Color.parseColor("#333333"));
        airPaint.setTextAlign(Paint.Align.CENTER);

        textPaint= new TextPaint();
        textPaint.setTextSize(34);
        textPaint.setColor(Color.parseColor("#50333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);


    }

    /**
     * A null bean is ignored: the previous values stay and no redraw is requested.
     */
    public void setAirQualityDate(AirQualityNowBean airQualityNowBean){
        if(airQualityNowBean!=null){
            level=airQualityNowBean.getLevel();
            aqi=airQualityNowBean.getAqi();
            airText=airQualityNowBean.getCategory();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Center (130,170) with radius 120 gives bounds 10..250 by 50..290, the same rectangle as
        // the arc ovals below, so the colored arc lies exactly on this track.
        canvas.drawCircle(130, 170, 120, circular_bottom);

        // Only its center (130,180) is used, as the x and the baseline y of the AQI number, since
        // drawText positions text by its baseline.
        RectF rep = new RectF(10, 120, 250, 240);

        canvas.drawText(String.valueOf(aqi),rep.centerX(),rep.centerY(), aqiPaint);
        canvas.drawText("AQI",rep.centerX(),230, textPaint);

        // Each level sweeps 60 degrees more, starting at the top (-90 is 12 o'clock) and running
        // counter-clockwise because the sweep is negative. For example, level 3 sweeps -180 and
        // covers the left half, and level 6 closes the whole ring. A level outside 1 to 6 draws no
        // arc, leaving only the track.
        if(level==1){
            // The shared paint's color is set in every branch right before drawing, so no color
            // carries over from the previous frame.
            circular_top.setColor(Color.parseColor("#63DE5B"));
            RectF oval = new RectF(10, 50, 250, 290);
            // 第二个参数是角度的开始,第三个参数是多少度
            canvas.drawArc(oval, -90, -60, false, circular_top);
        }else  if(level==2){
            circular_top.setColor(Color.parseColor("#FFC97C"));
            RectF oval = new RectF(10, 50, 250, 290);
            // 第二个参数是角度的开始,第三个参数是多少度
            canvas.drawArc(oval, -90, -120, false, circular_top);
        }else  if(level==3){
            circular_top.setColor(Color.parseColor("#FE7F01"));
            RectF oval = new RectF(10, 50, 250, 290);
            // 第二个参数是角度的开始,第三个参数是多少度
            canvas.drawArc(oval, -90, -180, false, circular_top);
        }else  if(level==4){
            circular_top.setColor(Color.parseColor("#FF4848"));
            RectF oval = new RectF(10, 50, 250, 290);
            // 第二个参数是角度的开始,第三个参数是多少度
            canvas.drawArc(oval, -90, -240, false, circular_top);
        }else  if(level==5){
            circular_top.setColor(Color.parseColor("#DD16F9"));
            RectF oval = new RectF(10, 50, 250, 290);
            // 第二个参数是角度的开始,第三个参数是多少度
            canvas.drawArc(oval, -90, -300, false, circular_top);
        }else  if(level==6){
            circular_top.setColor(Color.parseColor("#990E29"));
            RectF oval = new RectF(10, 50, 250, 290);
            // 第二个参数是角度的开始,第三个参数是多少度
            canvas.drawArc(oval, -90, -360, false, circular_top);
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size chosen by the super call is overwritten at once, so match_parent or
        // wrap_content in a layout do not change this view's size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }






}
