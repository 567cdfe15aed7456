package com.example.maidumall.home.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.goods.model.BannerInfo;
import com.example.maidumall.goods.model.GoodInfo3Bean;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.home.adapter.HomeTabAdapter;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One category tab of the home page: the goods of its category, a page at a time, in
 * HomeTabAdapter. HomePageFgm2 creates it with the arguments "pos" (the tab position),
 * {@link ConstantsCode#GoodsShowType} (the category's product_list_show_type: "1" one column, "2"
 * two columns, "3" rows of three goods of one shop on the first tab, two columns elsewhere) and
 * "requestPosition" (the category id as text; "0" is the recommended tab).
 * <p>
 * The recommended tab's first page starts with the home page's banner row and its poster rows,
 * which HomeTabAdapter shows by their type ("banner" with bannerList, "poster" with posterList).
 * <p>
 * Nothing loads until HomePageFgm2 calls {@link #onFragmentLoad()} (which it may do before this
 * page has a view: the goods are kept and shown once it has). The page has no refresh layout of
 * its own; HomePageFgm2's asks for the next page through {@link #loadMore()}.
 */
public class HomeTabFg extends BaseFragment {

    /** The goods of a category (search = {"class_id": id}), in the paginator shape of GoodsListBean. */
    private static final String CATEGORY_GOODS_URL = "https://app.shop.example/api/v1/goods/list";
    /** The recommended goods (no shopcode), same shape; serves the tab of category id 0. */
    private static final String RECOMMEND_URL = "https://app.shop.example/api/v1/home/get_recommend";
    /** The pictures of a home slot ("type" 1 the banners, 2 the posters), a list of BannerInfo. */
    private static final String BANNER_URL = "https://app.shop.example/api/v1/home/get_banner";

    private RecyclerView recyclerView;
    private TextView emptyTv;
    private HomeTabAdapter adapter;

    /** The rows the adapter shows; for the three-goods layout, one row per three goods of a shop. */
    private final List<GoodInfoBean> rows = new ArrayList<>();
    /** The goods loaded so far, in server order (the three-goods rows are rebuilt from them). */
    private final List<GoodInfoBean> goods = new ArrayList<>();
    /** The rows above the goods: the banner row and the poster rows (the recommended tab only). */
    private final List<GoodInfoBean> headRows = new ArrayList<>();

    private int pos;
    private String showType = "1";
    private String categoryId = "0";
    private boolean argumentsRead;

    /** The page the next request asks for. */
    private int nextPage = 1;
    private int lastPage = 1;
    /** Whether the first page has come back. */
    private boolean loaded;
    private boolean loading;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home_tab;
    }

    @Override
    protected void initView(View view) {
        readArguments();
        recyclerView = view.findViewById(R.id.home_tab_rv);
        emptyTv = view.findViewById(R.id.home_tab_empty_tv);
        // Two spans whose items may move between spans to close gaps left by uneven heights: the
        // banner (half the width, as HomeTabAdapter sizes it) on the left, the posters stacked on
        // the right. Goods rows that are not in two columns span both.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(manager);
        adapter = new HomeTabAdapter(mContext, rows, showType, 0, pos) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                String type = rows.get(position).getType();
                boolean headRow = "banner".equals(type) || "poster".equals(type);
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams())
                        .setFullSpan(!headRow && !isTwoColumns());
            }
        };
        recyclerView.setAdapter(adapter);
        // Goods that came back before the view existed show now.
        showEmptyIfNeeded();
    }

    /**
     * The tab is shown: loads its first page once. Later calls do nothing.
     */
    public void onFragmentLoad() {
        readArguments();
        if (!loaded && !loading) {
            request(1);
        }
    }

    /**
     * Loads the next page, or the first one if none has come yet. After the last page it does
     * nothing.
     */
    public void loadMore() {
        readArguments();
        if (loading) {
            return;
        }
        if (!loaded) {
            request(1);
        } else if (nextPage <= lastPage) {
            request(nextPage);
        }
    }

    /**
     * The tab has just become the current page: its list starts again from the first row, in line
     * with the home header above, which HomePageFgm2 keeps for all tabs.
     */
    public void setDistence() {
        if (recyclerView != null) {
            recyclerView.stopScroll();
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Back to top: scrolls the list to its first row.
     */
    public void setScrollToPosition() {
        if (recyclerView != null) {
            recyclerView.stopScroll();
            recyclerView.scrollToPosition(0);
        }
    }

    private void readArguments() {
        if (argumentsRead) {
            return;
        }
        Bundle b = getArguments();
        if (b != null) {
            pos = b.getInt("pos", 0);
            String type = b.getString(ConstantsCode.GoodsShowType);
            if (!TextUtils.isEmpty(type)) {
                showType = type;
            }
            String id = b.getString("requestPosition");
            if (!TextUtils.isEmpty(id)) {
                categoryId = id;
            }
        }
        argumentsRead = true;
    }

    /** The same choice HomeTabAdapter makes for its goods rows. */
    private boolean isTwoColumns() {
        return showType.equals("2") || (showType.equals("3") && pos > 0);
    }

    private boolean isThreeGoodsRows() {
        return showType.equals("3") && pos == 0;
    }

    private void request(int page) {
        loading = true;
        String url;
        HttpParams params = new HttpParams();
        if ("0".equals(categoryId)) {
            url = RECOMMEND_URL;
            if (page == 1) {
                requestHeadRows();
            }
        } else {
            url = CATEGORY_GOODS_URL;
            Map<String, Object> search = new HashMap<>();
            Object classId;
            try {
                classId = Integer.parseInt(categoryId);
            } catch (NumberFormatException e) {
                classId = categoryId;
            }
            search.put("class_id", classId);
            params.put("search", JSON.toJSONString(search));
        }
        params.put("page", page);
        OkGo.<String>get(url)
                .params(params)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        loading = false;
                        GoodsListBean bean;
                        try {
                            bean = new Gson().fromJson(response.body(), GoodsListBean.class);
                        } catch (RuntimeException e) {
                            MyLogUtils.Log_e("首页分类商品解析失败>" + e);
                            return;
                        }
                        if (bean == null || !bean.isStatus() || bean.getData() == null) {
                            return;
                        }
                        if (page == 1) {
                            goods.clear();
                        }
                        if (bean.getData().getData() != null) {
                            goods.addAll(bean.getData().getData());
                        }
                        lastPage = Math.max(1, bean.getData().getLast_page());
                        nextPage = page + 1;
                        loaded = true;
                        showGoods();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        loading = false;
                    }
                });
    }

    /**
     * The banner row, then one poster row per poster; each shows once its answer is in.
     */
    private void requestHeadRows() {
        headRows.clear();
        GoodInfoBean banner = new GoodInfoBean();
        banner.setType("banner");
        requestPictures(1, list -> {
            banner.setBannerList(list);
            headRows.add(0, banner);
        });
        requestPictures(2, list -> {
            for (BannerInfo poster : list) {
                GoodInfoBean row = new GoodInfoBean();
                row.setType("poster");
                row.setPosterList(Collections.singletonList(poster));
                headRows.add(row);
            }
        });
    }

    private void requestPictures(int type, java.util.function.Consumer<List<BannerInfo>> rowsOf) {
        OkGo.<String>get(BANNER_URL)
                .params("type", type)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        JSONObject answer = JSON.parseObject(response.body());
                        if (answer == null || !answer.getBooleanValue("status") || answer.getJSONArray("data") == null) {
                            return;
                        }
                        List<BannerInfo> list = answer.getJSONArray("data").toJavaList(BannerInfo.class);
                        if (!list.isEmpty()) {
                            rowsOf.accept(list);
                            showGoods();
                        }
                    }
                });
    }

    private void showGoods() {
        rows.clear();
        rows.addAll(headRows);
        if (isThreeGoodsRows()) {
            rows.addAll(threeGoodsRows(goods));
        } else {
            rows.addAll(goods);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showEmptyIfNeeded();
    }

    private void showEmptyIfNeeded() {
        if (emptyTv != null) {
            emptyTv.setVisibility(loaded && rows.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The rows of the three-goods layout: the goods of each shop (brand), in the order the shops
     * first appear, three to a row. A row carries the shop's name, id and logo and its goods in
     * productsB1 to productsB3 (fewer on a shop's last row).
     */
    private static List<GoodInfoBean> threeGoodsRows(List<GoodInfoBean> goods) {
        Map<String, List<GoodInfoBean>> byBrand = new LinkedHashMap<>();
        for (GoodInfoBean g : goods) {
            String key = g.getBrand_id() == null ? "" : g.getBrand_id();
            List<GoodInfoBean> list = byBrand.get(key);
            if (list == null) {
                list = new ArrayList<>();
                byBrand.put(key, list);
            }
            list.add(g);
        }
        List<GoodInfoBean> rows = new ArrayList<>();
        for (List<GoodInfoBean> list : byBrand.values()) {
            for (int i = 0; i < list.size(); i += 3) {
                GoodInfoBean first = list.get(i);
                GoodInfoBean row = new GoodInfoBean();
                row.setName(first.getBrand() != null && !TextUtils.isEmpty(first.getBrand().getName())
                        ? first.getBrand().getName() : first.getBrand_name());
                row.setShop_name(first.getShop_name());
                row.setBrand_id(first.getBrand_id());
                row.setBrand(first.getBrand());
                row.setBrand_name(first.getBrand_name());
                row.setClasscname(first.getClasscname());
                row.setImage(first.getBrand() != null && !TextUtils.isEmpty(first.getBrand().getLogo())
                        ? first.getBrand().getLogo() : first.getImage());
                row.setProductsB1(product(first));
                row.setProductsB2(i + 1 < list.size() ? product(list.get(i + 1)) : null);
                row.setProductsB3(i + 2 < list.size() ? product(list.get(i + 2)) : null);
                rows.add(row);
            }
        }
        return rows;
    }

    private static GoodInfo3Bean.productsBean product(GoodInfoBean g) {
        GoodInfo3Bean.productsBean p = new GoodInfo3Bean.productsBean();
        p.setExtend_id(g.getExtend_id());
        p.setImage(g.getImage());
        p.setBounty(TextUtils.isEmpty(g.getBounty()) ? "0" : g.getBounty());
        p.setActive(g.getActive());
        return p;
    }
}
