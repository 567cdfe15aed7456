/*
 * Shows the tracking history for one shipment. The courier code, tracking number, order type and
 * id, receive address and company name come from the launching Intent; the header is filled at
 * once and a POST asks the server for the shipment's tracking entries. A response with code 200
 * and data fills the RecyclerView through ExpressDeatilsAdapter; anything else shows the tip panel
 * saying the parcel is waiting for pickup. The copy button, shown only when a tracking number is
 * present, copies that number.
 */
package com.example.maidumall.express.controller;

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
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.express.model.ExpressDataBean;
import com.example.maidumall.express.model.ExpressDeatilsAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ExpressDetailsActivity extends BaseActivity {

    @BindView(R.id.express_details_back)
    ImageView expressDetailsBack;
    @BindView(R.id.express_details_number)
    TextView expressDetailsPersonNumber;
    @BindView(R.id.express_details_copy)
    TextView expressDetailsCopy;
    @BindView(R.id.express_details_rec)
    RecyclerView expressDetailsRec;
    @BindView(R.id.express_details_tip)
    LinearLayout expressDetailsTip;

    @BindView(R.id.item_express_info)
    TextView tvExPressInfo;

    @BindView(R.id.express_details_name)
     TextView expressDetailsPersonName;
    @BindView(R.id.express_details_receive_address)
     TextView expressDetailsReceiveAddress;

    /**
     * Courier code, sent to the server as "com".
     */
    String expressCom;
    /**
     * Tracking number, used for the request, the header text and the copy action.
     */
    String num;

    /**
     * The empty defaults are replaced in initDataView by getStringExtra, which yields null when
     * the extra is absent.
     */
    private String orderType = "";
    private String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataView();
    }

    private void initDataView() {
        MyUtil.setTouchDelegate(expressDetailsBack, 20);
        // LinearLayout.VERTICAL has the same value as LinearLayoutManager.VERTICAL, so the list
        // lays out vertically.
        expressDetailsRec.setLayoutManager(new LinearLayoutManager(ExpressDetailsActivity.this, LinearLayout.VERTICAL, false));
        expressDetailsRec.setNestedScrollingEnabled(false);
        expressDetailsRec.setFocusableInTouchMode(false);

        expressCom = getIntent().getStringExtra("com");
        num = getIntent().getStringExtra("num");
        orderType = getIntent().getStringExtra("orderType");
        orderId = getIntent().getStringExtra("orderId");
        String receiveAddress = getIntent().getStringExtra("receiveAddress");
        String expressCompany = getIntent().getStringExtra("expressCompany");

        // String concatenation turns a missing address into the text "null" after the label.
        expressDetailsReceiveAddress.setText("收货地址："+receiveAddress);
        expressDetailsPersonName.setText(expressCompany);
        expressDetailsPersonNumber.setText(num);
        // Checks the displayed text rather than num; a null num is shown as empty text, so the
        // copy button is hidden.
        if (expressDetailsPersonNumber.length() > 0){
            expressDetailsCopy.setVisibility(View.VISIBLE);
        }else {
            expressDetailsCopy.setVisibility(View.GONE);
        }
        // All four values are sent as POST parameters, including any that are null.
        OkGo.<String>post("https://app.shop.example/api/v1/express_delivery_check")
                .params("com",expressCom)
                .params("num",num)
                .params("orderType", orderType)
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ExpressDataBean expressDataBean = JSON.parseObject(response.body(),ExpressDataBean.class);

                        // A null body, missing data or any code other than 200 falls through to
                        // the waiting-for-pickup message.
                        if (expressDataBean!=null&&expressDataBean.getData()!=null&&expressDataBean.getCode()==200){
                            ExpressDeatilsAdapter adapter = new ExpressDeatilsAdapter(ExpressDetailsActivity.this,expressDataBean.getData().getData());
                            expressDetailsRec.setAdapter(adapter);

                            // The tip is hidden only when at least one tracking entry exists; with
                            // an empty list it keeps whatever visibility the layout gives it.
                            if(expressDataBean.getData().getData().size()>0){
                                expressDetailsTip.setVisibility(View.GONE);
                            }
                        }else {
                            expressDetailsTip.setVisibility(View.VISIBLE);
                            tvExPressInfo.setText("包裹正在等待揽收");
                        }
                    }
                });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_express_details;
    }

    @OnClick({R.id.express_details_back, R.id.express_details_copy})
    public void onViewClicked(View view) {
        if(OnClickUtil.isTooFast()){
            return;
        }
        // The back icon and the copy button share this handler, so it branches on the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.express_details_back:
                finish();
                break;

            case R.id.express_details_copy:
                // Copies the num field taken from the Intent, not the TextView text.
                MyUtil.copy(ExpressDetailsActivity.this, num);
                break;
        }
    }
}
