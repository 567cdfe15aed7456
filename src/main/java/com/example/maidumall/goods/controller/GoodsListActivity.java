/*
 * Shows a paged product list that can be searched and filtered, and keeps all filter state in
 * fields (search text, category, brand, price bounds, guarantee label, category strip entry and
 * sort tab). Each filter action that applies a change resets currentPage to 1 and calls
 * getGoodsList, which packs the state into one search request. Its response fills goodDataList, a
 * single list shared by a linear adapter and a two-column grid adapter. netWork fetches the
 * guarantee labels and the brand list once, and the label strip, the brand popup and the filter
 * popup then edit those objects in place, so their check flags stay in step. The first successful
 * list response sends one category-strip request keyed by the first product's id. initView must
 * run before any list request, because the response handler writes into the adapters it creates.
 */
package com.example.maidumall.goods.controller;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.customerService.controller.FeedbackActivity;
import com.example.maidumall.goods.adapter.EQListAdapter;
import com.example.maidumall.goods.adapter.ProductTypeList2Adapter;
import com.example.maidumall.goods.adapter.RecomendList2Adapter;
import com.example.maidumall.goods.model.CartContBean;
import com.example.maidumall.goods.model.EQListBean;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsBrandBean;
import com.example.maidumall.goods.model.GoodsLabelBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.goods.model.GoodsListLabelAdapter;
import com.example.maidumall.goods.model.GoodsPopBrandAdapter;
import com.example.maidumall.goods.model.GoodsScreenBrandAdapter;
import com.example.maidumall.goods.model.GoodsScreenLabelAdapter;
import com.example.maidumall.goods.model.SortBean;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.pushMessage.controller.NewMessage2Activity;
import com.example.maidumall.pushMessage.model.MessageNumBean;
import com.example.maidumall.search.model.CandidateAdapter;
import com.example.maidumall.search.model.SsearchCandidateBean;
import com.example.maidumall.shopcar.controller.ShoppingCart2Activity;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.ActivityLoadView;
import com.example.maidumall.view.CommonPopWindow;
import com.google.common.base.Joiner;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品列表
 **/
public class GoodsListActivity extends BaseActivity {

    @BindView(R.id.cl)
    LinearLayout cl;
    @BindView(R.id.goods_list_back)
    ImageView goodsListBack;
    @BindView(R.id.goods_list_brand)
    CheckBox goodsListBrand;
    @BindView(R.id.iv_tab3)
    ImageView iv_tab3;
    @BindView(R.id.goods_list_search)
    EditText goodsListSearch;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rv_goods_list_rec)
    RecyclerView rvGoodsListRec;
    @BindView(R.id.goods_list_rec_mode)
    ImageView goodsListRecMode;
    @BindView(R.id.rv_product_type_search_grid_list)
    RecyclerView rvProductTypeSearchGridList;
    @BindView(R.id.goods_list_refresh)
    SmartRefreshLayout goodsListRefresh;
    @BindView(R.id.line_brand)
    LinearLayout lineBrand;
    @BindView(R.id.goods_list_label_rec)
    RecyclerView goodsListLabelRec;
    /**
     * Started by doChange before a sort reload, and stopped and hidden by getGoodsList when a page
     * with products arrives.
     */
    @BindView(R.id.goods_list_load)
    ActivityLoadView goodsListLoadView;
    @BindView(R.id.img_to_top)
    ImageView imgToTop;
    @BindView(R.id.ll_goods_list_layout)
    LinearLayout llGoodsListLayout;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.tv_tab4)
    TextView tv_tab4;
    @BindView(R.id.rv_Candidate)
    RecyclerView rv_Candidate;
    @BindView(R.id.ll_eq_list)
    LinearLayout ll_eq_list;
    @BindView(R.id.rv_eq_list)
    RecyclerView rv_eq_list;

    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.ll_Candidate)
    LinearLayout ll_Candidate;
    @BindView(R.id.search_close)
    ImageView searchClose;

    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;

    @BindView(R.id.cl_total_goods_layout)
    ConstraintLayout clTotalGoodsLayout;

    /**
     * Shown by getGoodsList when the merged product list ends up empty after a response.
     */
    @BindView(R.id.goods_list_blank)
    LinearLayout goodsListBlank;


    /**
     * Rows of search suggestions. Choosing one saves the term to history and opens a new instance
     * of this screen for that term.
     */
    private CandidateAdapter candidateAdapter = null;

    String TAG = "GoodsListActivity";
    //区别品牌和分类的
    int brandId;
    /**
     * Sent as class_id when non-zero, and used as the category of the brand-list request. A
     * category-strip selection can overwrite it, and zero also hides the brand checkbox and the
     * filter popup's brand row.
     */
    int categoryId;
    /**
     * The applied multi-brand filter. getGoodsList sends it as a brand_id array only while brandId
     * is 0, because a single brandId takes precedence. Only the confirm buttons of the two popups
     * refill it.
     */
    ArrayList<Integer> brandIdList = new ArrayList<>();
    /**
     * Brand names kept in the same order as brandIdList and rebuilt together with it.
     */
    ArrayList<String> brandNameList = new ArrayList<>();

    /**
     * Brand list from netWork, null until that response arrives. The check flags on its items are
     * the lasting brand selection that both popups read and write.
     */
    GoodsBrandBean goodsBrandBean;
    GoodsPopBrandAdapter goodsPopBrandAdapter;
    GoodsScreenBrandAdapter goodsScreenBrandAdapter;
    /**
     * Indices into goodsBrandBean's data for the selection being edited in an open popup. It is
     * reseeded from the check flags when a popup builds its view and cleared on dismiss.
     */
    ArrayList<Integer> testPosition = new ArrayList<Integer>();
    /**
     * Last parsed list response. getSearchCategory reads the first product id from it on the first
     * success.
     */
    private GoodsListBean goodsListBean;

    //底部弹窗逻辑
    CommonPopWindow.Builder builder;
    /**
     * Builder of the more-actions popup. isPop records whether that popup is showing, so the same
     * button both opens and closes it.
     */
    CommonPopWindow.Builder moreBuilder;

    //是否展开品牌列表
    boolean brandOpen = false;
    /**
     * Brand names shown comma-joined in the filter popup's brand text, kept in step with
     * testPosition while the popup is open.
     */
    ArrayList<String> brandName = new ArrayList<>();
    //保障标签
    GoodsListLabelAdapter goodsListLabelAdapter;
    /**
     * Guarantee labels, shared by the top label strip adapter and the filter popup adapter. Both
     * click handlers keep at most one item checked.
     */
    List<GoodsLabelBean.DataBean> labelData;
    /**
     * 0 means no guarantee filter; any other value is sent as the "label" key.
     */
    int labelId = 0;
    /**
     * Name of the selected label, shown in the filter popup and set to "" when the label is
     * cleared.
     */
    String labelName;
    //10亿补贴
    int shiyibutie = 0;
    //超级红包
    int label3 = 0;
    //默认类目
    int searchCategoryIndex = 0;
    //筛选阈值
    int moneyMin = -1;
    /**
     * -1 means unset. getGoodsList sends money_min and money_max only when they are above 0, so 0
     * and -1 both mean no bound. Example: min 50 with max -1 sends only money_min 50.
     */
    int moneyMax = -1;

    /**
     * One-based page number. Fresh queries set it to 1, and load-more increments it. A page-1
     * response replaces the list, and later pages append to it.
     */
    private int currentPage = 1;

    //筛选弹窗保障标签列表
    GoodsScreenLabelAdapter goodsScreenLabelAdapter;

    //1线性布局，2网格布局
    int goodsType = 1;

    /**
     * Accumulates products across pages. The same list is handed to both adapters, so switching
     * between linear and grid shows the same items without a new request.
     */
    private List<GoodInfoBean> goodDataList = new ArrayList<>();
    /**
     * Null or empty means no product_name is sent. The text watcher sets it to null when the box
     * is cleared.
     */
    private String searchName = "";

    //佣金排序控制
    private int bountyIndex = 0;
    //价格升序降序控制
    private int salepriceIndex = 0;
    //由上个页面传入
    private int brandTopId = 0;
    //一维列表适配器
    private ProductTypeList2Adapter mProductTypeListAdapter = null;
    //一级列表
    private EQListAdapter eqAdapter = null;


    //线性布局管理器
    private LinearLayoutManager linearLayoutManager = null;
    //表格布局管理器
    private StaggeredGridLayoutManager gridLayoutManager = null;

    //二维列表适配器
    private RecomendList2Adapter mProductTypeGridListAdapter = null;


    /**
     * Shared Gson used to read and write the search history JSON.
     */
    private Gson gson = new Gson();

    /**
     * Search history, newest first, persisted as JSON under the SPUtils key "historyList".
     * initView cuts it to 10 entries when loading.
     */
    private List<String> historyList = new ArrayList<>();

    /**
     * Type reported by the last category-strip response. "brand" makes strip ids brand ids, and
     * "category" makes them category ids.
     */
    private String eqtType;
    /**
     * Entry source from the intent. Only the value "店铺" makes the search box show the passed hint.
     */
    private String from;
    private String hint;
    /**
     * When false, the search box is not focusable, and tapping it returns its text to the calling
     * screen instead of editing.
     */
    private boolean canSearch;
    /**
     * Sort options. doChange recreates it, and getGoodsList sends it as "sort" only when at least
     * one of its three fields is non-empty.
     */
    private SortBean sortBean;

    /**
     * Reads the entry extras, then runs initView, netWork, the first getGoodsList(false) and
     * refreshAndLoad in that order, and wires the remaining listeners. The passed search text is
     * put into the box before the text watcher is added, so setting it does not start a second
     * list request; the explicit getGoodsList(false) is the first one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams;
        layoutParams = (LinearLayout.LayoutParams) cl.getLayoutParams();
        // Pushes the top bar below the status bar plus 10dp. Example: a 72px status bar with
        // dip2px(10) = 30px gives a top margin of 102px.
        layoutParams.topMargin = statusBarHeight + DisplayUtil.dip2px(this, 10);
        cl.setLayoutParams(layoutParams);
        from = getIntent().getStringExtra("from");
        hint = getIntent().getStringExtra("hint");
        canSearch = getIntent().getBooleanExtra("canSearch", false);
        if (!TextUtils.isEmpty(from) && from.equals("店铺")) {
            goodsListSearch.setHint(hint);
        }
        categoryId = getIntent().getIntExtra("categoryId", 0);
        brandId = getIntent().getIntExtra("brandId", 0);
        searchName = getIntent().getStringExtra("SearchName");
        brandTopId = getIntent().getIntExtra("brandTopId", 0);
        sortBean = new SortBean();
        // "其它" is kept out of the box but stays in searchName, so getGoodsList still sends it as
        // product_name.
        if (ObjectUtils.isNotEmpty(searchName) && !searchName.equals("其它")) {
            goodsListSearch.setText(searchName);
        }
        // Only the category entry shows the brand checkbox; the search-bar entry, with categoryId
        // 0, hides it.
        if (categoryId != 0) { // 有商品列表进入的 categoryId 不近为 0
            LogUtils.d(TAG, "类目ID" + categoryId);
        } else { //否则没有商品列表这个入口，就只能是搜索栏的入口
            goodsListBrand.setVisibility(View.GONE);
        }
        // Without focus the keyboard never opens, and a tap reaches onViewClicked's
        // goods_list_search case.
        if (!canSearch) {
            goodsListSearch.setFocusable(false);
        }
        initView();
        netWork();
        getGoodsList(false);
        refreshAndLoad();
        //scrollView滑动监听以查询是否显示回到顶部
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The back-to-top button is shown only while the previous scroll offset is beyond
                // 1000 pixels, and hidden otherwise.
                if (oldScrollY > 1000) {
                    imgToTop.setVisibility(View.VISIBLE);
                } else {
                    imgToTop.setVisibility(View.GONE);
                }
            }
        });
        //回到顶部按钮
        imgToTop.setOnClickListener(v -> {
            // Scrolls the outer scroll view and both inner lists back to the start, and hides the
            // button at once.
            imgToTop.setVisibility(View.GONE);
            nestedScrollView.smoothScrollTo(0, 0);
            rvGoodsListRec.post(() -> rvGoodsListRec.smoothScrollToPosition(0));
            goodsListLabelRec.post(() -> goodsListLabelRec.smoothScrollToPosition(0));
        });
        // Category-strip selection. It clears all four strip-driven filters first, so each pick
        // replaces the previous one instead of stacking with it.
        eqAdapter = new EQListAdapter(R.layout.layout_search_eq, new EQListAdapter.Callback() {
            @Override
            public void onSelected(int position, EQListBean.DataX dataX) {
                eqAdapter.setPosition(position);
                MyLogUtils.Log_e("栏目点击>" + new Gson().toJson(eqAdapter.getData().get(position)));
                categoryId = 0;
                brandId = 0;
                shiyibutie = 0;
                label3 = 0;
                // Entries are matched by display name. For example, "超级红包" sets only label3 to 17
                // and leaves the class and brand ids at 0, while "全部" leaves all four filters
                // cleared.
                if (!eqAdapter.getData().get(position).getName().equals("全部")) {
                    if (eqAdapter.getData().get(position).getName().equals("超级红包")) {
                        label3 = 17;
                    } else if (eqAdapter.getData().get(position).getName().equals("十亿补贴")) {
                        shiyibutie = 1;
                    } else {
                        // For any other entry the string id is parsed as an int and stored as a
                        // brand or a category id, depending on the eqtType from the last strip
                        // response.
                        if (!TextUtils.isEmpty(eqtType) && eqtType.equals("brand")) {
                            brandId = Integer.parseInt(eqAdapter.getData().get(position).getId());
                        } else if (!TextUtils.isEmpty(eqtType) && eqtType.equals("category")) {
                            categoryId = Integer.parseInt(eqAdapter.getData().get(position).getId());
                        }
                    }
                }
                currentPage = 1;
                getGoodsList(true);
            }
        });
        rv_eq_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_eq_list.setAdapter(eqAdapter);
        //联想词
        candidateAdapter = new CandidateAdapter(R.layout.layout_search_candidate);
        rv_Candidate.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_Candidate.setAdapter(candidateAdapter);
        candidateAdapter.setiDialogListenter(new CandidateAdapter.IDialogListenter() {
            @Override
            public void onSuccess(String result) {
                // Prepends the chosen term to history, persists it, and opens a new instance of
                // this screen with it as SearchName; the current instance stays underneath.
                historyList.add(0, result);
                SPUtils.getInstance().put("historyList", gson.toJson(historyList));
                IntentUtil.get().goActivityPut(GoodsListActivity.this, GoodsListActivity.class, "SearchName", result);
            }
        });
        goodsListSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a page-1 request. For example, typing "abc" one letter at a
                // time sends three requests.
                if (s.length() > 0) {
                    searchName = s.toString();
                    searchClose.setVisibility(View.VISIBLE);
                    currentPage = 1;
                    getGoodsList(true);//文字变化，请求商品数据
                } else {
                    // A cleared box drops the product_name filter, hides the suggestions and
                    // reloads the unfiltered list.
                    searchName = null; //搜索框为空商品数据为全部商品
                    ll_Candidate.setVisibility(View.GONE);
                    searchClose.setVisibility(View.GONE);
                    currentPage = 1;
                    getGoodsList(true);
                }
            }
        });
    }

    /**
     * Builds the category strip. It sends the trimmed box text and the given product id as a JSON
     * "search" parameter, and on success puts two fixed entries before the server's entries.
     */
    private void getSearchCategory(String product_id) {
        // Gson writes SearchBean's two fields under their own names, giving keys product_name and
        // product_id.
        SearchBean searchBean = new SearchBean(goodsListSearch.getText().toString().trim(), product_id);
        OkGo.<String>get("https://app.mall.example/api/v1/goods/searchCategory")
                .params("search", new Gson().toJson(searchBean))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Skips updating views once the activity is finishing.
                        if (isFinishing()) return;
                        String result = response.body();
                        MyLogUtils.Log_e("搜索检索条件列表" + result);
                        EQListBean eqListBean = JSON.parseObject(result, EQListBean.class);
                        // A failed status, missing data or an empty list hides the whole strip.
                        if (eqListBean == null || !eqListBean.isStatus() || eqListBean.getData() == null || eqListBean.getData().getData().size() <= 0) {
                            ll_eq_list.setVisibility(View.GONE);
                        } else {
                            // The fixed entries are "全部" with id "-1" and "超级红包" with id "1", so
                            // the server's entries start at position 2. onSelected handles both
                            // fixed entries by name and never parses their ids.
                            List<EQListBean.DataX> dataXList = new ArrayList<>();
                            EQListBean.DataX dataX = new EQListBean.DataX();
                            dataX.setId("-1");
                            dataX.setName("全部");

                            EQListBean.DataX dataX1 = new EQListBean.DataX();
                            dataX1.setId("1");
                            dataX1.setName("超级红包");

                            dataXList.add(dataX);
                            dataXList.add(dataX1);
                            dataXList.addAll(eqListBean.getData().getData());
                            eqAdapter.replaceData(dataXList);
                            eqAdapter.notifyDataSetChanged();
                            // Stores the type so onSelected knows how to read ids, and highlights
                            // position 0, "全部".
                            eqtType = eqListBean.getData().getType();
                            eqAdapter.setPosition(0);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("消息通知ERROR", response.body());
                    }
                });
    }

    private void searchCandidate() {

        OkGo.<String>post("https://app.mall.example/api/v1/goods/searchCandidate")
                .params("search", goodsListSearch.getText().toString().trim())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyLogUtils.Log_e("搜索候选词>" + response.body());
                        if (response.body() == null) {
                            return;
                        }
                        SsearchCandidateBean ssearchCandidateBean = JSON.parseObject(response.body(), SsearchCandidateBean.class);
                        if (ssearchCandidateBean.isStatus()) {
                            List<SsearchCandidateBean.DataBeanX.DataBean> data = ssearchCandidateBean.getData().getData();
                            MyLogUtils.Log_e("搜索候选词>" + new Gson().toJson(data));
                            if (data == null) return;
                            if (data.size() > 0) {
                                //联想词
                                candidateAdapter.setEditText(goodsListSearch.getText().toString().trim());
                                ll_Candidate.setVisibility(View.VISIBLE);
                                candidateAdapter.replaceData(data);
                                candidateAdapter.notifyDataSetChanged();
                            } else {
                                ll_Candidate.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }

    /**
     * Supplies the screen's layout resource; it also logs that this page is shown.
     */
    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("GoodsListActivity页面");

        return R.layout.activity_goods_list;
    }

    /**
     * 刷新加载
     */
    private void refreshAndLoad() {
        //开启越界回弹
        goodsListRefresh.setEnableOverScrollDrag(true);
        // Load-more asks for the next page, which the response appends; pull-to-refresh goes back
        // to page 1, which the response replaces. getGoodsList decides after each response whether
        // more pages may load.
        goodsListRefresh.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            getGoodsList(false);
        });
        goodsListRefresh.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            getGoodsList(false);
        });

    }

    /**
     * Loads the saved search history, wires the keyboard search action, and creates both list
     * adapters. getGoodsList relies on these adapters existing.
     */
    private void initView() {
        // Enlarges the back button's touch area through MyUtil.
        MyUtil.setTouchDelegate(goodsListBack,20);
        if (SPUtils.getInstance().contains("historyList")) {
            String listString = SPUtils.getInstance().getString("historyList");
            Type type = new TypeToken<List<String>>() {
            }.getType();
            //将这个赋值给历史记录
            historyList = gson.fromJson(listString, type);
            // Walks from the end and removes every index above 9, keeping the 10 newest entries.
            // Example: 13 saved terms lose indices 12, 11 and 10.
            for (int i = historyList.size() - 1; i >= 0; i--) {
                if (i > 9) {
                    historyList.remove(i);
                }
            }
        }
        goodsListSearch.setOnEditorActionListener(
                (TextView.OnEditorActionListener) (arg0, actionId, arg2) -> {
                    // Only editor action 3 is handled, and it is consumed by returning true; other
                    // actions return false, so their default handling runs.
                    if (actionId == 3) {
                        if (ObjectUtils.isNotEmpty(goodsListSearch.getText().toString().trim())) {
                            // History stores the untrimmed text, while searchName gets the trimmed
                            // text; both lists are then scrolled back to their first item.
                            historyList.add(0, goodsListSearch.getText().toString());
                            SPUtils.getInstance().put("historyList", gson.toJson(historyList));
                            currentPage = 1;
                            searchName = goodsListSearch.getText().toString().trim();
                            getGoodsList(true);//键盘enter，请求商品数据
                            rvGoodsListRec.scrollToPosition(0);
                            rvProductTypeSearchGridList.scrollToPosition(0);
                        }
                        // The keyboard is hidden even when the box is blank and no request is
                        // sent.
                        hideInput();
                        return true;
                    }
                    return false;
                });
        //一维列表
        mProductTypeListAdapter = new ProductTypeList2Adapter(R.layout.layout_good_one_colums_new);
        linearLayoutManager = new LinearLayoutManager(this);
        rvGoodsListRec.setLayoutManager(linearLayoutManager);
        rvGoodsListRec.setAdapter(mProductTypeListAdapter);

        //二维列表
        mProductTypeGridListAdapter = new RecomendList2Adapter(R.layout.layout_good_two_colums_ne);
        // Two vertical columns. GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the manager move items
        // between columns to close gaps left by items of uneven height.
        StaggeredGridLayoutManager gridManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        rvProductTypeSearchGridList.setLayoutManager(gridManager);
        rvProductTypeSearchGridList.setAdapter(mProductTypeGridListAdapter);

    }

    /**
     * 商品列表请求
     */
    private void getGoodsList(boolean isClean) {
        // Builds and sends one product search. Filters go into a map serialised as the "search"
        // JSON string, and page, sort and brandTopId go in as separate parameters. isClean forces
        // the list to be replaced even when currentPage is above 1.
        Map<String, Object> searchMap = new HashMap<>();
        if (shiyibutie != 0) {//是否为十亿补贴
            searchMap.put("shiyibutie", shiyibutie);
        }
        if (label3 != 0) {
            searchMap.put("label3", label3);
        }
        // Example: searchName "phone", categoryId 12 and brandIdList [3, 5] give a search JSON
        // with product_name "phone", class_id 12 and brand_id [3, 5]. HashMap does not fix the
        // order of the keys.
        if (ObjectUtils.isNotEmpty(searchName) && !searchName.equals("")) {
            //搜索栏输入才需要搜索商品
            searchMap.put("product_name", searchName);
        }
        //首次进入会拿到categoryId
        if (categoryId != 0) {
            searchMap.put("class_id", categoryId);
        }
        //品牌馆
        if (brandId != 0) {
            searchMap.put("brand_id", brandId);
        } else if (brandIdList.size() != 0) {
            searchMap.put("brand_id", brandIdList);
        }
        if (moneyMax > 0) {
            searchMap.put("money_max", moneyMax);
        }
        if (moneyMin > 0) {
            searchMap.put("money_min", moneyMin);
        }
        //保障条件
        if (labelId != 0) {
            searchMap.put("label", labelId);
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("search", JSON.toJSONString(searchMap));
        // A SortBean with all fields null or empty adds no sort parameter, so the tab 1 sort sends
        // none.
        if ((sortBean.getSaleprice() != null && !sortBean.getSaleprice().equals("")) || (sortBean.getSalenum() != null && !sortBean.getSalenum().equals("")) || (sortBean.getBounty() != null && !sortBean.getBounty().equals(""))) {
            httpParams.put("sort", new Gson().toJson(sortBean));
        }
        httpParams.put("page", currentPage);
        // brandTopId from the intent is sent only when it is non-zero, beside search rather than
        // inside it.
        if (brandTopId != 0) {
            httpParams.put("brandTopId", brandTopId);
        }

        MyLogUtils.Log_e("搜索入参>" + new Gson().toJson(httpParams.urlParamsMap));

        // Hides the suggestion panel before each list request.
        ll_Candidate.setVisibility(View.GONE);
        OkGo.<String>get("https://app.mall.example/api/v1/goods/search")
                .params(httpParams)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        String result = response.body();
                        goodsListBean = new Gson().fromJson(result, GoodsListBean.class);
                        // Ends both the refresh and the load-more animations, passing the response
                        // status as the success flag.
                        goodsListRefresh.finishRefresh(goodsListBean.isStatus());
                        goodsListRefresh.finishLoadMore(goodsListBean.isStatus());
                        MyLogUtils.Log_e("商品列表>" + new Gson().toJson(goodsListBean.getData()));
                        //判断是否需要默认网格模式显示
                        if ((goodsListBean.getData().getCategory() != null && !TextUtils.isEmpty(goodsListBean.getData().getCategory().getProduct_list_show_type()) && goodsListBean.getData().getCategory().getProduct_list_show_type().equals("2") && currentPage == 1) ||
                                (goodsListBean.getData().getCategory() != null && !TextUtils.isEmpty(goodsListBean.getData().getCategory().getProduct_list_show_type()) && goodsListBean.getData().getCategory().getProduct_list_show_type().equals("3") && currentPage == 1)
                        ) {
                            //显示网格模式
                            MyLogUtils.Log_e("显示的样式>" + goodsListBean.getData().getCategory().getProduct_list_show_type());

                            rvProductTypeSearchGridList.setVisibility(View.VISIBLE);
                            rvGoodsListRec.setVisibility(View.GONE);
                            goodsListRecMode.setImageResource(R.mipmap.good_type_grid);
                            llGoodsListLayout.setBackgroundResource(R.drawable.solid_ffffff_top_12_bg);
                            goodsType = 2;
                        }
                        if (ObjectUtils.isNotEmpty(goodsListBean) && ObjectUtils.isNotEmpty(goodsListBean.getData().getData().size())) {
                            goodsListLoadView.stop();
                            goodsListLoadView.setVisibility(View.GONE);
                            // Page 1 or a forced clean starts from an empty list, so a new query
                            // never mixes with products from the old one.
                            if (currentPage == 1 || isClean) {
                                //宣告数据为空
                                goodDataList.clear();
                            }

                            if (currentPage == 1) {
                                goodDataList.addAll(goodsListBean.getData().getData());
                                mProductTypeGridListAdapter.replaceData(goodDataList);
                                mProductTypeListAdapter.replaceData(goodDataList);
                            } else {
                                goodDataList.addAll(goodsListBean.getData().getData());
                                mProductTypeGridListAdapter.replaceData(goodDataList);
                                mProductTypeListAdapter.replaceData(goodDataList);
                            }

                            goodsListBlank.setVisibility(goodDataList.size() > 0 ? View.GONE : View.VISIBLE);

                            if (goodDataList.size() == 0) {
                                return;
                            }
                            // Only the list for the current mode is shown. Both adapters already
                            // hold the data, so switching modes needs no new request.
                            if (goodsType == 1) {
                                if (goodDataList.size() > 0) {
                                    rvProductTypeSearchGridList.setVisibility(View.GONE);
                                    rvGoodsListRec.setVisibility(View.VISIBLE);
                                    if (currentPage == 1) {
                                        mProductTypeListAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                if (goodDataList.size() > 0) {
                                    rvProductTypeSearchGridList.setVisibility(View.VISIBLE);
                                    rvGoodsListRec.setVisibility(View.GONE);
                                    if (currentPage == 1) {
                                        mProductTypeGridListAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            //计算加载最后一页
                            goodsListRefresh.setEnableLoadMore(currentPage < goodsListBean.getData().getLast_page());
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
                        //通过第一次请求成功，了解商品ID，然后根据ID请求默认类目
                        if (searchCategoryIndex == 0) {
                            searchCategoryIndex++;
                            getSearchCategory(goodsListBean.getData().getData().get(0).getId());
                        }


                    }
                });


    }

    /**
     * 品牌列表pop
     */
    private void popBrand() {
        // Opens the brand popup below the brand row, at full width and 77% of the screen height.
        // Example: a 2000px screen gives a height of 1540px.
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;

        builder = CommonPopWindow.newBuilder();
        builder.setView(R.layout.pop_brand_select)
                .setBackgroundDrawable(new BitmapDrawable())
                .setBackgroundAlpha(0.7f)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, Math.round(screenHeight * 0.77f))
                .setViewOnClickListener((window, view, layoutId) -> {
                    // Closing the popup in any way unchecks the brand checkbox.
                    window.setOnDismissListener(() -> {
                        goodsListBrand.setChecked(false);
                    });
                    checkBrand(view);
                })
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsDown(lineBrand);
    }

    /**
     * 选择品牌
     */
    private void checkBrand(View view) {
        // brandIdList and brandNameList keep the applied brands when this popup opens and are
        // refilled only by its confirm button. testPosition starts as the indices of the already
        // checked brands.
        testPosition.clear();
        //遍历被选择的品牌
        for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
            if (goodsBrandBean.getData().get(i).isCheck()) {
                testPosition.add(i);
            }
        }
        // The popup rows are bound to goodsBrandBean's own items, so each tap writes its check
        // flag straight into the shared bean that the filter popup later reads.
        RecyclerView popBrandRec = view.findViewById(R.id.pop_brand_rec);
        Button clear = view.findViewById(R.id.pop_brand_clear);
        Button yes = view.findViewById(R.id.pop_brand_yes);
        TextView popClose = view.findViewById(R.id.pop_close);
        goodsPopBrandAdapter = new GoodsPopBrandAdapter(this, goodsBrandBean.getData());
        popBrandRec.setAdapter(goodsPopBrandAdapter);
        popBrandRec.setLayoutManager(new GridLayoutManager(this, 2));
        // A tap toggles both testPosition and the item's check flag, and colors the row red when
        // selected and dark gray when not.
        goodsPopBrandAdapter.setOnItemClickListener((view1, position) -> {
            if (testPosition.contains(position)) {
                view1.setTextColor(Color.parseColor("#262626"));
                testPosition.remove((Integer) position);
                goodsBrandBean.getData().get(position).setCheck(false);
            } else {
                testPosition.add(position);
                view1.setTextColor(Color.parseColor("#EF240F"));
                goodsBrandBean.getData().get(position).setCheck(true);
            }
        });

        // Reset unchecks every brand and clears the applied lists but sends no request. The
        // cleared brands take effect with the next list request.
        clear.setOnClickListener(v -> {
            for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
                goodsBrandBean.getData().get(i).setCheck(false);
                goodsPopBrandAdapter.notifyDataSetChanged();
                brandIdList.clear();
                brandNameList.clear();
            }
            testPosition.clear();
            LogUtils.d(TAG, "重置" + brandNameList.toString() + brandIdList.toString() + testPosition.toString());
        });
        // Confirm rebuilds the applied lists from the check flags in data order, then closes and
        // reloads page 1. Example: with items 0 and 3 checked, brandIdList holds those two ids in
        // that order.
        yes.setOnClickListener(v -> {
            brandIdList.clear();
            brandNameList.clear();
            for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
                if (goodsBrandBean.getData().get(i).isCheck()) {
                    brandIdList.add(goodsBrandBean.getData().get(i).getBrand_id());
                    brandNameList.add(goodsBrandBean.getData().get(i).getBrand_name());
                }
            }
            // builder is shared with popScreen, so this dismisses whichever popup was built last,
            // here the brand popup.
            builder.onDismiss();
            currentPage = 1;
            getGoodsList(true);//选择品牌，请求商品数据
            LogUtils.d(TAG, "确定" + brandNameList.toString() + brandIdList.toString() + testPosition.toString());
        });
        popClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d(TAG, "当前" + brandNameList.toString() + brandIdList.toString() + testPosition.toString());
                // Sets the check flag again on every index still in testPosition, then clears the
                // working selection and dismisses.
                for (int i = 0; i < testPosition.size(); i++) {
                    goodsBrandBean.getData().get(testPosition.get(i)).setCheck(true);
                }
                testPosition.clear();
                builder.onDismiss();
            }
        });
    }

    /**
     * 筛选pop
     */
    private void popScreen() {
        // Opens the filter popup from the right at 90% of the screen width, placed at 10% from the
        // left. Example: a 1080px screen gives a 972px panel at x 108.
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        int screenWight = dm.widthPixels;
        builder = CommonPopWindow.newBuilder();
        builder.setView(R.layout.pop_screen)
                .setAnimationStyle(R.style.AnimRight)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(Math.round(screenWight * 0.9f), ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
                        screenDataView(view);
                        // On dismiss the working brand selection is dropped, so a popup closed
                        // without confirming does not change the applied brands.
                        mPopupWindow.setOnDismissListener(() -> {
                            testPosition.clear();
                            builder.onDismiss();
                        });
                    }
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAtLocation(ll_tab, Gravity.NO_GRAVITY, Math.round(screenWight * 0.1f), 0);
    }

    /**
     * 筛选pop内容区
     *
     * @param view
     */
    private void screenDataView(View view) {
        // Fills the filter popup from the current state and wires its controls. Brand taps change
        // only testPosition and brandName, and label taps change labelData at once. Nothing is
        // requested until the confirm button.
        brandName.clear();

        ImageView openImg = view.findViewById(R.id.screen_ic_open);
        TextView labelText = view.findViewById(R.id.screen_label);
        TextView brandText = view.findViewById(R.id.screen_brand);
        LinearLayout screenLineBrand = view.findViewById(R.id.screen_line_brand);
        RecyclerView screenBrandRec = view.findViewById(R.id.screen_brand_rec);
        RecyclerView screenServiceRec = view.findViewById(R.id.screen_service_rec);
        EditText goodsLow = view.findViewById(R.id.screen_min_price);
        EditText goodsHeight = view.findViewById(R.id.screen_max_price);
        Button screenReset = view.findViewById(R.id.pop_screen_clear);
        Button screenYes = view.findViewById(R.id.pop_screen_yes);

        // Builds the brand text from the shared check flags before the adapter is set up.
        if (goodsBrandBean != null && goodsBrandBean.getData().size() > 0) {
            for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
                if (goodsBrandBean.getData().get(i).isCheck()) {
                    brandName.add(goodsBrandBean.getData().get(i).getBrand_name());
                }
            }
        }
        brandText.setText(Joiner.on(",").join(brandName));
        LogUtils.d("品牌ID", "" + categoryId);
        // The brand list was fetched for categoryId, so with no category the brand row is hidden.
        if (categoryId == 0) {
            screenLineBrand.setVisibility(View.GONE);
        }
        //回显输入的筛选金额到输入框
        if (moneyMax != -1) {
            goodsHeight.setText(String.valueOf(moneyMax));
        }
        if (moneyMin != -1) {
            goodsLow.setText(String.valueOf(moneyMin));
        }
        labelText.setText(labelName);
        //展示品牌列表
        if (goodsBrandBean != null && goodsBrandBean.isStatus()) {
            //初始化加载9条
            if (goodsBrandBean.getData().size() > 9) {
                goodsScreenBrandAdapter = new GoodsScreenBrandAdapter(this, goodsBrandBean.getData().subList(0, 9));
            } else {
                goodsScreenBrandAdapter = new GoodsScreenBrandAdapter(this, goodsBrandBean.getData());
            }
            screenBrandRec.setAdapter(goodsScreenBrandAdapter);
            screenBrandRec.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
            // Seeds the working selection from the check flags, so the popup opens with the
            // applied brands marked.
            testPosition.clear();
            brandName.clear();
            for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
                if (goodsBrandBean.getData().get(i).isCheck()) {
                    testPosition.add(i);
                    brandName.add(goodsBrandBean.getData().get(i).getBrand_name());
                }
            }
            // Brand taps here leave the check flags alone. Only screenYes writes them back, so
            // closing without confirming discards the change.
            goodsScreenBrandAdapter.setOnItemClickListener((view1, position) -> {

                if (testPosition.contains(position)) {
                    view1.setTextColor(Color.parseColor("#262626"));
                    view1.setBackground(getResources().getDrawable(R.drawable.label_check_unselect));
                    brandName.remove(goodsBrandBean.getData().get(position).getBrand_name());
                    testPosition.remove((Integer) position);
                } else {
                    brandName.add(goodsBrandBean.getData().get(position).getBrand_name());
                    testPosition.add(position);
                    view1.setBackground(getResources().getDrawable(R.drawable.label_check_select));
                    view1.setTextColor(Color.parseColor("#EF240F"));
                }
                brandText.setText(Joiner.on(",").join(brandName));

            });
        }
        // Single-select labels on the shared labelData. A change shows at once in both label
        // lists, but no request is sent until confirm.
        if (labelData != null) {
            screenServiceRec.setAdapter(goodsScreenLabelAdapter = new GoodsScreenLabelAdapter(this, labelData));
            screenServiceRec.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
            //条目点击事件，刷新标签列表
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
                    labelId = labelData.get(position).getLabel_id();
                    labelName = labelData.get(position).getLabel_name();
                }
                // The refresh of both adapters is posted, so it runs after the current click
                // handling returns.
                new Handler().post(() -> {
                    goodsScreenLabelAdapter.notifyDataSetChanged();
                    goodsListLabelAdapter.notifyDataSetChanged();//用于刷新上层的goods_list_label_rec
                });
                labelText.setText(labelName);
            });
        }
        // Switches between the first 9 brands and the full list when there are more than 9.
        // brandOpen keeps the last state in a field that outlives the popup.
        openImg.setOnClickListener(v -> {
            if (goodsBrandBean != null && goodsBrandBean.isStatus()) {
                if (goodsBrandBean.getData().size() > 9) {
                    if (!brandOpen) {
                        goodsScreenBrandAdapter.replaceData(goodsBrandBean.getData());
                        openImg.setImageResource(R.mipmap.brand_up_arrow);
                        brandOpen = true;
                    } else {
                        goodsScreenBrandAdapter.replaceData(goodsBrandBean.getData().subList(0, 9));
                        openImg.setImageResource(R.mipmap.brand_down_arrow);
                        brandOpen = false;
                    }
                }
            }
        });
        //重置
        screenReset.setOnClickListener(v -> {
            goodsLow.setText("");
            goodsHeight.setText("");
            // Must come after the two setText("") calls above. The minimum price watcher turns
            // empty text into 1, so this line is what leaves both bounds unset at -1.
            moneyMax = -1;
            moneyMin = -1;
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
            brandText.setText("");
            labelText.setText("");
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
        // Applies the popup. Typed prices are parsed, every brand flag is cleared, and then only
        // the indices in testPosition are checked and copied into brandIdList before page 1
        // reloads.
        screenYes.setOnClickListener(v -> {
            //清除品牌所有已经选择项目
            brandIdList.clear();
            brandNameList.clear();
            // An empty price field keeps whatever value the text watcher last stored.
            if (!goodsLow.getText().toString().isEmpty()) {
                moneyMin = Integer.parseInt(goodsLow.getText().toString());
            }
            if (!goodsHeight.getText().toString().isEmpty()) {
                moneyMax = Integer.parseInt(goodsHeight.getText().toString());
            }
            // With no brand data the handler returns here, before the brand rebuild, the reload
            // and the dismiss.
            if (goodsBrandBean == null || goodsBrandBean.getData() == null) return;
            for (GoodsBrandBean.DataBean dataBean : goodsBrandBean.getData()) {
                dataBean.setCheck(false);
            }
            for (int i = 0; i < testPosition.size(); i++) {
                goodsBrandBean.getData().get(testPosition.get(i)).setCheck(true);
                brandIdList.add(goodsBrandBean.getData().get(testPosition.get(i)).getBrand_id());
                brandNameList.add(goodsBrandBean.getData().get(testPosition.get(i)).getBrand_name());
            }

            currentPage = 1;
            getGoodsList(true);//重新请求列表数据
            builder.onDismiss();
        });
        //最低价输入
        goodsLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed "0" becomes 1 and the text is rewritten, which runs this watcher again
                // with "1". Other text is parsed as the new minimum.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().equals("0")) {
                        moneyMin = 1;
                        goodsLow.setText(String.valueOf(moneyMin));
                    } else {
                        moneyMin = Integer.parseInt(s.toString());
                    }
                } else {
                    moneyMin = 1;
                }
            }
        });
        //最高输入
        goodsHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // A typed "0" becomes 1 in the same way as the minimum, and the text is
                    // rewritten to "1".
                    if (s.toString().equals("0")) {
                        moneyMax = 1;
                        goodsHeight.setText(String.valueOf(moneyMax));
                    } else {
                        moneyMax = Integer.parseInt(s.toString());
                    }
                } else {
                    // Empty text leaves the maximum unset, so no money_max is sent.
                    moneyMax = -1;
                }

            }
        });
    }

    /**
     * Handles the bound buttons. OnClickUtil.isTooFast drops clicks that come too close together.
     */
    @OnClick({R.id.goods_list_back, R.id.goods_list_brand, R.id.rl_goods_list_rec_mode, R.id.ll_tab1,
            R.id.rl_msg, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.search_close, R.id.goods_list_search, R.id.tv_popScreen})
    public void onViewClicked(View view) {
        if (OnClickUtil.isTooFast()) return;
        switch (view.getId()) {
            case R.id.goods_list_back:
                finish();
                break;
            case R.id.goods_list_brand:
                // The brand popup opens only after netWork's brand list has arrived.
                if (goodsBrandBean != null) {
                    popBrand();
                }
                break;
            case R.id.tv_popScreen:   //弹出条件筛选
                popScreen();
                break;
            case R.id.goods_list_search:
                // When editing is off, the box text goes back to the caller with result code 1000
                // and this screen closes.
                if (!canSearch) {
                    Intent intent = new Intent();
                    intent.putExtra("SearchName", goodsListSearch.getText().toString());
                    setResult(1000, intent);
                    finish();
                }
                break;
            // Tabs 1 to 4 map to doChange arguments 1 to 4: default, sales, price and bounty
            // sorting.
            case R.id.ll_tab1:  //综合
                doChange(1);
                break;
            case R.id.ll_tab2: //销量
                doChange(2);
                break;
            case R.id.ll_tab3://价格
                doChange(3);
                break;
            case R.id.ll_tab4://佣金
                doChange(4);
                break;
            case R.id.rl_msg:
                // The same button opens and closes the more-actions popup, based on isPop.
                if (isPop) {
                    moreBuilder.onDismiss();
                } else {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // Places the popup left of and below the button. Example: a button at x 900, y
                    // 100, 60px wide and tall, with dp2px(20) = 60 and dp2px(8) = 24, gives x =
                    // 730 and y = 189, and showMorePop then subtracts the width again.
                    showMorePop(view, location[0] - view.getWidth() - ConvertUtils.dp2px(20) - 50, location[1] + view.getHeight() + ConvertUtils.dp2px(8) + 5);
                }
                break;
            case R.id.rl_goods_list_rec_mode:
                // Mode switching is ignored while there are no products to show.
                if (goodDataList.size() == 0) {
                    return;
                }
                if (goodsType == 1) { //1线性布局，2网格布局
                    rvProductTypeSearchGridList.setVisibility(View.VISIBLE);
                    rvGoodsListRec.setVisibility(View.GONE);
                    goodsListRecMode.setImageResource(R.mipmap.good_type_grid);
                    llGoodsListLayout.setBackgroundResource(R.drawable.solid_ffffff_top_12_bg);
                    goodsType = 2;
                } else {
                    rvProductTypeSearchGridList.setVisibility(View.GONE);
                    rvGoodsListRec.setVisibility(View.VISIBLE);
                    goodsListRecMode.setImageResource(R.mipmap.good_type_linear);
                    llGoodsListLayout.setBackgroundResource(R.drawable.solid_ffffff_top_12_bg);
                    goodsType = 1;
                }

                break;
            case R.id.search_close:
                // Setting null text runs the search box watcher, which clears searchName and
                // reloads the unfiltered list.
                goodsListSearch.setText(null);
                ll_Candidate.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Applies sort tab i. It highlights that tab, builds a new SortBean with at most one field
     * set, scrolls to the top and reloads page 1 with a forced clean.
     */
    private void doChange(int i) {
        //重新加载
        goodsListLoadView.start();

        // A new SortBean drops the previous tab's sort, so sorts never combine.
        sortBean = new SortBean();
        if (i == 1) {
            tv_tab1.setTextColor(Color.parseColor("#FFFA4616"));
            tv_tab2.setTextColor(Color.parseColor("#FF676767"));
            tv_tab3.setTextColor(Color.parseColor("#FF676767"));
            tv_tab4.setTextColor(Color.parseColor("#FF676767"));
            iv_tab3.setImageResource(R.mipmap.brand_all_arrow);
        } else if (i == 2) {
            tv_tab2.setTextColor(Color.parseColor("#FFFA4616"));
            tv_tab1.setTextColor(Color.parseColor("#FF676767"));
            tv_tab3.setTextColor(Color.parseColor("#FF676767"));
            tv_tab4.setTextColor(Color.parseColor("#FF676767"));
            iv_tab3.setImageResource(R.mipmap.brand_all_arrow);
            sortBean.setSalenum("desc");
        } else if (i == 3) {
            tv_tab3.setTextColor(Color.parseColor("#FFFA4616"));
            tv_tab2.setTextColor(Color.parseColor("#FF676767"));
            tv_tab1.setTextColor(Color.parseColor("#FF676767"));
            tv_tab4.setTextColor(Color.parseColor("#FF676767"));
            //这里需要排序sort
            //判断价格箭头状态
            if (salepriceIndex == 0) {
                salepriceIndex = 1;
                sortBean.setSaleprice("desc");
                iv_tab3.setImageResource(R.mipmap.brand_down_arrow);
                //倒序
            } else {
                salepriceIndex = 0;
                sortBean.setSaleprice("asc");
                iv_tab3.setImageResource(R.mipmap.brand_up_arrow);
            }
        } else if (i == 4) {
            tv_tab4.setTextColor(Color.parseColor("#FFFA4616"));
            tv_tab2.setTextColor(Color.parseColor("#FF676767"));
            tv_tab3.setTextColor(Color.parseColor("#FF676767"));
            tv_tab1.setTextColor(Color.parseColor("#FF676767"));
            iv_tab3.setImageResource(R.mipmap.brand_all_arrow);
            bountyIndex = 1;
            sortBean.setBounty("desc");
        }

        nestedScrollView.smoothScrollTo(0, 0);
        rvGoodsListRec.post(() -> rvGoodsListRec.smoothScrollToPosition(0));
        goodsListLabelRec.post(() -> goodsListLabelRec.smoothScrollToPosition(0));
        currentPage = 1;
        getGoodsList(true);
    }

    /**
     * 网络请求--
     */
    private void netWork() {
        // Sends two independent requests: guarantee labels for the top strip, and the brand list
        // for categoryId. Their order of arrival does not matter.
        OkGo.<String>get("https://app.mall.example/api/v1/goods/get_promise_label")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogUtils.d(TAG, "获取标签" + result);
                        GoodsLabelBean goodsLabelBean = JSON.parseObject(result, GoodsLabelBean.class);
                        // On success the label strip is built on the shared labelData; on failure
                        // the server message is shown as a toast.
                        if (goodsLabelBean.isStatus()) {
                            labelData = goodsLabelBean.getData();
                            goodsListLabelAdapter = new GoodsListLabelAdapter(GoodsListActivity.this, labelData, 0);
                            goodsListLabelRec.setAdapter(goodsListLabelAdapter);
                            goodsListLabelRec.setLayoutManager(new LinearLayoutManager(GoodsListActivity.this, LinearLayoutManager.HORIZONTAL, false));
                            // Single-select toggle. Tapping the checked label clears the filter;
                            // tapping another unchecks all, checks it and applies its id. Each tap
                            // reloads page 1.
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
                                currentPage = 1;
                                new Handler().post(() -> {
                                    goodsListLabelAdapter.notifyDataSetChanged();
                                });

                                getGoodsList(true);//点击标签，请求商品数据
                            });
                        } else {
                            ToastUtil.showShortToast(goodsLabelBean.getMsg());
                        }
                    }
                });
        OkGo.<String>get("https://app.mall.example/api/v1/category/get_brand_list")
                .params("category", categoryId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String resutl = response.body();
                        LogUtils.d(TAG, "获取品牌" + resutl);
                        // Stored even when the response status is false. The brand popup checks
                        // only for null, while the filter popup also checks isStatus.
                        goodsBrandBean = JSON.parseObject(resutl, GoodsBrandBean.class);
                    }
                });
    }

    /**
     * True while the more-actions popup is shown; its dismiss listener sets it back to false.
     */
    private boolean isPop = false;

    /**
     * Builds the more-actions popup. Message, history and feedback read the login state once when
     * the popup opens, while the cart button reads it again on tap. Without a valid user, each of
     * these opens LoginActivity with isGoodsDetails set.
     */
    private void showMorePop(View view, int x, int y) {
        UserInfoBean userInfoBean = (UserInfoBean) com.example.maidumall.common.util.SPUtils.getObject(this, "UserInfo");
        moreBuilder = CommonPopWindow.newBuilder();
        moreBuilder.setView(R.layout.pop_goods_details_more)
                .setViewOnClickListener((popupWindow, view1, layoutResId) -> {
                    popupWindow.setOnDismissListener(() -> isPop = false);
                    TextView pop_goods_more_message = view1.findViewById(R.id.goods_more_message);
                    TextView message_num_tv = view1.findViewById(R.id.message_num_tv);
                    Button btn_goods_more_search = view1.findViewById(R.id.goods_more_search);
                    TextView btn_goods_more_star = view1.findViewById(R.id.goods_more_star);
                    TextView shop_num_tv = view1.findViewById(R.id.shop_num_tv);
                    Button pop_goods_more_history = view1.findViewById(R.id.goods_more_look_history);
                    Button pop_goods_more_feedback = view1.findViewById(R.id.goods_more_feedback);
                    isPop = true;
                    // Both badges are filled by their own requests each time the popup opens.
                    selectShopCarNum(shop_num_tv);
                    selectMessageNum(message_num_tv);
                    pop_goods_more_message.setOnClickListener(v -> {
                        if (userInfoBean == null || !userInfoBean.isStatus()) {
                            Intent intent = new Intent(this, LoginActivity.class);
                            intent.putExtra("isGoodsDetails", true);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(this, NewMessage2Activity.class));
                        }
                        popupWindow.dismiss();
                    });
                    btn_goods_more_search.setOnClickListener(v -> {
                        AtyHelper.INSTANCE.startActivity(MainActivity.class);
                        // The sticky post keeps "ShowHome" on EventBus, so a subscriber that
                        // registers after MainActivity starts still receives it.
                        EventBus.getDefault().postSticky("ShowHome");
                        popupWindow.dismiss();
                    });
                    btn_goods_more_star.setOnClickListener(v -> {
                        UserInfoBean currentUserInfo = (UserInfoBean) com.example.maidumall.common.util.SPUtils.getObject(this, "UserInfo");
                        if (currentUserInfo == null || !currentUserInfo.isStatus()) {
                            Intent intent = new Intent(this, LoginActivity.class);
                            intent.putExtra("isGoodsDetails", true);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(this, ShoppingCart2Activity.class));
                        }
                        popupWindow.dismiss();
                    });
                    pop_goods_more_history.setOnClickListener(v -> {

                        if (userInfoBean == null || !userInfoBean.isStatus()) {
                            Intent intent = new Intent(this, LoginActivity.class);
                            intent.putExtra("isGoodsDetails", true);
                            startActivity(intent);
                        } else {
                            IntentUtil.get().goActivity(this, LookHistoryActivity.class);
                        }
                        popupWindow.dismiss();
                    });

                    pop_goods_more_feedback.setOnClickListener(v -> {
                        if (userInfoBean == null || !userInfoBean.isStatus()) {
                            Intent intent = new Intent(this, LoginActivity.class);
                            intent.putExtra("isGoodsDetails", true);
                            startActivity(intent);
                        } else {
                            IntentUtil.get().goActivity(this, FeedbackActivity.class);
                        }
                        popupWindow.dismiss();
                    });
                })
                .build(this)
                .showAtLocation(view, Gravity.NO_GRAVITY, x - view.getWidth(), y);
    }

    /**
     * Shows the cart count badge only for a count above 0; a null body or data leaves the badge as
     * it is.
     */
    private void selectShopCarNum(TextView shop_num_tv) {
        OkGo.<String>get("https://app.mall.example/api/v1/shopping/cartCount")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isFinishing()) return;
                        String result = response.body();
                        LogUtils.d("购物车商品数量", result);
                        CartContBean cartContBean = JSON.parseObject(result, CartContBean.class);
                        if (cartContBean != null && cartContBean.getData() != null) {
                            if (cartContBean.getData().getCount() > 0) {
                                shop_num_tv.setVisibility(View.VISIBLE);
                                shop_num_tv.setText(String.valueOf(cartContBean.getData().getCount()));
                            } else {
                                shop_num_tv.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Shows the sum of the message and notice counts, hides it when both are 0, and hides it on a
     * failed status or a request error.
     */
    private void selectMessageNum(TextView message_num_tv) {
        OkGo.<String>get("https://app.mall.example/api/v1/notices/news_num")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (isFinishing()) return;
                        String result = response.body();
                        LogUtils.d("消息通知", result);
                        MessageNumBean messageNumBean = JSON.parseObject(result, MessageNumBean.class);
                        if (messageNumBean != null && messageNumBean.isStatus()) {
                            if (messageNumBean.getData().getMessageCount() == 0 && messageNumBean.getData().getCount() == 0) {
                                message_num_tv.setVisibility(View.GONE);
                            } else {
                                message_num_tv.setVisibility(View.VISIBLE);
                                int  messageCount=messageNumBean.getData().getMessageCount()+ messageNumBean.getData().getCount();
                                // The badge is capped at "99". Example: 80 messages and 30 notices
                                // give 110, shown as "99".
                                if(messageCount> 99){
                                    message_num_tv.setText("99");
                                }else {
                                    message_num_tv.setText("" + messageCount);
                                }
                            }
                        } else {
                            message_num_tv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("消息通知ERROR", response.body());
                        message_num_tv.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Request body for getSearchCategory. Gson writes its private fields under their names without
     * needing getters.
     */
    private class SearchBean {
        private String product_name;
        private String product_id;

        public SearchBean(String product_name, String product_id) {
            this.product_name = product_name;
            this.product_id = product_id;
        }
    }

}
