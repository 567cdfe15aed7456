/*
 * Lets a user enter the tracking number and courier for an after-sale return shipment and submit
 * them. On creation it reads returnId from the launching intent, fetches the return's page data
 * over HTTP, and fills the product, return and any previously saved waybill views. The screen
 * closes if the server reports failure. Choosing a courier opens ExpressCompanyListActivity for a
 * result, whose name and code come back through onActivityResult. Submit posts the number, the
 * courier name and that code, and closes the screen when the reply's status is true.
 */
package com.example.maidumall.express.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.express.model.ExpressNumberBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.google.common.base.Joiner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ExpressNumberActivity extends BaseActivity {
    @BindView(R.id.express_number_back)
    ImageView expressNumberBack;
    @BindView(R.id.express_number_after_number)
    TextView expressNumberAfterNumber;
    @BindView(R.id.express_number_apply_time)
    TextView expressNumberApplyTime;
    @BindView(R.id.express_number_goods_img)
    ImageView expressNumberGoodsImg;
    @BindView(R.id.express_number_goods_name)
    TextView expressNumberGoodsName;
    @BindView(R.id.express_number_goods_num)
    TextView expressNumberGoodsNum;
    @BindView(R.id.express_number_goods_attr)
    TextView expressNumberGoodsAttr;
    @BindView(R.id.express_number_edit_number)
    EditText expressNumberEditNumber;
    @BindView(R.id.express_number_chose_company)
    TextView expressNumberChoseCompany;

    String TAG="ExpressNumberActivity";
    /**
     * The return being edited. It is 0 when the intent carries no returnId extra, and it is sent
     * unchanged with both requests.
     */
    int returnId;
    /**
     * Set by the page request. The courier picker opens only once this is present and its status
     * is true.
     */
    ExpressNumberBean expressNumberBean;
    /**
     * Filled only from the courier picker's result, never from the page data. Submit therefore
     * stays blocked until a courier is picked on this screen, even when a logistics name was
     * pre-filled.
     */
    String expressCompanyCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("ExpressNumberActivity页面");
        return R.layout.activity_express_number;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        MyUtil.setTouchDelegate(expressNumberBack,20);
        returnId=getIntent().getIntExtra("returnId",0);
        OkGo.<String>get("https://app.shop.example/api/v1/aftersale/set_return_goods_waybill_page").
                params("return",returnId).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                // The reply can arrive after the user has left; returning early avoids updating
                // views of an activity that is finishing.
                if(isFinishing())return;
                LogUtils.d(TAG,response.body()+returnId);
                expressNumberBean=JSON.parseObject(response.body(),ExpressNumberBean.class);
                // A false status shows the server's message and closes the screen, and no fields
                // are filled in that case.
                if(expressNumberBean.isStatus()) {
                    expressNumberAfterNumber.setText(expressNumberBean.getData().getReturn_code_number());
                    expressNumberApplyTime.setText(expressNumberBean.getData().getTime_returns());
                    Glide.with(ExpressNumberActivity.this).load(expressNumberBean.getData().getThumbnail()).into(expressNumberGoodsImg);
                    expressNumberGoodsName.setText(expressNumberBean.getData().getPname());
                    // Product attributes are joined with commas; for example, the list [red, XL]
                    // becomes "red,XL".
                    expressNumberGoodsAttr.setText(Joiner.on(",").join(expressNumberBean.getData().getAttrs()));
                    expressNumberGoodsNum.setText(String.valueOf(expressNumberBean.getData().getReturn_num()));
                    // Previously saved waybill values pre-fill the inputs only when present;
                    // otherwise the inputs keep their inflated content.
                    if(expressNumberBean.getData().getReturn_goods_waybill_code_number()!=null)
                    expressNumberEditNumber.setText(expressNumberBean.getData().getReturn_goods_waybill_code_number());
                    if(expressNumberBean.getData().getReturn_goods_waybill_logistics()!=null)
                    expressNumberChoseCompany.setText(expressNumberBean.getData().getReturn_goods_waybill_logistics());
                }else {
                    ToastUtil.showShortToast(expressNumberBean.getMsg());
                    finish();
                }
            }
        });
    }
    @OnClick({R.id.express_number_btn_submit, R.id.express_number_back, R.id.express_number_chose_company})
    public void onViewClicked(View view) {
        // Clicks that the utility judges too close together are dropped before any branch runs.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.express_number_back:
                finish();
                break;
            case R.id.express_number_btn_submit:
                // Both checks run before any network call. An empty tracking number stops the
                // submit first, then a missing courier name or a missing courier code.
                if(expressNumberEditNumber.getText().length()<=0){
                    ToastUtil.showShortToast("请输入快递单号");
                    return;
                }
                if(expressNumberChoseCompany.getText().length()<=0||expressCompanyCode==null){
                    ToastUtil.showShortToast("请选择快递公司");
                    return;
                }
                // The courier is sent twice: as the displayed name and as the code returned by the
                // picker.
                OkGo.<String>post("https://app.shop.example/api/v1/aftersale/set_return_goods_waybill").
                        params("return_id",returnId)
                        .params("waybill_code_number",expressNumberEditNumber.getText().toString())
                        .params("waybill_logistics",expressNumberChoseCompany.getText().toString())
                        .params("waybill_logistics_code",expressCompanyCode)
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                if(isFinishing())return;
                                LogUtils.d(TAG,response.body());
                                // Only a body whose status field is true counts as success,
                                // for example {"status":true}.
                                JSONObject result=JSON.parseObject(response.body());
                                if(result!=null&&result.getBooleanValue("status")){
                                    ToastUtil.showShortToast("提交成功");
                                    finish();
                                }else {
                                    // When the body does not parse to a JSON object, the HTTP
                                    // response message is shown instead of the server's msg field.
                                    ToastUtil.showShortToast(result!=null?result.getString("msg"):response.message());
                                }
                            }
                        });
                break;
            case R.id.express_number_chose_company:
                if(expressNumberBean!=null&&expressNumberBean.isStatus()){
                    intent=new Intent();
                    // Passes the return's supplier id to the picker. The value 2 is sent both as
                    // an extra and as the request code, which is what onActivityResult matches on.
                    intent.putExtra("supplierId",expressNumberBean.getData().getSupplier_id());
                    intent.putExtra("requestCode",2);
                    intent.setClass(this, ExpressCompanyListActivity.class);
                    startActivityForResult(intent,2);
                }
                break;
        }
    }
    /**
     * 获取回调结果
     * @param requestCode   请求id,这里是2
     * @param resultCode    返回结果码
     * @param data          携带的意图信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                // Only result code 2 with data is accepted. The courier code is stored even when
                // the name is empty, but the label changes only for a non-empty name.
                if (resultCode==2 && data != null) {
                    Bundle bundle = data.getExtras();
                    String string = bundle.getString("expressCompany");
                    expressCompanyCode = bundle.getString("expressCompanyCode");
                    if (string != null && !string.isEmpty()) {
                        expressNumberChoseCompany.setText(string);
                    }
                }
                break;
        }
    }
}
