/*
 * Lets the user pick a courier company for a supplier and hands the choice back to the calling
 * screen. The supplier id and a mode value come from the launching Intent, and a GET request
 * fetches that supplier's logistics list into a vertical RecyclerView. Tapping a row puts either
 * the company's numeric id (mode 1) or its name and code (mode 2) into the result Intent, sets
 * result code 2 and closes. A missing supplier id or a failed status in the response closes the
 * screen with a toast instead.
 */
package com.example.maidumall.express.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.express.model.ExpressCompanyAdapter;
import com.example.maidumall.express.model.LogisticsBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ExpressCompanyListActivity extends BaseActivity {

    @BindView(R.id.express_company_back)
    ImageView expressCompanyBack;
    @BindView(R.id.express_company_rec)
    RecyclerView expressCompanyRec;

    ExpressCompanyAdapter expressCompanyAdapter;

    /**
     * Read from the "requestCode" Intent extra, not from the framework's request code; 1 returns
     * the logistics id and 2 returns name and code.
     */
    int requestCode;
    /**
     * 0 is the default for a missing extra and is treated as "no supplier", which ends the screen
     * in initData.
     */
    int supplierId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must run before initData so the layout manager is already set when the network
        // callback attaches the adapter.
        initView();
        initData();

    }

    private void initView() {
        MyUtil.setTouchDelegate(expressCompanyBack, 20);
        expressCompanyRec.setLayoutManager(new LinearLayoutManager(ExpressCompanyListActivity.this, LinearLayoutManager.VERTICAL, false));
    }

    private void initData() {
        supplierId = getIntent().getIntExtra("supplierId",0);
        requestCode = getIntent().getIntExtra("requestCode",0);
        // With supplierId 0 no request is made; the screen finishes and shows a retry toast.
        if (supplierId!=0){
            getLogistics();
        }else {
            finish();
            ToastUtil.showShortToast("获取快递页面失败，请重试");
        }

    }

    private void getLogistics() {
        // The supplier is sent as the query parameter "supplierid".
        OkGo.<String>get("https://app.shop.example/api/v1/get_logistics")
                .params("supplierid",supplierId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("Express获取快递列表",response.body());
                        final LogisticsBean logisticsBean = JSON.parseObject(response.body(),LogisticsBean.class);
                        if (logisticsBean.isStatus()){
                            List<LogisticsBean.DataBean> dataBeanList = logisticsBean.getData();
                            // A new adapter is built from each successful response's data list.
                            expressCompanyAdapter = new ExpressCompanyAdapter(ExpressCompanyListActivity.this,dataBeanList);
                            expressCompanyRec.setAdapter(expressCompanyAdapter);
                            //点击事件
                            expressCompanyAdapter.setOnItemClickListener(new ExpressCompanyAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(View view, int position) {
                                    Intent intent = new Intent();
                                    Bundle b = new Bundle();
                                    // The chosen row is looked up again in the parsed response by
                                    // its position, so row positions must match the list order
                                    // given to the adapter.
                                    switch (requestCode){
                                        case 1:
                                            // Mode 1, logged as the order case, returns only the
                                            // integer logistics id under "expressCompanyId".
                                            b.putInt("expressCompanyId",logisticsBean.getData().get(position).getLogid());
                                            LogUtils.d("kuaidi","订单");
                                            break;

                                        case 2:
                                            // Mode 2, logged as the fill-in case, returns the
                                            // company name and its code as strings.
                                            b.putString("expressCompany",logisticsBean.getData().get(position).getName());
                                            b.putString("expressCompanyCode",logisticsBean.getData().get(position).getCode());
                                            LogUtils.d("kuaidi","填写");
                                            break;
                                    }

                                    // For a requestCode other than 1 or 2 the bundle is empty but
                                    // is still attached and returned.
                                    intent.putExtras(b);
                                    // Result code 2 is used for every mode, so callers must
                                    // compare against 2 rather than RESULT_OK.
                                    ExpressCompanyListActivity.this.setResult(2,intent);
                                    finish();
                                }
                            });
                        }else {
                            // When the status flag is false the server's message is shown and the
                            // screen closes without a result.
                            ToastUtil.showShortToast(logisticsBean.getMsg());
                            finish();
                        }
                    }
                });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_express_company;
    }

    @OnClick(R.id.express_company_back)
    public void onViewClicked() {
        // Rapid repeated taps are dropped so the back icon cannot trigger finish twice.
        if(OnClickUtil.isTooFast()){
            return;
        }
        finish();
    }
}
