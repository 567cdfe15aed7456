/*
 * Stand-in for com.stx.xhb.xbanner.XBanner (the XBanner library, which no registry here serves): a
 * ViewPager banner. Each page is an ImageView filled by the app's XBannerAdapter with that page's
 * data item; a tap on a page goes to the OnItemClickListener with the item and its position. A row
 * of dots shows the current page. Auto play moves to the next page every few seconds, sliding over
 * the page-change duration, and pauses while the banner is touched. With hand loop on (the default)
 * and more than one item the pages repeat endlessly both ways; with it off the pager holds each item
 * once and auto play returns from the last page to the first. Tip texts are not shown.
 */
package com.stx.xhb.xbanner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {
    private static final int LOOP_ROUNDS = 200;
    private static final int AUTO_PLAY_INTERVAL = 3000;
    private static final int POINT_COLOR = 0x80FFFFFF;
    private static final int POINT_COLOR_SELECTED = 0xFFFFFFFF;

    private final ViewPager viewPager;
    private final LinearLayout pointContainer;
    private final BannerPagerAdapter pagerAdapter = new BannerPagerAdapter();
    private final List<Object> items = new ArrayList<>();
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;
    private boolean handLoop = true;
    private boolean autoPlayAble = true;
    private boolean playing;
    private int pageChangeDuration = 800;
    private ValueAnimator pageAnimator;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (playing) {
                slideToNextPage();
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        pointContainer = new LinearLayout(context);
        pointContainer.setOrientation(LinearLayout.HORIZONTAL);
        pointContainer.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams pointsLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pointsLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        pointsLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        pointsLp.bottomMargin = dp(8);
        addView(pointContainer, pointsLp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPoint(realPosition(position));
            }
        });
    }

    /**
     * Shows one page per item, from the first; tips (texts per page) are not shown. Auto play
     * starts when it is allowed and there is more than one item.
     */
    public void setData(List<?> models, List<String> tips) {
        stopPlaying();
        items.clear();
        if (models != null) {
            items.addAll(models);
        }
        viewPager.setAdapter(null);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(isLooping() ? items.size() * (LOOP_ROUNDS / 2) : 0, false);
        buildPoints();
        startAutoPlay();
    }

    /** The adapter that loads each page's item into its view; pages shown now load again. */
    public void setmAdapter(XBannerAdapter bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
        pagerAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPageTransformer(Transformer transformer) {
        // Default is the pager's own slide, so no page transformer is set.
        viewPager.setPageTransformer(false, null);
    }

    /** How long, in milliseconds, auto play takes to slide to the next page. */
    public void setPageChangeDuration(int duration) {
        pageChangeDuration = Math.max(0, duration);
    }

    public void setPointsIsVisible(boolean visible) {
        pointContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Whether auto play may run; false stops it. */
    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    /** Whether the pages repeat endlessly; applies from the next setData. */
    public void setHandLoop(boolean handLoop) {
        this.handLoop = handLoop;
    }

    public void startAutoPlay() {
        stopPlaying();
        if (autoPlayAble && items.size() > 1) {
            playing = true;
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        stopPlaying();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (playing) {
                    removeCallbacks(autoPlayTask);
                }
                settlePageAnimation();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (playing) {
                    removeCallbacks(autoPlayTask);
                    postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            removeCallbacks(autoPlayTask);
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayTask);
        settlePageAnimation();
        super.onDetachedFromWindow();
    }

    private void stopPlaying() {
        playing = false;
        removeCallbacks(autoPlayTask);
        settlePageAnimation();
    }

    private boolean isLooping() {
        return handLoop && items.size() > 1;
    }

    private int realPosition(int position) {
        return items.isEmpty() ? 0 : position % items.size();
    }

    /** Slides to the next page over pageChangeDuration, or back to the first after the last. */
    private void slideToNextPage() {
        if (pageAnimator != null || items.size() < 2) {
            return;
        }
        final int next = viewPager.getCurrentItem() + 1;
        if (next >= pagerAdapter.getCount()) {
            viewPager.setCurrentItem(0, true);
            return;
        }
        int pageWidth = viewPager.getWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
        if (pageWidth <= 0) {
            viewPager.setCurrentItem(next, false);
            return;
        }
        int startX = viewPager.getScrollX();
        int endX = next * (pageWidth + viewPager.getPageMargin());
        final ValueAnimator animator = ValueAnimator.ofInt(startX, endX);
        animator.setDuration(pageChangeDuration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                viewPager.scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                pageAnimator = null;
                if (!cancelled) {
                    viewPager.setCurrentItem(next, false);
                }
            }
        });
        pageAnimator = animator;
        animator.start();
    }

    /** Stops a running slide and settles on the page that shows most. */
    private void settlePageAnimation() {
        if (pageAnimator == null) {
            return;
        }
        pageAnimator.cancel();
        pageAnimator = null;
        int step = viewPager.getWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight()
                + viewPager.getPageMargin();
        int page = step > 0 ? Math.round(viewPager.getScrollX() / (float) step)
                : viewPager.getCurrentItem();
        viewPager.setCurrentItem(page, false);
    }

    private void buildPoints() {
        pointContainer.removeAllViews();
        int size = dp(6);
        int gap = dp(3);
        for (int i = 0; i < items.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(gap, 0, gap, 0);
            pointContainer.addView(point, lp);
        }
        showPoint(realPosition(viewPager.getCurrentItem()));
    }

    private void showPoint(int selected) {
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? POINT_COLOR_SELECTED : POINT_COLOR);
            pointContainer.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private final class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isLooping() ? items.size() * LOOP_ROUNDS : items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int realPosition = realPosition(position);
            final Object model = items.get(realPosition);
            final ImageView page = new ImageView(container.getContext());
            page.setScaleType(ImageView.ScaleType.FIT_XY);
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(XBanner.this, model, page, realPosition);
                    }
                }
            });
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, page, realPosition);
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are made again on notifyDataSetChanged, so a new adapter loads them.
            return POSITION_NONE;
        }
    }

    /** Loads the item of one page into that page's view (an ImageView). */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    /** Told of a tap on a page: the banner, the page's item, its view and the item's position. */
    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
