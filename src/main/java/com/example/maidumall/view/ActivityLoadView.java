package com.example.maidumall.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator of the screens: a ring of dots whose bright spot goes round. It runs while it
 * is shown unless stop() was called; start() sets it going again. The caller shows and hides it.
 */
public class ActivityLoadView extends View {

    private static final int DOTS = 8;
    private static final long TURN_MILLIS = 960;
    private static final int COLOR = 0xFFFA4616;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofInt(0, DOTS);
    private int head = 0;
    private boolean stopped = false;

    public ActivityLoadView(Context context) {
        this(context, null);
    }

    public ActivityLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(COLOR);
        animator.setDuration(TURN_MILLIS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue() % DOTS;
            if (value != head) {
                head = value;
                invalidate();
            }
        });
    }

    /** Sets the dots going (if the view is shown). */
    public void start() {
        stopped = false;
        if (isAttachedToWindow() && getVisibility() == VISIBLE && !animator.isStarted()) {
            animator.start();
        }
    }

    /** Stops the dots; they stay still until start(). */
    public void stop() {
        stopped = true;
        animator.cancel();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!stopped && getVisibility() == VISIBLE) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != VISIBLE) {
            animator.cancel();
        } else if (!stopped && isAttachedToWindow() && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float side = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (side <= 0) {
            return;
        }
        float dotRadius = side / 12f;
        float ringRadius = side / 2f - dotRadius;
        for (int i = 0; i < DOTS; i++) {
            // The dot at head is brightest; the ones behind it fade.
            int age = (head - i + DOTS) % DOTS;
            paint.setAlpha(255 - age * (200 / DOTS));
            double angle = 2 * Math.PI * i / DOTS - Math.PI / 2;
            canvas.drawCircle(cx + (float) (ringRadius * Math.cos(angle)),
                    cy + (float) (ringRadius * Math.sin(angle)), dotRadius, paint);
        }
    }
}
