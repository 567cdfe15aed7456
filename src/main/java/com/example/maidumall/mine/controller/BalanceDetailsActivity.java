/*
 * Shows one balance record taken from the intent extra "balanceData". onCreate fills the labels
 * from the record, then asks the server for the orders tied to its trade number. Any orders
 * returned are listed in a RecyclerView whose rows open OrderDetailsActivity. The record's
 * pay_mode picks the row labels and the sign shown before the price. Tapping the transaction
 * number on a pay-mode 2 or 4 record fetches that red-bag's details and opens
 * RedBagDetailsNoPayActivity.
 */
package com.example.maidumall.mine.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.mine.model.BalanceDetailsBean;
import com.example.maidumall.mine.model.GetOrderIdBean;
import com.example.maidumall.mine.model.OrderIdAdapter;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity;
import com.example.maidumall.redBag.model.RedBagDetailsBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class BalanceDetailsActivity extends BaseActivity {


    @BindView(R.id.balance_details_back)
    ImageView balanceDetailsBack;
    @BindView(R.id.tv_name_details)
    TextView tvNameDetails;
    @BindView(R.id.tv_price_details)
    TextView tvPriceDetails;
    @BindView(R.id.balance_name)
    TextView balanceName;
    @BindView(R.id.balance_details_time)
    TextView balanceDetailsTime;
    @BindView(R.id.balance_money)
    TextView balanceMoney;

    @BindView(R.id.transaction_number)
    TextView transactionNumber;
    @BindView(R.id.order_rec)
    RecyclerView orderRec;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.line_order)
    LinearLayout lineOrder;
    /**
     * The record being shown. It is null when the extra is missing; then no labels are filled and
     * no request is sent.
     */
    BalanceDetailsBean.DataBeanX.DataBean balanceData;
    //接收金额为正的账单类型有
    private int[] type = new int[]{2, 3, 5, 6, 7};
    /**
     * Set by initView when pay_mode is found in type. It chooses "+" over "-" for the price.
     */
    boolean isAdd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSerializableExtra returns null when no such extra was put, so the null checks below
        // skip all the work.
        balanceData = (BalanceDetailsBean.DataBeanX.DataBean) getIntent().getSerializableExtra("balanceData");
        if(balanceData!=null){
            initView();
        }
        initData();
    }

    private void initData() {
        // The trade number is the only query parameter, so without it no request is made.
        if(balanceData!=null && balanceData.getTrade_no()!=null){
            OkGo.<String>get("https://app.shop.example/api/v1/order/get_order_number")
                    .params("trade_no", balanceData.getTrade_no())
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("trade",response.body());
                            LogUtils.d("getTrade_no" , "" + balanceData.getTrade_no());
                            // Parses the body with fastjson. The order section becomes visible
                            // only when status is true and at least one order comes back.
                            GetOrderIdBean getOrderIdBean = JSON.parseObject(response.body(), GetOrderIdBean.class);
                            if(getOrderIdBean.isStatus()){
                                final List<GetOrderIdBean.DataBean> data = getOrderIdBean.getData();
                                if(data.size()>0){
                                    lineOrder.setVisibility(View.VISIBLE);
                                    LogUtils.d("hongbao",data.get(0).toString()+data.size());
                                    // Adapter and layout manager are attached inside the response.
                                    // data is final so the row click listener can read the tapped
                                    // row's order number.
                                    OrderIdAdapter orderIdAdapter = new OrderIdAdapter(BalanceDetailsActivity.this,data);
                                    orderRec.setAdapter(orderIdAdapter);
                                    orderRec.setLayoutManager(new LinearLayoutManager(BalanceDetailsActivity.this,RecyclerView.VERTICAL,false));
                                    orderIdAdapter.setOnItemClickListener(new OrderIdAdapter.OnItemClickListener() {
                                        @Override
                                        public void onClick(View view, int position) {
                                            // Opens OrderDetailsActivity with the tapped row's
                                            // order number as the "order_number" extra.
                                            IntentUtil.get().goActivityPut(BalanceDetailsActivity.this, OrderDetailsActivity.class,"order_number",data.get(position).getOrder_number());
                                        }
                                    });
                                }
                            }
                        }
                    });
        }

    }

    private void initView() {
        // Enlarges the back icon's touch area by 20 through MyUtil.
        MyUtil.setTouchDelegate(balanceDetailsBack, 20);
        tvNameDetails.setText(balanceData.getPayName(balanceData.getPay_mode()));
        balanceName.setText(balanceData.getPayName(balanceData.getPay_mode()));
        // addtime is in seconds. Multiplying by 1000L converts it to milliseconds in long
        // arithmetic, e.g. 60 becomes 60000, before TimeUtils formats it.
        balanceDetailsTime.setText(TimeUtils.millis2String(balanceData.getAddtime() * 1000L));
        balanceMoney.setText("¥" + balanceData.getMoney_now());
        transactionNumber.setText(balanceData.getTrade_no());
        // Pay modes 2 and 4 relabel the number row and recolor the transaction number. These are
        // the same modes that onViewClicked reacts to.
        if(balanceData.getPay_mode()==2 | balanceData.getPay_mode()==4){
            orderName.setText("红包单号");
            transactionNumber.setTextColor(Color.parseColor("#5B6A91"));
        }
        if(balanceData.getPay_mode()==3){
            orderName.setText("服务单号");
        }

        // Scans type for pay_mode. For example, pay_mode 5 matches and the price shows as "+"
        // followed by getPrice(); pay_mode 4 matches nothing and shows "-" instead.
        for (int j : type) {
            if (j == balanceData.getPay_mode()) {
                isAdd = true;
            }
        }
        if (isAdd) {
            tvPriceDetails.setText("+" + balanceData.getPrice());
        } else {
            tvPriceDetails.setText("-" + balanceData.getPrice());
        }
    }

    @OnClick({R.id.balance_details_back, R.id.transaction_number})
    public void onViewClicked(View view) {
        // Ignores the tap when OnClickUtil reports it came too soon after the previous one.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.balance_details_back:
                finish();
                break;
            case R.id.transaction_number:
                // Only pay modes 2 and 4 react to the tap; for any other record it does nothing.
                // The trade number is sent as red_bag_code.
                if(balanceData!=null && (balanceData.getPay_mode()==2 | balanceData.getPay_mode()==4)){
                    OkGo.<String>post("https://app.shop.example/api/v1/redbags/detail")
                            .params("red_bag_code", balanceData.getTrade_no())
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {

                                    RedBagDetailsBean redBagDetailsBean= JSON.parseObject(response.body(),RedBagDetailsBean.class);
                                    if(redBagDetailsBean.isStatus()){

                                        // The RedBagCode and TurnId extras come from the server's
                                        // response, not from balanceData.
                                        Intent intent=new Intent(BalanceDetailsActivity.this,RedBagDetailsNoPayActivity.class);
                                        intent.putExtra("RedBagCode",redBagDetailsBean.getData().getCode());
                                        intent.putExtra("TurnId",redBagDetailsBean.getData().getId());
                                        startActivity(intent);

                                    }


                                }



                            }); }
                break;

        }

    }

    @Override
    public int bindLayout() {
        // Layout resource for this screen, handed to BaseActivity through bindLayout.
        return R.layout.activity_balance_details;
    }
}
