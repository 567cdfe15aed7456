/*
 * Lists the items of one order for evaluation. initData reads order_id from the launching intent
 * and fetches that order's remark list only when the id is nonzero. When the reply's status is
 * true, its data bean goes into an EvaluateOrderAdapter on a vertical RecyclerView; otherwise the
 * list stays empty. Clicks pass a too-fast check, and the back icon closes the screen.
 */
package com.example.maidumall.remark.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.remark.model.EvaluateOrderAdapter;
import com.example.maidumall.remark.model.EvaluationOrderBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class EvaluateOrderActivity extends BaseActivity {


    @BindView(R.id.evaluate_order_back)
    ImageView evaluateOrderBack;
    @BindView(R.id.evaluate_order_rec)
    RecyclerView evaluateOrderRec;
    @BindView(R.id.all_evaluate)
    Button allEvaluate;
    /**
     * Zero means no order was supplied; in that case no request is sent.
     */
    int order_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyUtil.setTouchDelegate(evaluateOrderBack, 20);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, which skips the request below.
        order_id = intent.getIntExtra("order_id", 0);
        if (order_id != 0) {
            OkGo.<String>get("https://app.shop.example/api/v1/order/remark_list_from_order").params("order_id", order_id)
                    .execute(new OkGoCallBack() {

                        @Override
                        public void onNesSuccess(Response<String> response) {
                            // Logs the raw response body under a fixed tag before parsing.
                            LogUtils.d("pingjia", response.body());
                            EvaluationOrderBean evaluationOrderBean = JSON.parseObject(response.body(), EvaluationOrderBean.class);
                            // When status is false, no adapter is set and the list shows nothing.
                            if (evaluationOrderBean.isStatus()) {
                                EvaluationOrderBean.DataBean data = evaluationOrderBean.getData();

                                // The adapter receives the whole data bean rather than a list, and
                                // it decides the rows itself.
                                evaluateOrderRec.setAdapter(new EvaluateOrderAdapter(EvaluateOrderActivity.this, data));
                                evaluateOrderRec.setLayoutManager(new LinearLayoutManager(EvaluateOrderActivity.this, LinearLayoutManager.VERTICAL, false));
                            }
                        }
                    });
        }
    }


    @OnClick({R.id.all_evaluate, R.id.evaluate_order_back})
    public void onViewClicked(View view) {
        if (OnClickUtil.isTooFast()) {
            return;
        }
        // Only the back icon's id has a case. A click from all_evaluate matches nothing and
        // returns after the speed check.
        switch (view.getId()) {
            case R.id.evaluate_order_back:
                finish();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_evaluate_order;
    }
}
