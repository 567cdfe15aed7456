package com.example.maidumall.login.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" button of the phone-binding screens. start() is called when a code is asked for:
 * the button is disabled and counts down 60 seconds ("重新发送(59)" ...), then shows "重新发送"
 * and can be pressed again. cancle() stops the countdown at once (a failed request, or the screen
 * closing) and makes the button usable again.
 */
public class VerifyCodeButton extends AppCompatTextView {

    private static final long COUNT_DOWN_MILLIS = 60 * 1000;
    private static final long TICK_MILLIS = 1000;

    private CountDownTimer timer;
    /**
     * The text the layout gave the button, shown again when a countdown is cancelled.
     */
    private CharSequence idleText;

    public VerifyCodeButton(Context context) {
        super(context);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts the countdown; while it runs the button cannot be pressed.
     */
    public void start() {
        if (timer != null) {
            timer.cancel();
        } else {
            idleText = getText();
        }
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick reads 60 and the last one 1.
                long seconds = (millisUntilFinished + TICK_MILLIS - 1) / TICK_MILLIS;
                setText("重新发送(" + seconds + ")");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText("重新发送");
                setEnabled(true);
            }
        };
        timer.start();
    }

    /**
     * Stops a running countdown and gives the button back its first text.
     */
    public void cancle() {
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
        setText(idleText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A timer left running would keep writing to a view no longer shown.
        cancle();
    }
}
