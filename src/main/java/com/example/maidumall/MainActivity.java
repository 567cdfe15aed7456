package com.example.maidumall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.classify.controller.ClassifyFragment;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.home.controller.HomePageFgm2;
import com.example.maidumall.mine.controller.MineFragment;
import com.example.maidumall.pushMessage.controller.MessageListFgm;
import com.example.maidumall.pushMessage.model.MessageNumBean;
import com.example.maidumall.shopcar.controller.ShoppingCartFragment;
import com.google.zxing.integration.android.IntentIntegrator;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The start screen: the bottom tabs home, categories, cart, messages and mine, each a fragment
 * that is added once and then shown or hidden. Other screens steer it with sticky EventBus
 * strings ("ShowHome", "ShowHomeFour", "AutoRefreshData", ...).
 */
public class MainActivity extends BaseActivity {

    private static final int[] TAB_IDS = {R.id.main_tab_home, R.id.main_tab_classify, R.id.main_tab_cart,
            R.id.main_tab_message, R.id.main_tab_mine};

    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private int current = -1;
    private TextView messageNum;

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageNum = findViewById(R.id.main_tab_message_num);
        for (int i = 0; i < TAB_IDS.length; i++) {
            int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> showTab(index));
        }
        showTab(ConstantsCode.currentPage);
        getNewsNum();
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 1:
                return new ClassifyFragment();
            case 2:
                return new ShoppingCartFragment();
            case 3:
                return new MessageListFgm();
            case 4:
                return new MineFragment();
            default:
                return new HomePageFgm2();
        }
    }

    /**
     * Shows the tab at index, adding its fragment the first time.
     */
    public void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && current != index && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            transaction.add(R.id.main_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        // As a pager would: the tab that leaves is told it is out of sight, the one shown that it
        // is in sight (the categories tab loads its list then).
        if (current != index) {
            if (current >= 0 && fragments[current] != null) {
                fragments[current].setUserVisibleHint(false);
            }
            fragments[index].setUserVisibleHint(true);
        }
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
        current = index;
        ConstantsCode.currentPage = index;
    }

    /**
     * The scanner's answer: a tab starts the scanner from this activity (MyUtil.qrCode), so the
     * answer comes here and is handed on to the tab in sight, the one whose scan button was tapped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentIntegrator.REQUEST_CODE && current >= 0 && fragments[current] != null) {
            fragments[current].onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Drops every tab and shows the current page again, so each tab loads anew, e.g. after a
     * login or logout. The requests still under way are cancelled first (as a tab does when it is
     * hidden), so no late answer reaches a dropped tab.
     */
    private void reloadTabs() {
        OkGo.getInstance().cancelAll();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null) {
                transaction.remove(fragments[i]);
                fragments[i] = null;
            }
        }
        transaction.commitNowAllowingStateLoss();
        current = -1;
        showTab(ConstantsCode.currentPage);
    }

    /**
     * Unread messages and notices on the message tab; at most "99".
     */
    private void getNewsNum() {
        if (!isLogin()) {
            messageNum.setVisibility(View.GONE);
            return;
        }
        OkGo.<String>get("https://app.mall.example/api/v1/notices/news_num")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isFinishing()) return;
                        MessageNumBean bean = JSON.parseObject(response.body(), MessageNumBean.class);
                        int count = bean != null && bean.isStatus() && bean.getData() != null
                                ? bean.getData().getMessageCount() + bean.getData().getCount() : 0;
                        messageNum.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
                        messageNum.setText(count > 99 ? "99" : String.valueOf(count));
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void event(String type) {
        switch (type) {
            case "ShowHome":
                showTab(0);
                break;
            case "ShowHomeFour":
                // Orders are reached from the mine tab.
                showTab(4);
                break;
            case "AutoRefreshData":
            case "LoginOut":
                reloadTabs();
                getNewsNum();
                break;
            case "bindingUser":
            case "news_num":
                getNewsNum();
                break;
            case "ClearMsg":
                messageNum.setVisibility(View.GONE);
                break;
            default:
                return;
        }
        EventBus.getDefault().removeStickyEvent(type);
    }
}
