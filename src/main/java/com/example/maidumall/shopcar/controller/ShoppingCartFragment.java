/*
 * Shows a logged-in user's cart with a checkout footer, a paged two-column grid of recommended
 * goods and the default delivery address. When the fragment resumes or is shown, requestData loads
 * the cart in network(), which builds a new ShopGoodsAdapter and wires its check, quantity, SKU,
 * long-press and click callbacks. Selection lives in shared fields (goodsId, goodsList, carID,
 * jsonCarId and the stock and on-sale flags). setShopNum rebuilds those fields from the checked
 * rows, and checkout, delete and favorite read them. Quantity and SKU edits post to the server,
 * then fetch the whole cart again and hand it to the adapter.
 */
package com.example.maidumall.shopcar.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.address.model.SelectAddressBean;
import com.example.maidumall.base.EventFragment;
import com.example.maidumall.bus.MessageEvent;
import com.example.maidumall.common.constant.Constants;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.adapter.RecomendListAdapter;
import com.example.maidumall.goods.controller.CollectedListActivity;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.model.DetailsSkuBean;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.goods.view.SkuPop;
import com.example.maidumall.home.controller.TimeLimitAty;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.maidumall.shopcar.dialog.SetShopNumAdapter;
import com.example.maidumall.shopcar.model.ShopGoodsAdapter;
import com.example.maidumall.shopcar.model.ShopGoodsBean;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.SharePreUtil;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.view.CommonPopWindow;
import com.example.maidumall.view.DeletePopwindowView;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives the adapter's item clicks, which open goods details, and the quantity dialog's typed
 * numbers through setNum(String, int, int).
 */
public class ShoppingCartFragment extends EventFragment implements ShopGoodsAdapter.OnItemClickListener, SetShopNumAdapter.setShopNumListener {


    /**
     * max1/max2 and min1/min2 hold the integer part (with its trailing dot) and the decimals of
     * the red-bag upper and lower totals, written by getCartTotal.
     */
    @BindView(R.id.max1)
    TextView max1;
    @BindView(R.id.max2)
    TextView max2;
    @BindView(R.id.min1)
    TextView min1;
    @BindView(R.id.min2)
    TextView min2;
    /**
     * min11 and min21 split the plain total in the same way when the selected row has no red bag.
     */
    @BindView(R.id.min11)
    TextView min11;
    @BindView(R.id.min21)
    TextView min21;
    @BindView(R.id.shop_rec_goods)
    RecyclerView shopRecGoods;
    /**
     * Select-all box. Its listener is installed in init, and setShopNum and defaultView also set
     * it from code, which runs that listener too.
     */
    @BindView(R.id.shop_check_all)
    CheckBox shopCheckAll;
    /**
     * Its text is also a mode flag: getCartTotal shows footer price parts only while it reads
     * "管理", and the edit case in onViewClicked switches it.
     */
    @BindView(R.id.shop_btn_edit)
    TextView shopBtnEdit;
    @BindView(R.id.shop_btn_commit)
    TextView shopBtnCommit;
    @BindView(R.id.rel_header)
    LinearLayout relHeader;
    @BindView(R.id.shop_refreshLayout)
    SmartRefreshLayout shopRefreshLayout;
    @BindView(R.id.shop_btn_commit2)
    LinearLayout shopBtnCommit2;
    @BindView(R.id.shop_btn_delete)
    Button shopBtnDelete;
    @BindView(R.id.shop_lin_complete)
    LinearLayout shopLinComplete;
    @BindView(R.id.shop_lin_edit)
    ConstraintLayout shopLinEdit;
    @BindView(R.id.shop_rec_hot)
    RecyclerView shopRecHot;
    @BindView(R.id.shop_line_hot)
    LinearLayout shopLineHot;
    /**
     * Footer with the plain total, shown by getCartTotal for rows without a red bag.
     */
    @BindView(R.id.no_red_bag)
    RelativeLayout no_red_bag;
    /**
     * Footer with the red-bag range and amount, shown by getCartTotal for rows whose activity has
     * redbags other than "0".
     */
    @BindView(R.id.shop_all_select)
    LinearLayout shop_all_select;
    /**
     * Back-to-top button, made visible by the scroll listener once the page passes moveScrollDy.
     */
    @BindView(R.id.shop_car_btn_top)
    ImageView shopCarBtnTop;
    @BindView(R.id.shop_car_scroll)
    NestedScrollView shopCarScroll;
    /**
     * Empty-cart view, toggled against the cart list by EmptyShoppingCart.
     */
    @BindView(R.id.shop_lin_empty)
    LinearLayout shopLinEmpty;
    @BindView(R.id.tv_shopping_num)
    TextView tv_shopping_num;
    @BindView(R.id.tv_shop_btn_commit2)
    TextView tv_shop_btn_commit2;
    /**
     * Shown instead of the recommendation grid when the loaded recommendation list is empty.
     */
    @BindView(R.id.cl_nothing_layout)
    ConstraintLayout clNothingLayout;
    /**
     * Back arrow, visible only when a "_type" argument was given. It finishes the host activity.
     */
    @BindView(R.id.message_back_iv)
    ImageView message_back_iv;


    /**
     * Replaced with a new instance on each successful cart load in network(), so every listener is
     * registered again each time.
     */
    private ShopGoodsAdapter shopGoodsAdapter;
    /**
     * Latest parsed cart response. Every listener looks rows up in it by adapter position, so
     * positions always refer to the most recently loaded list.
     */
    private ShopGoodsBean shopGoodsBean;
    /**
     * getHotGoodsList clears and appends to this list in place and then notifies shopHotAdapter,
     * which was built with it in initView.
     */
    private List<GoodInfoBean> listDataBean = new ArrayList<>();
    private RecomendListAdapter shopHotAdapter = null;
    /**
     * Next recommendation page to request. It starts at 1 and goes up by one after each successful
     * page, so after pages 1 and 2 it holds 3.
     */
    private int currentPage = 1;
    /**
     * Read from the "_type" argument in onCreate. A non-empty value shows the back arrow.
     */
    private String type;
    private GoodsListBean homeHotBean;
    /**
     * True while the footer is in manage mode, where the delete and favorite controls replace the
     * checkout footer.
     */
    private boolean btnEditFlag = false;
    /**
     * Cart ids of the selected rows as strings. Delete and favorite send them as cart_id[], and
     * checkout refuses to go on while the list is empty.
     */
    private List<String> goodsId = new ArrayList<>();
    private List<String> goodsPosition = new ArrayList<>();
    /**
     * Holds at most one key, "cart_id", mapped to the comma-joined ids of checked rows, for
     * example "12,15".
     */
    private Map<String, String> carID = new HashMap<>();
    /**
     * Row objects that localDelete removes from the loaded cart after a delete or favorite
     * succeeds.
     */
    private List<ShopGoodsBean.DataBean> goodsList = new ArrayList<>();
    /**
     * JSON form of carID, for example {"cart_id":"12,15"}, passed to SubmitOrderActivity at
     * checkout.
     */
    private String jsonCarId = "";
    /**
     * Controls the unchecked branch of the select-all listener: rows are cleared there only while
     * this is true.
     */
    private boolean isCheckedAll;
    /**
     * Per attribute group of the row's SKU: the selected option id, the attribute names and their
     * types. They are kept between popups opened for the same row.
     */
    private String[] skuOpenIdArray;
    private String[] skuNameArray;
    private String[] skuTypeArray;
    /**
     * A true entry means a checked row's quantity exceeds its stock. Checkout and favorite stop
     * with a toast while any entry is true.
     */
    private List<Boolean> isHaveStock = new ArrayList<>(); //库存
    /**
     * A true entry means a checked row's product has onsale 0. This flag takes priority over stock
     * in the checkout and favorite toasts.
     */
    private List<Boolean> isOnSale = new ArrayList<>(); //下架
    /**
     * Row of the last SKU popup. The starting value of -1 matches no row, so the first popup
     * always rebuilds the SKU arrays.
     */
    private int lastPosition = -1;
    /**
     * Row index to checked flag, filled by the check listener and handed to replaceData after
     * quantity changes.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Threshold in dp for the back-to-top button. It is converted with DensityUtil.dp2px on every
     * scroll event.
     */
    private float moveScrollDy = 800;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("_type");
        }
        // Runs once when the fragment is created. Pull-to-refresh and event code 4 are the other
        // places that change the shown address.
        getDefaultAddress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the cart again every time the fragment resumes.
        requestData();
    }

    /**
     * 创建实例
     *
     * @param type 以 "_type" 存入参数
     */
    public static ShoppingCartFragment newInstance(String type) {
        // Stores the type under the same "_type" key that onCreate reads back.
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 加载数据
     */
    private void requestData() {
        // The page is reset only while the hot list is empty, even when logged out, so load-more
        // appends to a loaded list instead of starting again from page 1.
        if (listDataBean.isEmpty()) {
            currentPage = 1;
        }
        // When logged out, the method returns before any cart load, and the footer is not reset.
        if (!isLogin()) {
            return;
        }
        // Resets the count shown in the footer. getCartTotal writes it again once a row is
        // checked.
        tv_shopping_num.setText("（0）");
        network();
        // network() only queues its request, so init then replaces shopGoodsBean with a new
        // ShopGoodsBean until the response overwrites it. init also installs the select-all
        // listener again.
        init();
        // Registers the refresh and load-more listeners again on each call.
        loadAndrefresh();
        // defaultView touches bound views, so it runs only when shopBtnCommit is non-null.
        if (shopBtnCommit != null) {
            defaultView();
        }
    }

    @Override
    protected int getContentViewId() {
        MyLogUtils.Log_e("ShoppingCartFragment页面");
        return R.layout.fragment_shop_car;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible reloads the cart in the same way as onResume.
        if (!hidden) {
            requestData();
        } else {
            // Cancels only the pending cart load tagged with this fragment; showing it reloads the
            // cart.
            OkGo.getInstance().cancelTag(this);
        }
    }

    /**
     * Resets the footer to the plain checkout label, hides all price parts and forgets the
     * selected ids.
     */
    private void defaultView() {
        shopBtnCommit.setText("结算");
        shopBtnCommit.setTextSize(16);
        shop_all_select.setVisibility(View.GONE);
        no_red_bag.setVisibility(View.GONE);
        shopBtnCommit2.setVisibility(View.GONE);
        goodsId.clear();
        // isCheckedAll is cleared before the box is unchecked, so the select-all listener's
        // unchecked branch leaves the row flags as they are.
        isCheckedAll = false;
        shopCheckAll.setChecked(false);
    }

    @Override
    protected void initView(View v) {
        super.initView(v);

        // Moves the header down by the status bar height plus 10dp, so it sits below the status
        // bar drawn over the page.
        int statusHeight = ImmersionBar.getStatusBarHeight(this);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) relHeader.getLayoutParams();
        lp.topMargin = statusHeight + DisplayUtil.dip2px(mContext, 10);
        relHeader.setLayoutParams(lp);

        shopCarScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll positions past the threshold show the button and positions before it hide
                // it. A position exactly at the threshold leaves it as it was.
                if (scrollY > DensityUtil.dp2px(moveScrollDy)) {
                    shopCarBtnTop.setVisibility(View.VISIBLE);
                } else if (scrollY < DensityUtil.dp2px(moveScrollDy)) {
                    shopCarBtnTop.setVisibility(View.GONE);
                }
            }
        });
        // The back arrow is shown only when the fragment was created with a non-empty type.
        if (!TextUtils.isEmpty(type)) {
            message_back_iv.setVisibility(View.VISIBLE);
        }
        message_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        shopHotAdapter = new RecomendListAdapter(mContext, listDataBean);
        // Recommendations are laid out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        shopRecHot.setLayoutManager(gridLayoutManager);
        shopRecHot.setLayoutManager(gridLayoutManager);
        shopRecHot.setAdapter(shopHotAdapter);

        // Loads the first recommendation page once per view creation. Later pages come from
        // load-more.
        getHotGoodsList();
    }

    /**
     * 初始化商品
     */
    private void init() {
        // Replaces the cart bean with an empty one. It stays in place until network()'s response
        // arrives.
        shopGoodsBean = new ShopGoodsBean();
        //获取select状态:checkbox全选
        shopCheckAll.setOnCheckedChangeListener((compoundButton, isHeck) -> {
            // Does nothing while the cart has no data, for example before the first response.
            if (shopGoodsBean != null && shopGoodsBean.getData() != null) {
                if (isHeck) {
                    // Checking the box marks every row, including rows without a product, and
                    // redraws the list. It does not rebuild goodsId or the footer.
                    for (int i = 0; i < shopGoodsBean.getData().getData().size(); i++) {
                        shopGoodsBean.getData().getData().get(i).setChecked(true);
                    }
                    shopGoodsAdapter.replaceData(shopGoodsBean);
                } else {
                    // Unchecking clears rows only when isCheckedAll is true. setShopNum sets
                    // isCheckedAll before it changes the box, so a box unchecked because of a
                    // partial selection leaves the other rows checked.
                    if (isCheckedAll) {
                        for (int i = 0; i < shopGoodsBean.getData().getData().size(); i++) {
                            // Rows without a product keep their flag when all rows are unchecked.
                            if (shopGoodsBean.getData().getData().get(i).getProduct() != null) {
                                shopGoodsBean.getData().getData().get(i).setChecked(false);
                            }
                        }
                        // The RecyclerView throws IllegalStateException if its adapter changes
                        // while it is computing a layout, so the redraw is skipped in that state.
                        if (!shopRecGoods.isComputingLayout()) {
                            shopGoodsAdapter.replaceData(shopGoodsBean);
                        }
                    }
                }
            }
        });
    }

    /**
     * 删除列表数据更新UI
     */
    private void localDelete() {
        // Does nothing when the cart has no data.
        if (shopGoodsBean.getData() != null) {

            // Removes the deleted or favorited rows from the loaded cart instead of loading it
            // again.
            shopGoodsBean.getData().getData().removeAll(goodsList);
            goodsId.clear();
            goodsList.clear();

            shopGoodsAdapter.replaceData(shopGoodsBean);
            //当所有都没有清空购物车时的界面变化
            EmptyShoppingCart(shopGoodsBean.getData().getData().size() == 0);
            // Runs setShopNum only when rows remain. It rebuilds goodsId, goodsList and the footer
            // from the rows that are still checked.
            if (shopGoodsBean.getData().getData().size() > 0) {
                setShopNum();
            }
        }

    }

    /**
     * 清空购物车UI变化
     */
    private void EmptyShoppingCart(boolean status) {
        // true shows the empty view in place of the list. false shows the list again.
        if (status) {
            shopRecGoods.setVisibility(View.GONE);
            shopLinEmpty.setVisibility(View.VISIBLE);
        } else {
            shopRecGoods.setVisibility(View.VISIBLE);
            shopLinEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 删除选中的购物车商品
     */
    private void deleteGoods() {
        // Each entry of goodsId is added as its own cart_id[] URL parameter. On success the rows
        // are removed locally, with no new cart load.
        PostRequest<String> params = OkGo.<String>post("https://app.store.example/api/v1/shopping/del_cart")
                .addUrlParams("cart_id[]", goodsId);
        params.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                // Confirms the deletion before the local removal.
                ToastUtil.showShortToast("删除成功！");
                localDelete();
            }
        });
    }

    //移入收藏
    private void joinLike() {
        // Sends the same repeated cart_id[] ids with type 1. On success it removes the rows
        // locally, with no toast.
        PostRequest<String> params = OkGo.<String>post("https://app.store.example/api/v1/shopping/edit_collection")
                .addUrlParams("cart_id[]", goodsId)
                .params("type", "1");
        params.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                localDelete();
            }
        });
    }

    /**
     * Id of the address shown in the header, set from the default address or from event code 4. It
     * is reset to 0 when the address load reports failure or returns an empty list.
     */
    private int addressId = 0;

    /**
     * 获取收货地址
     */
    private void getDefaultAddress() {
        // Uses a plain StringCallback with no tag, so hiding the fragment does not cancel this
        // request.
        OkGo.<String>get("https://app.store.example/api/v1/user/get_address").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SelectAddressBean addressBean = JSON.parseObject(response.body(), SelectAddressBean.class);
                MyLogUtils.Log_e("地址列表>" + new Gson().toJson(addressBean));
                // With several entries marked isdefault 1, the last one wins, because the loop
                // does not stop. If none is marked, addressId keeps its earlier value.
                if (addressBean.isStatus() && addressBean.getData().size() > 0) {
                    for (SelectAddressBean.DataBean addressDatum : addressBean.getData()) {
                        if (addressDatum.getIsdefault() == 1) {
                            addressId = addressDatum.getId();
                            tvAddAddress.setText(addressDatum.getAddress());
                        }
                    }
                } else {
                    addressId = 0;
                }
            }

        });
    }

    /**
     * 网络请求数据
     */
    private void network() {
        // Clears the check map and both stock flag lists before the request. A new load starts
        // with nothing flagged.
        map.clear();
        isHaveStock.clear();
        isOnSale.clear();
        // Tagged with this fragment so onHiddenChanged can cancel it.
        OkGo.<String>get("https://app.store.example/api/v1/shopping/get_cart").tag(this).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                shopGoodsBean = JSON.parseObject(response.body(), ShopGoodsBean.class);
                // Ends the pull-to-refresh spinner on any successful response, whatever the status
                // in the body.
                shopRefreshLayout.finishRefresh();
                // A false status or missing data leaves the previous adapter and listeners in
                // place.
                if (shopGoodsBean.isStatus()) {
                    if (shopGoodsBean.getData() != null) {
                        MyLogUtils.Log_e("购物车清单>" + new Gson().toJson(shopGoodsBean));
                        EmptyShoppingCart(shopGoodsBean.getData().getData().size() == 0);
                        //创建Adapter
                        shopGoodsAdapter = new ShopGoodsAdapter(getContext(), shopGoodsBean);
                        shopRecGoods.setAdapter(shopGoodsAdapter);
                        shopRecGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        // Turns off the list's own nested scrolling so it scrolls with the
                        // surrounding NestedScrollView.
                        shopRecGoods.setNestedScrollingEnabled(false);
                        //监听到商品选中状态改变CheckBox
                        shopGoodsAdapter.setCheckedListener((view, position, isCheck) -> {
                            MyLogUtils.Log_e("选中商品>" + position + "  状态>" + isCheck);
                            MyLogUtils.Log_e("点击>" + new Gson().toJson(shopGoodsBean.getData()));
                            if (shopGoodsBean.getData() != null) {
                                //单选 将全部取消
                                for (int i = 0; i < shopGoodsBean.getData().getData().size(); i++) {
                                    if (i == position) {
                                        shopGoodsBean.getData().getData().get(i).setChecked(isCheck);
                                        map.put(i, isCheck);
                                    } else {
                                        shopGoodsBean.getData().getData().get(i).setChecked(false);
                                        map.put(i, false);
                                    }
                                }

                                // Empties all selection state before rebuilding it for the clicked
                                // row, including carID so an old id list cannot survive.
                                goodsId.clear();
                                goodsPosition.clear();
                                goodsList.clear();
                                carID.clear();
                                isHaveStock.clear();
                                isOnSale.clear();

                                goodsList.add(shopGoodsBean.getData().getData().get(position));

                                // For an off-sale row, checking it adds true to isOnSale. For
                                // example, a checked row with num 5 and stock 3 adds true to
                                // isHaveStock, and checkout then shows the stock toast. When a row
                                // is unchecked, both lists were already cleared above and stay
                                // empty.
                                if (shopGoodsBean.getData().getData().get(position).getProduct() != null) {
                                    if (shopGoodsBean.getData().getData().get(position).getProduct().getOnsale() == 0) {
                                        if (isCheck) {
                                            isOnSale.add(true);
                                        } else {
                                            isOnSale.remove(true);
                                        }
                                    } else {
                                        if (shopGoodsBean.getData().getData().get(position).getNum() > shopGoodsBean.getData().getData().get(position).getProduct().getStock()) {
                                            if (isCheck) {
                                                isHaveStock.add(true);
                                            } else {
                                                isHaveStock.remove(true);
                                            }
                                        } else {
                                            if (isCheck) {
                                                isHaveStock.add(false);
                                            } else {
                                                isHaveStock.remove(false);
                                            }
                                        }
                                    }
                                }

                                // Rebuilds goodsId, goodsList, carID, jsonCarId and the footer
                                // from the rows that are now checked.
                                setShopNum(); //更改单个商品选中数量

                                // Posting the redraw defers it until after this callback, so it
                                // does not run while the list is handling the check event.
                                shopRecGoods.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        shopGoodsAdapter.notifyDataSetChanged();
                                    }
                                });
                            }

                            // After an uncheck, the footer goes back to the plain checkout label.
                            // setShopNum has already hidden the price parts.
                            if (!isCheck) {
                                shopBtnCommit.setText("结算");
                                shopBtnCommit.setTextSize(16);
                                shop_all_select.setVisibility(View.GONE);
                            }
                        });


                        // Sends type 1 for this listener (the minus listener sends type 2), then
                        // loads the whole cart again rather than changing the count locally.
                        shopGoodsAdapter.setOnAddNumListener(new ShopGoodsAdapter.OnAddNumListener() {
                            @Override
                            public void OnAdd(int v, int position) {
                                MyLogUtils.Log_e("shopGoodsBean>>" + new Gson().toJson(shopGoodsBean));
                                if (shopGoodsBean != null) {
                                    if (shopGoodsBean.getData() != null) {

                                        // Each path below, success or failure, ends with
                                        // hideLoading.
                                        showLoading();
                                        PostRequest<String> post = OkGo.<String>post("https://app.store.example/api/v1/shopping/edit_cart")
                                                .params("cart_id", shopGoodsBean.getData().getData().get(position).getId())
                                                .params("type", 1);
                                        post.execute(new OkGoCallBack() {
                                            @Override
                                            public void onNesSuccess(Response<String> response) {
                                                // Success is judged by looking for the text true
                                                // anywhere in the raw body. Without it, the cart is
                                                // not loaded again.
                                                if (response.body().contains("true")) {
                                                    OkGo.<String>get("https://app.store.example/api/v1/shopping/get_cart").execute(new OkGoCallBack() {
                                                        @Override
                                                        public void onNesSuccess(Response<String> response) {
                                                            hideLoading();
                                                            MyLogUtils.Log_e("购物车加数量" + response.body());
                                                            shopGoodsBean = JSON.parseObject(response.body(), ShopGoodsBean.class);
                                                            if (shopGoodsBean.isStatus()) {
                                                                // Passing map lets the adapter get back the check
                                                                // states recorded before the change.
                                                                shopGoodsAdapter.replaceData(shopGoodsBean, map);
                                                            }
                                                            // setShopNum appends to these collections, so they
                                                            // are emptied first. Otherwise every checked id
                                                            // would be added a second time.
                                                            goodsId.clear();
                                                            goodsList.clear();
                                                            carID.clear();
                                                            setShopNum();
                                                        }

                                                        @Override
                                                        public void onError(Response<String> response) {
                                                            super.onError(response);
                                                            hideLoading();
                                                        }
                                                    });
                                                } else {
                                                    hideLoading();
                                                }
                                            }

                                            @Override
                                            public void onError(Response<String> response) {
                                                super.onError(response);
                                                hideLoading();
                                            }
                                        });
                                    }
                                }

                            }
                        });

                        /***
                         * 购物车减少数量
                         */
                        shopGoodsAdapter.setOnMinusNumListener(new ShopGoodsAdapter.OnMinusNumListener() {
                            @Override
                            public void onMinus(View v, int position) {
                                if (null != shopGoodsBean) {
                                    if (null != shopGoodsBean.getData()) {

                                        // Same flow as the add listener with type 2: post, test
                                        // the body for true, load the cart again, then rebuild the
                                        // selection.
                                        showLoading();
                                        PostRequest<String> post2 = OkGo.<String>post("https://app.store.example/api/v1/shopping/edit_cart")
                                                .params("cart_id", shopGoodsBean.getData().getData().get(position).getId())
                                                .params("type", 2);
                                        post2.execute(new OkGoCallBack() {
                                            @Override
                                            public void onNesSuccess(Response<String> response) {
                                                LogUtils.d("gouwuche", response.body());
                                                if (response.body().contains("true")) {

                                                    OkGo.<String>get("https://app.store.example/api/v1/shopping/get_cart")
                                                            .execute(new OkGoCallBack() {
                                                                @Override
                                                                public void onNesSuccess(Response<String> response) {
                                                                    hideLoading();
                                                                    MyLogUtils.Log_e("购物车减数量" + response.body());
                                                                    shopGoodsBean = JSON.parseObject(response.body(), ShopGoodsBean.class);
                                                                    if (shopGoodsBean.isStatus()) {
                                                                        shopGoodsAdapter.replaceData(shopGoodsBean, map);
                                                                    }
                                                                    // Emptied before setShopNum for the same reason as
                                                                    // in the add listener: it appends rather than
                                                                    // replaces.
                                                                    goodsId.clear();
                                                                    goodsList.clear();
                                                                    carID.clear();
                                                                    setShopNum();
                                                                }

                                                                @Override
                                                                public void onError(Response<String> response) {
                                                                    super.onError(response);
                                                                    hideLoading();
                                                                }
                                                            });
                                                } else {
                                                    hideLoading();
                                                }
                                            }

                                            @Override
                                            public void onError(Response<String> response) {
                                                super.onError(response);
                                                hideLoading();
                                            }
                                        });
                                    }
                                }
                            }
                        });

                        //输入数量UI
                        shopGoodsAdapter.setNumListener(new ShopGoodsAdapter.SetNumListener() {

                            @Override
                            public void setNum(int position, String stock, int product_stock) {
                                // Opens the quantity dialog with the row's stock text and product
                                // stock. The typed value comes back through this fragment's
                                // setNum(String, int, int).
                                SetShopNumAdapter setShopNumAdapter = new SetShopNumAdapter(getContext(),stock,product_stock,position);
                                setShopNumAdapter.setShopNumListener(ShoppingCartFragment.this);
                                setShopNumAdapter.show();
                            }
                        });
                        //跳转商品详情
                        shopGoodsAdapter.setOnItemClickListener(ShoppingCartFragment.this);
                        //监听长按删除
                        shopGoodsAdapter.setOnItemLongClickListener((v, position) -> {

                            // Long-press popup: the left button moves the row to favorites and the
                            // right button deletes it.
                            DeletePopwindowView deletePopwindowView = new DeletePopwindowView(getActivity());
                            deletePopwindowView.pop(v, position);
                            deletePopwindowView.setText("移入收藏", "删除");
                            // Off-sale rows get no favorite button.
                            if (shopGoodsBean.getData().getData().get(position).getProduct() != null
                                    && shopGoodsBean.getData().getData().get(position).getProduct().getOnsale() == 0) {
                                deletePopwindowView.getLeftBtn().setVisibility(View.GONE);
                            }

                            // The lists are emptied first, so only the pressed row is sent; the
                            // checked rows are taken back into them once it is gone.
                            deletePopwindowView.setOnLeftClickListener(positon -> {
                                goodsId.clear();
                                goodsList.clear();
                                goodsList.add(shopGoodsBean.getData().getData().get(positon));
                                goodsId.add(String.valueOf(shopGoodsBean.getData().getData().get(positon).getId()));
                                joinLike();
                                deletePopwindowView.dismiss();
                            });

                            // Deletes only the pressed row, using the same clear-then-add steps as
                            // the left button.
                            deletePopwindowView.setOnRightClickListener(positon -> {
                                goodsId.clear();
                                goodsList.clear();
                                goodsList.add(shopGoodsBean.getData().getData().get(positon));
                                goodsId.add(String.valueOf(shopGoodsBean.getData().getData().get(positon).getId()));
                                deleteGoods();
                                deletePopwindowView.dismiss();
                            });
                        });
                        // Loads the goods details for the row's shopcode and extendid, then opens
                        // the SKU popup with them in setSkuPopup.
                        shopGoodsAdapter.setOnSkuPopWindow(new ShopGoodsAdapter.onSkuPopListener() {
                            @Override
                            public void setSkuPop(TextView v, int position) {
                                if (shopGoodsBean != null) {
                                    if (shopGoodsBean.getData() != null) {
                                        if (shopGoodsBean.getData().getData() != null) {
                                            // Each path of the details request hides the loading
                                            // view again.
                                            showLoading();
                                            GetRequest<String> stringGetRequest = OkGo.<String>get("https://app.store.example/api/v1/goods/details")
                                                    .params("shopcode", shopGoodsBean.getData().getData().get(position).getProduct().getShopcode())
                                                    .params("extendid", shopGoodsBean.getData().getData().get(position).getExtendid());
                                            stringGetRequest.execute(new OkGoCallBack() {
                                                @Override
                                                public void onNesSuccess(Response<String> response) {
                                                    LogUtils.d("购物车商品详情", response.body());
                                                    hideLoading();
                                                    GoodsDetailsBean detailsBean = JSON.parseObject(response.body(), GoodsDetailsBean.class);
                                                    // A false status leaves the popup closed with no
                                                    // message.
                                                    if (detailsBean.isStatus()) {
                                                        setSkuPopup(v, detailsBean, position);
                                                    }
                                                }

                                                @Override
                                                public void onError(Response<String> response) {
                                                    super.onError(response);
                                                    hideLoading();
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        });

                    }
                }
            }
        });
    }

    /**
     * 设置购物车数量
     */
    private void setShopNum() {
        // Walks all rows. Each checked row with a product adds its id to goodsId, goodsList and
        // checkCar and counts toward countRadio. A checked row without a product adds only its id
        // to goodsId.
        MyLogUtils.Log_e("shopGoodsBean.getData>>>>>" + new Gson().toJson(shopGoodsBean.getData()));

        List<Integer> checkCar = new ArrayList<>();
        int countRadio = 0;
        for (int i = 0; i < shopGoodsBean.getData().getData().size(); i++) {
            if (shopGoodsBean.getData().getData().get(i).isChecked()) {
                if (shopGoodsBean.getData().getData().get(i).getProduct() != null) {
                    // getTotal and, below, red_money must hold numbers, since Float.parseFloat and
                    // Double.parseDouble throw NumberFormatException otherwise.
                    float retailPrice = Float.parseFloat(shopGoodsBean.getData().getData().get(i).getProduct().getTotal());
                    float billPrice = shopGoodsBean.getData().getData().get(i).getNum();
                    goodsId.add(String.valueOf(shopGoodsBean.getData().getData().get(i).getId()));
                    if (!goodsPosition.contains(i)) {
                        goodsList.add(shopGoodsBean.getData().getData().get(i));
                    }
                    checkCar.add(shopGoodsBean.getData().getData().get(i).getId());
                    if (shopGoodsBean.getData().getData().get(i).getProduct().getActive() != null &&
                            Double.parseDouble(shopGoodsBean.getData().getData().get(i).getProduct().getActive().getRed_money()) > 0) {
                        float billPrice2 = (float) Double.parseDouble(shopGoodsBean.getData().getData().get(i).getProduct().getActive().getRed_money()) * shopGoodsBean.getData().getData().get(i).getNum();
                    }
                    countRadio++;
                } else {
                    goodsId.add(String.valueOf(shopGoodsBean.getData().getData().get(i).getId()));
                }
            }
        }

        // Example: three rows, two checked with products, gives countRadio 2, so the third branch
        // clears isCheckedAll and unchecks the box. An empty cart matches the first branch,
        // because 0 equals 0, and checks the box.
        if (countRadio == shopGoodsBean.getData().getData().size()) {
            shopCheckAll.setChecked(true);
            isCheckedAll = true;
        } else if (countRadio == 0) {
            // No row counted: isCheckedAll is set to true before the box is unchecked, so the
            // select-all listener also clears the checked rows without a product.
            isCheckedAll = true;
            shopCheckAll.setChecked(false);
        } else {
            // Partial selection: isCheckedAll is cleared first, so unchecking the box does not
            // clear the chosen rows.
            isCheckedAll = false;
            shopCheckAll.setChecked(false);
        }

        // carID is written only when something is checked. Callers empty it beforehand, so an
        // empty selection leaves it empty.
        if (!checkCar.isEmpty()) {
            carID.put("cart_id", Joiner.on(",").join(checkCar));
        }

        jsonCarId = JSON.toJSONString(carID);
        // All footer parts are hidden here and shown again by getCartTotal for the checked rows.
        no_red_bag.setVisibility(View.GONE);
        shop_all_select.setVisibility(View.GONE);
        shopBtnCommit2.setVisibility(View.GONE);

        for (int i = 0; i < shopGoodsBean.getData().getData().size(); i++) {
            if (shopGoodsBean.getData().getData().get(i).isChecked()) {
                if (shopGoodsBean.getData().getData().get(i).getProduct() != null) {
                    // Each call rewrites the whole footer, so with several checked rows the last
                    // one decides what is shown.
                    getCartTotal(shopGoodsBean.getData().getData().get(i));
                } else {
                    // A checked row without a product gets only the plain checkout label.
                    shopBtnCommit.setText("结算");
                    shopBtnCommit.setTextSize(16);
                    shop_all_select.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 选中商品后合计数量
     */
    private void getCartTotal(ShopGoodsBean.DataBean bean) {
        MyLogUtils.Log_e("底部计算>" + new Gson().toJson(bean));
        int num = bean.getNum();
        // The count shown is this row's quantity, not a sum over the selection.
        tv_shopping_num.setText("（" + num + "）");
        // A missing activity or a redbags value of "0" means the plain price footer. The red-bag
        // footer parts appear only while the edit button reads "管理", which is the normal,
        // non-editing mode.
        if (bean.getProduct().getActive() == null || bean.getProduct().getActive().getRedbags().equals("0")) {
            shopBtnCommit.setText("结算");
            shopBtnCommit.setTextSize(16);
            if (shopBtnEdit.getText().toString().equals("管理")) {
                no_red_bag.setVisibility(View.VISIBLE);
            }
            // The branch is chosen by whether real_total has a dot, not by the formatted result. A
            // result such as "59.70" for num 3 × "19.9" shows as "59." and "70".
            if (bean.getProduct().getReal_total().contains(".")) {
                String shopNum = StringUtils.getTwoDecimal2(num * Double.parseDouble(bean.getProduct().getReal_total()) + "");
                min11.setText(shopNum.split("\\.")[0] + ".");
                min21.setText(shopNum.split("\\.")[1]);
            } else {
                // With no dot in real_total, the whole formatted total goes into min11 and min21
                // is cleared.
                String shopNum = StringUtils.getTwoDecimal2(num * Double.parseDouble(bean.getProduct().getReal_total()) + "");
                min11.setText(shopNum);
                min21.setText(null);
            }
        } else {
            shopBtnCommit.setText("结算");
            shopBtnCommit.setTextSize(16);
            if (shopBtnEdit.getText().toString().equals("管理")) {
                shop_all_select.setVisibility(View.VISIBLE);
            }

            if (!bean.getProduct().getActive().getRedbags().equals("0")) {
                // Both ends of the range are scaled by the quantity. For example, num 2 and max
                // "15.5" give 31.0 before formatting.
                String max = StringUtils.getTwoDecimal2(num * Double.parseDouble(bean.getProduct().getActive().getMax()) + "");
                String min = StringUtils.getTwoDecimal2(num * Double.parseDouble(bean.getProduct().getActive().getMin()) + "");
                //判读max是否包含小数点
                if (max.contains(".")) {
                    max1.setText(max.split("\\.")[0] + ".");
                    max2.setText(max.split("\\.")[1]);
                } else {
                    max1.setText(max);
                    max2.setText(null);
                }

                //判读min是否包含小数点
                if (min.contains(".")) {
                    min1.setText(min.split("\\.")[0] + ".");
                    min2.setText(min.split("\\.")[1]);
                } else {
                    min1.setText(min);
                    min2.setText(null);
                }

                // Red-bag rows relabel the checkout button. shopBtnCommit2 stays hidden on this
                // path.
                shopBtnCommit.setText("领包购买");
                shopBtnCommit.setTextSize(16);
                shopBtnCommit2.setVisibility(View.GONE);
                // Red-bag amount is quantity × redbags. For example, num 2 and redbags "3" give
                // 6.0 before formatting.
                double rb = num * Double.parseDouble(bean.getProduct().getActive().getRedbags());
                String rebate2 = StringUtils.getTwoDecimal2(rb + "");
                tv_shop_btn_commit2.setText(rebate2);
            } else {
                shop_all_select.setVisibility(View.GONE);
            }
        }
    }

    //获取猜你喜欢列表
    private void getHotGoodsList() {
        // Requests currentPage. finishLoadMore receives the body status, so a failed page stops
        // the load-more spinner as failed.
        OkGo.<String>get("https://app.store.example/api/v1/home/get_new_products")
                .params("page", currentPage)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("获取热销", response.body());
                        homeHotBean = JSON.parseObject(response.body(), GoodsListBean.class);
                        shopRefreshLayout.finishLoadMore(homeHotBean.isStatus());
                        if (homeHotBean.isStatus()) {
                            // Page 1 replaces the list, which is how pull-to-refresh starts over.
                            // Later pages append.
                            if (currentPage == 1) {
                                listDataBean.clear();
                            }
                            // The page moves on only after a successful status, so a failed page
                            // is requested again on the next load-more.
                            currentPage++;
                            listDataBean.addAll(homeHotBean.getData().getData());
                            // When the list holds no goods after this page, the nothing view
                            // replaces the grid. Once any page has brought goods, the grid stays.
                            if (listDataBean.size() > 0) {
                                shopLineHot.setVisibility(View.VISIBLE);
                                shopRecHot.setVisibility(View.VISIBLE);
                                clNothingLayout.setVisibility(View.GONE);
                                shopHotAdapter.notifyDataSetChanged();
                            } else {
                                shopLineHot.setVisibility(View.GONE);
                                shopRecHot.setVisibility(View.GONE);
                                clNothingLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * 商品属性弹窗
     */
    private void setSkuPopup(View v, GoodsDetailsBean bean, int position) {
        {
            // The SKU arrays are rebuilt when another row is opened, or when
            // StringUtils.arrayUnEmptyLength reports 0 for the selected ids. Otherwise the last
            // choice for this row is kept.
            if (position != lastPosition || com.example.maidumall.common.util.StringUtils.arrayUnEmptyLength(skuOpenIdArray) == 0) {
                // Sizes come from the comma-separated attr text of the cart row. For example,
                // "Red,XL" gives two slots, so the details response must not have more attribute
                // groups than that.
                skuNameArray = shopGoodsBean.getData().getData().get(position).getProduct().getAttr().split(",");
                skuTypeArray = new String[skuNameArray.length];
                skuOpenIdArray = new String[skuNameArray.length];
            }
            // For each attribute group i, an option whose openid also appears in attrmin becomes
            // the selected id for slot i and is marked with state 1.
            for (int i = 0; i < bean.getData().getProduct().getAttr().size(); i++) {
                for (int j = 0; j < bean.getData().getProduct().getAttr().get(i).getType().size(); j++) {
                    for (int k = 0; k < bean.getData().getProduct().getAttrmin().size(); k++) {
                        if (bean.getData().getProduct().getAttr().get(i).getType().get(j).getOpenid()
                                .equals(bean.getData().getProduct().getAttrmin().get(k).getOpenid())) {
                            skuOpenIdArray[i] = bean.getData().getProduct().getAttr().get(i).getType().get(j).getOpenid();
                            bean.getData().getProduct().getAttr().get(i).getType().get(j).setState(1);
                        }
                    }
                }
            }

            // The popup starts with the current arrays, the row's shopcode and its cart id.
            SkuPop skuPop = new SkuPop(skuTypeArray, skuOpenIdArray, skuNameArray, getContext(), bean,
                    shopGoodsBean.getData().getData().get(position).getProduct().getShopcode(), shopGoodsBean.getData().getData().get(position).getId());

            // Asks for the product matching the selected option ids, sent as a JSON array in
            // attrcur. The popup is shown with that result, or a toast is shown on failure.
            PostRequest<String> post = OkGo.<String>post("https://app.store.example/api/v1/goods/product_details")
                    .params("shopcode", shopGoodsBean.getData().getData().get(position).getProduct().getShopcode())
                    .params("attrcur", JSON.toJSONString(skuOpenIdArray))
                    .params("cart_id", shopGoodsBean.getData().getData().get(position).getId());
            post.execute(new OkGoCallBack() {
                @Override
                public void onNesSuccess(Response<String> response) {
                    DetailsSkuBean detailsSkuBean = JSON.parseObject(response.body(), DetailsSkuBean.class);
                    if (detailsSkuBean.isStatus()) {
                        skuPop.cancelPop();
                        skuPop.setSkuPopup(v, "shopCar", detailsSkuBean, 0, "0", "", 1, 0);
                    } else {
                        skuPop.cancelPop();
                        ToastUtil.showShortToast("获取商品属性失败");
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    skuPop.cancelPop();
                    ToastUtil.showShortToast("获取商品属性失败");
                }
            });

            // Confirming a new SKU posts the chosen ids. Only on a true status are they adopted,
            // the cart loaded again and the popup dismissed.
            skuPop.setOnOkClickListener(new SkuPop.OnOkClickListener() {
                @Override
                public void isFinish(CommonPopWindow.Builder popBuilder, String[] typeArray, String[] nameArray, String[] openIdArray) {

                    PostRequest<String> post = OkGo.<String>post("https://app.store.example/api/v1/goods/product_details")
                            .params("shopcode", shopGoodsBean.getData().getData().get(position).getProduct().getShopcode())
                            .params("attrcur", JSON.toJSONString(openIdArray))
                            .params("cart_id", shopGoodsBean.getData().getData().get(position).getId());
                    post.execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            String body = response.body();
                            DetailsSkuBean detailsSkuBean = JSON.parseObject(body, DetailsSkuBean.class);
                            if (detailsSkuBean.isStatus()) {
                                skuTypeArray = typeArray;
                                skuNameArray = nameArray;
                                skuOpenIdArray = openIdArray;
                                LogUtils.d("LogUtils.d", "5");
                                OkGo.<String>get("https://app.store.example/api/v1/shopping/get_cart").execute(new OkGoCallBack() {
                                    @Override
                                    public void onNesSuccess(Response<String> response) {
                                        LogUtils.d("购物车数据", response.body());
                                        shopGoodsBean = JSON.parseObject(response.body(), ShopGoodsBean.class);
                                        if (shopGoodsBean.isStatus()) {
                                            // This reload passes no check map to the adapter,
                                            // unlike the quantity paths.
                                            shopGoodsAdapter.replaceData(shopGoodsBean);
                                        }
                                    }
                                });
                                // Dismisses right after the cart reload is queued, without waiting
                                // for it.
                                popBuilder.onDismiss();
                            }
                        }
                    });
                }
            });

            // Remembered so that opening the same row again keeps its arrays.
            lastPosition = position;
        }
    }

    /**
     * 下拉刷新监听，刷新购物车
     */
    private void loadAndrefresh() {
        //上拉加载监听
        shopRefreshLayout.setOnLoadMoreListener(refreshLayout -> getHotGoodsList());
        //下拉刷新监听
        shopRefreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Pull-to-refresh first resets the check map, the count, the page and all selection
            // state to the plain footer.
            map.clear();
            tv_shopping_num.setText("（0）");
            currentPage = 1;
            // Whether unchecking the box also clears the rows depends on isCheckedAll at this
            // moment.
            shopCheckAll.setChecked(false);
            goodsId.clear();
            goodsPosition.clear();
            goodsList.clear();
            carID.clear();
            shopBtnCommit.setText("结算");
            shopBtnCommit.setTextSize(16);
            shop_all_select.setVisibility(View.GONE);
            no_red_bag.setVisibility(View.GONE);
            shopBtnCommit2.setVisibility(View.GONE);
            // Then reloads the cart, the first recommendation page and the address together.
            network();
            getHotGoodsList();
            getDefaultAddress();
        });

    }

    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;

    /**
     * A single handler serves all listed views and dispatches on the clicked view's id.
     */
    @OnClick({2131298909, 2131298906, 2131298910, 2131298908, 2131298911, 2131298905, 2131298932, 2131298903,
            2131298914, 2131297645, 2131297744})
    public void onViewClicked(View view) {
        // Taps in quick succession are dropped.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            // Opens the address picker with addressCode 1 and request code 2.
            case R.id.ll_add_address:
                Intent intent = new Intent();
                intent.putExtra("addressCode", 1);
                intent.setClass(getActivity(), SelectAddressActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.shop_btn_collect: //收藏列表
                // The collected list opens only while Constants.userToken is true. Otherwise the
                // tap does nothing.
                if (Constants.userToken) {
                    IntentUtil.get().goActivity(getContext(), CollectedListActivity.class);
                }
                break;
            case R.id.shop_btn_seckill: //秒杀活动
                IntentUtil.get().goActivity(getContext(), TimeLimitAty.class);
                break;
            case R.id.ll_shop_btn_commit:
            // Checkout is refused while any checked row is off sale or over stock. The off-sale
            // message wins when both hold.
            case R.id.shop_btn_commit: //结算
                if (isHaveStock.contains(true) || isOnSale.contains(true)) {
                    ToastUtil.showLongToastCenter(isOnSale.contains(true) ? "当前商品已下架" : "当前商品库存不足");
                    return;
                }
                if (goodsId.size() == 0) {
                    ToastUtil.showShortToast("请选择要结算的商品");
                } else if (goodsId.size() > 0) {
                    // Clears the stored "buyMessage" before an order is opened from the cart.
                    SharePreUtil.saveStringData("buyMessage", null);
                    String joinGoodsId = jsonCarId;

                    Intent intent2 = new Intent(getActivity(), SubmitOrderActivity.class);
                    intent2.putExtra("tag", "shopCar");
                    intent2.putExtra("cart_id", joinGoodsId);
                    // goodsNum is the quantity of the first checked row, or 1 if none is found.
                    // With rows of quantity 2 and 4 both checked, it is 2.
                    int goodsNum = 1;
                    if (shopGoodsBean != null) {
                        for (int i = 0; i < shopGoodsBean.getData().getData().size(); i++) {
                            if (shopGoodsBean.getData().getData().get(i).isChecked()) {
                                goodsNum = shopGoodsBean.getData().getData().get(i).getNum();
                                break;
                            }
                        }
                    }
                    intent2.putExtra("goodsNum", goodsNum);
                    startActivity(intent2);
                } else {
                    ToastUtil.showShortToast("请选择要结算的商品");
                }

                break;
            case R.id.shop_btn_delete: //删除
                // Deletes the rows in goodsId, that is the current selection.
                if (goodsId != null && goodsId.size() > 0) {
                    deleteGoods();
                } else {
                    ToastUtil.showShortToastCenter("请选中要删除的商品");
                }
                break;
            case R.id.shop_btn_favorite: //移入收藏
                // Favorite uses the same stock and on-sale checks as checkout.
                if (isHaveStock.contains(true) || isOnSale.contains(true)) {
                    ToastUtil.showLongToastCenter(isOnSale.contains(true) ? "当前商品已下架" : "当前商品库存不足");
                    return;
                }
                if (goodsId != null && goodsId.size() > 0) {
                    joinLike();
                } else {
                    ToastUtil.showShortToastCenter("请选中要加入收藏的商品");
                }
                break;
            case R.id.shop_btn_edit: //编辑
                // Switches between the checkout footer and the manage footer. The button text it
                // sets is what getCartTotal reads.
                if (btnEditFlag) {
                    shopLinEdit.setVisibility(View.VISIBLE);
                    shopLinComplete.setVisibility(View.GONE);
                    shopBtnEdit.setText("管理");
                    btnEditFlag = false;
                } else {
                    shopLinEdit.setVisibility(View.GONE);
                    shopLinComplete.setVisibility(View.VISIBLE);
                    shopBtnEdit.setText("完成");
                    btnEditFlag = true;
                }
                break;
            case R.id.shop_car_btn_top:
                // Scrolls both the page and the recommendation grid back to the top.
                shopCarScroll.smoothScrollTo(0, 0);
                shopRecHot.smoothScrollToPosition(0);
                break;
        }
    }

    //商品详情跳转
    @Override
    public void itemOnClick(View v, int position) {
        // Opens details with the row's product shopcode and extendid. It needs a loaded, non-empty
        // cart.
        if (shopGoodsBean.getData() != null) {
            if (shopGoodsBean.getData().getData().size() > 0) {
                Intent intent = new Intent(getContext(), GoodsDetailsActivity.class);
                intent.putExtra("shopCode", shopGoodsBean.getData().getData().get(position).getProduct().getShopcode());
                intent.putExtra("extendId", shopGoodsBean.getData().getData().get(position).getProduct().getExtendid());
                requireContext().startActivity(intent);
            }
        }
    }

    /**
     * 输入数量调用接口返回
     * @param num 数量
     * @param position 列表位置
     * @param id 购物车id
     */
    @Override
    public void setNum(String num, int position, int id) {
        // Sends type 3 with the typed quantity. Unlike the add and minus paths, any success
        // response loads the cart again without looking for true in the body.
        showLoading();
        PostRequest<String> post = OkGo.<String>post("https://app.store.example/api/v1/shopping/edit_cart").params("cart_id",
                id).params("type", 3).params("num", num);
        post.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                hideLoading();
                OkGo.<String>get("https://app.store.example/api/v1/shopping/get_cart").execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        shopGoodsBean = JSON.parseObject(response.body(), ShopGoodsBean.class);
                        if (shopGoodsBean.isStatus()) {
                            // Also passes the edited position along with the check map.
                            shopGoodsAdapter.replaceData(shopGoodsBean, map, position);
                        }
                        // Emptied before setShopNum, which appends to them.
                        goodsId.clear();
                        goodsList.clear();
                        carID.clear();
                        setShopNum();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
            }
        });
    }



    @Override
    public void initEvent(MessageEvent event) {
        // Code 4 carries an address as JSON text and updates addressId and the header. Code 5
        // opens the stored "_order_id" when one is saved. Other codes are ignored.
        switch (event.getEventCode()) {
            case 4:
                if (event.getData() == null) {
                    return;
                }
                // The event data is turned into text with toString and parsed with Gson, so it
                // must hold JSON text for an address entry.
                SelectAddressBean.DataBean dataBean = new Gson().fromJson(event.getData().toString(), SelectAddressBean.DataBean.class);
                MyLogUtils.Log_e("选择回显地址>" + new Gson().toJson(dataBean));
                addressId = dataBean.getId();
                tvAddAddress.setText(dataBean.getAddress());
                break;
            case 5:
                // Nothing opens when no order id is stored.
                if (TextUtils.isEmpty(SharePreUtil.getStringData("_order_id"))) {
                    return;
                }
                Intent intent1 = new Intent(mContext, OrderDetailsActivity.class);
                intent1.putExtra("order_id", SharePreUtil.getStringData("_order_id"));
                requireContext().startActivity(intent1);
                break;
        }
    }

}
