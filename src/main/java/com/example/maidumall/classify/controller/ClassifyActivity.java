/*
 * Fragment that shows a two-pane category screen: a vertical list of top-level categories on the
 * left, and on the right a banner, a sub-category grid and a brand grid for the picked entry.
 * initView calls network(), whose response builds the left adapter, marks the first item and loads
 * the recommend content through hot(). Tapping a left item loads that category's content through
 * secondCategory() instead. Both loaders parse the same get_list response shape and pass it to
 * setPageView, which rebuilds the banner and both grids and wires their taps to goods detail or
 * goods list screens. classId is shared by the left-list tap, hot() and the brand tap handler, and
 * decides whether a brand tap also sends a category.
 */
package com.example.maidumall.classify.controller;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.classify.model.CategoryAdapter;
import com.example.maidumall.classify.model.CategoryBrandAdapter;
import com.example.maidumall.classify.model.CategoryDateBean;
import com.example.maidumall.classify.model.CategoryListAdapter;
import com.example.maidumall.classify.model.CategoryListBean;
import com.example.maidumall.classify.model.SecondCategoryBean;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.search.controller.SearchActivity;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseFragment, so it follows the fragment lifecycle; the annotated views are filled in by
 * ClassifyActivity_ViewBinding.
 */
public class ClassifyActivity extends BaseFragment {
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

    /**
     * Top-level categories from the last get_category_v1 response; the left-list tap handler looks
     * up the tapped entry by its position in this list.
     */
    private List<CategoryDateBean.DataBean.CategoryBean> dataBeans = new ArrayList<>();
    /**
     * 0 means no category is picked (none yet, or the recommend entry since); brand clicks then send no categoryId.
     */
    private int classId = 0;
    private Unbinder unbinder;
    
    private CategoryAdapter categoryAdapter;
    private CategoryListAdapter categoryListAdapter;
    private CategoryBrandAdapter categoryBrandAdapter;

    /**
     * Latest get_list content; setPageView's tap handlers read the lists passed to it, which are
     * these same lists.
     */
    private SecondCategoryBean secondCategoryBean;
    private List<SecondCategoryBean.DataBean.BannerBean> bannerBeans;
    private List<SecondCategoryBean.DataBean.BrandBean> brandBeans;
    private List<CategoryListBean> categoryListBeans;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.category_name)
    TextView categoryName;
    @BindView(R.id.btn_tuijian)
    LinearLayout btnTuijian;
    @BindView(R.id.search)
    EditText search;


    @Override
    protected int getContentViewId() {
        MyLogUtils.Log_e("ClassifyActivity页面");
        return R.layout.activity_classify;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Only the left list gets its layout manager here; the two grids get theirs in setPageView
        // each time content arrives.
        recCategory.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        network();

    }

    private void network() {
        OkGo.<String>get("https://app.shop.example/api/v1/category/get_category_v1")
                .params("all",true)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        CategoryDateBean categoryDateBean = JSON.parseObject(response.body(), CategoryDateBean.class);
                        dataBeans = categoryDateBean.getData().getCategory();
                        categoryAdapter = new CategoryAdapter(getActivity(), dataBeans);

                        // Marks the first category as selected before the adapter is attached;
                        // this line expects the response to hold at least one category.
                        dataBeans.get(0).setClick(true);
                        classId = 0;
                        // hot() does nothing while categoryAdapter is null, so it has to run after
                        // the adapter is created above; the recommend content thereby becomes the
                        // first right-hand page.
                        hot();
                        // A left tap halts the banner, stores the category id in classId so later
                        // brand taps carry it, and fetches that category's content.
                        categoryAdapter.setOnItemClickListener((view, position) -> {
                            categoryBanner.stopAutoPlay();
                            classId = dataBeans.get(position).getId();
                            secondCategory(dataBeans.get(position).getId());
                        });
                        recCategory.setAdapter(categoryAdapter);
                    }
                });
    }

    //加载下一级分类
    private void secondCategory(int fid) {
        // Puts the recommend header back in its unselected look (grey text, size 13, normal
        // weight, grey background), the reverse of what hot() applies.
        categoryName.setTextColor(Color.parseColor("#757575"));
        categoryName.setTextSize(13);
        categoryName.setTypeface(null,Typeface.NORMAL);
        btnTuijian.setBackgroundColor(Color.parseColor("#F5F5F5"));
        OkGo.<String>get("https://app.shop.example/api/v1/category/get_list")
                .params("fid",fid)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("二级类目",response.body());
                        // The parsed bean is held in a local here, while hot() keeps its bean in
                        // the secondCategoryBean field; a response with status false leaves the
                        // current page unchanged.
                        SecondCategoryBean secondCategoryBean = GsonUtil.parseJsonToBean(response.body(),SecondCategoryBean.class);
                        if (secondCategoryBean.isStatus()){
                            bannerBeans = secondCategoryBean.getData().getBanner();
                            brandBeans = secondCategoryBean.getData().getBrand();
                            categoryListBeans = secondCategoryBean.getData().getCategory_list();
                            setPageView(bannerBeans,brandBeans,categoryListBeans);

                        }
                    }
                });
    }

    /**
     * Shows the recommend content, fetched with the fixed fid "tuijian" instead of a category id;
     * classId is reset to 0.
     */
    private void hot() {
        // Until network() has built the category adapter this skips everything, so a recommend tap
        // before the first response has no effect.
        if (categoryAdapter != null){
            categoryAdapter.setColor();
            classId = 0;
            categoryName.setTextColor(Color.parseColor("#FA4616"));
            categoryName.setTextSize(15);
            categoryName.setTypeface(null,Typeface.BOLD);
            btnTuijian.setBackgroundColor(Color.parseColor("#FFFFFF"));
            OkGo.<String>get("https://app.shop.example/api/v1/category/get_list")
                    .params("fid","tuijian")
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            secondCategoryBean = GsonUtil.parseJsonToBean(response.body(),SecondCategoryBean.class);
                            if (secondCategoryBean.isStatus()){
                                bannerBeans = secondCategoryBean.getData().getBanner();
                                brandBeans = secondCategoryBean.getData().getBrand();
                                categoryListBeans = secondCategoryBean.getData().getCategory_list();
                                setPageView(bannerBeans,brandBeans,categoryListBeans);
                            }
                        }
                    });
        }
    }

    public void setPageView(List<SecondCategoryBean.DataBean.BannerBean> bannerBeans,
                            List<SecondCategoryBean.DataBean.BrandBean> brandBeans,
                            List<CategoryListBean> categoryListBeans) {

        // Builds one image path per banner entry, so position i here matches bannerBeans entry i;
        // the banner tap handler relies on that.
        final List<String> list = new ArrayList<>();
        for (int i=0;i<bannerBeans.size();i++){
            list.add(bannerBeans.get(i).getImgpath());
        }
        // No banners hides the banner view; exactly one hides the page indicator; two or more show
        // it, e.g. three banners show three points.
        if (list.size()==0){
            categoryBanner.setVisibility(View.GONE);
        }else {
            MyLogUtils.Log_e("轮播"+list.size());
            if (list.size()==1){
                categoryBanner.setPointsIsVisible(false);
            }else {
                categoryBanner.setPointsIsVisible(true);
            }
            categoryBanner.setVisibility(View.VISIBLE);
            categoryBanner.setData(list, null);
            // Each page loads the path at its position into the page's ImageView with Glide.
            categoryBanner.setmAdapter((XBanner.XBannerAdapter) (banner, model, view, position) -> Glide.with(getActivity()).load(list.get(position)).into((ImageView) view));

            categoryBanner.setPageTransformer(Transformer.Default);
            // Page switches are animated over 1000 ms.
            categoryBanner.setPageChangeDuration(1000);
        }
        // Installed even when the banner is hidden; each call replaces the previous listener, so
        // taps read the newest banner list.
        categoryBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                int linktype = bannerBeans.get(position).getLinktype();
                MyLogUtils.Log_e("轮播点击"+linktype);
                // linktype picks the screen: 1 opens goods details with productid as extendId, 2
                // opens the goods list with productid as categoryId, 3 opens it with productid as
                // brandId, and any other value does nothing.
                switch (linktype){
                    case 1:
                        Intent intent1 = new Intent(getActivity(), GoodsDetailsActivity.class);
                        intent1.putExtra("extendId", bannerBeans.get(position).getProductid());
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(getActivity(), GoodsListActivity.class);
                        intent2.putExtra("categoryId",bannerBeans.get(position).getProductid());
                        intent2.putExtra("canSearch",true);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(getActivity(), GoodsListActivity.class);
                        intent3.putExtra("brandId",bannerBeans.get(position).getProductid());
                        intent3.putExtra("canSearch",true);
                        startActivity(intent3);
                        break;
                    default:
                        break;
                }
            }
        });

        // Three-column grids with vertical scrolling turned off; new managers and adapters are
        // built on every call and replace the previous page's.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        categoryListAdapter = new CategoryListAdapter(getActivity(), categoryListBeans);
        categoryBrandAdapter = new CategoryBrandAdapter(getActivity(),brandBeans);

        categoryListRec.setAdapter(categoryListAdapter);
        categoryListRec.setLayoutManager(gridLayoutManager2);
        categoryBrandRec.setAdapter(categoryBrandAdapter);
        categoryBrandRec.setLayoutManager(gridLayoutManager3);

        // A sub-category tap opens the goods list for that sub-category's id, with search enabled.
        categoryListAdapter.setOnItemClickListener(new CategoryListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent2 = new Intent(getActivity(), GoodsListActivity.class);
                intent2.putExtra("categoryId", categoryListBeans.get(position).getId());
                intent2.putExtra("canSearch", true);
                startActivity(intent2);
            }
        });

        categoryBrandAdapter.setOnItemClickListener(new CategoryBrandAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent i = new Intent(getActivity(), GoodsListActivity.class);
                i.putExtra("brandId",brandBeans.get(position).getId());
                i.putExtra("canSearch",true);
                // classId is nonzero only after a left-list tap, e.g. after tapping a category
                // with id 12 a brand tap sends brandId plus categoryId 12, while after the
                // recommend entry it sends brandId only.
                if (classId!=0){
                    i.putExtra("categoryId",classId);
                }
                startActivity(i);
            }
        });
    }

    @OnClick({R.id.btn_scan, R.id.btn_tuijian, R.id.search})
    public void onViewClicked(View view) {
        // Returns at once when OnClickUtil reports the tap came too fast; this check is on top of
        // the debouncing listener installed by the view binding.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_scan:
                MyUtil.qrCode(getActivity());
                break;
            case R.id.search:
                IntentUtil.get().goActivity(getActivity(), SearchActivity.class);
                break;
            case R.id.btn_tuijian:
                // Halts the rotation before hot() replaces the banner data.
                categoryBanner.stopAutoPlay();
                hot();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner rotation that left-list taps, recommend taps and onStop halt.
        categoryBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // categoryBanner can be null here, for example once the view binding's unbind has cleared
        // it.
        if (categoryBanner!=null){
            categoryBanner.stopAutoPlay();
        }
    }
}
