/*
 * Shows a paged list of credit log entries from the server, with a banner above it whose messages
 * depend on the cached user's credit value and redbag receive flag. onCreate reads the cached user
 * info and builds the list, sends the first page request, then attaches the refresh and load-more
 * listeners. Each successful response with a true status adds its entries to the shared data list,
 * which is cleared first on page 1. It then hands the list to the adapter and advances
 * currentPage. Pull-to-refresh resets currentPage to 1 before requesting again.
 */
package com.example.maidumall.mine.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.mine.model.CreditLogBean;
import com.example.maidumall.mine.model.CreditLogListAdapter;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用分明细记录
 *
 * */
public class XinYongFenListActivity extends BaseActivity {

    @BindView(R.id.lock_money_back)
    ImageView lockMoneyBack;
    @BindView(R.id.lock_money_rec)
    RecyclerView lockMoneyRec;
    @BindView(R.id.lock_money_refresh)
    SmartRefreshLayout lockMoneyRefresh;
    @BindView(R.id.lock_money_blank)
    LinearLayout lockMoneyBlank;

    @BindView(R.id.ll_credit)
    LinearLayout ll_credit;
    @BindView(R.id.msg1)
    TextView msg1;
    @BindView(R.id.msg2)
    TextView msg2;

    private CreditLogListAdapter lockMoneyAdapter;
    /**
     * Page number sent with the next request. It is raised only after a true-status response, so a
     * failed or false-status load-more asks for the same page again.
     */
    private int currentPage = 1;

    private CreditLogBean lockMoneyBean;
    /**
     * The single list the adapter is built on; entries build up across pages until a page-1
     * response clears it.
     */
    private List<CreditLogBean.DataBeanX.DataBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyUtil.setTouchDelegate(lockMoneyBack, 20);

        // initView must run before netWork's callback and initEvent, because both use
        // lockMoneyAdapter, which initView creates.
        initView();
        netWork();
        initRefresh();
        initEvent();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("XinYongFenListActivity页面");
        return R.layout.activity_xinyongfen_list;
    }

    private void initView() {
        // Precondition: a UserInfoBean must be cached under "UserInfo", because its data is read
        // directly without a check.
        UserInfoBean userInfo = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        int redbagReceive = userInfo.getData().getRedbagReceive();
        String credit = userInfo.getData().getCredit();//用户当前的信用分
        // A non-empty credit must be numeric, or Double.parseDouble throws. Credit "0" takes this
        // branch. "35.5" with redbagReceive 0 takes the next one. "35.5" with redbagReceive 1, or
        // an empty credit, takes neither, so ll_credit keeps its layout visibility.
        if (!TextUtils.isEmpty(credit)&& Double.parseDouble(credit) <= 0){
            //信用分过低了
            msg1.setText("当前信用分过低（暂不能瓜分现金）");
            msg2.setText("购物可加分，30分以上继续瓜分");
            ll_credit.setVisibility(View.VISIBLE);
        }else if (!TextUtils.isEmpty(credit)&& Double.parseDouble(credit) > 0 && redbagReceive==0 ){//被占用的信用分
            msg1.setText("信用分已被订单占用（暂不能瓜分现金）");
            msg2.setText("订单完成后可恢复");
            ll_credit.setVisibility(View.VISIBLE);
        }
        lockMoneyRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        lockMoneyAdapter = new CreditLogListAdapter(this, data);
        lockMoneyRec.setAdapter(lockMoneyAdapter);
    }

    private void initEvent() {
        lockMoneyAdapter.setOnItemClickListener(new CreditLogListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
            }
        });
    }

    private void netWork() {
        // The page is read from currentPage when the request is built, not when the response
        // arrives.
        GetRequest<String> params = OkGo.<String>get("https://app.shop.example/api/v1/user/creditLog")
                .params("page", currentPage);
        params.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                MyLogUtils.Log_e("信用分列表>"+response.body());
                lockMoneyBean = JSON.parseObject(response.body(), CreditLogBean.class);
                // Both indicators are finished on every response because this one method serves
                // both refresh and load-more. The response status decides whether each one is
                // marked as a success.
                lockMoneyRefresh.finishLoadMore(lockMoneyBean.isStatus());
                lockMoneyRefresh.finishRefresh(lockMoneyBean.isStatus());
                if (lockMoneyBean.isStatus()) {
                    // Clearing on page 1 makes a refresh replace the list instead of appending to
                    // it.
                    if (currentPage == 1) {
                        data.clear();
                    }
                    data.addAll(lockMoneyBean.getData().getData());
                    lockMoneyAdapter.replaceData(data);
                    // The blank view is shown only when the whole accumulated list is empty, not
                    // just when this page is empty.
                    lockMoneyBlank.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
                    // Checked before the increment: with last_page 3, load-more stays on after
                    // page 2 and turns off once page 3 has loaded.
                    lockMoneyRefresh.setEnableLoadMore(!(currentPage >= lockMoneyBean.getData().getLast_page()));

                    currentPage++;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network error marks both indicators as failed and leaves currentPage
                // unchanged, so the next load-more retries the same page.
                lockMoneyRefresh.finishLoadMore(false);
                lockMoneyRefresh.finishRefresh(false);
            }
        });
    }

    private void initRefresh() {
        lockMoneyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is not raised here, because the success handler has already advanced
                // it.
                netWork();
            }
        });

        lockMoneyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes the response clear the old entries.
                currentPage = 1;
                netWork();
            }
        });
    }

    @OnClick({R.id.lock_money_back,R.id.but_pay})
    public void onViewClicked(View view) {
        // When OnClickUtil.isTooFast() returns true, the click is ignored.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.lock_money_back:
                finish();
                break;
            case R.id.but_pay:
                IntentUtil.get().goActivity(XinYongFenListActivity.this, ShoppingGoldActivity.class);
                break;
        }
    }
}
