/*
 * Hosts two EvaluationCenterFragment tabs in a ViewPager tied to a SlidingTabLayout. initView
 * fills the title and fragment lists in the same order, so index 0 of each is the first tab. Only
 * the first fragment gets this activity as its listener. When that fragment calls setTitleNum, the
 * first title gets the count appended and the pager adapter is told to refresh. Scrolling the
 * pager redraws the tab indicator at the scroll offset.
 */
package com.example.maidumall.remark.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.order.model.OrderPagerAdapter;
import com.example.maidumall.order.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The listener interface gives the first tab's fragment a way to push a count into the tab title.
 */
public class EvaluationCenterActivity extends BaseActivity implements EvaluationCenterFragment.EvaluationCenterListener {


    @BindView(R.id.evaluate_center_back)
    ImageView evaluateCenterBack;
    @BindView(R.id.evaluate_center_img)
    ImageView evaluateCenterImg;
    @BindView(R.id.evaluate_center_tab)
    SlidingTabLayout evaluateCenterTab;
    @BindView(R.id.evaluate_center_viewpager)
    ViewPager evaluateCenterViewpager;

    private OrderPagerAdapter orderPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Reassigned in the loop, so after initView it refers to the last fragment built, the second
     * tab's.
     */
    EvaluationCenterFragment evaluationCenterFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_evaluation_center;
    }

    private void initView() {
        MyUtil.setTouchDelegate(evaluateCenterBack, 20);
        tabTitles.add("待评价");
        tabTitles.add("已评价");

        for (int i = 0; i < tabTitles.size(); i++) {
            if (i == 0) {
               // The first tab's fragment is built with 2 and is the only one given this activity
               // as its listener, so only it can change a title.
               evaluationCenterFragment = EvaluationCenterFragment.newInstance(2);
               evaluationCenterFragment.setEvaluationCenterListener(this);
            } else {
                // The second tab's fragment is built with 1 and gets no listener.
                evaluationCenterFragment = EvaluationCenterFragment.newInstance(1);
            }
            fragments.add(evaluationCenterFragment);
        }
        //给ViewPager配置适配器并绑定TabLayout
        orderPagerAdapter =new OrderPagerAdapter(getSupportFragmentManager(), 0, fragments, tabTitles);
        evaluateCenterViewpager.setAdapter(orderPagerAdapter);
        // The tab strip is attached after the adapter is set, so it reads the pages from that
        // adapter.
        evaluateCenterTab.setupWithViewPager(evaluateCenterViewpager);


        evaluateCenterViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called on each scroll frame. For example, halfway from tab 0 to tab 1 passes
                // position 0 and offset 0.5, placing the indicator between them.
                evaluateCenterTab.redrawIndicator(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
    }





    @OnClick({R.id.evaluate_center_back, R.id.evaluate_center_img})
    public void onViewClicked(View view) {
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.evaluate_center_back:
                finish();
                break;
            // This image only passes the speed check and takes no further action.
            case R.id.evaluate_center_img:
                break;
        }
    }

    @Override
    public void setTitleNum(String num) {
        tabTitles.set(0,"待评价·"+num);
        orderPagerAdapter.notifyDataSetChanged();
    }
}
