package com.example.maidumall.afterSale.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.afterSale.model.AfterSaleOrderGoodsListBean;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.utils.GlideUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Choosing the service of a new after-sale request for one order line. AfterSalesGoodsListActivity
 * opens it with the line as the Serializable extra "returnsBean" (an
 * AfterSaleOrderGoodsListBean.DataBean.ReturnsBean); it shows the goods and the services:
 * refund only (goods not received, return type 3), return and refund (1) and exchange (2). A choice
 * opens AfterSalesReturnRefundActivity with "detailsId" and "returnType"; that screen closes this
 * one once the request is submitted, so backing out of the form comes back here.
 */
public class AfterSalesManagerActivity extends BaseActivity {

    private static final int TYPE_RETURN_REFUND = 1;
    private static final int TYPE_EXCHANGE = 2;
    private static final int TYPE_REFUND_NOT_RECEIVED = 3;

    private AfterSaleOrderGoodsListBean.DataBean.ReturnsBean returnsBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_after_sales_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra("returnsBean");
        if (!(extra instanceof AfterSaleOrderGoodsListBean.DataBean.ReturnsBean)) {
            ToastUtil.showShortToast("获取商品信息失败，请重试");
            finish();
            return;
        }
        returnsBean = (AfterSaleOrderGoodsListBean.DataBean.ReturnsBean) extra;
        initView();
    }

    private void initView() {
        // The status bar is transparent over this screen: the title bar starts below it.
        View titleBar = findViewById(R.id.after_sales_manager_title_bar);
        titleBar.setPadding(titleBar.getPaddingLeft(), ImmersionBar.getStatusBarHeight(this),
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        findViewById(R.id.after_sales_manager_back).setOnClickListener(v -> finish());

        ImageView goodsImg = findViewById(R.id.after_sales_manager_goods_img);
        TextView goodsName = findViewById(R.id.after_sales_manager_goods_name);
        TextView goodsAttr = findViewById(R.id.after_sales_manager_goods_attr);
        TextView goodsPrice = findViewById(R.id.after_sales_manager_goods_price);
        TextView goodsNum = findViewById(R.id.after_sales_manager_goods_num);
        TextView brandName = findViewById(R.id.after_sales_manager_brand_name);

        GlideUtil.INSTANCE.loadRoundImage(goodsImg, returnsBean.getThumbnail(), 12);
        goodsName.setText(returnsBean.getPname());
        brandName.setText(TextUtils.isEmpty(returnsBean.getBrand_name()) ? "" : returnsBean.getBrand_name());
        goodsAttr.setText(returnsBean.getAttr() == null ? "" : TextUtils.join(",", returnsBean.getAttr()));
        goodsPrice.setText("¥" + (TextUtils.isEmpty(returnsBean.getPrice_real()) ? "0.00" : returnsBean.getPrice_real()));
        goodsNum.setText(returnsBean.getNum() > 0 ? "x" + returnsBean.getNum() : "");

        findViewById(R.id.after_sales_manager_refund).setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                apply(TYPE_REFUND_NOT_RECEIVED);
            }
        });
        findViewById(R.id.after_sales_manager_return_refund).setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                apply(TYPE_RETURN_REFUND);
            }
        });
        findViewById(R.id.after_sales_manager_exchange).setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                apply(TYPE_EXCHANGE);
            }
        });
    }

    /** Opens the request form for this line and the chosen service. */
    private void apply(int returnType) {
        if (returnsBean.getDetails_id() == 0) {
            ToastUtil.showShortToast("获取商品信息失败，请重试");
            return;
        }
        Intent intent = new Intent(this, AfterSalesReturnRefundActivity.class);
        intent.putExtra("detailsId", returnsBean.getDetails_id());
        intent.putExtra("returnType", returnType);
        startActivity(intent);
    }
}
