/*
 * Shows one red bag. onCreate reads the id and wires three buttons, and onResume reloads the
 * details each time the screen comes back, so changes made on the full red-bag page appear on
 * return. netWork stores the reply's data in redBag, which the "more" and order buttons read.
 * Until a good reply has arrived, both of those buttons do nothing.
 */
package com.example.maidumall.redBagMessage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity;
import com.example.maidumall.redBag.model.RedBagDetailsBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Locale;

/**
 * A red bag named in a red-bag message (its id as the "TurnId" extra): amount, state, how many
 * friends have helped out of how many needed, and its code (redbags/detail). From here the full
 * red-bag page (help list, sharing) and the order it came with can be opened.
 */
public class RedDetailsActivity extends BaseActivity {

    /**
     * 0 when the extra is missing or not a number; the request is still sent with it.
     */
    private int turnId;
    /**
     * Null until the first good reply arrives; both click handlers check it.
     */
    private RedBagDetailsBean.DataBean redBag;

    @Override
    public int bindLayout() {
        return R.layout.activity_red_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        turnId = readTurnId();
        findViewById(R.id.red_details_back).setOnClickListener(v -> finish());
        findViewById(R.id.red_details_more).setOnClickListener(v -> {
            // isTooFast drops quick repeat taps, so one tap opens one screen.
            if (OnClickUtil.isTooFast() || redBag == null) {
                return;
            }
            Intent intent = new Intent(this, RedBagDetailsNoPayActivity.class);
            intent.putExtra("RedBagCode", redBag.getCode());
            // Uses the id from the reply rather than the one from the extra.
            intent.putExtra("TurnId", redBag.getId());
            startActivity(intent);
        });
        findViewById(R.id.red_details_order).setOnClickListener(v -> {
            if (OnClickUtil.isTooFast() || redBag == null || TextUtils.isEmpty(redBag.getOrder_id())) {
                return;
            }
            Intent intent = new Intent(this, OrderDetailsActivity.class);
            intent.putExtra("order_id", redBag.getOrder_id());
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        netWork();
    }

    /**
     * The message list may hand the id over as a number or as text.
     */
    private int readTurnId() {
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get("TurnId");
        // Example: an Integer or a Long of 15 both give 15, the text " 15 " gives 15 after trim,
        // and "abc" gives 0.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void netWork() {
        TextView moneyTv = findViewById(R.id.red_details_money);
        TextView stateTv = findViewById(R.id.red_details_state);
        TextView helpTv = findViewById(R.id.red_details_help);
        TextView codeTv = findViewById(R.id.red_details_code);
        OkGo.<String>post("https://app.shop.example/api/v1/redbags/detail")
                .params("id", turnId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // A reply that reaches a finishing screen is dropped.
                        if (isFinishing()) {
                            return;
                        }
                        RedBagDetailsBean bean = JSON.parseObject(response.body(), RedBagDetailsBean.class);
                        if (bean == null || !bean.isStatus() || bean.getData() == null) {
                            stateTv.setText("获取红包详情失败");
                            return;
                        }
                        redBag = bean.getData();
                        // The ROOT locale keeps a dot as the decimal mark; for example, 5.5 shows
                        // as ¥5.50.
                        moneyTv.setText("¥" + String.format(Locale.ROOT, "%.2f", redBag.getBounty()));
                        int need = redBag.getNeed_help_person();
                        int helped = redBag.getHelped_person();
                        // Having been received takes priority over the help count. Example: need 3
                        // with 1 helped shows "还需2位好友助力即可领取", and need 3 with 3 helped shows
                        // "红包待领取". is_receive "1" shows "红包已领取" whatever the counts are.
                        if ("1".equals(redBag.getIs_receive())) {
                            stateTv.setText("红包已领取");
                        } else if (need > helped) {
                            stateTv.setText("还需" + (need - helped) + "位好友助力即可领取");
                        } else {
                            stateTv.setText("红包待领取");
                        }
                        helpTv.setText("好友助力：" + helped + "/" + need);
                        codeTv.setText("红包编号：" + (redBag.getCode() == null ? "" : redBag.getCode()));
                        // An order id that is empty or "0" hides the order button; the click
                        // handler also rejects an empty id.
                        findViewById(R.id.red_details_order).setVisibility(
                                TextUtils.isEmpty(redBag.getOrder_id()) || "0".equals(redBag.getOrder_id()) ? View.GONE : View.VISIBLE);
                    }
                });
    }
}
