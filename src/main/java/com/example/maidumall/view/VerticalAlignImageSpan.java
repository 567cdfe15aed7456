package com.example.maidumall.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image span drawn centred on the text line, as a badge in front of a goods name (the plain
 * ImageSpan sits on the baseline or bottom). The drawable must have its bounds set.
 */
public class VerticalAlignImageSpan extends ImageSpan {

    public VerticalAlignImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int fontHeight = fontMetrics.descent - fontMetrics.ascent;
            int drawableHeight = rect.height();
            // Grow the line only when the picture is taller than the text, evenly up and down.
            int centerY = fontMetrics.ascent + fontHeight / 2;
            int half = Math.max(fontHeight, drawableHeight) / 2;
            fm.ascent = centerY - half;
            fm.top = fm.ascent;
            fm.descent = centerY + half;
            fm.bottom = fm.descent;
        }
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centre of the text on this line, below the baseline y.
        int textCenter = y + (fontMetrics.descent + fontMetrics.ascent) / 2;
        int transY = textCenter - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
