/*
 * Draws a 400 by 400 pixel ring gauge: a full circle track, then a heading, the AQI value and the
 * category text stacked at fixed baselines, and a round-capped arc whose color and sweep depend on
 * the level. setAirQualityDate stores the bean's level, AQI and category and requests a redraw,
 * after which onDraw reads those fields. The drawing steps match AirQualityCirCular, with a larger
 * canvas, a different track color and an extra category line.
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

public class AirQualityCirCular2 extends View {
    /**
     * Fixed 400 by 400 size from init, returned by onMeasure regardless of the parent's
     * constraints.
     */
    private int mWidth, mHeight;

    /**
     * Defaults drawn until the first successful setAirQualityDate call.
     */
    int level=1;
    int aqi=39;
    String airText="优";

    TextPaint aqiPaint;
    TextPaint airPaint;
    TextPaint textPaint;

    Paint circular_bottom;
    Paint circular_top;

    public AirQualityCirCular2(Context context) {
        super(context);
        init();
    }

    public AirQualityCirCular2(Context context,
                              AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AirQualityCirCular2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    private void init() {

        mHeight = 400;
        mWidth = 400;

        circular_bottom = new Paint();
        circular_bottom.setAntiAlias(true);
        circular_bottom.setColor(Color.parseColor("#FFFFFF"));
        circular_bottom.setStyle(Paint.Style.STROKE);//设置空心
        circular_bottom.setStrokeWidth(12);//设置线的宽度
        circular_top = new Paint();
        circular_top.setAntiAlias(true);
        circular_top.setStyle(Paint.Style.STROKE);//设置空心
        circular_top.setStrokeWidth(20);//设置线的宽度
        circular_top.setStrokeCap(Paint.Cap.ROUND);

        aqiPaint= new TextPaint();
        aqiPaint.setTextSize(72);
        aqiPaint.setColor(Color.parseColor("#333333"));
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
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
     * Only a non-null bean updates the fields and triggers invalidate; null keeps what was shown.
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
        // Center (200,200) and radius 180 give bounds 20..380 on both axes, the same as the arc
        // oval, so the arc overlays this track.
        canvas.drawCircle(200, 200, 180, circular_bottom);

        // Spans the whole view, but only its centerX of 200 is used; the three texts get explicit
        // baselines of 140, 230 and 300, from top to bottom.
        RectF rep = new RectF(0, 0, 400, 400);

        canvas.drawText("AQI空气质量指数",rep.centerX(),140,textPaint);
        canvas.drawText(String.valueOf(aqi),rep.centerX(),230, aqiPaint);
        // Shows the category string copied from the bean.
        canvas.drawText(airText,rep.centerX(),300, airPaint);

        // The sweep is -60 times the level, counter-clockwise from 12 o'clock. For example, level
        // 2 sweeps -120 and ends at about 8 o'clock. Levels outside 1 to 6 leave only the track
        // visible.
        if(level==1){
            circular_top.setColor(Color.parseColor("#63DE5B"));
            RectF oval = new RectF(20, 20, 380, 380);
            // 第二个参数是角度的开始,第三个参数是多少度
            canvas.drawArc(oval, -90, -60, false, circular_top);
        }else  if(level==2){
            circular_top.setColor(Color.parseColor("#FFC97C"));
            RectF oval = new RectF(20, 20, 380, 380);
            // 第二个参数是角度的开始,第三个参数是多少度
            canvas.drawArc(oval, -90, -120, false, circular_top);
        }else  if(level==3){
            circular_top.setColor(Color.parseColor("#FE7F01"));
            RectF oval = new RectF(20, 20, 380, 380);
            // 第二个参数是角度的开始,第三个参数是多少度
            canvas.drawArc(oval, -90, -180, false, circular_top);
        }else  if(level==4){
            circular_top.setColor(Color.parseColor("#FF4848"));
            RectF oval = new RectF(20, 20, 380, 380);
            // 第二个参数是角度的开始,第三个参数是多少度
            canvas.drawArc(oval, -90, -240, false, circular_top);
        }else  if(level==5){
            circular_top.setColor(Color.parseColor("#DD16F9"));
            RectF oval = new RectF(20, 20, 380, 380);
            // 第二个参数是角度的开始,第三个参数是多少度
            canvas.drawArc(oval, -90, -300, false, circular_top);
        }else  if(level==6){
            circular_top.setColor(Color.parseColor("#990E29"));
            RectF oval = new RectF(20, 20, 380, 380);
            // 第二个参数是角度的开始,第三个参数是多少度
            canvas.drawArc(oval, -90, -360, false, circular_top);
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size from super is discarded in favor of the fixed 400 by 400.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }






}
