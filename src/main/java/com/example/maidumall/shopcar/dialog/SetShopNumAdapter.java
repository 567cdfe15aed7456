package com.example.maidumall.shopcar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.common.util.InputFilterMinMax;
import com.example.maidumall.common.util.ToastUtil;

/**
 * Centred dialog for typing the quantity of one cart line: a number field between minus and plus
 * buttons, held to 1..MAX (the cart's own limit), then cancel / confirm. Confirm closes the dialog
 * and hands the listener the number, the line's position in the cart list and the cart line id
 * it was made for.
 */
public class SetShopNumAdapter extends Dialog {

    private static final int MAX = 200;

    public interface setShopNumListener {
        void setNum(String num, int position, int id);
    }

    private final int id;
    private final int position;
    private final EditText numEt;
    private setShopNumListener listener;

    /**
     * @param num      the quantity the line has now, shown to start from
     * @param id       the cart line id, handed back on confirm
     * @param position the line's position in the cart list, handed back on confirm
     */
    public SetShopNumAdapter(Context context, String num, int id, int position) {
        super(context);
        this.id = id;
        this.position = position;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_set_shop_num);
        numEt = findViewById(R.id.set_shop_num_et);
        ImageView minus = findViewById(R.id.set_shop_num_minus);
        ImageView add = findViewById(R.id.set_shop_num_add);
        TextView cancel = findViewById(R.id.set_shop_num_cancel);
        TextView sure = findViewById(R.id.set_shop_num_sure);

        numEt.setFilters(new InputFilter[]{new InputFilterMinMax("1", String.valueOf(MAX))});
        numEt.setText(TextUtils.isEmpty(num) ? "1" : num);
        numEt.setSelection(numEt.getText().length());

        minus.setOnClickListener(v -> {
            int n = current();
            if (n <= 1) {
                ToastUtil.showShortToast("购物车数量最少一个");
                return;
            }
            setCurrent(n - 1);
        });
        add.setOnClickListener(v -> {
            int n = current();
            if (n >= MAX) {
                ToastUtil.showShortToast("最多可购买" + MAX + "件");
                return;
            }
            setCurrent(n + 1);
        });
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            String text = numEt.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.showShortToast("请输入购买数量");
                return;
            }
            dismiss();
            if (listener != null) {
                listener.setNum(text, this.position, this.id);
            }
        });

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        ((View) findViewById(R.id.set_shop_num_root)).setBackground(background);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = Math.round(context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(params);
        }
    }

    public void setShopNumListener(setShopNumListener listener) {
        this.listener = listener;
    }

    /**
     * The number in the field; 1 while it is empty.
     */
    private int current() {
        String text = numEt.getText().toString().trim();
        return TextUtils.isEmpty(text) ? 1 : Integer.parseInt(text);
    }

    private void setCurrent(int n) {
        numEt.setText(String.valueOf(n));
        numEt.setSelection(numEt.getText().length());
    }
}
