package com.example.maidumall.goods.controller;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.example.maidumall.R;
import com.example.maidumall.address.model.EstimateBean;
import com.example.maidumall.address.model.SelectAddressBean;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.base.EventActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.goods.adapter.CommentLableAdapter;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.goods.model.LabelInfoBean;
import com.example.maidumall.goods.view.GuaranteePop;
import com.example.maidumall.home.adapter.BaoZhang2Adapter;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.ToastContentDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product detail screen. It loads the product, its guarantee and comment labels, the user's
 * delivery address and an arrival estimate.
 */
public class GoodsDetailsActivity extends EventActivity implements ToastContentDialog.ToastDialogClickListener {
    @BindView(R.id.webview)
    WebView webView;

    private List<String> labelInfoList;
    private String Str;

    int freebuy;
    String TAG;
    private boolean again;
    @BindView(R.id.details_address)
    TextView detailsAddress;
    SelectAddressBean selectAddressBean;
    SelectAddressBean.DataBean addressDataBean;
    @BindView(R.id.tv_estimate)
    TextView tvEstimate;
    @BindView(R.id.attribute_ll)
    RelativeLayout attributeLl;
    @BindView(R.id.baozhang_RecyclerView)
    RecyclerView baozhangRecyclerView;
    private GoodInfoBean bean;
    @BindView(R.id.line_details_bottom)
    View bottonView;
    private String classcid;
    private GoodsDetailsBean goodsDetailsBean;
    @BindView(R.id.goods_details_shop_iv_rl)
    RelativeLayout goodsDetailsShopIvLl;
    @BindView(R.id.lin_header)
    RelativeLayout linHeader;
    @BindView(R.id.ll_guoqi)
    LinearLayout ll_guoqi;
    @BindView(R.id.recy_comment_lable)
    RecyclerView recy_comment_lable;
    @BindView(R.id.shop_bz_tv)
    ImageView shopBzTv;
    private String[] skuNameArray;
    private String[] skuOpenIdArray;
    private String[] skuTypeArray;
    @BindView(R.id.shop_type_tv)
    TextView sopTypeTv;
    @BindView(R.id.yx_num_tv)
    TextView yxNumTv;
    private int provinceID;
    String shopCode;
    private int brandId;
    private String newcomerId;

    /**
     * Renders the product's rich-text HTML in the WebView; does nothing if the view is not bound.
     */
    private void web(String str) {
        MyLogUtils.Log_e("富文本>" + str);
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        // Returning true consumes every touch, so the WebView never receives scroll, tap or link
        // gestures; the rich text is display-only inside the page's own scrolling.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        //允许使用js
        settings.setJavaScriptEnabled(true);
        //视图适配手机屏幕
        settings.setLoadWithOverviewMode(true);
        //缩放操作
        settings.setSupportZoom(false);
        //隐藏缩放工具
        settings.setBuiltInZoomControls(false);
        //在加载网络图片时不显示
        settings.setBlockNetworkImage(true);
        settings.setAllowFileAccess(false);
        settings.setSaveFormData(false);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 在页面加载完成后注入 JavaScript 代码以设置页面行间距
                view.loadUrl("javascript:(function() {" +
                        "var elements = document.querySelectorAll('[style*=\"line-height\"]');" +
                        "for (var i = 0; i < elements.length; i++) {" +
                        "    var element = elements[i];" +
                        "    var style = element.getAttribute('style');" +
                        "    var newStyle = style.replace(/line-height:\\s*[^;]+/g, 'line-height: 1.1');" +
                        "    element.setAttribute('style', newStyle);" +
                        "}" +
                        "var bodyStyle = document.body.style;" +
                        "bodyStyle.lineHeight = '1.1';" +
                        "})()");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 在页面加载开始时注入 JavaScript 代码以设置页面行间距
                view.loadUrl("javascript:(function() {" +
                        "var elements = document.querySelectorAll('[style*=\"line-height\"]');" +
                        "for (var i = 0; i < elements.length; i++) {" +
                        "    var element = elements[i];" +
                        "    var style = element.getAttribute('style');" +
                        "    var newStyle = style.replace(/line-height:\\s*[^;]+/g, 'line-height: 1.1');" +
                        "    element.setAttribute('style', newStyle);" +
                        "}" +
                        "var bodyStyle = document.body.style;" +
                        "bodyStyle.lineHeight = '1.1';" +
                        "})()");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回false,意味着请求过程里，不管有多少次的跳转请求（即新的请求地址），均交给webView自己处理，这也是此方法的默认处理
                return false;
            }

        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // This overrides the setBlockNetworkImage(true) above before any content loads, so remote
        // images in the rich text are fetched.
        webView.getSettings().setBlockNetworkImage(false);
        webView.setWebChromeClient(new WebChromeClient());
        // The script is appended after the HTML, so it runs once the img tags above it are parsed
        // and stretches each image to the full view width with proportional height. With a null
        // base URL, relative links in the content have nothing to resolve against.
        webView.loadDataWithBaseURL(null, str +
                "<script type=\"text/javascript\">" +
                "var imgs = document.getElementsByTagName('img');" +
                "for(var i = 0; i<imgs.length; i++){" +
                "imgs[i].style.width = '100%';" +
                "imgs[i].style.height = 'auto';" +
                "}" +
                "var str = document.getElementsByTagName('text');" +
                "for(var i = 0; i<str.length; i++){" +
                "str[i].style.size = '100%';" +
                "}</script>", "text/html; charset=UTF-8", "utf-8", null);
    }

    int extendId;
    /**
     * Fetches product details for extendId and freebuy, then fills the page and starts the
     * dependent requests.
     */
    private void netWork() {
        HttpParams params = new HttpParams();
        // No replace flag is passed, so OkGo's default put behaviour applies.
        params.put("extendid", extendId, new boolean[0]);
        params.put("freebuy", freebuy, new boolean[0]);
        // The newcomer flag is sent only when a newcomer id is present; otherwise the key is left
        // out entirely.
        if (ObjectUtils.isNotEmpty(newcomerId)) {
            params.put("newcomer", "1", new boolean[0]);
        }
        GetRequest<String> stringGetRequest = (GetRequest<String>) OkGo.<String>get("https://app.store.example/api/v1/goods/details").params(params);
        stringGetRequest.execute(new OkGoCallBack() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!TextUtils.isEmpty(response.body())) {
                    String aa = response.body();
                    // Only an error body holding both this text and this code switches to the
                    // expired layout. Other errors leave the normal detail layout in place.
                    if (aa.contains("商品不存在")&&aa.contains("41111")) {
                        goodsDetailsShopIvLl.setVisibility(View.GONE);
                        bottonView.setVisibility(View.GONE);
                        linHeader.setVisibility(View.GONE);
                        attributeLl.setVisibility(View.GONE);
                        ll_guoqi.setVisibility(View.VISIBLE);
                        // "no" asks for recommendations for a missing product; the success path
                        // passes "yes".
                        getGoodRecommend("no");//推荐商品
                    }
                }
            }

            @Override
            public void onNesSuccess(Response<String> response) {
                // The address is loaded only for logged-in users, alongside the rest of this page
                // setup.
                if (BaseActivity.isLogin()) {
                    netAddress();
                }
                goodsDetailsBean = new Gson().fromJson(response.body(), GoodsDetailsBean.class);
                if (goodsDetailsBean != null) {
                    GoodsDetailsBean.DataBean.ProductBean data = goodsDetailsBean.getData().getProduct();
                    if (ObjectUtils.isNotEmpty(data)) {
                        brandId = data.getBrand().getId();
                        classcid = data.getClasscid();
                        shopCode = data.getShopcode();
                        getGoodRecommend("yes");//推荐商品
                        setTabView(goodsDetailsBean);
                        // Each array holds one slot per attribute. Only the type names are filled
                        // here; open ids and names stay null until a choice is made.
                        skuTypeArray = new String[data.getAttr().size()];
                        skuOpenIdArray = new String[data.getAttr().size()];
                        skuNameArray = new String[data.getAttr().size()];
                        for (int i = 0; i < data.getAttr().size(); i++) {
                            skuTypeArray[i] = data.getAttr().get(i).getName();
                        }
                        yxNumTv.setText(data.getSalenum() + "人付款");
                        if (data.getAttr() != null && data.getAttr().size() > 0) {
                            // The prompt is built only while Str is empty, so a repeated load does
                            // not append the attribute names a second time. Each name is followed
                            // by a space.
                            if (TextUtils.isEmpty(Str)) {
                                for (int i = 0; i < data.getAttr().size(); i++) {
                                    Str += data.getAttr().get(i).getName() + " ";
                                }
                                sopTypeTv.setText("请选择" + Str);
                                doSopTypeTvColor();
                            }
                        }
                        getCommentLable(classcid);
                    }
                    List<LabelInfoBean> bean1 = goodsDetailsBean.getData().getLabel_info();
                    // Cleared first so a reload does not duplicate labels.
                    labelInfoList.clear();
                    // With no labels, the adapter is not replaced and the strip keeps whatever it
                    // showed before.
                    if (bean1 != null && bean1.size() > 0) {
                        for (int i = 0; i < bean1.size(); i++) {
                            String n = bean1.get(i).getName();
                            labelInfoList.add(n);
                        }
                        baozhangRecyclerView.setLayoutManager(new LinearLayoutManager(GoodsDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        BaoZhang2Adapter baoZhangAdapter = new BaoZhang2Adapter();
                        baoZhangAdapter.setNewData(labelInfoList);
                        baozhangRecyclerView.setAdapter(baoZhangAdapter);
                        baoZhangAdapter.setiDialogListenter(new BaoZhang2Adapter.IDialogListenter() {
                            @Override
                            public void onClick(int i) {
                                // The popup always shows the full label list, whichever item index
                                // was tapped.
                                new GuaranteePop(GoodsDetailsActivity.this).setSharePop(shopBzTv, labelInfoList);
                            }
                        });
                    }
                    // Browsing history is recorded only for logged-in users.
                    if (BaseActivity.isLogin()) {
                        insertHistory();
                    }
                    initView(goodsDetailsBean.getData());
                    banner();
                    // Opens the SKU panel in pay mode only after initView and banner have filled
                    // the page.
                    if (again) {
                        showSku("pay");
                    }
                }
            }
        });
    }

    /**
     * Orange while the text still prompts the user to choose ("请选择"), dark gray once it shows a
     * selection.
     */
    private void doSopTypeTvColor() {
        if (!TextUtils.isEmpty(sopTypeTv.getText().toString())&&
                sopTypeTv.getText().toString().contains("请选择")){
            sopTypeTv.setTextColor(Color.parseColor("#fa4616"));
        }else {
            sopTypeTv.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Loads the comment tag chips for the product's category and lays them out in wrapping rows.
     */
    private void getCommentLable(String classcid) {
        HttpParams p = new HttpParams();
        p.put("classcid", classcid, new boolean[0]);
        GetRequest<String> stringGetRequest = (GetRequest<String>) OkGo.<String>get("https://app.store.example/api/v1/evaluate/labels")
                .params(p);
        stringGetRequest.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                if (response.body() != null) {
                    try {
                        JSONObject responseJosnObject = new JSONObject(response.body());
                        int code = responseJosnObject.getInt("code");
                        if (code == 200) {
                            Object o = responseJosnObject.get("data");
                            // Only an array payload with code 200 replaces the chips. Any other
                            // shape or code leaves the list as it was.
                            if (o instanceof JSONArray) {
                                JSONArray jsonArray = (JSONArray) o;
                                List<String> list = new ArrayList();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    list.add(jsonArray.getString(i));
                                }
                                FlexboxLayoutManager manager = new FlexboxLayoutManager(mActivity);
//                设置主轴排列方式
                                manager.setFlexDirection(FlexDirection.ROW);
//                设置是否换行
                                manager.setFlexWrap(FlexWrap.WRAP);
//                设置对齐方式
                                manager.setJustifyContent(JustifyContent.FLEX_START);
                                recy_comment_lable.setLayoutManager(manager);
                                CommentLableAdapter lableAdapter = new CommentLableAdapter(mActivity, R.layout.adapter_comment_lable,list);
                                recy_comment_lable.setAdapter(lableAdapter);
                            }
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

    /**
     * Loads the user's saved addresses and picks one for delivery text and carriage.
     */
    private void netAddress() {
        GetRequest<String> tMapRequest = (GetRequest<String>) OkGo.<String>get("https://app.store.example/api/v1/user/get_address");
        tMapRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> tMapResponse) {
                // The response can arrive after the screen is closing; views are not touched then.
                if (isFinishing()) {
                    return;
                }
                selectAddressBean = JSON.parseObject(tMapResponse.body(), SelectAddressBean.class);
                MyLogUtils.Log_e("地址列表>"+ new Gson().toJson(selectAddressBean));
                LogUtils.d(TAG,"地址详情"+tMapResponse.body());
                // Needs both a true status and at least one address; otherwise the user is asked
                // to choose one.
                if (selectAddressBean.isStatus() && selectAddressBean.getData().size() > 0) {
                    // The loop does not stop at the first match. Each default entry triggers a
                    // carriage lookup, and the last one wins addressDataBean.
                    for (SelectAddressBean.DataBean dataBean : selectAddressBean.getData()) {
                        if (dataBean.getIsdefault() == 1) {
                            addressDataBean = dataBean;
                            detailsAddress.setText("配送至: " + addressDataBean.getProvince() + addressDataBean.getCity() + addressDataBean.getArea());
                            LogUtils.d(TAG,"---getCarriage---");
                            getCarriage(addressDataBean.getProvince_id());
                            provinceID = addressDataBean.getProvince_id();
                        }
                    }
                    // With no default, the first address is used. A value kept from an earlier
                    // call also skips this fallback.
                    if (addressDataBean == null) {
                        addressDataBean = selectAddressBean.getData().get(0);
                        detailsAddress.setText("配送至: " + addressDataBean.getProvince() + addressDataBean.getCity() + addressDataBean.getArea());
                        provinceID = addressDataBean.getProvince_id();
                        getCarriage(addressDataBean.getProvince_id());
                    }
                }else {
                    detailsAddress.setText("配送至:请选择您的地址！");
                }
            }
        });
    }

    /**
     * Posts the two address ids as given and shows the returned arrival time.
     */
    private void getAddressEstimate(int start_address_id, int end_address_id) {
        PostRequest<String> stringPostRequest = (PostRequest<String>) OkGo.<String>post("https://app.store.example/api/v1/logistic/addressEstimate")
                .params("start_address_id", start_address_id)
                .params("end_address_id", end_address_id);
        stringPostRequest.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                MyLogUtils.Log_e("获取到货时间>"+response.body());
                EstimateBean estimateBean = JSON.parseObject(response.body(), EstimateBean.class);
                // The estimate text is set only when a time is returned; otherwise the earlier
                // text stays.
                if (estimateBean != null && estimateBean.getData() != null && !TextUtils.isEmpty(estimateBean.getData().getThetime())) {
                    tvEstimate.setText("，预计" + estimateBean.getData().getThetime() + "前送达");
                }
            }
        });
    }
}
