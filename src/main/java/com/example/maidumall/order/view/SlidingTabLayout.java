package com.example.maidumall.order.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A strip of text tabs over a ViewPager, one per page with the adapter's page title, and a short
 * bar under the selected tab that slides along while the pages are swiped. Tapping a tab shows its
 * page. When the adapter reports a change (a new title, more pages) the tabs are rebuilt.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int TEXT_COLOR = Color.parseColor("#666666");
    private static final int SELECTED_TEXT_COLOR = Color.parseColor("#333333");
    private static final int INDICATOR_COLOR = Color.parseColor("#FF5322");

    private final LinearLayout tabStrip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateTabs();
        }

        @Override
        public void onInvalidated() {
            populateTabs();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            redrawIndicator(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    private final ViewPager.OnAdapterChangeListener adapterChangeListener = (pager, oldAdapter, newAdapter) -> setPagerAdapter(newAdapter);

    /** Page the bar starts from and how far (0..1) it has moved on towards the next one. */
    private int indicatorPosition;
    private float indicatorOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(INDICATOR_COLOR);
    }

    /**
     * Builds one tab per page of the pager's adapter (set the adapter first) and follows the pager
     * from then on: swipes move the bar, a new adapter or a changed one rebuilds the tabs.
     */
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
            this.viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        this.viewPager = viewPager;
        if (viewPager == null) {
            setPagerAdapter(null);
            return;
        }
        viewPager.addOnPageChangeListener(pageListener);
        viewPager.addOnAdapterChangeListener(adapterChangeListener);
        setPagerAdapter(viewPager.getAdapter());
    }

    /**
     * Moves the bar to lie between tab position and the next one: positionOffset 0 is under
     * position, 0.5 halfway to position + 1. The values onPageScrolled reports fit as they are.
     */
    public void redrawIndicator(int position, float positionOffset) {
        indicatorPosition = position;
        indicatorOffset = positionOffset;
        invalidate();
    }

    private void setPagerAdapter(@Nullable PagerAdapter adapter) {
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(adapterObserver);
        }
        pagerAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        populateTabs();
    }

    private void populateTabs() {
        tabStrip.removeAllViews();
        int count = pagerAdapter == null ? 0 : pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = pagerAdapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setSingleLine(true);
            int padding = (int) (12 * density);
            tab.setPadding(padding, 0, padding, 0);
            final int page = i;
            tab.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(page, true);
                }
            });
            // Few tabs share the width evenly; many keep their text width and the strip scrolls.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        selectTab(current);
        redrawIndicator(current, 0f);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? SELECTED_TEXT_COLOR : TEXT_COLOR);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            // Brings the selected tab into the middle when the strip is wider than the screen.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Equal weights need a strip no wider than the view; when the titles do not fit, each tab
        // takes its text width instead and the strip scrolls.
        int available = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int needed = 0;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            needed += tab.getMeasuredWidth();
        }
        boolean fits = needed <= available;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabStrip.getChildAt(i).getLayoutParams();
            lp.width = fits ? 0 : LayoutParams.WRAP_CONTENT;
            lp.weight = fits ? 1f : 0f;
        }
        // Measured again because the probe above left the tabs with their bare text sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        View current = tabStrip.getChildAt(indicatorPosition);
        if (current == null) {
            return;
        }
        // Tab bounds are relative to the strip; the canvas is already shifted by the scroll.
        float center = tabStrip.getLeft() + (current.getLeft() + current.getRight()) / 2f;
        View next = tabStrip.getChildAt(indicatorPosition + 1);
        if (next != null && indicatorOffset > 0f) {
            float nextCenter = tabStrip.getLeft() + (next.getLeft() + next.getRight()) / 2f;
            center += (nextCenter - center) * indicatorOffset;
        }
        float halfWidth = 10 * density;
        float barHeight = 3 * density;
        float bottom = getHeight() - 2 * density;
        canvas.drawRoundRect(center - halfWidth, bottom - barHeight, center + halfWidth, bottom, barHeight / 2, barHeight / 2, indicatorPaint);
    }
}
