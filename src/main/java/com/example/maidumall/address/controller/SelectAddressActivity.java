/*
 * Shows the user's shipping addresses in a list that runs in one of two modes chosen from intent
 * extras. In management mode rows can be deleted or made default; in selection mode a tapped row
 * is marked and the confirm button acts on it. netWork fetches the list on resume and reorders it
 * into mList, which the adapter reads directly. It then restores a selection, kept as the index
 * selectPos, which taps, deletes and reloads keep in step. Confirm either posts an address change
 * for an existing order, returns the chosen address through setResult and an RxBus event, or just
 * finishes. Adding an address opens AddAddressActivity with request code 1001, and its result
 * codes steer the next reload's selection.
 */
package com.example.maidumall.address.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.maidumall.R;
import com.example.maidumall.address.model.SelectAddressAdapter;
import com.example.maidumall.address.model.SelectAddressBean;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.bus.MessageEvent;
import com.example.maidumall.bus.RxBus;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.order.model.OrderDetailsBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.utils.ToastDialog;
import com.example.maidumall.view.CurrencyBean;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the dialog listener lets the delete confirmation dialog call back toastDialogReally
 * with the row position it was created with.
 */
public class SelectAddressActivity extends BaseActivity implements ToastDialog.ToastDialogClickListener {
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_delete)
    TextView headDelete;
    @BindView(R.id.select_head)
    View selectHead;
    @BindView(R.id.select_rec_address)
    RecyclerView selectRecAddress;
    @BindView(R.id.tv_add)
    TextView addAddress;
    @BindView(R.id.ll_add)
    LinearLayout llAddress;
    @BindView(R.id.address_ok)
    TextView addressOk;

    /**
     * Created in initView over mList itself, so every change to mList here must be followed by
     * notifyDataSetChanged.
     */
    SelectAddressAdapter selectAddressAdapter;
    @BindView(R.id.select_address_blank)
    LinearLayout selectAddressBlank;
    private OrderDetailsBean.DataBean orderDetailsBean;
    SelectAddressBean selectAddressBean;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    List<SelectAddressBean.DataBean> mList = new ArrayList<SelectAddressBean.DataBean>();
    /**
     * Read from the intent; addressCode and currentId both 0 selects management mode, and
     * addressCode 1 with a selection makes confirm return the address.
     */
    public int addressCode = 0;
    int currentId;
    /**
     * Index into mList of the marked row, or -1 for none; confirm only submits or returns an
     * address when this is not -1.
     */
    private int selectPos = -1;
    /**
     * The six mR fields come from AddAddressActivity's 1002 result and let the next netWork
     * preselect the row matching all of them.
     */
    private String mRprovince;
    private String mRcity;
    private String mRarea;
    private String mRaddress;
    private String mRname;
    private String mRphone;
    /**
     * Counts netWork responses; when the skuPop extra is non-empty and this is above 0, onResume
     * stops refetching.
     */
    private int skuPopIndex = 0;
    private String skuPop;
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取状态栏高度
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // 给标题栏设置距离状态栏的外边距
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) selectHead.getLayoutParams();
        params.topMargin = statusBarHeight;
        selectHead.setLayoutParams(params);
        // initView must run here, before the first onResume, because netWork's callback uses the
        // adapter it creates.
        initView();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("SelectAddressActivity页面");
        return R.layout.activity_select_address;
    }

    private void netWork() {
        String url = "https://app.mall.example/api/v1/user/get_address";
        OkGo.<String>get(url).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                // skuPopIndex is incremented even when parsing yields null or a false status, so
                // with skuPop set the list is fetched only once.
                selectAddressBean = JSON.parseObject(response.body(), SelectAddressBean.class);
                skuPopIndex++;
                if (selectAddressBean == null) {
                    return;
                }
                if (selectAddressBean.isStatus()) {
                    List<SelectAddressBean.DataBean> data = selectAddressBean.getData();
                    selectAddressBlank.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
                    mList.clear();
                    // Checked rows are each inserted at index 0, so they end up first but in
                    // reverse server order. Example: server list [A, B checked, C checked] gives
                    // [A], then [B, A], then [C, B, A].
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isChecked()) {
                            mList.add(0, data.get(i));
                        } else {
                            mList.add(data.get(i));
                        }
                    }
                    // Stable split that moves rows with isdefault 1 ahead of the rest while
                    // keeping the previous order. Example: [C, B, A] with A default becomes [A, C,
                    // B].
                    List<SelectAddressBean.DataBean> adds = new ArrayList<>();
                    List<SelectAddressBean.DataBean> add = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getIsdefault() ==1 ){
                            adds.add(mList.get(i));
                        }else {
                            add.add(mList.get(i));
                        }
                    }
                    mList.clear();
                    mList.addAll(adds);
                    mList.addAll(add);
                    selectAddressAdapter.notifyDataSetChanged();
                    // In selection mode, the first default row, which is index 0 after the split
                    // when one exists, is marked and becomes selectPos.
                    if (!TextUtils.isEmpty(headTitle.getText().toString())&&headTitle.getText().toString().equals("选择地址")){
                        if (mList != null) {
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).getIsdefault() == 1){
                                    mList.get(i).setEnable(true);
                                    selectPos = i;
                                    selectAddressAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                    // 重新进入添加地址页面后如果有获取到相关地址数据，默认选中
                    if (!TextUtils.isEmpty(mRprovince) && !TextUtils.isEmpty(mRcity) && !TextUtils.isEmpty(mRarea)) {
                        for (int i = 0; i < mList.size(); i++) {
                            if (("" + mList.get(i).getProvince_id()).equals(mRprovince)
                                    && ("" + mList.get(i).getCity_id()).equals(mRcity) &&
                                    ("" + mList.get(i).getArea_id()).equals(mRarea) &&
                                    mList.get(i).getAddress().equals(mRaddress) &&
                                    mList.get(i).getName().equals(mRname) &&
                                    mList.get(i).getPhone().equals(mRphone)) {
                                for (int j = 0; j < mList.size(); j++) {
                                    mList.get(j).setEnable(false);
                                }
                                mList.get(i).setEnable(true);
                                selectPos = i;
                                selectAddressAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no skuPop extra, the list reloads on every resume, which also picks up addresses
        // added in AddAddressActivity. The first resume always fetches because skuPopIndex starts
        // at 0.
        if (!TextUtils.isEmpty(skuPop) && skuPopIndex > 0) {
            return;
        } else {
            netWork();
        }
    }

    private void initView() {
        // A non-null editBean means the address of an existing order is being changed, so confirm
        // goes through doEditChoose.
        orderDetailsBean = (OrderDetailsBean.DataBean) getIntent().getSerializableExtra("editBean");
        addressCode = getIntent().getIntExtra("addressCode", 0);
        currentId = getIntent().getIntExtra("currentId", 0);
        type = getIntent().getStringExtra("type");
        skuPop = getIntent().getStringExtra("skuPop");
        MyLogUtils.Log_e("addressCode>" + addressCode + "  currentId>" + currentId);
        // Management mode hides the confirm button; selection mode hides the bottom add controls
        // and turns the header's right text into the add button.
        if (addressCode == 0 && currentId == 0) {//编辑地址
            addressOk.setVisibility(View.GONE);
            headTitle.setText("地址管理");
        } else {
            addAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.GONE);
            headTitle.setText("选择地址");
            headDelete.setText("新增地址");
            headDelete.setVisibility(View.VISIBLE);
        }
        MyUtil.setTouchDelegate(headBack, 20);
        selectAddressAdapter = new SelectAddressAdapter(SelectAddressActivity.this, mList, currentId);
        selectRecAddress.setLayoutManager(new LinearLayoutManager(SelectAddressActivity.this, LinearLayoutManager.VERTICAL, false));
        selectRecAddress.setAdapter(selectAddressAdapter);
        selectAddressAdapter.setItemClickListener(new SelectAddressAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                //地址管理模式下不可选择地址
                if (addressCode == 0 && currentId == 0) {
                } else {
                    if (mList != null) {
                        for (int i = 0; i < mList.size(); i++) {
                            // Keeps a single choice: every row is unmarked, then only the tapped
                            // one is marked and recorded in selectPos.
                            mList.get(i).setEnable(false);
                        }
                        mList.get(position).setEnable(true);
                        selectPos = position;
                        selectAddressAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onDelClick(View view, int position) {
                // The dialog carries the row position back to toastDialogReally, where the delete
                // request is sent.
                ToastDialog toastDialog = new ToastDialog(SelectAddressActivity.this, "确定要删除此地址吗？", position);
                toastDialog.SetToastDialogClickListener(SelectAddressActivity.this);
                toastDialog.show();
            }

            @Override
            public void onCopyClick(String content) {
                StringUtils.CopyToClipboard(SelectAddressActivity.this, content);
            }

            @Override
            public void onDefaultClick(View view, int position) {
                // On success, the default flag moves to the tapped row, but the list is not
                // reordered until the next netWork. The position captured at tap time is reused
                // when the response arrives.
                GetRequest<String> setDefault = OkGo.get("https://app.mall.example/api/v1/user/set_default_address");
                setDefault.params("address_id", mList.get(position).getId());
                setDefault.execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("设置默认地址", response.body());
                        CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                        if (currencyBean.isStatus()) {
                            for (SelectAddressBean.DataBean dataBean : mList) {
                                if (dataBean.getIsdefault() == 1) dataBean.setIsdefault(0);
                            }
                            mList.get(position).setIsdefault(1);
                            selectAddressAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    @OnClick({R.id.head_back, R.id.tv_add, R.id.head_delete, R.id.address_ok})
    public void onViewClicked(View view) {
        // Returns early whenever isTooFast reports true, so a burst of taps triggers at most one
        // action.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.address_ok:
                // An order edit takes priority, then returning a chosen address when addressCode
                // is 1; in every other case, including no selection, the screen just closes.
                if (orderDetailsBean != null && selectPos != -1) {
                    doEditChoose();
                } else if (addressCode == 1 && selectPos != -1) {//选择收货地址
                    //数据成功后回传回去
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Both the bean and its id go back under result code 1. The same address is
                    // also posted as JSON in a MessageEvent with code 4 for RxBus subscribers.
                    bundle.putSerializable("addressBean", mList.get(selectPos));
                    bundle.putSerializable("addressBeanID", mList.get(selectPos).getId());
                    intent.putExtras(bundle);
                    this.setResult(1, intent);

                    RxBus.getDefault().post(new MessageEvent<String>(4, new Gson().toJson(mList.get(selectPos))));

                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.tv_add:
            case R.id.head_delete:
                //添加新地址
                if (mList.size() == 10) {
                    ToastUtil.showShortToast("已达到10条地址上限，请先删除不常用地址");
                } else {
                    Intent intentText = new Intent(SelectAddressActivity.this, AddAddressActivity.class);
                    // Forwards the last fetched list bean and, when present, the type extra;
                    // request code 1001 is what onActivityResult checks.
                    intentText.putExtra("AllAddressBean", selectAddressBean);
                    if (!TextUtils.isEmpty(type)) intentText.putExtra("type", type);
                    startActivityForResult(intentText, 1001);
                }
                break;
        }
    }

    /**
     * 提交编辑收货地址
     */

    private void doEditChoose() {
        // Builds a JSON object keyed by supplier id whose "arr" holds one string-valued entry per
        // product. Example: supplier 7 with one product of extendid 12 and num 2 gives
        // {"7":{"arr":[{"extendid":"12","num":"2"}]}}.
        showLoading();
        JSONObject main_json = new JSONObject();
        JSONObject json_array = new JSONObject();
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < orderDetailsBean.getProducts().size(); i++) {
            JSONObject pro_json = new JSONObject();
            pro_json.put("extendid", orderDetailsBean.getProducts().get(i).getExtendid() + "");
            pro_json.put("num", orderDetailsBean.getProducts().get(i).getNum() + "");
            list.add(pro_json);
        }
        json_array.put("arr", list);
        main_json.put(orderDetailsBean.getSupplierid() + "", json_array);

        HttpParams params = new HttpParams();
        // Form fields: the order id, that JSON text, and the id of the row at selectPos.
        params.put("orderId", orderDetailsBean.getOrder_id(), new boolean[0]);
        params.put("json", main_json.toJSONString(), new boolean[0]);
        params.put("userAddressId", mList.get(selectPos).getId(), new boolean[0]);
        MyLogUtils.Log_e("提交入参>" + new Gson().toJson(params));
        PostRequest<String> postRequest = OkGo.post("https://app.mall.example/api/v1/order/editAddress");
        postRequest.params(params);
        postRequest.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                // Any successful response body is passed back raw under "_bean" with result code
                // 2; on error only the loading indicator is hidden and the screen stays.
                hideLoading();
                Intent intent = new Intent();
                intent.putExtra("_bean", response.body());
                setResult(2, intent);
                finish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
            }
        });
    }

    @Override
    public void toastDialogCancel() {
    }


    @Override
    public void toastDialogReally(final int pos) {
        GetRequest<String> delete = OkGo.get("https://app.mall.example/api/v1/user/del_address");
        delete.params("address_id", mList.get(pos).getId());
        delete.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("DeleteAddress", response.body());
                CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                // The list is left untouched unless the server reports success.
                if (currencyBean == null || !currencyBean.isStatus()) {
                    return;
                }
                mList.remove(pos);
                // Keeps selectPos on the same row after removal. Example: with selectPos 3,
                // deleting 1 gives 2, deleting 3 gives -1, and deleting 5 leaves 3.
                if (pos == selectPos) {
                    selectPos = -1;
                } else if (pos < selectPos) {
                    selectPos--;
                }
                selectAddressAdapter.notifyDataSetChanged();
                // Shows the empty placeholder once the last address is gone.
                selectAddressBlank.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1002 only stores the returned fields; the onResume that follows runs netWork,
        // which uses them to preselect the matching row.
        if (requestCode == 1001 && resultCode == 1002) {
            if (null != data) {
                mRprovince = data.getStringExtra("province");
                mRcity = data.getStringExtra("city");
                mRarea = data.getStringExtra("area");
                mRaddress = data.getStringExtra("address");
                mRname = data.getStringExtra("name");
                mRphone = data.getStringExtra("phone");
                MyLogUtils.Log_e("进来了1" + mRprovince + " " + mRcity + " " + mRarea + " " + mRaddress + " " + mRname + " " + mRphone);
            }
        } else if (requestCode == 1001 && resultCode == 1003) {
            // Result 1003 is acted on only when skuPop is set, because onResume skips netWork in
            // that case, so the list is refetched here instead.
            if (TextUtils.isEmpty(skuPop)) {
                return;
            } else {
                String url = "https://app.mall.example/api/v1/user/get_address";
                OkGo.<String>get(url).execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // Reorders the list exactly as netWork does, but does not increment
                        // skuPopIndex.
                        selectAddressBean = JSON.parseObject(response.body(), SelectAddressBean.class);
                        if (selectAddressBean == null) {
                            return;
                        }
                        if (selectAddressBean.isStatus()) {
                            List<SelectAddressBean.DataBean> data = selectAddressBean.getData();
                            selectAddressBlank.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
                            mList.clear();
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).isChecked()) {
                                    mList.add(0, data.get(i));
                                } else {
                                    mList.add(data.get(i));
                                }
                            }
                            List<SelectAddressBean.DataBean> adds = new ArrayList<>();
                            List<SelectAddressBean.DataBean> add = new ArrayList<>();
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).getIsdefault() ==1 ){
                                    adds.add(mList.get(i));
                                }else {
                                    add.add(mList.get(i));
                                }
                            }
                            mList.clear();
                            mList.addAll(adds);
                            mList.addAll(add);
                            selectAddressAdapter.notifyDataSetChanged();
                            // 添加地址返回后默认选中最后一条地址
                            if (mList != null) {
                                    for (int j = 0; j < mList.size(); j++) {
                                        mList.get(j).setEnable(false);
                                }
                                // Marks the last row after the default-first split and makes it
                                // the selection.
                                mList.get(mList.size()-1).setEnable(true);
                                selectPos = mList.size()-1;
                                selectAddressAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        }
    }
}
