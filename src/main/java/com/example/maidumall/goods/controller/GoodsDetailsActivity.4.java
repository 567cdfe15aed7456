package com.example.maidumall.goods.controller;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.address.model.SelectAddressBean;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.base.EventActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.adapter.GoodRecomendPagerAdapter;
import com.example.maidumall.goods.adapter.RecomendListAdapter;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.goods.model.SourceAddressBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.ToastContentDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import java.util.List;

/**
 * Flash-sale goods detail screen. It loads the product by screening and shop code, then fills in
 * the recommendations, the default delivery address and the freight from the seller's source
 * address.
 */
public class GoodsDetailsActivity extends EventActivity implements ToastContentDialog.ToastDialogClickListener {
    //快递
    @BindView(R.id.shop_freight_tv)
    TextView sopFreightTv;

    @BindView(R.id.details_address)
    TextView detailsAddress;

    @BindView(R.id.yx_num_tv)
    TextView yxNumTv;

    @BindView(R.id.shop_type_tv)
    TextView sopTypeTv;

    private String[] skuTypeArray;
    private String[] skuOpenIdArray;
    private String[] skuNameArray;

    int num;
    /**
     * Destination province passed to getAddressEstimate; startId is the origin province returned
     * by get_source_address.
     */
    private int provinceID;
    private int startId;
    String shopCode;
    int extendId;
    int screeningsId;
    private String Str;

    private GoodsDetailsBean goodsDetailsBean;
    SelectAddressBean.DataBean addressDataBean;
    SelectAddressBean selectAddressBean;
    SourceAddressBean sourceAddressBean;
    private GoodInfoBean bean;
    private int brandId;

    private boolean isTimer;
    private RecomendListAdapter productTypeGridListAdapter;
    private List<GoodInfoBean> listGoodsData;
    private List<List<GoodInfoBean>> listRecomendGoodsData;

    @BindView(R.id.carriage_address)
    TextView carriageAddress;

    @BindView(R.id.ll_good_recomend)
    LinearLayout llGoodRecomend;
    @BindView(R.id.pager_good_recomend)
    ViewPager pagerGoodRecomend;
    @BindView(R.id.page_indicator)
    LinearLayout pageIndicator;

    private void initData() {
        // screeningsId and shopCode must be set before this call, because both are sent as query
        // parameters.
        LogUtils.d("秒杀详情", "秒杀详情参数 : screenings_id = " + screeningsId + "\n" + "shopCode = " + shopCode + "\n" + "extendId = " + extendId);
        OkGo.<String>get("https://app.shop.example/api/v1/seckill/goods_details")
                .params("screenings_id", screeningsId)
                .params("shopcode", shopCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The response can arrive after the screen has begun finishing, so views
                        // are not touched once that happens.
                        if (isFinishing()) {
                            return;
                        }
                        LogUtils.d("秒杀详情", response.body());
                        goodsDetailsBean = JSON.parseObject(response.body(), GoodsDetailsBean.class);
                        if (goodsDetailsBean.isStatus() && goodsDetailsBean.getData() != null) {
                            brandId = goodsDetailsBean.getData().getProduct().getBrand().getId();
                            // The product's shop code replaces the one the screen was opened with
                            // before the recommendation request reads it.
                            shopCode = goodsDetailsBean.getData().getProduct().getShopcode();
                            getGoodRecommend("yes");
                            // The three arrays are sized to the attribute count, but only the type
                            // names are filled here.
                            skuTypeArray = new String[goodsDetailsBean.getData().getProduct().getAttr().size()];
                            skuOpenIdArray = new String[goodsDetailsBean.getData().getProduct().getAttr().size()];
                            skuNameArray = new String[goodsDetailsBean.getData().getProduct().getAttr().size()];
                            for (int i = 0; i < goodsDetailsBean.getData().getProduct().getAttr().size(); i++) {
                                skuTypeArray[i] = goodsDetailsBean.getData().getProduct().getAttr().get(i).getName();
                            }
                            // isTimer becomes true after the first successful load and stays true
                            // on later loads.
                            if (isTimer) {
                            } else {
                                isTimer = true;
                            }
                            yxNumTv.setText("月销 " + goodsDetailsBean.getData().getProduct().getSalenum());
                            if (goodsDetailsBean.getData().getProduct().getAttr() != null && goodsDetailsBean.getData().getProduct().getAttr().size() > 0) {
                                // The label is only built while Str is empty, so a second load
                                // keeps the first "请选择" text.
                                if (TextUtils.isEmpty(Str)) {
                                    for (int i = 0; i < goodsDetailsBean.getData().getProduct().getAttr().size(); i++) {
                                        Str = Str + goodsDetailsBean.getData().getProduct().getAttr().get(i).getName() + " ";
                                    }
                                    sopTypeTv.setText("请选择" + Str);
                                    doSopTypeTvColor();
                                }
                            }
                            setTabView(goodsDetailsBean);
                            if (BaseActivity.isLogin()) {
                                insertHistory();
                            }
                            initView(goodsDetailsBean.getData());
                            banner();
                        } else {
                            finish();
                            ToastUtil.showShortToast(goodsDetailsBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("秒杀", response.message() + "AA");
                        LogUtils.d("秒杀", response.body() + "AA");
                    }
                });
    }

    /**
     * Picks the address marked isdefault == 1 and falls back to the first address when none is
     * marked. The freight lookup runs once for each default address, so with several defaults the
     * last one wins.
     */
    private void initAddress() {
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_address")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isFinishing()) {
                            return;
                        }
                        selectAddressBean = JSON.parseObject(response.body(), SelectAddressBean.class);
                        MyLogUtils.Log_e("地址列表>" + new Gson().toJson(selectAddressBean));
                        if (selectAddressBean.isStatus() && selectAddressBean.getData().size() > 0) {
                            for (SelectAddressBean.DataBean bean : selectAddressBean.getData()) {
                                if (bean.getIsdefault() == 1) {
                                    addressDataBean = bean;
                                    detailsAddress.setText(addressDataBean.getProvince() + addressDataBean.getCity() + "市");
                                    getCarriage(addressDataBean.getProvince_id());
                                }
                            }
                            // The fallback is skipped when addressDataBean was already set by an
                            // earlier response.
                            if (addressDataBean == null) {
                                addressDataBean = selectAddressBean.getData().get(0);
                                detailsAddress.setText(addressDataBean.getProvince() + addressDataBean.getCity() + "市");
                                getCarriage(addressDataBean.getProvince_id());
                            }
                        } else {
                            detailsAddress.setText("配送至:请选择您的地址！");
                        }
                    }
                });
    }

    private void setTabView(GoodsDetailsBean bean) {
        bean.getData().getProduct().getShowattr();
    }

    /**
     * "no" loads the first page of hot goods. Any other value loads recommendations for shopCode.
     */
    private void getGoodRecommend(String type) {
        if (type.equals("no")) {
            OkGo.<String>get("https://app.shop.example/api/v1/home/get_hot")
                    .params("page", 1)
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("获取热销商品", response.body());
                            getOhterGoods(response.body());
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // onFinish runs after both success and error. If the request fails,
                            // the list still holds whatever the last successful parse left in it.
                            if (listRecomendGoodsData.isEmpty()) {//代表没有数据 不显示
                                llGoodRecomend.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            OkGo.<String>get("https://app.shop.example/api/v1/home/get_recommend")
                    .params("shopcode", shopCode)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (isFinishing()) {
                                return;
                            }
                            MyLogUtils.Log_e("详情推荐" + response.body());
                            getOhterGoods(response.body());
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (listRecomendGoodsData.isEmpty()) { //代表没有数据 不显示
                                llGoodRecomend.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }


    /**
     * The same parsed list feeds both the paged pager and the flat grid adapter. The grid list is
     * appended to and never cleared here, so each call adds to it.
     */
    private void getOhterGoods(String response) {
        GoodsListBean bean2 = JSON.parseObject(response, GoodsListBean.class);
        if (bean2.isStatus()) {
            List<GoodInfoBean> data = bean2.getData().getData();
            listRecomendGoodsData.clear();
            int pageSize = 6; // 每页显示的项数
            // Only full pages of six are built, because the division drops the remainder: 14 items
            // give 2 pages (0–5, 6–11), and items 12–13 reach the list adapter but no pager page.
            // Fewer than 6 items give no page at all.
            int totalPages = data.size() / pageSize;
            for (int i = 0; i < totalPages; i++) {
                int startIndex = i * pageSize;
                int endIndex = startIndex + pageSize;
                // subList returns a view backed by data, not a copy, so each page reads from the
                // parsed response list.
                List<GoodInfoBean> pageItems = data.subList(startIndex, endIndex);
                listRecomendGoodsData.add(pageItems);
            }
            MyLogUtils.Log_e("详情推荐长度>" + listRecomendGoodsData.size());
            if (!listRecomendGoodsData.isEmpty()) {
                LayoutInflater inflater = getLayoutInflater();
                pagerGoodRecomend.setAdapter(new GoodRecomendPagerAdapter(listRecomendGoodsData,inflater));
            }
            listGoodsData.addAll(bean2.getData().getData());
            productTypeGridListAdapter.notifyDataSetChanged();
            // Each dot's index matches a pager position, so position 0 is highlighted before any
            // swipe.
            initPageIndicator(listRecomendGoodsData.size());
            updatePageIndicator(0); //默认选中第一项
            pagerGoodRecomend.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    //Empty Func
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    updatePageIndicator(position);
                }
            });
        }
    }


    /**
     * One dot is added per page. Margins are in pixels, so each dot is 8 px away from its
     * neighbours on both sides.
     */
    private void initPageIndicator(int count) {
        for (int i = 0; i < count; i++) {
            // 创建指示器点
            ImageView dot = new ImageView(this);
            dot.setImageResource(R.drawable.page_indicator_dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(8, 0, 8, 0);
            dot.setLayoutParams(params);
            // 添加指示器点到布局
            pageIndicator.addView(dot);
        }
    }

    private void updatePageIndicator(int position) {
        // 更新指示器点的状态
        for (int i = 0; i < pageIndicator.getChildCount(); i++) {
            ImageView dot = (ImageView) pageIndicator.getChildAt(i);
            if (i == position) {
                dot.setImageResource(R.drawable.page_indicator_dot_active);
            } else {
                dot.setImageResource(R.drawable.page_indicator_dot);
            }
        }
    }


    String TAG;

    /**
     * position is the destination province id, sent as address[province]. Nothing is requested
     * until the goods details have loaded, so an address that arrives earlier triggers no freight
     * lookup.
     */
    private void getCarriage(int position) {
        if (goodsDetailsBean != null) {
            OkGo.<String>post("https://app.shop.example/api/v1/logistic/get_source_address")
                    .params("productid", goodsDetailsBean.getData().getProduct().getProductid())
                    .params("num", num)
                    .params("address[province]", position)
                    .params("extendid", goodsDetailsBean.getData().getProduct().getExtendid())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (isFinishing()) {
                                return;
                            }
                            LogUtils.d(TAG, "获取供应商位置以及快递信息" + response.body());
                            sourceAddressBean = JSON.parseObject(response.body(), SourceAddressBean.class);
                            MyLogUtils.Log_e("发货地>" + new Gson().toJson(sourceAddressBean));
                            if (sourceAddressBean.isStatus()) {
                                // An empty origin province name means there is no single source,
                                // and the screen shows nationwide multi-warehouse shipping.
                                if (!TextUtils.isEmpty(sourceAddressBean.getData().getProvince_name())) {
                                    carriageAddress.setText(sourceAddressBean.getData().getProvince_name() + sourceAddressBean.getData().getCity_name());
                                    startId = sourceAddressBean.getData().getProvince();
                                } else {
                                    carriageAddress.setText("全国多仓发货");
                                }
                                // A fee above 0 is shown in yuan; 0 or less is shown as free
                                // shipping.
                                if (sourceAddressBean.getData().getFree() > 0) {
                                    sopFreightTv.setText("快递：" + sourceAddressBean.getData().getFree() + "元");
                                } else {
                                    sopFreightTv.setText("快递包邮");
                                }
                            }
                            // This runs whether or not the status is true. If the status is false,
                            // startId keeps its earlier value, which is 0 until a response has set
                            // it.
                            getAddressEstimate(startId,provinceID);
                        }
                    });
        }
    }

}
