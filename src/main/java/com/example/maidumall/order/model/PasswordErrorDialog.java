package com.example.maidumall.order.model;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.maidumall.R;

/**
 * Told when the pay password was wrong or is locked. It shows the message and two buttons whose
 * texts the caller gives, and what they do depends on type:
 * <ul>
 * <li>1, a wrong password ("忘记密码" / "重试"): the left button calls forgetPassword (the reset
 * password screen opens), the right one resetPassword (the password is asked again);</li>
 * <li>2, too many wrong tries ("明日再试" / "重置密码"): the left button only closes the dialog,
 * the right one calls forgetPassword.</li>
 * </ul>
 * Either button closes the dialog.
 */
public class PasswordErrorDialog extends Dialog {

    private static final int TYPE_WRONG = 1;

    public interface PasswordErrorDialogListener {
        /**
         * Try the password again.
         */
        void resetPassword();

        /**
         * Set a new password (the reset password screen).
         */
        void forgetPassword();
    }

    private PasswordErrorDialogListener listener;

    public PasswordErrorDialog(Context context, String message, String leftText, String rightText, int type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_password_error);
        TextView messageTv = findViewById(R.id.dialog_password_error_message);
        TextView leftTv = findViewById(R.id.dialog_password_error_left);
        TextView rightTv = findViewById(R.id.dialog_password_error_right);
        messageTv.setText(message);
        leftTv.setText(leftText);
        rightTv.setText(rightText);

        leftTv.setOnClickListener(v -> {
            dismiss();
            if (type == TYPE_WRONG && listener != null) {
                listener.forgetPassword();
            }
        });
        rightTv.setOnClickListener(v -> {
            dismiss();
            if (listener == null) {
                return;
            }
            if (type == TYPE_WRONG) {
                listener.resetPassword();
            } else {
                listener.forgetPassword();
            }
        });

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = Math.round(context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(params);
        }
    }

    public void setPasswordErrorDialogLiListener(PasswordErrorDialogListener listener) {
        this.listener = listener;
    }
}
