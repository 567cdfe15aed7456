/*
 * Shows the user's red-bag earnings above the list of their red bags. onCreate binds the four
 * header views and wires the back button. It adds the list fragment only on a fresh start, then
 * requests the statistics. A successful response fills the received and waiting amounts and
 * counts. A failed one shows the server's message and leaves the header as laid out.
 */
package com.example.maidumall.mine.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.redBag.model.RedBagMyStatisticsBean;
import com.example.maidumall.redBagMessage.RedBagMessageMyRedListFragment;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * The help rewards ("助力奖励"), opened from the balance screen: what the user's red bags brought
 * in and what still waits for help (redbags/mystatistics), over the list of those red bags with
 * their help progress (the red-bag tab's own list page).
 */
public class MyRedBagActivity extends BaseActivity {

    private TextView receivedTv;
    private TextView receivedCountTv;
    private TextView waitingTv;
    private TextView waitingCountTv;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_red_bag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receivedTv = findViewById(R.id.my_red_bag_received);
        receivedCountTv = findViewById(R.id.my_red_bag_received_count);
        waitingTv = findViewById(R.id.my_red_bag_waiting);
        waitingCountTv = findViewById(R.id.my_red_bag_waiting_count);
        findViewById(R.id.my_red_bag_back).setOnClickListener(v -> finish());
        // The list is added only on a fresh start, because after recreation the fragment manager
        // restores the existing fragment and adding again would stack a second list in
        // my_red_bag_list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.my_red_bag_list, new RedBagMessageMyRedListFragment())
                    .commit();
        }
        // The statistics are requested on every onCreate, including after recreation, so the
        // header is refilled even when the list fragment is restored.
        getStatistics();
    }

    private void getStatistics() {
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/mystatistics").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                RedBagMyStatisticsBean bean = JSON.parseObject(response.body(), RedBagMyStatisticsBean.class);
                // A body that does not parse, a false status or missing data leaves the header
                // unchanged; only a parsed bean has a message to toast.
                if (bean == null || !bean.isStatus() || bean.getData() == null) {
                    if (bean != null) {
                        ToastUtil.showShortToast(bean.getMsg());
                    }
                    return;
                }
                RedBagMyStatisticsBean.Data data = bean.getData();
                receivedTv.setText(money(data.getReceiveBounty()) + "元");
                receivedCountTv.setText("已领取 (" + data.getReceiveCount() + ")");
                waitingTv.setText(money(data.getNoReceiveBounty()) + "元");
                waitingCountTv.setText("待助力 (" + data.getNoReceiveCount() + ")");
            }
        });
    }

    /**
     * An empty or null amount shows as "0.00", so null gives "0.00元"; any other text passes
     * through as sent, unformatted.
     */
    private static String money(String amount) {
        return TextUtils.isEmpty(amount) ? "0.00" : amount;
    }
}
