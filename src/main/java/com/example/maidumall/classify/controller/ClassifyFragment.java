/*
 * Runs the category tab. Each time the tab becomes visible, it fetches the top-level categories
 * into a vertical list. Tapping one of them, or the recommended header, fetches a second-level
 * page of banner images, subcategories and brands, and setPageView rebuilds the banner and both
 * grids from it. Taps on that page open the goods detail or goods list screen, with category or
 * brand ids as extras. classId carries the tapped top-level category over to brand taps. Views are
 * usable only after ButterKnife binds them in initView. The banner's autoplay starts in onResume
 * and stops in onStop or before a new page is requested.
 */
package com.example.maidumall.classify.controller;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.maidumall.GlobalApp;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.classify.model.CategoryAdapter;
import com.example.maidumall.classify.model.CategoryBrandAdapter;
import com.example.maidumall.classify.model.CategoryDateBean;
import com.example.maidumall.classify.model.CategoryListAdapter;
import com.example.maidumall.classify.model.CategoryListBean;
import com.example.maidumall.classify.model.SecondCategoryBean;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.search.controller.SearchActivity;
import com.example.maidumall.search.model.SearchHotBean;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 分类
 */

public class ClassifyFragment extends BaseFragment {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.search)
    EditText homeSearchTv;
    @BindView(R.id.btn_scan)
    ImageView btnScan;
    @BindView(R.id.rec_category)
    RecyclerView recCategory;
    @BindView(R.id.category_banner)
    XBanner categoryBanner;
    @BindView(R.id.category_list_rec)
    RecyclerView categoryListRec;
    @BindView(R.id.category_brand_rec)
    RecyclerView categoryBrandRec;
    @BindView(R.id.category_name)
    TextView categoryName;
    @BindView(R.id.btn_tuijian)
    LinearLayout btnTuijian;

    /**
     * Replaced by each network() response; the item-click lambda indexes this list, so positions
     * line up with the adapter built from the same list.
     */
    private List<CategoryDateBean.DataBean.CategoryBean> dataBeans = new ArrayList<>();
    /**
     * These three lists are overwritten by every second-level response; the banner click handler
     * reads bannerBeans from here rather than from setPageView's argument.
     */
    private List<SecondCategoryBean.DataBean.BannerBean> bannerBeans;
    private List<SecondCategoryBean.DataBean.BrandBean> brandBeans;
    private List<CategoryListBean> categoryListBeans;
    private CategoryAdapter categoryAdapter;
    private CategoryListAdapter categoryListAdapter;
    private CategoryBrandAdapter categoryBrandAdapter;
    /**
     * Only hot() assigns this field; secondCategory() parses into a local variable of the same
     * name.
     */
    private SecondCategoryBean secondCategoryBean;

    private Unbinder unbinder;

    @Override
    protected int getContentViewId() {

        return R.layout.fragment_classify;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Kept so onDestroy can release the bound view references.
        unbinder = ButterKnife.bind(this, view);


    }

    @Override
    protected void initData() {
        super.initData();
        // Widens the back button's touch target through MyUtil, passing 20.
        MyUtil.setTouchDelegate(btnBack, 20);
    }

    /**
     * Every time the tab becomes visible, this fragment's pending category-list request is
     * cancelled and the top-level category list is fetched again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Only network() tags its request with this, so the second-level requests from hot()
            // and secondCategory() are not cancelled here.
            OkGo.getInstance().cancelTag(this);
            network();
        }
    }

    /**
     * Is 0 unless a top-level category was tapped after the recommended header; the brand click handler only adds "categoryId"
     * when this is non-zero.
     */
    private int classId=0;
    /**
     * Serialized to a JSON array of ten ints and sent as "last"; it is only read in
     * getSearchContent.
     */
    private int[] hotId = new int[10];
    private String searchName = "";

    private void getSearchContent() {
        String url = "https://app.mall.example/api/v1/search/hot_keyword";
        OkGo.<String>get(url)
                .params("last", JSON.toJSONString(hotId))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        LogUtils.d("搜索内容", response.body());

                        SearchHotBean searchHotBean = JSON.parseObject(response.body(), SearchHotBean.class);
                        // On a null parse or a false status, the search box keeps its current
                        // text.
                        if (searchHotBean != null && searchHotBean.isStatus()) {
                            List<SearchHotBean.DataBean> hotlist = searchHotBean.getData();
                            // A single entry uses index 0; otherwise a random index below size - 1
                            // is drawn.
                            SearchHotBean.DataBean dataBean = hotlist.get(hotlist.size() > 1 ? new Random().nextInt(hotlist.size() - 1) : 0);
                            homeSearchTv.setText(dataBean.getName());
                            // searchName mirrors the text placed in the search box.
                            searchName = dataBean.getName();
                        }
                    }
                });
    }

    private void hot() {
        // Does nothing until network() has built categoryAdapter, so tapping the header before the
        // top-level list loads has no effect.
        if (categoryAdapter != null) {
            categoryAdapter.setColor();
            // Reset so brand taps on the recommended page carry only brandId.
            classId = 0;
            // Selected header style: orange, bold, 15 and a white background. secondCategory()
            // sets it back to grey, normal, 13 and #F5F5F5.
            categoryName.setTextColor(Color.parseColor("#FA4616"));
            categoryName.setTextSize(15);
            categoryName.setTypeface(null, Typeface.BOLD);
            btnTuijian.setBackgroundColor(Color.parseColor("#FFFFFF"));
            String url = "https://app.mall.example/api/v1/category/get_list";
            // Same endpoint as secondCategory(), but fid is the string "tuijian" instead of a
            // numeric category id.
            OkGo.<String>get(url).params("fid", "tuijian").execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    LogUtils.d("tuijian", response.body());
                    secondCategoryBean = JSON.parseObject(response.body(), SecondCategoryBean.class);
                    // A false status leaves the previous page on screen.
                    if (secondCategoryBean.isStatus()) {
                        // Serializing and re-parsing turns each nested list into a typed list of
                        // the matching bean class.
                        bannerBeans = JSON.parseArray(JSON.toJSONString(secondCategoryBean.getData().getBanner()), SecondCategoryBean.DataBean.BannerBean.class);
                        brandBeans = JSON.parseArray(JSON.toJSONString(secondCategoryBean.getData().getBrand()), SecondCategoryBean.DataBean.BrandBean.class);
                        categoryListBeans = JSON.parseArray(JSON.toJSONString(secondCategoryBean.getData().getCategory_list()), CategoryListBean.class);
                        setPageView(bannerBeans, brandBeans, categoryListBeans);
                    }
                }
            });
        }
    }

    private void secondCategory(int id){
        categoryName.setTextColor(Color.parseColor("#757575"));
        categoryName.setTextSize(13);
        categoryName.setTypeface(null, Typeface.NORMAL);
        btnTuijian.setBackgroundColor(Color.parseColor("#F5F5F5"));
        String url = "https://app.mall.example/api/v1/category/get_list";
        // The request is untagged, so when several are pending, whichever response arrives last
        // decides the page shown.
        OkGo.<String>get(url).params("fid", id).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.d("二级类目", response.body());
                SecondCategoryBean secondCategoryBean = JSON.parseObject(response.body(), SecondCategoryBean.class);
                if (secondCategoryBean.isStatus()) {
                    bannerBeans = JSON.parseArray(JSON.toJSONString(secondCategoryBean.getData().getBanner()), SecondCategoryBean.DataBean.BannerBean.class);
                    brandBeans = JSON.parseArray(JSON.toJSONString(secondCategoryBean.getData().getBrand()), SecondCategoryBean.DataBean.BrandBean.class);
                    categoryListBeans = JSON.parseArray(JSON.toJSONString(secondCategoryBean.getData().getCategory_list()), CategoryListBean.class);
                    setPageView(bannerBeans, brandBeans, categoryListBeans);
                }
            }
        });
    }

    private void network() {
        String url = "https://app.mall.example/api/v1/category/get_category_v1";
        // The tag pairs with cancelTag(this) in setUserVisibleHint.
        OkGo.<String>get(url).params("all", true).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                CategoryDateBean categoryDateBean = JSON.parseObject(response.body(), CategoryDateBean.class);

                dataBeans = categoryDateBean.getData().getCategory();

                // A new adapter and layout manager are created on every visibility change.
                categoryAdapter = new CategoryAdapter(getContext(), dataBeans);
                // A tap stops the banner rotation, records the id for later brand taps and loads
                // that category's second-level page.
                categoryAdapter.setOnItemClickListener((view, i) -> {
                    categoryBanner.stopAutoPlay();
                    classId=dataBeans.get(i).getId();
                    secondCategory(dataBeans.get(i).getId());
                }); //lambda表达式
                recCategory.setAdapter(categoryAdapter);
                recCategory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

            }
        });

    }

    /**
     * 设置顶部广告条和热门类别
     *
     * @param bannerBeans
     * @param brandBeans
     */
    public void setPageView(List<SecondCategoryBean.DataBean.BannerBean> bannerBeans, List<SecondCategoryBean.DataBean.BrandBean> brandBeans,
                            List<CategoryListBean> categoryListBeans) {
        // Raw list of image path strings; the Glide lambda casts each entry back to String.
        List numbers = new ArrayList<>();
        for (int i = 0; i < bannerBeans.size(); i++) {
            numbers.add(bannerBeans.get(i).getImgpath());
        }
        categoryBanner.setHandLoop(false);
        // With no images the banner is hidden, but the click listener below is still installed.
        if (numbers.size() == 0) {
            categoryBanner.setVisibility(View.GONE);
        } else {
            LogUtils.d("ccc",numbers.size()+"");
            // One image shows no indicator points and does not autoplay; two or more enable both.
            if (numbers.size() == 1) {
                categoryBanner.setPointsIsVisible(false);
                categoryBanner.setAutoPlayAble(false);
            } else {
                categoryBanner.setPointsIsVisible(true);
                categoryBanner.setAutoPlayAble(true);
            }
            categoryBanner.setVisibility(View.VISIBLE);
            categoryBanner.setData(numbers, null);
            // Each page view is cast to ImageView and filled by Glide from the path at the same
            // position.
            categoryBanner.setmAdapter((banner, item, view, position) -> Glide.with(this.getContext()).load((String) numbers.get(position)).into((ImageView) view)); //lambda表达式
            categoryBanner.setPageTransformer(Transformer.Default);
            categoryBanner.setPageChangeDuration(1000);

            ViewGroup.LayoutParams layoutParams = categoryBanner.getLayoutParams();

            // Height is 46% of the current width, e.g. 1080 px wide gives (int) 496.8 = 496 px.
            layoutParams.height = (int) (categoryBanner.getWidth() * 0.46);
            categoryBanner.setLayoutParams(layoutParams);
        }
        // Reads the bannerBeans field, which holds the same list that hot() or secondCategory()
        // passed in.
        categoryBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent intent;
                // Every link type uses productid: 1 opens goods details as extendId, 2 opens the
                // goods list as categoryId, and 3 opens it as brandId. Any other value does
                // nothing.
                switch (ClassifyFragment.this.bannerBeans.get(position).getLinktype()) {
                    case 1:
                        intent = new Intent(getContext(), GoodsDetailsActivity.class);
                        intent.putExtra("extendId", ClassifyFragment.this.bannerBeans.get(position).getProductid());
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(getContext(), GoodsListActivity.class);
                        intent.putExtra("categoryId", ClassifyFragment.this.bannerBeans.get(position).getProductid());
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(getContext(), GoodsListActivity.class);
                        intent.putExtra("brandId", ClassifyFragment.this.bannerBeans.get(position).getProductid());
                        startActivity(intent);
                        break;
                }
            }
        });

        // Three columns with vertical scrolling turned off, so the grid does not scroll itself;
        // e.g. 7 items make 3 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        GridLayoutManager brandlayoutManager = new GridLayoutManager(getContext(), 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // New adapters are built for every page. The click listeners below read the method
        // parameters, not the fields of the same names.
        categoryListAdapter = new CategoryListAdapter(getContext(), categoryListBeans);
        categoryBrandAdapter = new CategoryBrandAdapter(getContext(), brandBeans);
        categoryListRec.setAdapter(categoryListAdapter);
        categoryListRec.setLayoutManager(gridLayoutManager);
        categoryBrandRec.setAdapter(categoryBrandAdapter);
        categoryBrandRec.setLayoutManager(brandlayoutManager);
        categoryListAdapter.setOnItemClickListener(new CategoryListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(getContext(), GoodsListActivity.class);
                intent.putExtra("categoryId", categoryListBeans.get(position).getId());
                startActivity(intent);
            }
        });

        categoryBrandAdapter.setOnItemClickListener(new CategoryBrandAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(getContext(), GoodsListActivity.class);
                intent.putExtra("brandId", brandBeans.get(position).getId());
                // Zero means the recommended page or no category tapped yet, so only brandId is
                // sent.
                if(classId!=0){
                    intent.putExtra("categoryId",classId);
                }
                startActivity(intent);
            }
        });

    }

    @OnClick({R.id.btn_back, R.id.search, R.id.btn_scan, R.id.btn_tuijian})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped here, on top of the binding's own debouncing.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                break;
            case R.id.search:
                Intent searchintent = new Intent(getContext(), SearchActivity.class);
                // Passes whatever text the box holds, which may be the hot keyword set by
                // getSearchContent.
                searchintent.putExtra("search_name", homeSearchTv.getText().toString());
                getContext().startActivity(searchintent);
                break;
            case R.id.btn_scan:
                MyUtil.qrCode(getActivity());
                break;
            case R.id.btn_tuijian:
                // Rotation stops before the recommended page is requested.
                categoryBanner.stopAutoPlay();
                hot();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Null if initView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the rotation that onStop halts.
        categoryBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guarded because the banner field may be null once the binding is cleared or never set.
        if (categoryBanner != null) {
            categoryBanner.stopAutoPlay();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns null for request codes that did not come from a ZXing scan, so other results are
        // ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents means the scan was cancelled. Any non-null content is logged and
            // answered with an error toast.
            if (result.getContents() == null) {
                ToastUtil.showShortToast("已取消");
            } else {
                LogUtils.d("扫码的信息", JSON.toJSONString(result));
                ToastUtil.showShortToast("二维码信息有误，请重试");
            }
        }
    }

    static String[] needPermissions = {
            Manifest.permission.CAMERA,
    };

    /**
     * Falls back to 1080 if the window service lookup or display query throws.
     */
    public static int getDisplayWidth() {
        int displayWidth = 1080;
        try {
            WindowManager wm = (WindowManager) GlobalApp.getInstance().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            displayWidth = display.getWidth();
        } catch (Exception e) {
        }
        return displayWidth;
    }

    /**
     * Same fallback scheme as getDisplayWidth, with 1080 as the default height.
     */
    public static int getDisplayHeight() {
        int displayHeight = 1080; // 默认
        try {
            WindowManager wm = (WindowManager) GlobalApp.getInstance().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            displayHeight = display.getHeight();
        } catch (Exception e) {
        }
        return displayHeight;
    }

}
