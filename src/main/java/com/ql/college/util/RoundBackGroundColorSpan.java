/*
 * Draws its text range on a rounded background rectangle, using separate background and text
 * colours and padding the text horizontally.
 */
package com.ql.college.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackGroundColorSpan extends ReplacementSpan {


    private int bgColor;
    private int textColor;

    public RoundBackGroundColorSpan(int bgColor, int textColor) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(this.bgColor);
        // The rectangle spans the text width plus 20 px on each side and is inset 1 px vertically;
        // getSize reserves another 20 px beyond it.
        RectF rect = new RectF(x,top+1, (int)paint.measureText(text, start, end)+20+20+x,bottom-1);
        canvas.drawRoundRect(rect,15,15,paint);
        paint.setColor(this.textColor);
        canvas.drawText(text, start, end, x+20, y, paint);
        // Restores the incoming colour so the caller's Paint is left unchanged.
        paint.setColor(color);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        return (int)paint.measureText(text, start, end)+20+20+20;
    }
}
