/*
 * Draws a small labeled bar: a value string on top, a 100-pixel track, a colored fill whose length
 * and color come from the band the value falls in, and a label underneath. sign picks which
 * threshold table onDraw applies, numbered 1 to 6. setAirDate replaces sign, value and label
 * together and then redraws. The value string is parsed on every draw, so it must parse as an int
 * for signs 1, 2, 3, 5 and 6 and as a float for sign 4; otherwise the parse throws
 * NumberFormatException out of onDraw. The view measures a fixed 120 by 160.
 */
package com.evvanex.weather.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class AirQualityRctang extends View {
    private int mWidth, mHeight;

    /**
     * Selects the threshold table in onDraw; a value outside 1 to 6 draws only the texts and the
     * empty track.
     */
    private int sign =1;
    /**
     * Used both as the displayed text and, parsed, as the value that picks the fill band, so the
     * default "14" shows and banding stay consistent.
     */
    private String number="14";
    private String text="PM2.5";

    Paint rect_bottom;
    Paint rect_top;

    TextPaint numberPaint;
    TextPaint textPaint;

    public AirQualityRctang(Context context) {
        super(context);
        init();
    }

    public AirQualityRctang(Context context,
                            AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AirQualityRctang(Context context,
                            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mWidth = 120;
        mHeight = 160;

        numberPaint= new TextPaint();
        numberPaint.setTextSize(36);
        numberPaint.setColor(Color.parseColor("#333333"));
        numberPaint.setTextAlign(Paint.Align.CENTER);

        textPaint= new TextPaint();
        textPaint.setTextSize(34);
        textPaint.setColor(Color.parseColor("#50333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);

        rect_bottom = new Paint();
        rect_bottom.setAntiAlias(true);
        rect_bottom.setColor(Color.parseColor("#F1F1F1"));
        // Both rectangle paints use FILL, so drawRect paints solid bars rather than outlines.
        rect_bottom.setStyle(Paint.Style.FILL);
        rect_bottom.setStrokeWidth(10);//设置线的宽度
        rect_bottom.setStrokeCap(Paint.Cap.ROUND);

        rect_top = new Paint();
        rect_top.setAntiAlias(true);
        rect_top.setStyle(Paint.Style.FILL);
        rect_top.setStrokeWidth(20);//设置线的宽度
        rect_top.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * The update is rejected if either string is null, keeping the old values; sign itself is
     * stored unchecked.
     */
    public void setAirDate(int sign, String number, String text){
        if(number!=null&&text!=null){
            this.sign=sign;
            this.number=number;
            this.text=text;

            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Only centerX of 60 is used, to center both texts; the baselines are given explicitly at
        // 50 and 140, inside the 160-pixel measured height.
        RectF rep = new RectF(0, 0, 120, 200);

        canvas.drawText(number,rep.centerX(),50, numberPaint);
        // The track spans x 10..110 and y 80..90. Every fill starts at x 10 and is drawn after it,
        // so the fill covers the track's left part.
        canvas.drawRect(new RectF(10, 80, 110, 90),rect_bottom);

        // The bands are separate ifs, but for integer values they do not overlap, so at most one
        // fill is drawn. The fill ends at x 25, 40, 55, 70, 75 or 95. For example, "75" falls in
        // 51..100 and fills 10..40, which is 30 of the 100 pixels.
        if( sign==1){
            int value=Integer.parseInt(number);

            if(value>=0&&value<=50){
                rect_top.setColor(Color.parseColor("#63DE5B"));
                canvas.drawRect(new RectF(10, 80, 25, 90),rect_top);
            }
            if(value>=51&&value<=100){
                rect_top.setColor(Color.parseColor("#FFC97C"));
                canvas.drawRect(new RectF(10, 80, 40, 90),rect_top);

            }
            if(value>=101&&value<=150){
                rect_top.setColor(Color.parseColor("#FE7F01"));
                canvas.drawRect(new RectF(10, 80, 55, 90),rect_top);

            }
            if(value>=151&&value<=200){
                rect_top.setColor(Color.parseColor("#FF4848"));
                canvas.drawRect(new RectF(10, 80, 70, 90),rect_top);

            }
            if(value>=201&&value<=300){
                rect_top.setColor(Color.parseColor("#DD16F9"));
                canvas.drawRect(new RectF(10, 80, 75, 90),rect_top);
            }
            if(value>300){
                rect_top.setColor(Color.parseColor("#990E29"));
                canvas.drawRect(new RectF(10, 80, 95, 90),rect_top);
            }

        }
        // Uses the same bands, colors and fill ends as sign 1.
        if( sign==2){
            int value=Integer.parseInt(number);

            if(value>=0&&value<=50){
                rect_top.setColor(Color.parseColor("#63DE5B"));
                canvas.drawRect(new RectF(10, 80, 25, 90),rect_top);
            }
            if(value>=51&&value<=100){
                rect_top.setColor(Color.parseColor("#FFC97C"));
                canvas.drawRect(new RectF(10, 80, 40, 90),rect_top);

            }
            if(value>=101&&value<=150){
                rect_top.setColor(Color.parseColor("#FE7F01"));
                canvas.drawRect(new RectF(10, 80, 55, 90),rect_top);

            }
            if(value>=151&&value<=200){
                rect_top.setColor(Color.parseColor("#FF4848"));
                canvas.drawRect(new RectF(10, 80, 70, 90),rect_top);

            }
            if(value>=201&&value<=300){
                rect_top.setColor(Color.parseColor("#DD16F9"));
                canvas.drawRect(new RectF(10, 80, 75, 90),rect_top);
            }
            if(value>300){
                rect_top.setColor(Color.parseColor("#990E29"));
                canvas.drawRect(new RectF(10, 80, 95, 90),rect_top);
            }

        }
        // Wider bands with the same fill ends. For example, "180" lies in 161..215 and fills to x
        // 55.
        if( sign==3){
            int value=Integer.parseInt(number);

            if(value>=0&&value<=100){
                rect_top.setColor(Color.parseColor("#63DE5B"));
                canvas.drawRect(new RectF(10, 80, 25, 90),rect_top);
            }
            if(value>=101&&value<=160){
                rect_top.setColor(Color.parseColor("#FFC97C"));
                canvas.drawRect(new RectF(10, 80, 40, 90),rect_top);

            }
            if(value>=161&&value<=215){
                rect_top.setColor(Color.parseColor("#FE7F01"));
                canvas.drawRect(new RectF(10, 80, 55, 90),rect_top);

            }
            if(value>=216&&value<=265){
                rect_top.setColor(Color.parseColor("#FF4848"));
                canvas.drawRect(new RectF(10, 80, 70, 90),rect_top);

            }
            if(value>=266&&value<=800){
                rect_top.setColor(Color.parseColor("#DD16F9"));
                canvas.drawRect(new RectF(10, 80, 75, 90),rect_top);
            }
            if(value>800){
                rect_top.setColor(Color.parseColor("#990E29"));
                canvas.drawRect(new RectF(10, 80, 95, 90),rect_top);
            }

        }
        // Parsed as a float, so decimal strings are accepted here. This table has seven bands; its
        // last two end at x 90 and 110, which is the full track. For example, "12.5" lies in 5..14
        // and fills to x 55. The bands 25..36 and 37..48 share a color and differ only in length.
        if( sign==4){
            float value=Float.parseFloat(number);

            if(value>=0&&value<=2){
                rect_top.setColor(Color.parseColor("#63DE5B"));
                canvas.drawRect(new RectF(10, 80, 25, 90),rect_top);
            }
            if(value>=3&&value<=4){
                rect_top.setColor(Color.parseColor("#FFC97C"));
                canvas.drawRect(new RectF(10, 80, 40, 90),rect_top);

            }
            if(value>=5&&value<=14){
                rect_top.setColor(Color.parseColor("#FE7F01"));
                canvas.drawRect(new RectF(10, 80, 55, 90),rect_top);

            }
            if(value>=15&&value<=24){
                rect_top.setColor(Color.parseColor("#FF4848"));
                canvas.drawRect(new RectF(10, 80, 70, 90),rect_top);

            }
            if(value>=25&&value<=36){
                rect_top.setColor(Color.parseColor("#DD16F9"));
                canvas.drawRect(new RectF(10, 80, 75, 90),rect_top);
            }
            if(value>=37&&value<=48){
                rect_top.setColor(Color.parseColor("#DD16F9"));
                canvas.drawRect(new RectF(10, 80, 90, 90),rect_top);
            }
            if(value>48){
                rect_top.setColor(Color.parseColor("#990E29"));
                canvas.drawRect(new RectF(10, 80, 110, 90),rect_top);
            }

        }
        // Same fill ends as sign 1 over much wider ranges. For example, "500" lies in 476..800 and
        // fills to x 70.
        if( sign==5){
            int value=Integer.parseInt(number);

            if(value>=0&&value<=50){
                rect_top.setColor(Color.parseColor("#63DE5B"));
                canvas.drawRect(new RectF(10, 80, 25, 90),rect_top);
            }
            if(value>=51&&value<=150){
                rect_top.setColor(Color.parseColor("#FFC97C"));
                canvas.drawRect(new RectF(10, 80, 40, 90),rect_top);

            }
            if(value>=151&&value<=475){
                rect_top.setColor(Color.parseColor("#FE7F01"));
                canvas.drawRect(new RectF(10, 80, 55, 90),rect_top);

            }
            if(value>=476&&value<=800){
                rect_top.setColor(Color.parseColor("#FF4848"));
                canvas.drawRect(new RectF(10, 80, 70, 90),rect_top);

            }
            if(value>=801&&value<=1600){
                rect_top.setColor(Color.parseColor("#DD16F9"));
                canvas.drawRect(new RectF(10, 80, 75, 90),rect_top);
            }
            if(value>1600){
                rect_top.setColor(Color.parseColor("#990E29"));
                canvas.drawRect(new RectF(10, 80, 95, 90),rect_top);
            }

        }
        // For example, "600" is above 565 and fills to x 95.
        if( sign==6){
            int value=Integer.parseInt(number);

            if(value>=0&&value<=40){
                rect_top.setColor(Color.parseColor("#63DE5B"));
                canvas.drawRect(new RectF(10, 80, 25, 90),rect_top);
            }
            if(value>=41&&value<=80){
                rect_top.setColor(Color.parseColor("#FFC97C"));
                canvas.drawRect(new RectF(10, 80, 40, 90),rect_top);

            }
            if(value>=81&&value<=180){
                rect_top.setColor(Color.parseColor("#FE7F01"));
                canvas.drawRect(new RectF(10, 80, 55, 90),rect_top);

            }
            if(value>=181&&value<=280){
                rect_top.setColor(Color.parseColor("#FF4848"));
                canvas.drawRect(new RectF(10, 80, 70, 90),rect_top);

            }
            if(value>=281&&value<=565){
                rect_top.setColor(Color.parseColor("#DD16F9"));
                canvas.drawRect(new RectF(10, 80, 75, 90),rect_top);
            }
            if(value>565){
                rect_top.setColor(Color.parseColor("#990E29"));
                canvas.drawRect(new RectF(10, 80, 95, 90),rect_top);
            }

        }

        // Drawn last, with its baseline at 140, below the track.
        canvas.drawText(text,rep.centerX(),140, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are overridden by the fixed 120 by 160.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }






}
