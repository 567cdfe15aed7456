/*
 * Builds a two-tab list of the user's red bags inside a fading scroll page. onCreate first fills
 * pages with two RedBagPage objects. It then gives the pager a hand-written adapter that lends
 * each tab its own LinearLayout and ties the tab strip to the pager. Next it installs a scroll
 * listener that moves the tab strip through stickTabs and asks the shown tab for its next page.
 * Finally it requests page 1 for every tab. Each RedBagPage keeps its own paging counters and
 * loading flag. Its network callback rebuilds or appends rows, then asks the pager to lay out
 * again because the pager's height follows its content.
 */
package com.example.maidumall.redBag.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.order.view.SlidingTabLayout;
import com.example.maidumall.redBag.model.RedBagsMyListBean;
import com.example.maidumall.remark.view.WrapContentHeightViewPager;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.FadingScrollView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's red bags in two tabs, all of them and those still waiting for friends' help
 * (redbags/mylist, ten a page; the next page of the shown tab loads when the list is scrolled to
 * its end). Under a header picture the tab strip scrolls with the page and sticks below the title
 * bar, which fades in as the picture scrolls away. Tapping a red bag opens its details. The views
 * are bound by RedBagCenterActivity_ViewBinding.
 */
public class RedBagCenterActivity extends BaseActivity {

    @BindView(R.id.redbag_center_img)
    ImageView redBagCenterImg;
    /**
     * The strip has no fixed parent: stickTabs moves it between redBagLineScroll and
     * redBagLineOutside while the page scrolls.
     */
    @BindView(R.id.redbag_center_tab)
    SlidingTabLayout redBagCenterTab;
    @BindView(R.id.redbag_center_viewpager1)
    WrapContentHeightViewPager redBagCenterViewpager;
    @BindView(R.id.redbag_center_scroll)
    FadingScrollView redBagScrollView;
    /**
     * Holds the tab strip while it is stuck below the title bar, outside the scrolled content.
     */
    @BindView(R.id.redbag_line_outside)
    LinearLayout redBagLineOutside;
    /**
     * Normal place of the tab strip inside the scrolled content. Its top decides when sticking
     * starts.
     */
    @BindView(R.id.redbag_line_scroll)
    LinearLayout redBagLineScroll;
    @BindView(R.id.red_bag_center_title_rel)
    RelativeLayout redBagCenterTitleRel;
    @BindView(R.id.red_bag_center_title)
    TextView redBagCenterTitle;

    /**
     * The index in this list is both the pager position and the tab index. The list is filled
     * once, before the adapter is set, so getCount stays 2 from then on.
     */
    private final List<RedBagPage> pages = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_red_bag_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        redBagCenterTitle.setText("红包中心");
        // Order matters: position 0 lists every red bag and position 1 only those whose needHelp
        // flag adds is_help=0 to the request.
        pages.add(new RedBagPage("全部红包", false));
        pages.add(new RedBagPage("待助力", true));
        // Each page view is one long-lived LinearLayout, so its rows survive when the pager drops
        // an off-screen page and later adds it back.
        redBagCenterViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the page key, so comparing identities
                // is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = pages.get(position).list;
                // A view can have only one parent, so this relies on destroyItem having removed
                // the same LinearLayout before the pager asks for it again.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pages.get(position).title;
            }
        });
        // The tab strip takes its labels from getPageTitle and follows the pager's selection.
        redBagCenterTab.setupWithViewPager(redBagCenterViewpager);
        redBagCenterViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset runs from 0 to 1 while the user drags from position towards
                // position + 1, so the indicator moves along with the finger.
                redBagCenterTab.redrawIndicator(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // The pager takes the height of the page it shows.
                redBagCenterViewpager.requestLayout();
            }
        });

        redBagScrollView.setFadingView(redBagCenterTitleRel);
        redBagScrollView.setFadingHeightView(redBagCenterImg);
        redBagScrollView.setScrollViewListener(new FadingScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Runs on every scroll step. stickTabs moves the strip only when the stuck state
                // actually changes.
                stickTabs(y);
            }

            @Override
            public void onScrollStop(boolean isTouchUp) {
                // The scroll view's single child is the whole content. When its bottom is on
                // screen, the shown tab asks for more. Example: content 2400 px and view 1600 px
                // reach the end at scrollY 800.
                View content = redBagScrollView.getChildAt(0);
                if (content != null && redBagScrollView.getScrollY() + redBagScrollView.getHeight() >= content.getHeight()) {
                    // loadNext does nothing while a request runs or after the last page, so
                    // repeated scroll stops do not start duplicate requests.
                    pages.get(redBagCenterViewpager.getCurrentItem()).loadNext();
                }
            }
        });

        for (RedBagPage page : pages) {
            // Both tabs load page 1 at once, each into its own list.
            page.load(1);
        }
    }

    /**
     * Moves the tab strip to the bar outside the scroll view once the page has scrolled it up to
     * the title bar, and back when it scrolls down again; its place in the page keeps its height.
     */
    private void stickTabs(int scrollY) {
        // Example: slot top 600 px and title bar 150 px make the strip stick from scrollY 450 on,
        // and return below that.
        boolean stuck = scrollY >= redBagLineScroll.getTop() - redBagCenterTitleRel.getHeight();
        ViewGroup parent = (ViewGroup) redBagCenterTab.getParent();
        if (stuck && parent != redBagLineOutside) {
            // The slot keeps the strip's height once it is empty, so the content below it does not
            // move up when the strip leaves.
            redBagLineScroll.setMinimumHeight(redBagCenterTab.getHeight());
            // The strip must leave its current parent before another view can take it.
            parent.removeView(redBagCenterTab);
            redBagLineOutside.addView(redBagCenterTab);
        } else if (!stuck && parent != redBagLineScroll) {
            parent.removeView(redBagCenterTab);
            redBagLineScroll.addView(redBagCenterTab);
        }
    }

    @OnClick(R.id.red_bag_center_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * One tab: the rows of its red bags and the paging state.
     */
    private class RedBagPage {
        /**
         * Label shown on the tab through getPageTitle.
         */
        final String title;
        /**
         * Only red bags that still need friends' help.
         */
        final boolean needHelp;
        /**
         * The view handed to the pager. Each red bag adds one TextView row to it directly.
         */
        final LinearLayout list;
        /**
         * Last page loaded successfully. It is 0 before the first answer, so loadNext then asks
         * for page 1.
         */
        int currentPage;
        /**
         * Starts at 1 so that page 1 may be requested. Each good answer replaces it with
         * last_page.
         */
        int lastPage = 1;
        /**
         * True while a request is running. It is cleared on both success and error, so paging can
         * go on afterwards.
         */
        boolean loading;

        RedBagPage(String title, boolean needHelp) {
            this.title = title;
            this.needHelp = needHelp;
            list = new LinearLayout(RedBagCenterActivity.this);
            list.setOrientation(LinearLayout.VERTICAL);
            // Full width and only as tall as its rows, so the pager's height follows the row
            // count.
            list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void loadNext() {
            // Example: currentPage 2 and lastPage 3 request page 3; at currentPage 3 nothing more
            // is requested.
            if (!loading && currentPage < lastPage) {
                load(currentPage + 1);
            }
        }

        void load(int page) {
            // Set before sending, so a scroll stop in the meantime cannot start a second request
            // for the same page.
            loading = true;
            GetRequest<String> request = OkGo.<String>get("https://app.shop.example/api/v1/redbags/mylist")
                    .params("page", page);
            if (needHelp) {
                request.params("is_help", 0);
            }
            request.execute(new OkGoCallBack() {
                @Override
                public void onNesSuccess(Response<String> response) {
                    // Cleared before the finishing check, so the flag never stays stuck.
                    loading = false;
                    // The answer can arrive after the screen is closing; the views are left alone
                    // then.
                    if (isFinishing()) {
                        return;
                    }
                    RedBagsMyListBean bean = JSON.parseObject(response.body(), RedBagsMyListBean.class);
                    // An answer without a list leaves the counters unchanged. Only a failed first
                    // page replaces the rows with the empty notice; a failed later page keeps what
                    // is shown.
                    if (bean == null || bean.getData() == null || bean.getData().getData() == null) {
                        if (page == 1) {
                            showEmpty();
                        }
                        return;
                    }
                    // The counters change only after a usable answer, so a failed page is asked
                    // for again at the next scroll stop.
                    currentPage = page;
                    lastPage = bean.getData().getLast_page();
                    if (page == 1) {
                        // Page 1 replaces everything, including an empty notice left from an
                        // earlier answer. Later pages append.
                        list.removeAllViews();
                    }
                    for (RedBagsMyListBean.DataBeanX.DataBean redBag : bean.getData().getData()) {
                        list.addView(row(redBag));
                    }
                    // An empty first page ends with the empty notice. An empty later page changes
                    // nothing, because earlier rows remain.
                    if (list.getChildCount() == 0) {
                        showEmpty();
                    }
                    // The pager's height follows its content, so it has to measure again after the
                    // rows change.
                    redBagCenterViewpager.requestLayout();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // No counter changes here, so the next scroll stop asks for the same page
                    // again.
                    loading = false;
                }
            });
        }

        private void showEmpty() {
            // Removes any rows first, so the notice stands alone.
            list.removeAllViews();
            TextView empty = text();
            empty.setText(needHelp ? "暂无待助力的红包" : "暂无红包");
            empty.setTextColor(Color.parseColor("#999999"));
            list.addView(empty);
        }

        private TextView row(RedBagsMyListBean.DataBeanX.DataBean redBag) {
            TextView row = text();
            // Only the exact text "1" counts as received; null or any other value shows as
            // waiting.
            String state = "1".equals(redBag.getIs_receive()) ? "已领取" : "待领取";
            // A missing amount shows as 0 and a missing time as an empty second line.
            row.setText("红包 ¥" + (TextUtils.isEmpty(redBag.getBounty()) ? "0" : redBag.getBounty()) + "  " + state
                    + "\n" + (redBag.getCreated_at() == null ? "" : redBag.getCreated_at()));
            row.setOnClickListener(v -> {
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                Intent intent = new Intent(RedBagCenterActivity.this, RedBagDetailsNoPayActivity.class);
                // The details screen gets the red-bag code and the round id under these extra
                // keys.
                intent.putExtra("RedBagCode", redBag.getCode());
                intent.putExtra("TurnId", redBag.getId());
                startActivity(intent);
            });
            return row;
        }

        private TextView text() {
            float density = getResources().getDisplayMetrics().density;
            // 16 dp in pixels. At density 3.0 this is 48 px.
            int padding = (int) (16 * density);
            TextView text = new TextView(RedBagCenterActivity.this);
            text.setBackgroundColor(Color.WHITE);
            text.setTextColor(Color.parseColor("#333333"));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setPadding(padding, padding, padding, padding);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 1 dp top margin leaves a thin gap between neighbouring white rows.
            params.topMargin = (int) density;
            text.setLayoutParams(params);
            return text;
        }
    }
}
