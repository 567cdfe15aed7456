/*
 * Shows one shop's header, a banner and a paged product list, with a sort tab row, a label strip,
 * a brand popup and a side filter popup that narrow the list. onCreate reads the intent extras,
 * builds the views and adapters, and then starts the header, label, brand and banner requests
 * along with the first page of products. All filters live in activity fields: brandId or
 * brandIdList, labelId, moneyMin, moneyMax, sortBean and currentPage. Each filter change resets
 * currentPage to 1 and calls getGoodsList, which reads those fields into one request. Results go
 * into goodDataList, which the list adapter and the grid adapter share, and only the recycler that
 * is visible gets notified.
 */
package com.example.maidumall.goods.controller;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.adapter.RecomendListAdapter;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsBrandBean;
import com.example.maidumall.goods.model.GoodsLabelBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.goods.model.GoodsListLabelAdapter;
import com.example.maidumall.goods.model.GoodsPopBrandAdapter;
import com.example.maidumall.goods.model.GoodsScreenBrandAdapter;
import com.example.maidumall.goods.model.GoodsScreenLabelAdapter;
import com.example.maidumall.goods.model.ShopIndexBean;
import com.example.maidumall.goods.model.SortBean;
import com.example.maidumall.home.adapter.ProductTypeListAdapter2;
import com.example.maidumall.home.model.RedBagBillBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.ActivityLoadView;
import com.example.maidumall.view.CommonPopWindow;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every piece of state below belongs to this one screen, and the network callbacks update it on
 * the main thread.
 */
public class ShopListActivity extends BaseActivity {
    @BindView(R.id.goods_list_back)
    ImageView goodsListBack;
    @BindView(R.id.goods_list_brand)
    CheckBox goodsListBrand;
    @BindView(R.id.goods_list_refresh)
    SmartRefreshLayout goodsListRefresh;
    @BindView(R.id.rv_product_type_search_grid_list)
    RecyclerView rvProductTypeSearchGridList;
    @BindView(R.id.rv_goods_list_rec)
    RecyclerView rvGoodsListRec;
    @BindView(R.id.bannar)
    ImageView bannar;
    @BindView(R.id.goods_list_rec_mode)
    ImageView goodsListRecMode;
    @BindView(R.id.ll_goods_list_layout)
    LinearLayout llGoodsListLayout;
    @BindView(R.id.goods_list_tab)
    XTabLayout goodsListTab;
    @BindView(R.id.goods_list_label_rec)
    RecyclerView goodsListLabelRec;
    @BindView(R.id.goods_list_blank)
    LinearLayout goodsListBlank;
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.cl_total_goods_layout)
    ConstraintLayout clTotalGoodsLayout;
    @BindView(R.id.goods_list_load)
    ActivityLoadView goodsListLoadView;
    @BindView(R.id.mine_img_head)
    ImageView mineImgHead;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.salenum)
    TextView salenum;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.label2)
    TextView label2;
    @BindView(R.id.shop_name)
    TextView shopName;

    /**
     * The tab order is fixed: onTabSelected and onTabReselected switch on positions 0 to 3, and
     * initView puts the sort arrow on the text of position 2.
     */
    private String[] tabName = {"综合", "销量", "价格 ", "筛选"};
    /**
     * A value of 0 means no category was passed. With no category, the brand checkbox and the
     * brand section of the filter popup are hidden, and class_id is left out of the search.
     */
    int categoryId;
    /**
     * A value of 0 means no shop brand. When it is set, it goes into the search as brand_id and
     * takes priority over brandIdList.
     */
    int brandId;
    String TAG = "GoodsListActivity";
    //接口用
    ArrayList<Integer> brandIdList = new ArrayList<>();
    /**
     * Holds the names that go with brandIdList and is rebuilt in the same loops. In the code shown
     * it is only logged and cleared.
     */
    ArrayList<String> brandNameList = new ArrayList<>();
    //适配器用
    ArrayList<Integer> testPosition = new ArrayList<>();
    /**
     * The same list object backs both the label strip adapter and the filter popup's label
     * adapter, so a check flag set in one view shows up in the other after a notify.
     */
    List<GoodsLabelBean.DataBean> labelData;
    GoodsPopBrandAdapter goodsPopBrandAdapter;
    GoodsBrandBean goodsBrandBean;
    /**
     * Tells whether the filter popup's brand grid shows every brand (true) or only the first nine
     * (false). It is kept across popup openings.
     */
    boolean brandOpen = false;
    /**
     * Holds the brand names joined with commas into the filter popup's brand text. It follows
     * testPosition while the popup is open.
     */
    ArrayList<String> brandName = new ArrayList<>();
    GoodsScreenBrandAdapter goodsScreenBrandAdapter;
    GoodsListLabelAdapter goodsListLabelAdapter;
    GoodsScreenLabelAdapter goodsScreenLabelAdapter;
    //标签ID
    String labelName;
    /**
     * A value of 0 means no label filter. Both the strip and the filter popup set it from
     * getLabel_id and reset it to 0 when a label is deselected.
     */
    int labelId = 0;
    //最低，最高价格
    int moneyMin = -1;
    int moneyMax = -1;

    /**
     * Holds the most recently built popup. builder.onDismiss() in the click handlers closes
     * whichever popup opened last.
     */
    CommonPopWindow.Builder builder;
    RecyclerView rec;
    RecyclerView brandRec;
    RecyclerView labelRec;
    /**
     * The page number of the next request. It is reset to 1 before any reload and incremented
     * after each response that adds products.
     */
    private int currentPage = 1;
    /**
     * A value of 1 shows the linear list and 2 shows the two-column grid. It starts at 2, and
     * onViewClicked flips it.
     */
    int goodsType = 2;
    @BindView(R.id.line_brand)
    LinearLayout lineBrand;
    /**
     * Both adapters read this list, so a response fills both views at once. Only the adapter of
     * the visible recycler is notified.
     */
    private List<GoodInfoBean> goodDataList = new ArrayList<>();
    /**
     * This becomes null when the intent has no SearchName extra, so getGoodsList checks it before
     * use.
     */
    private String searchName = "";
    private int brandTopId = 0;
    private GoodsListBean goodsListBean;
    /**
     * Only the salenum or saleprice field is set at any time, because each tab selection starts
     * with a fresh SortBean.
     */
    private SortBean sortBean;//sort

    private ProductTypeListAdapter2 mProductTypeListAdapter = null;
    private LinearLayoutManager linearLayoutManager = null;

    private StaggeredGridLayoutManager gridLayoutManager = null;
    private RecomendListAdapter mProductTypeGridListAdapter = null;

    /**
     * 布局
     */
    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("ShopListActivity页面");
        return R.layout.activity_goods_shop;
    }

    /**
     * 初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves categoryId at 0, which turns off the category filter and the
        // brand UI.
        categoryId = getIntent().getIntExtra("categoryId", 0);
        brandId = getIntent().getIntExtra("brandId", 0);
        MyLogUtils.Log_e("brandId>" + brandId);
        // getStringExtra returns null when the extra is absent. That replaces the empty default,
        // and getGoodsList handles it.
        searchName = getIntent().getStringExtra("SearchName");       /**搜索用的name*/
        brandTopId = getIntent().getIntExtra("brandTopId", 0);      /**品牌的ID*/
        sortBean = new SortBean();
        // Without a category, the brand popup cannot be opened from the header checkbox.
        if (categoryId != 0) {
            LogUtils.d(TAG, "类目ID" + categoryId);
        } else {
            goodsListBrand.setVisibility(View.GONE);
        }
        // initView must run before netWork and getGoodsList, because their callbacks notify
        // adapters that initView creates. The first getGoodsList call clears the list anyway,
        // since currentPage is still 1.
        initView();
        netWork();
        getGoodsList(false);
        // The listeners are attached after the first request has started, so a pull does not race
        // the initial page.
        refreshAndLoad();
    }

    /**
     * 刷新加载
     */
    private void refreshAndLoad() {
        //下啦阻尼
        goodsListRefresh.setEnableOverScrollDrag(true);
        // Load-more reuses currentPage as it stands. The success callback has already moved it
        // past the last loaded page, so this fetches the next one and appends it.
        goodsListRefresh.setOnLoadMoreListener(refreshLayout -> {
            getGoodsList(false);
        });

        // Resetting to page 1 makes the success callback clear goodDataList before it adds the
        // fresh first page.
        goodsListRefresh.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            getGoodsList(false);
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        MyUtil.setTouchDelegate(goodsListBack, 20);
        {
            /**第一种加载方式 列表*/
            mProductTypeListAdapter = new ProductTypeListAdapter2(this, goodDataList, "goodsShop");
            linearLayoutManager = new LinearLayoutManager(this);
            rvGoodsListRec.setLayoutManager(linearLayoutManager);
            rvGoodsListRec.setAdapter(mProductTypeListAdapter);
            /**第二种加载方式 网格*/
            mProductTypeGridListAdapter = new RecomendListAdapter(mActivity, goodDataList, "goodsShop");
            // The grid has two vertical columns. The gap strategy lets items move between columns
            // to fill gaps left by cards of different heights.
            gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            rvProductTypeSearchGridList.setLayoutManager(gridLayoutManager);
            rvProductTypeSearchGridList.setAdapter(mProductTypeGridListAdapter);
        }
        for (String s : tabName) {
            goodsListTab.addTab(goodsListTab.newTab().setText(s));
        }
        // This reaches into XTabLayout's own views. Child 0 is taken as the tab strip, the child
        // at tab 2's position as that tab's view, and its child 1 as the label TextView. A change
        // to the library's tab layout would break these casts.
        LinearLayout linearLayout = (LinearLayout) goodsListTab.getChildAt(0);
        LinearLayout childAt = (LinearLayout) linearLayout.getChildAt(goodsListTab.getTabAt(2).getPosition());
        TextView priceSort = (TextView) childAt.getChildAt(1);
        // setCompoundDrawables draws nothing without bounds, so every arrow drawable gets its
        // intrinsic minimum size before use.
        Drawable nav_up = getResources().getDrawable(R.mipmap.brand_all_arrow);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        priceSort.setCompoundDrawables(null, null, nav_up, null);//只放右边

        Drawable shaixuan = getResources().getDrawable(R.mipmap.shaixuan);
        shaixuan.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());

        goodsListTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {//被选中
                // The loading view is stopped and hidden in getGoodsList only when a page with
                // products comes back.
                goodsListLoadView.start();
                Drawable nav_up;
                // Tab 2 shows the up arrow because selecting it starts an ascending price sort.
                // Every other tab shows the neutral arrow.
                if (tab.getPosition() == 2) {
                    nav_up = getResources().getDrawable(R.mipmap.brand_up_arrow);
                } else {
                    nav_up = getResources().getDrawable(R.mipmap.brand_all_arrow);
                }
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                priceSort.setCompoundDrawables(null, null, nav_up, null);//只放右边

                Drawable shaixuan;
                if (tab.getPosition() == 3) {
                    shaixuan = getResources().getDrawable(R.mipmap.shaixuan_liang);
                } else {
                    shaixuan = getResources().getDrawable(R.mipmap.shaixuan);
                }
                shaixuan.setBounds(0, 0, shaixuan.getMinimumWidth(), shaixuan.getMinimumHeight());
                // A fresh SortBean drops any earlier sort, so tabs 0 and 3 send no sort at all and
                // tab 2 always restarts at ascending.
                sortBean = new SortBean();
                switch (tab.getPosition()) {
                    case 0://默认
                        break;
                    case 1://销量
                        sortBean.setSalenum("desc");
                        break;
                    case 2://价格
                        sortBean.setSaleprice("asc");
                        break;
                    case 3://筛选
                        LogUtils.d(TAG, "获取默认属性 = 筛选" + "  = ");
                        // The filter popup opens while the list below reloads at once without
                        // sorting. The popup's own choices apply only when its ok button is
                        // pressed.
                        popScreen();
                        break;
                }
                // Each tab change is a new query, so the list starts again from page 1 and the old
                // items are cleared.
                currentPage = 1;
                getGoodsList(true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // Reselecting the price tab flips the direction. For example, asc becomes desc and
                // shows the down arrow, and pressing again goes back to asc with the up arrow.
                // Then page 1 is reloaded.
                if (tab.getPosition() == 2) {
                    if (sortBean != null && !TextUtils.isEmpty(sortBean.getSaleprice())) {
                        if (sortBean.getSaleprice().contains("asc")) {
                            sortBean.setSaleprice("desc");
                            Drawable nav_up = getResources().getDrawable(R.mipmap.brand_down_arrow);
                            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                            priceSort.setCompoundDrawables(null, null, nav_up, null);//只放右边
                        } else {
                            sortBean.setSaleprice("asc");
                            Drawable nav_up = getResources().getDrawable(R.mipmap.brand_up_arrow);
                            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                            priceSort.setCompoundDrawables(null, null, nav_up, null);//只放右边
                        }
                    }
                    currentPage = 1;
                    getGoodsList(true);
                }
                // Reselecting the filter tab only reopens the popup and does not reload the list.
                if (tab.getPosition() == 3) {
                    popScreen();
                }

            }
        });
    }

    /**
     * 获取商品信息
     */
    private void getGoodsList(final boolean isClean) {
        // The search object gets only the filters that differ from their defaults, and it is sent
        // as one JSON string in the search parameter.
        Map<String, Object> search = new HashMap<>();
        if (ObjectUtils.isNotEmpty(searchName) && !searchName.equals("")) {
            search.put("product_name", searchName);
        }/** 属性判断放这里是因为，下面的公共函数必须是值不为空时才放入生效*/
        if (categoryId != 0) {
            search.put("class_id", categoryId);
        }/** 如果不为空则能赋值, 如果为空则不能赋值!,截止这里以下是有赋值不能为空的传参*/
        // The shop's brandId wins over the popup selection. For example, with brandId 5 and
        // brandIdList [7, 8], brand_id is 5. The list is sent as an array only when brandId is 0.
        if (brandId != 0) {
            search.put("brand_id", brandId);
        } else {
            if (brandIdList.size() != 0) {
                search.put("brand_id", brandIdList);
            }
        }
        // The two bounds behave differently. For example, moneyMin 1 is sent as money_min 1, while
        // moneyMax 1 is left out.
        if (moneyMax > 1) {
            search.put("money_max", moneyMax);
        }
        if (moneyMin > 0) {
            search.put("money_min", moneyMin);
        }
        if (labelId != 0) {
            search.put("label", labelId);
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("search", JSON.toJSONString(search));
        // The sort parameter is added only when one of its fields is filled. The Gson form of
        // sortBean carries that field, such as saleprice asc.
        if ((sortBean.getSaleprice() != null && !sortBean.getSaleprice().equals(""))
                || (sortBean.getSalenum() != null && !sortBean.getSalenum().equals(""))) {
            String json = new Gson().toJson(sortBean);
            httpParams.put("sort", json);
        }
        // The page is always sent. After a refresh or a filter change it is 1, and after a page
        // loads it is the next page.
        httpParams.put("page", currentPage);

        if (brandTopId != 0) {
            httpParams.put("brandTopId", brandTopId);
        }
        OkGo.<String>get("https://api.mall.example/api/v1/goods/list").params(httpParams).execute(new OkGoCallBack() {
                                                                                           @Override
                                                                                           public void onNesSuccess(Response<String> response) {
                                                                                               // Refresh and load-more are closed with the response
                                                                                               // status, whatever the data holds, so a failed
                                                                                               // status still stops both spinners.
                                                                                               goodsListBean = new Gson().fromJson(response.body(), GoodsListBean.class);
                                                                                               goodsListRefresh.finishRefresh(goodsListBean.isStatus());
                                                                                               goodsListRefresh.finishLoadMore(goodsListBean.isStatus());
                                                                                               // A total of zero or missing data falls through to
                                                                                               // the empty state below.
                                                                                               if (goodsListBean.getData() != null && goodsListBean.getData().getTotal() > 0) {
                                                                                                   if (ObjectUtils.isNotEmpty(goodsListBean) && ObjectUtils.isNotEmpty(goodsListBean.getData().getData().size())) {
                                                                                                       goodsListLoadView.stop();
                                                                                                       goodsListLoadView.setVisibility(View.GONE);
                                                                                                       // Page 1 or an explicit clean request replaces the
                                                                                                       // list. Later pages are appended.
                                                                                                       if (currentPage == 1 || isClean) {
                                                                                                           goodDataList.clear();
                                                                                                       }
                                                                                                       goodDataList.addAll(goodsListBean.getData().getData());
/** 筛选取决于上面的goodDataList大小!**/
                                                                                                       goodsListBlank.setVisibility(goodDataList.size() > 0 ? View.GONE : View.VISIBLE);
                                                                                                       // If the list is still empty after merging, the rest
                                                                                                       // of the block is skipped: the recycler visibility,
                                                                                                       // the load-more state and the page counter stay as
                                                                                                       // they were.
                                                                                                       if (goodDataList.size() == 0) {
                                                                                                           return;
                                                                                                       }
                                                                                                       // The visible recycler follows goodsType, so a page
                                                                                                       // that arrives after a mode switch updates the view
                                                                                                       // the user is looking at.
                                                                                                       if (goodsType == 1) {
                                                                                                           if (goodDataList.size() > 0) {
                                                                                                               rvProductTypeSearchGridList.setVisibility(View.GONE);
                                                                                                               rvGoodsListRec.setVisibility(View.VISIBLE);
                                                                                                               mProductTypeListAdapter.notifyDataSetChanged();
                                                                                                           }
                                                                                                       } else {
                                                                                                           if (goodDataList.size() > 0) {
                                                                                                               rvProductTypeSearchGridList.setVisibility(View.VISIBLE);
                                                                                                               rvGoodsListRec.setVisibility(View.GONE);
                                                                                                               mProductTypeGridListAdapter.notifyDataSetChanged();
                                                                                                           }
                                                                                                       }
                                                                                                       // Checked before currentPage is incremented. With
                                                                                                       // last_page 3, loading page 3 turns load-more off.
                                                                                                       if (currentPage < goodsListBean.getData().getLast_page()) {
                                                                                                           goodsListRefresh.setEnableLoadMore(true);
                                                                                                       } else {
                                                                                                           goodsListRefresh.setEnableLoadMore(false);
                                                                                                       }
                                                                                                       // After this increment, currentPage is the page the
                                                                                                       // next load-more will ask for.
                                                                                                       currentPage++;
                                                                                                       // The text becomes, for example, 共37件 for a total of
                                                                                                       // 37. The container is set to GONE in both branches.
                                                                                                       if (ObjectUtils.isNotEmpty(goodsListBean.getData().getTotal()) && goodsListBean.getData().getTotal() > 0) {
                                                                                                           tvTotalNumber.setText("共" + goodsListBean.getData().getTotal() + "件");
                                                                                                           clTotalGoodsLayout.setVisibility(View.GONE);
                                                                                                       } else {
                                                                                                           clTotalGoodsLayout.setVisibility(View.GONE);
                                                                                                       }
                                                                                                   } else {
                                                                                                       clTotalGoodsLayout.setVisibility(View.GONE);
                                                                                                       goodsListBlank.setVisibility(View.GONE);
                                                                                                       rvGoodsListRec.setVisibility(View.GONE);
                                                                                                   }
                                                                                               } else {
                                                                                                   // With no results, the blank view is shown and both
                                                                                                   // recyclers are hidden. goodDataList keeps its old
                                                                                                   // items until a later page-1 response clears it.
                                                                                                   goodsListBlank.setVisibility(View.VISIBLE);
                                                                                                   rvGoodsListRec.setVisibility(View.GONE);
                                                                                                   clTotalGoodsLayout.setVisibility(View.GONE);
                                                                                                   rvProductTypeSearchGridList.setVisibility(View.GONE);
                                                                                               }
                                                                                           }
                                                                                       }
        );
    }

    private void popBrand() {
        // The brand popup drops below lineBrand and is 77 percent of the screen height tall. For
        // example, a 2000 px tall screen gives round(1540.0) = 1540 px.
        int height = getResources().getDisplayMetrics().heightPixels;
        builder = CommonPopWindow.newBuilder();
        builder.setView(R.layout.pop_brand_select)
                .setBackgroundDrawable(new BitmapDrawable())
                .setBackgroundAlpha(0.7f)
                .setSize(-1, Math.round(height * 0.77f))
                .setViewOnClickListener((popupWindow, view, i) -> {
                    // Dismissing the popup in any way unchecks the header checkbox, so the
                    // checkbox reflects whether the popup is open.
                    popupWindow.setOnDismissListener(() -> goodsListBrand.setChecked(false));
                    // The popup's controls are bound every time it opens, so each opening gets a
                    // new adapter over the same goodsBrandBean data.
                    checkBrand(view);
                })
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsDown(lineBrand);
    }

    /**
     * @方法描述: 选择品牌
     */
    private void checkBrand(View v) {
        // testPosition starts as the positions checked when the popup opens. Item clicks keep it
        // and the check flags in step. The brand id and name lists are rebuilt when Sure is
        // pressed.
        testPosition.clear();
        for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
            if (goodsBrandBean.getData().get(i).isCheck()) {
                testPosition.add(i);
            }
        }

        rec = v.findViewById(R.id.pop_brand_rec);
        Button clear = v.findViewById(R.id.pop_brand_clear);
        Button sure = v.findViewById(R.id.pop_brand_yes);
        TextView close = v.findViewById(R.id.pop_close);

        goodsPopBrandAdapter = new GoodsPopBrandAdapter(this, goodsBrandBean.getData());
        rec.setAdapter(goodsPopBrandAdapter);
        rec.setLayoutManager(new GridLayoutManager(this, 2));
        goodsPopBrandAdapter.setOnItemClickListener(new GoodsPopBrandAdapter.OnItemClickListener() {
            @Override
            public void onClick(TextView view, int position) {
                // A tap toggles both the position in testPosition and the brand's check flag, so
                // the flags change at once and are not staged until Sure.
                if (testPosition.contains(position)) {
                    view.setTextColor(Color.parseColor("#262626"));
                    // The Integer cast picks remove(Object). A plain int would remove by index,
                    // which is a different element.
                    testPosition.remove((Integer) position);
                    goodsBrandBean.getData().get(position).setCheck(false);
                } else {
                    testPosition.add(position);
                    view.setTextColor(Color.parseColor("#EF240F"));
                    goodsBrandBean.getData().get(position).setCheck(true);
                }
            }
        });

        // Unchecks every brand in place and empties testPosition.
        clear.setOnClickListener(view -> {
            for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
                goodsBrandBean.getData().get(i).setCheck(false);
                goodsPopBrandAdapter.notifyDataSetChanged();
                brandIdList.clear();
                brandNameList.clear();
            }
            testPosition.clear();
            LogUtils.d(TAG, "重置" + brandNameList.toString() + brandIdList.toString() + testPosition.toString());
        });
        // Builds the brand filter from the check flags. The lists are cleared first, so no ids
        // are duplicated.
        sure.setOnClickListener(view -> {
            brandIdList.clear();
            brandNameList.clear();
            for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
                if (goodsBrandBean.getData().get(i).isCheck()) {
                    brandIdList.add(this.goodsBrandBean.getData().get(i).getBrand_id());
                    brandNameList.add(this.goodsBrandBean.getData().get(i).getBrand_name());
                }
            }
            // The popup is closed before the reload, and its dismiss listener unchecks the header
            // checkbox.
            builder.onDismiss();
            currentPage = 1;
            getGoodsList(true);
            LogUtils.d(TAG, "确定" + brandNameList.toString() + brandIdList.toString() + testPosition.toString());
        });
        // Closing sets the check flag again for every position still in testPosition and then
        // clears it. Brand ids stay as they are, and the list is not reloaded.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d(TAG, "当前" + brandNameList.toString() + brandIdList.toString() + testPosition.toString());
                for (int i = 0; i < testPosition.size(); i++) {
                    goodsBrandBean.getData().get(testPosition.get(i)).setCheck(true);
                }
                testPosition.clear();
                builder.onDismiss();

            }
        });
    }

    /**
     * @方法描述:筛选弹窗
     */
    private void popScreen() {
        // The popup is 90 percent of the screen wide and is placed at x = 10 percent, so it sits
        // against the right edge. For example, a 1080 px wide screen gives a width of 972 px at x
        // = 108.
        int width = getResources().getDisplayMetrics().widthPixels;
        builder = CommonPopWindow.newBuilder();
        builder.setView(R.layout.pop_screen)
                .setAnimationStyle(R.style.AnimRight)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(Math.round(width * 0.9f), -1)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(PopupWindow window, View view, int i) {
                        screenDataView(view);
                        // On dismiss, the staged brand positions are thrown away, so picks made
                        // without pressing ok do not carry into the next opening.
                        window.setOnDismissListener(() -> {
                            testPosition.clear();
                            builder.onDismiss();
                        });

                    }
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAtLocation(goodsListTab, Gravity.NO_GRAVITY, Math.round(width * 0.1f), 0);
    }

    private void screenDataView(View view) {
        // The brand text is rebuilt from the check flags, which hold the selection last applied
        // with ok or Sure.
        brandName.clear();
        ImageView icOpen = view.findViewById(R.id.screen_ic_open);
        TextView label = view.findViewById(R.id.screen_label);
        TextView brand = view.findViewById(R.id.screen_brand);
        LinearLayout lineBrand = view.findViewById(R.id.screen_line_brand);
        brandRec = view.findViewById(R.id.screen_brand_rec);
        labelRec = view.findViewById(R.id.screen_service_rec);
        EditText minPrice = view.findViewById(R.id.screen_min_price);
        EditText maxPrice = view.findViewById(R.id.screen_max_price);
        Button clear = view.findViewById(R.id.pop_screen_clear);
        Button ok = view.findViewById(R.id.pop_screen_yes);
        if (goodsBrandBean != null && goodsBrandBean.getData().size() > 0) {
            for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
                if (goodsBrandBean.getData().get(i).isCheck()) {
                    brandName.add(goodsBrandBean.getData().get(i).getBrand_name());
                }
            }
        }
        brand.setText(Joiner.on(",").join(brandName));
        LogUtils.d("品牌ID", categoryId + "");
        // With no category, the brand section stays hidden, but the prices and labels still work.
        if (categoryId == 0) {
            lineBrand.setVisibility(View.GONE);
        }
        // Previously applied prices are written back into the fields. This runs before the text
        // watchers are added, so it does not trigger them.
        if (moneyMax != -1) {
            maxPrice.setText(String.valueOf(moneyMax));
        }
        if (moneyMin != -1) {
            minPrice.setText(String.valueOf(moneyMin));
        }
        label.setText(labelName);
        //品牌
        if (goodsBrandBean != null && goodsBrandBean.isStatus()) {
            // More than nine brands start collapsed. subList(0, 9) shares indices with getData(),
            // so a click position maps to the same brand whether the grid is collapsed or
            // expanded.
            if (goodsBrandBean.getData().size() > 9) {
                goodsScreenBrandAdapter = new GoodsScreenBrandAdapter(this, goodsBrandBean.getData().subList(0, 9));
            } else {
                goodsScreenBrandAdapter = new GoodsScreenBrandAdapter(this, goodsBrandBean.getData());
            }
            brandRec.setAdapter(goodsScreenBrandAdapter);
            brandRec.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
            // testPosition is reseeded from the check flags, so the staged selection starts equal
            // to the applied one.
            testPosition.clear();
            brandName.clear();
            for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
                if (goodsBrandBean.getData().get(i).isCheck()) {
                    testPosition.add(i);
                    brandName.add(goodsBrandBean.getData().get(i).getBrand_name());
                }
            }
            // A click here changes only testPosition and brandName. The brands' check flags are
            // rewritten only when ok is pressed.
            goodsScreenBrandAdapter.setOnItemClickListener((view1, position) -> {
                if (!testPosition.contains(position)) {
                    brandName.add(goodsBrandBean.getData().get(position).getBrand_name());
                    testPosition.add(position);
                    view1.setBackground(getResources().getDrawable(R.drawable.label_check_select));
                    view1.setTextColor(Color.parseColor("#EF240F"));
                } else {
                    view1.setTextColor(Color.parseColor("#262626"));
                    view1.setBackground(getResources().getDrawable(R.drawable.label_check_unselect));
                    // List.remove(Object) drops the first equal name, so two brands with the same
                    // name share one entry in the text.
                    brandName.remove(goodsBrandBean.getData().get(position).getBrand_name());
                    testPosition.remove((Integer) position);
                }
                brand.setText(Joiner.on(",").join(brandName));
            });
        }
        //保障
        if (labelData != null) {
            goodsScreenLabelAdapter = new GoodsScreenLabelAdapter(this, labelData);
            labelRec.setAdapter(goodsScreenLabelAdapter);
            labelRec.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
            // Labels are single-select: choosing one clears every other flag, and tapping the
            // checked one clears the selection. Unlike the strip, this does not reload; labelId is
            // applied on the next ok.
            goodsScreenLabelAdapter.setOnItemClickListener((view12, position) -> {
                if (labelData.get(position).isCheck()) {
                    labelData.get(position).setCheck(false);
                    labelName = "";
                    labelId = 0;
                } else {
                    for (int i = 0; i < labelData.size(); i++) {
                        labelData.get(i).setCheck(false);
                    }
                    labelData.get(position).setCheck(true);
                    labelId = labelData.get(position).getLabel_id();/**当点击以后得到商品的labelid在返回去执行 获取条件*/
                    labelName = labelData.get(position).getLabel_name();/**当点击以后得到商品的labelName在返回去执行 获取条件*/

                }
                // Both adapters share labelData, so both are refreshed. labelData and
                // goodsListLabelAdapter are assigned together in netWork, so the strip adapter
                // exists whenever this listener does. Posting to the main looper runs the notify
                // after the click handling returns.
                new Handler().post(() -> {
                    goodsScreenLabelAdapter.notifyDataSetChanged();
                    goodsListLabelAdapter.notifyDataSetChanged();
                });
                label.setText(labelName);
            });
        }
        //展开加号
        icOpen.setOnClickListener(view13 -> {
            if (goodsBrandBean != null && goodsBrandBean.isStatus() && goodsBrandBean.getData().size() > 9) {
                if (brandOpen == false) {
                    goodsScreenBrandAdapter.replaceData(goodsBrandBean.getData());
                    icOpen.setImageResource(R.mipmap.brand_up_arrow);
                    brandOpen = true;
                } else {
                    goodsScreenBrandAdapter.replaceData(goodsBrandBean.getData().subList(0, 9));
                    icOpen.setImageResource(R.mipmap.brand_down_arrow);
                    brandOpen = false;
                }
            }
        });
        //重置
        clear.setOnClickListener(view14 -> {
            // Clearing the fields runs the text watchers, which set both prices to 1. The -1
            // assignments after them must stay second, or the reset would leave the prices at 1.
            minPrice.setText("");
            maxPrice.setText("");
            moneyMax = -1;
            moneyMin = -1;
            // The null checks sit in the loop conditions, so a missing brand or label response
            // skips that loop instead of throwing.
            for (int i = 0; goodsBrandBean != null && i < goodsBrandBean.getData().size(); i++) {
                goodsBrandBean.getData().get(i).setCheck(false);
            }
            for (int i = 0; labelData != null && i < labelData.size(); i++) {
                labelData.get(i).setCheck(false);
            }
            brandNameList.clear();
            brandIdList.clear();
            brandName.clear();
            testPosition.clear();
            labelId = 0;
            labelName = "";
            brand.setText("");
            label.setText("");
            if (goodsScreenLabelAdapter != null) {
                goodsScreenLabelAdapter.notifyDataSetChanged();
            }
            if (goodsListLabelAdapter != null) {
                goodsListLabelAdapter.notifyDataSetChanged();
            }
            if (goodsScreenBrandAdapter != null) {
                goodsScreenBrandAdapter.notifyDataSetChanged();
            }
        });
        //确定
        ok.setOnClickListener(view15 -> {
            brandIdList.clear();
            brandNameList.clear();
            if (!minPrice.getText().toString().isEmpty()) {
                moneyMin = Integer.parseInt(minPrice.getText().toString());
            }
            if (!maxPrice.getText().toString().isEmpty()) {
                moneyMax = Integer.parseInt(maxPrice.getText().toString());
            }
            // Without brand data, the handler returns before it reloads or closes the popup, so
            // the parsed prices are kept in the fields but nothing is fetched.
            if (goodsBrandBean == null || goodsBrandBean.getData() == null) {
                return;
            }
            // All flags are cleared and then set again from testPosition, so the applied flags,
            // brandIdList and the staged selection end up the same.
            for (GoodsBrandBean.DataBean datum : goodsBrandBean.getData()) {
                datum.setCheck(false);
            }
            for (int i = 0; i < testPosition.size(); i++) {
                goodsBrandBean.getData().get(testPosition.get(i)).setCheck(true);
                brandIdList.add(goodsBrandBean.getData().get(testPosition.get(i)).getBrand_id());
                brandNameList.add(goodsBrandBean.getData().get(testPosition.get(i)).getBrand_name());
            }
            currentPage = 1;
            getGoodsList(true);
            builder.onDismiss();
        });

        minPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An entry of 0 becomes 1, and setText runs this watcher again with "1". An empty
                // field also sets moneyMin to 1.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().equals("0")) {
                        moneyMin = 1;
                        minPrice.setText(String.valueOf(moneyMin));
                    } else {
                        moneyMin = Integer.parseInt(s.toString());
                    }
                } else {
                    moneyMin = 1;
                }
            }
        });
        maxPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This mirrors the minimum. An entry of 0 becomes 1, which getGoodsList leaves out
                // because money_max is sent only when it is above 1.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().equals("0")) {
                        moneyMax = 1;
                        maxPrice.setText(String.valueOf(moneyMax));
                    } else {
                        moneyMax = Integer.parseInt(s.toString());
                    }
                } else {
                    moneyMax = 1;
                }

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching adapters and layout managers from every recycler, including the popup ones,
        // drops their references to this activity. Glide's memory cache is cleared as well.
        doAdapterNull();

    }

    private void doAdapterNull() {
        if (rvGoodsListRec != null) {
            rvGoodsListRec.setAdapter(null);
            rvGoodsListRec.setLayoutManager(null);
        }

        if (goodsListLabelRec != null) {
            goodsListLabelRec.setAdapter(null);
            goodsListLabelRec.setLayoutManager(null);
        }
        if (rvProductTypeSearchGridList != null) {
            rvProductTypeSearchGridList.setAdapter(null);
            rvProductTypeSearchGridList.setLayoutManager(null);
        }
        if (brandRec != null) {
            brandRec.setAdapter(null);
            brandRec.setLayoutManager(null);
        }
        if (labelRec != null) {
            labelRec.setAdapter(null);
            labelRec.setLayoutManager(null);
        }
        if (rec != null) {
            rec.setAdapter(null);
            rec.setLayoutManager(null);
        }
        Glide.get(this).clearMemory();
    }

    @OnClick({R.id.goods_list_back, R.id.goods_list_brand,
            R.id.goods_list_rec_mode, R.id.img_search_center_top})
    public void onViewClicked(View view) {
        // Clicks that come too close to the previous one are dropped, so a double tap cannot open
        // two screens or toggle the mode twice.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            // Opens the general goods list for searching within this shop. It passes the shop's
            // brandId, and the hint is built from the shop name shown in the header.
            case R.id.img_search_center_top:
                //店铺内搜索
                Intent intent = new Intent(ShopListActivity.this, GoodsListActivity.class);
                intent.putExtra("brandId", brandId);
                intent.putExtra("from", "店铺");
                intent.putExtra("canSearch", true);
                intent.putExtra("hint", "搜索" + shopName.getText().toString() + "的商品");
                ActivityUtils.startActivity(intent);
                break;
            case R.id.goods_list_rec_mode:
                // With nothing loaded, the mode stays as it is, because the success callback
                // decides visibility from goodsType and the list size.
                if (goodDataList.size() == 0) {
                    return;
                }
                // This flips between grid (2) and list (1) and swaps which recycler is visible. No
                // request is made, since both adapters already share goodDataList.
                if (goodsType == 1) {
                    rvProductTypeSearchGridList.setVisibility(View.VISIBLE);
                    rvGoodsListRec.setVisibility(View.GONE);
                    goodsListRecMode.setImageResource(R.mipmap.good_type_grid_gray);
                    llGoodsListLayout.setBackgroundResource(R.drawable.solid_ffffff_top_12_bg);
                    goodsType = 2;
                } else {
                    rvProductTypeSearchGridList.setVisibility(View.GONE);

                    rvGoodsListRec.setVisibility(View.VISIBLE);
                    goodsListRecMode.setImageResource(R.mipmap.good_type_linear_gray);
                    llGoodsListLayout.setBackgroundResource(R.drawable.solid_ffffff_top_12_bg);
                    goodsType = 1;
                }

                break;
            case R.id.goods_list_back:
                finish();
                break;
            case R.id.goods_list_brand:
                // The brand popup needs the brand list, so a tap before that response arrives does
                // nothing.
                if (goodsBrandBean != null) {
                    popBrand();
                }
                break;

            default:
                break;
        }
    }

    /**
     * @方法描述:网络请求
     */
    private void netWork() {
        //获取标签
        OkGo.<String>get("https://api.mall.example/api/v1/goods/get_promise_label").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.d(TAG, "获取标签" + response.body());
                GoodsLabelBean goodsLabelBean = JSON.parseObject(response.body(), GoodsLabelBean.class);
                // On success, the horizontal label strip is built over labelData, and the filter
                // popup reuses the same list.
                if (goodsLabelBean.isStatus()) {
                    labelData = goodsLabelBean.getData();
                    goodsListLabelAdapter = new GoodsListLabelAdapter(ShopListActivity.this, labelData, 0);
                    goodsListLabelRec.setAdapter(goodsListLabelAdapter);
                    goodsListLabelRec.setLayoutManager(new LinearLayoutManager(ShopListActivity.this, OrientationHelper.HORIZONTAL, false));
                    // Strip clicks reload the list at once. Deselecting here resets labelId and
                    // labelName.
                    goodsListLabelAdapter.setOnItemClickListener((view, position) -> {
                        if (labelData.get(position).isCheck()) {
                            labelData.get(position).setCheck(false);
                            labelId = 0;
                            labelName = "";
                        } else {
                            for (int i = 0; i < labelData.size(); i++) {
                                labelData.get(i).setCheck(false);
                            }
                            labelData.get(position).setCheck(true);
                            labelId = labelData.get(position).getLabel_id();
                            labelName = labelData.get(position).getLabel_name();
                        }
                        // A strip click reloads at once from page 1. The notify is posted so it
                        // runs after the click returns.
                        currentPage = 1;
                        new Handler().post(() -> goodsListLabelAdapter.notifyDataSetChanged());
                        getGoodsList(true);
                    });
                } else {
                    ToastUtil.showShortToast(goodsLabelBean.getMsg());
                }
            }
        });
        //获取品牌
        OkGo.<String>get("https://api.mall.example/api/v1/category/get_brand_list")
                .params("category", categoryId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.d(TAG, "获取品牌" + response.body());
                        // The brand data is replaced as a whole. Its check flags are the only
                        // record of the applied brand selection in the popups.
                        goodsBrandBean = JSON.parseObject(response.body(), GoodsBrandBean.class);
                    }
                });
        /* 获取店铺信息*/
        OkGo.<String>post("https://api.mall.example/api/v1/shop/index")
                .params("brandId", brandId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("店铺详情>" + response.body());
                        ShopIndexBean shopIndexBean = JSON.parseObject(response.body(), ShopIndexBean.class);
                        // The header is filled only when the response code is 200 and data is
                        // present. Otherwise the server message is shown as a toast.
                        if (shopIndexBean != null && shopIndexBean.getData() != null && shopIndexBean.getCode() == 200) {
                            Glide.with(ShopListActivity.this).load(shopIndexBean.getData().getLogo()).into(mineImgHead);
                            shopName.setText(shopIndexBean.getData().getShop_name());
                            salenum.setText("销量:" + shopIndexBean.getData().getSalenum() + "件");
                            // Digit runs in both label lines are drawn in the accent color.
                            SpannableString text = colorizeDigits(shopIndexBean.getData().getLabel(), Color.parseColor("#FFFE2F41"));
                            label .setText(text);
                            SpannableString text2 = colorizeDigits(shopIndexBean.getData().getLabel2(), Color.parseColor("#FFFE2F41"));
                            label2.setText(text2);
                            remark.setText("评分:" + shopIndexBean.getData().getRemark());

                        } else {
                            ToastUtil.showShortToast(shopIndexBean.getMsg());
                        }
                    }
                });
        /* 图片信息*/
        OkGo.<String>get("https://api.mall.example/api/v1/home/get_banner")
                .params("type", "14")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        RedBagBillBean redBagBillBean = JSON.parseObject(response.body(), RedBagBillBean.class);
                        if (redBagBillBean.isStatus() && redBagBillBean.getData().size() > 0) {
                            Glide.with(ShopListActivity.this).load(redBagBillBean.getData().get(0).getImgpath()).
                                    optionalFitCenter().into(bannar);
                        }
                    }
                });


    }

    /**
     * 高亮数字
     **/
    private static SpannableString colorizeDigits(CharSequence text, int color) {
        // Each maximal run of digits gets its own color span. For example, in the text 4 of 5, the
        // characters 4 and 5 are colored and the rest keeps the view's color.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted at its edges.
        SpannableString spannable = new SpannableString(text);
        Pattern p = Pattern.compile("\\d+"); // 匹配所有整数
        Matcher m = p.matcher(text);
        while (m.find()) {
            spannable.setSpan(
                    new ForegroundColorSpan(color),
                    m.start(),
                    m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return spannable;
    }
}
