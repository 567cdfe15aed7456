package com.example.maidumall.afterSale.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.express.controller.ExpressNumberActivity;
import com.example.maidumall.express.model.ExpressNumberBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Booking a courier to pick up the goods of a return (the "returnId" extra). It shows the service
 * and the goods to send back (aftersale/set_return_goods_waybill_page). The app has no server path
 * that books a pickup, so the screen says booking is not available and offers to send the goods
 * back oneself and enter the waybill number instead (ExpressNumberActivity).
 */
public class AppointmentForExpressDeliveryActivity extends BaseActivity {

    private int returnId;

    @Override
    public int bindLayout() {
        return R.layout.activity_appointment_for_express_delivery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        returnId = getIntent().getIntExtra("returnId", 0);
        findViewById(R.id.appointment_express_back).setOnClickListener(v -> finish());
        findViewById(R.id.appointment_express_self).setOnClickListener(v -> {
            if (OnClickUtil.isTooFast()) {
                return;
            }
            IntentUtil.get().goActivityPut(this, ExpressNumberActivity.class, "returnId", returnId);
            finish();
        });
        loadReturn();
    }

    private void loadReturn() {
        TextView serviceTv = findViewById(R.id.appointment_express_service);
        TextView nameTv = findViewById(R.id.appointment_express_goods_name);
        TextView attrTv = findViewById(R.id.appointment_express_goods_attr);
        ImageView goodsImg = findViewById(R.id.appointment_express_goods_img);
        OkGo.<String>get("https://app.shop.example/api/v1/aftersale/set_return_goods_waybill_page")
                .params("return", returnId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        if (isFinishing()) {
                            return;
                        }
                        ExpressNumberBean bean = JSON.parseObject(response.body(), ExpressNumberBean.class);
                        if (bean == null || !bean.isStatus() || bean.getData() == null) {
                            serviceTv.setText(bean == null ? "获取售后信息失败" : bean.getMsg());
                            return;
                        }
                        ExpressNumberBean.DataBean data = bean.getData();
                        serviceTv.setText("服务单号：" + (data.getReturn_code_number() == null ? "" : data.getReturn_code_number())
                                + "\n申请时间：" + (data.getTime_returns() == null ? "" : data.getTime_returns()));
                        nameTv.setText(data.getPname());
                        String attrs = data.getAttrs() == null ? "" : TextUtils.join(",", data.getAttrs());
                        attrTv.setText(attrs + "  寄回数量：" + data.getReturn_num());
                        Glide.with(AppointmentForExpressDeliveryActivity.this).load(data.getThumbnail())
                                .placeholder(R.mipmap.iv_loading_icon).into(goodsImg);
                    }
                });
    }
}
