/*
 * Shows a tabbed order list. onCreate pushes the top bar below the status bar and builds one
 * OrderListFragment per tab title. Each fragment gets its tab index and the "page" extra from the
 * launching intent. The fragments and titles go to an OrderPagerAdapter on the ViewPager, which
 * the XTabLayout mirrors. The back icon and the system back key both close SubmitOrderActivity,
 * PayFinishActivity and GoodsDetailsActivity through MActivityManager, then post the sticky
 * EventBus string "ShowHomeFour". Icon clicks first pass the OnClickUtil.isTooFast check.
 */
package com.example.maidumall.order.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.order.model.OrderPagerAdapter;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MActivityManager;
import com.example.maidumall.utils.MyLogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Des 全部订单界面
 */
public class OrderListActivity extends BaseActivity {
    @BindView(R.id.order_back)
    ImageView orderBack;
    @BindView(R.id.order_screen)
    ImageView orderScreen;
    @BindView(R.id.order_tab)
    XTabLayout orderTab;
    @BindView(R.id.order_viewpager)
    ViewPager orderViewpager;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * fragments and tabTitles stay index-aligned: fragment i belongs to title i, and the adapter
     * receives both lists together.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ll is read right after this call, so it must already be bound when super.onCreate
        // returns, or getLayoutParams below would fail.
        super.onCreate(savedInstanceState);

        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);//获取状态栏的高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll.getLayoutParams(); //取顶部布局ll当前的布局参数
        // For example, a 72 px status bar plus a dip2px result of 30 px gives a topMargin of 102
        // px.
        linearParams.topMargin = statusBarHeight+DisplayUtil.dip2px(this,10.0F);// 上边距设为状态栏高度加10dp
        ll.setLayoutParams(linearParams); //使设置好的布局参数应用到ll

        MyUtil.setTouchDelegate(orderBack,20);
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("待收货");
        tabTitles.add("已完成");
        tabTitles.add("售后");
        // With no "page" extra this is 0, the "全部" tab; it is meant to be one of the five tab
        // indexes 0 to 4.
        int page = getIntent().getIntExtra("page", 0);
        for (int i = 0; i < tabTitles.size(); i++) {
            //创建fragment时传入页签序号和传入的页码page
            OrderListFragment orderListFragment = OrderListFragment.newInstance(i, page);
            fragments.add(orderListFragment);
        }
        OrderPagerAdapter orderPagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), 0, fragments, tabTitles);
        // The adapter is set before setupWithViewPager so the tabs can be built from the adapter's
        // titles.
        orderViewpager.setAdapter(orderPagerAdapter);
        //将XTabLayout 与ViewPager进行绑定
        orderTab.setupWithViewPager(orderViewpager);
        //ViewPager显示传入的页码对应的Fragment
        orderViewpager.setCurrentItem(page, true);
        // 可以限制ViewPager左右最多缓存几个界面
        orderViewpager.setOffscreenPageLimit(2);
        orderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public int bindLayout() {
        // Logs the screen name every time the layout id is requested, then returns the order list
        // layout.
        MyLogUtils.Log_e("OrderListActivity页面");
        return R.layout.activity_order_list;

    }

    @OnClick({R.id.order_back, R.id.order_screen, R.id.order_search})
    public void onViewClicked(View view) {
        // A true result drops the click, so none of the branches below run for it.
        if (OnClickUtil.isTooFast()) {      //防止重复点击
            return;
        }
        switch (view.getId()) {
            case R.id.order_back://返回按钮
                //关闭订单确认界面
                MActivityManager.getInstance().finishActivity(SubmitOrderActivity.class);
                //关闭订单支付界面
                MActivityManager.getInstance().finishActivity(PayFinishActivity.class);
                //关闭商品详情界面
                MActivityManager.getInstance().finishActivity(GoodsDetailsActivity.class);
                //跳转到我的界面订单放置了
                EventBus.getDefault().postSticky("ShowHomeFour");
                // The event is sticky, so a subscriber that registers after this screen finishes
                // still receives "ShowHomeFour".
                finish();

                break;
            case R.id.order_screen:

                // The screen icon has no other action than this toast.
                ToastUtil.showShortToast("此功能暂未开放");

                break;
            case R.id.order_search://搜索按钮
                // The search screen is opened without any extras.
                Intent intent = new Intent(this, SearchOrderActivity.class);
                startActivity(intent);

                break;
        }
    }


    //返回键同样关闭相关界面
    @Override
    public void onBackPressed() {
        // The default back handling runs first; the cleanup that follows matches the back icon's,
        // except that this screen is finished by super rather than by an explicit finish call.
        super.onBackPressed();

        //关闭订单确认界面
        MActivityManager.getInstance().finishActivity(SubmitOrderActivity.class);
        //关闭订单支付界面
        MActivityManager.getInstance().finishActivity(PayFinishActivity.class);
        //关闭商品详情界面
        MActivityManager.getInstance().finishActivity(GoodsDetailsActivity.class);
        //跳转到我的界面订单放置了
        EventBus.getDefault().postSticky("ShowHomeFour");
    }

}
