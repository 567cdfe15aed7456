/*
 * Animates a TextView counting from one number to another. setNum records the endpoints and
 * direction and starts the animation on the view. Each frame then moves the current value a step
 * toward the target and shows it, with steps that shrink as the gap shrinks. When the value
 * reaches or passes the target, or time runs out, the target itself is shown and the callback's
 * onEnd runs once. Shown values keep at most two decimals.
 */
package com.example.maidumall.utils;

import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import java.text.DecimalFormat;

public class NumberAnimation extends Animation {
    private int type = 1;
    /**
     * from is the value currently shown and moves each frame. cha comes from setNum and is
     * negative when the start is above the target for "down" or below it for "up"; its sign picks
     * the step direction.
     */
    float from, to, cha;
    /**
     * Set on the final frame so later frames return early and onEnd is not called again.
     */
    boolean isFinish = false;
    TextView view;

    private Callback mCallback;

    public interface Callback {
        void onEnd();
    }

    public NumberAnimation(TextView view, Callback mCallback) {
        this.view = view;
        this.mCallback=mCallback;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Progress is counted in frames, not taken from interpolatedTime. The duration only limits
        // how long frames keep arriving, and the last frame shows the target.
        if (interpolatedTime >= 3) {
            return;
        }
        if (isFinish) {
            return;
        }
        float num = 0;
        if (type == 1) {
            num = from - to;
        } else if (type == 2) {
            num = to - from;
        }
        // Larger gaps move in larger steps per frame
        int x = 1;
        if (num > 700) {
            x = 150;
        } else if (num > 500) {
            x = 100;
        } else if (num > 300) {
            x = 80;
        } else if (num > 100) {
            x = 20;
        } else if (num > 10) {
            x = 2;
        }
        // Example for "down" from 800 to 0: cha is -800, so from drops by 150 to 650, by 100 to
        // 550 and 450, by 80 to 370 and 290, then by 20, and by 2 and 1 near the target.
        if (interpolatedTime < 1 && from > to && type == 1) {
            if (cha > 0) {
                from = from + x;
                view.setText(getTwoDecimal2(from + ""));
            } else {
                from = from - x;
                view.setText(getTwoDecimal2(from + ""));
            }
        } else if (interpolatedTime < 1 && to > from && type == 2) {
            if (cha > 0) {
                from = from - x;
                view.setText(getTwoDecimal2(from + ""));
            } else {
                from = from + x;
                view.setText(getTwoDecimal2(from + ""));
            }
        } else {
            // Also reached when the direction disagrees with the endpoints, such as "up" with from
            // above to.
            view.setText(getTwoDecimal2(to + ""));
            isFinish = true;
            mCallback.onEnd();
        }

    }

    /**
     * type takes "up" or "down"; any other string keeps the previous direction, which starts as
     * down.
     */
    public void setNum(float from, float to, String type) {
        this.from = from;
        this.to = to;
        if (type.equals("up")) {
            this.type = 2;
        } else if (type.equals("down")) {
            this.type = 1;
        }
        if (this.type == 1) {
            cha = to - from;
        } else if (this.type == 2) {
            cha = from - to;
        }

        this.setDuration(5000);
        view.startAnimation(this);
    }




    /**
     * Uses pattern #.##, so 650.0 becomes 650 and 12.5 stays 12.5. Strings failing isDecimal, such
     * as the 1.0E7 form Float gives for large values, come back unchanged, as does anything that
     * fails to parse.
     */
    private static String getTwoDecimal2(String str) {
        try {
            if(TextUtils.isEmpty(str)) {
                return str;
            }
            if (!isDecimal(str)) {
                return str;
            }
            if(str.contains("!@#$%^&*/-")) {
                return str;
            }
            float f = Float.parseFloat(str);
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            return decimalFormat.format(f);

        }catch (Exception e){
        }
        return str;

    }

    private static boolean isDecimal(String str) {
        String regex = "-[0-9]+(.[0-9]+)?|[0-9]+(.[0-9]+)?";

        return str.matches(regex);
    }

}
