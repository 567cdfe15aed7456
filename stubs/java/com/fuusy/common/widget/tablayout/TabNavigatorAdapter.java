/*
 * Stand-in for com.fuusy.common.widget.tablayout.TabNavigatorAdapter (a tab-strip helper module that
 * no registry serves): the CommonNavigator adapter that shows each category's name as a TextView
 * tab, reports taps to its OnTabClickListener, and styles the selected tab with the selected text
 * colour, bold text and a short bar of the third colour under it.
 */
package com.fuusy.common.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.maidumall.classify.model.CategoryDateBean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import java.util.List;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    private static final int DEFAULT_NORMAL_COLOR = 0xFF222222;
    private static final int DEFAULT_SELECTED_COLOR = 0xFFFA4616;

    private final List<CategoryDateBean.DataBean.CategoryBean> list;
    private int normalColorRes;
    private int selectedColorRes;
    private int indicatorColorRes;
    private OnTabClickListener onTabClickListener;

    public TabNavigatorAdapter(List<CategoryDateBean.DataBean.CategoryBean> list) {
        this.list = list;
    }

    /**
     * Colour resources: the text of a tab not selected, the text of the selected tab, and the bar
     * under the selected tab. Applies to tabs styled from now on (notifyDataSetChanged restyles).
     */
    public void setColor(int normalColorRes, int selectedColorRes, int indicatorColorRes) {
        this.normalColorRes = normalColorRes;
        this.selectedColorRes = selectedColorRes;
        this.indicatorColorRes = indicatorColorRes;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public View getTitleView(Context context, final int index) {
        TextView title = new TextView(context);
        title.setText(list.get(index).getName());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        int padding = dp(context, 10);
        title.setPadding(padding, 0, padding, 0);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClick(v, index);
                }
            }
        });
        return title;
    }

    @Override
    public void onTitleSelectChanged(View titleView, int index, boolean selected) {
        super.onTitleSelectChanged(titleView, index, selected);
        TextView title = (TextView) titleView;
        Context context = title.getContext();
        if (selected) {
            title.setTextColor(color(context, selectedColorRes, DEFAULT_SELECTED_COLOR));
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setBackground(new BarDrawable(color(context, indicatorColorRes, DEFAULT_SELECTED_COLOR),
                    dp(context, 16), dp(context, 3), dp(context, 4)));
        } else {
            title.setTextColor(color(context, normalColorRes, DEFAULT_NORMAL_COLOR));
            title.setTypeface(Typeface.DEFAULT);
            title.setBackground(null);
        }
    }

    private static int color(Context context, int res, int fallback) {
        return res == 0 ? fallback : ContextCompat.getColor(context, res);
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A short rounded bar centred at the bottom of its bounds. */
    private static final class BarDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int width;
        private final int height;
        private final int bottomGap;
        private final RectF rect = new RectF();

        BarDrawable(int color, int width, int height, int bottomGap) {
            paint.setColor(color);
            this.width = width;
            this.height = height;
            this.bottomGap = bottomGap;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float left = b.centerX() - width / 2f;
            float bottom = b.bottom - bottomGap;
            rect.set(left, bottom - height, left + width, bottom);
            canvas.drawRoundRect(rect, height / 2f, height / 2f, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
