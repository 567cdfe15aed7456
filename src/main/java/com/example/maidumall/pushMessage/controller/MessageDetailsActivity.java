/*
 * Shows the notices of one category, chosen by the integer MessageType extra. Type 1 loads account
 * notices, 3 after-sale progress and 4 logistics; type 2 sends no request, and a missing extra
 * closes the screen. onCreate must call initView, initData and initEvent in that order: initData
 * sets adapters that initView built, and initEvent attaches listeners to them. netWork fetches the
 * page held in currentPage for the current type. On page 1 it clears that type's list, then
 * appends the results and advances currentPage. Pull to refresh resets the page to 1, and load
 * more asks for the next page.
 */
package com.example.maidumall.pushMessage.controller;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.afterSale.controller.AfterSaleDetailsActivity;
import com.example.maidumall.afterSale.controller.RefundDetailsActivity;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.home.model.SystemNotificationActivity;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.pushMessage.bean.AccountNotificationBean;
import com.example.maidumall.pushMessage.model.AccountMessageAdapter;
import com.example.maidumall.pushMessage.model.AfterSaleMessageAdapter;
import com.example.maidumall.pushMessage.model.LogisticsAdapter;
import com.example.maidumall.pushMessage.model.LogisticsBean;
import com.example.maidumall.pushMessage.model.MessageDetailsBean;
import com.example.maidumall.pushMessage.model.RedBagMessageAdapter;
import com.example.maidumall.redBagMessage.RedDetailsActivity;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息详情页
 */

public class MessageDetailsActivity extends BaseActivity {

    @BindView(R.id.message_details_title)
    TextView messageDetailsTitle;
    @BindView(R.id.message_details_rec)
    RecyclerView messageDetailsRec;
    @BindView(R.id.message_details_refresh)
    SmartRefreshLayout messageDetailsRefresh;
    @BindView(R.id.message_details_blank_img)
    ImageView messageDetailsBlankImg;
    @BindView(R.id.message_details_blank_data)
    TextView messageDetailsBlankData;
    @BindView(R.id.message_details_blank)
    LinearLayout messageDetailsBlank;
    @BindView(R.id.go_set_tv)
    TextView goSetTv;
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Created in initView and then attached to the RecyclerView by initData, according to the
     * message type.
     */
    private AccountMessageAdapter accountMessageAdapter;
    private AfterSaleMessageAdapter afterSaleMessageAdapter;
    private LogisticsAdapter logisticsAdapter;
    private RedBagMessageAdapter redBagMessageAdapter;

    private LogisticsBean logisticsBean;
    private AccountNotificationBean accountNotificationBean;
    private MessageDetailsBean messageDetailsBean;

    /**
     * One-based number of the next page to request. It only advances after a successful response,
     * so a failed load more retries the same page.
     */
    private int currentPage = 1;
    /**
     * These four final fields have literal initializers, which makes them compile-time constants,
     * so they can serve as case labels in the switch in initEvent.
     */
    private final String RETURN = "return";
    private final String RED_BAG = "redbag";
    private final String PAY = "pay";
    private final String REFUND = "refund";

    /**
     * Each list is owned by this activity, handed to its adapter in initView, and refilled in
     * place by netWork.
     */
    private List<MessageDetailsBean.DataX.Data> dataBeanList = new ArrayList<>();
    private List<LogisticsBean.DataX.Data> logisticsList = new ArrayList<>();
    private List<AccountNotificationBean.DataX.Data> accountNotificationList = new ArrayList<>();
    /**
     * Stays -1 when the intent carries no MessageType extra, and initData then closes the screen.
     */
    private int messageType = -1;

    private final String TAG = "MessageDetailsActivity";

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int statusHeight = (int) ImmersionBar.getStatusBarHeight(this);

        // The cast needs rl's parent to be a LinearLayout, or it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl.getLayoutParams();
        // Pushes the header below the status bar. For example, a 72 px status bar with dip2px
        // returning 30 for 10 dp gives a 102 px top margin.
        layoutParams.topMargin = statusHeight + DisplayUtil.dip2px(this, 10);
        rl.setLayoutParams(layoutParams);

        // initView must run first, because initData and initEvent both use the adapters it
        // creates.
        initView();
        initData();
        initEvent();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("MessageDetailsActivity页面");
        return R.layout.activity_message_details;
    }

    private void initEvent() {
        messageDetailsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and the response handler then clears the list before
                // appending.
                currentPage = 1;
                netWork();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more reuses currentPage, which already points past the last page that
                // loaded.
                netWork();
                LogUtils.d("当前页数", currentPage + "");
            }
        });
        // position indexes dataBeanList, the list filled by the type 3 request.
        afterSaleMessageAdapter.setOnItemClickListener(new AfterSaleMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick( View view, int position) {
                Log.e("AfterSaleDetails1", "getReturn_id == " + dataBeanList.get(position).getReturn_id());
                IntentUtil.get().goActivityPut(MessageDetailsActivity.this, AfterSaleDetailsActivity.class, "returnId", dataBeanList.get(position).getReturn_id());
            }
        });

        // The key selects the target screen, and a key matching no constant does nothing. A null
        // key would throw NullPointerException at the String switch.
        accountMessageAdapter.setOnItemClickListener((key, orderId, returnId, redbagId, returnType) -> {
            Log.i(TAG, "key == " + key + "\n" +
                    "orderId == " + orderId + "\n" +
                    "returnId == " + returnId + "\n" +
                    "redbagId == " + redbagId + "\n" +
                    "returnType == " + returnType);
            switch (key) {
                case RETURN:
                    // Return types 1 to 3 open after-sale details by returnId, and 4 or 5 open
                    // refund details by orderId. Any other return type opens nothing.
                    if (returnType == 1 || returnType == 2 || returnType == 3) {
                        Intent intent = new Intent(this, AfterSaleDetailsActivity.class);
                        intent.putExtra("returnId", returnId);
                        startActivity(intent);
                    } else if (returnType == 4 || returnType == 5) {
                        Intent intent = new Intent(this, RefundDetailsActivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                    }

                    break;
                case RED_BAG:
                    Intent intent = new Intent(this, RedDetailsActivity.class);
                    intent.putExtra("TurnId", redbagId);
                    startActivity(intent);

                    break;
                case PAY:
                case REFUND:
                    Intent intent2 = new Intent(this, OrderDetailsActivity.class);
                    // The order id is sent as a String, while the other branches pass their ids
                    // unchanged.
                    intent2.putExtra("order_id", orderId + "");
                    startActivity(intent2);
                    break;
            }
        });
    }

    private void initView() {
        messageDetailsRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        accountMessageAdapter = new AccountMessageAdapter(this, accountNotificationList);
        afterSaleMessageAdapter = new AfterSaleMessageAdapter(this, dataBeanList);
        logisticsAdapter = new LogisticsAdapter(this, logisticsList);
    }

    private void initData() {

        messageType = getIntent().getIntExtra("MessageType", -1);

        // The title and adapter are set before the first request, so the first page has an adapter
        // to fill.
        if (messageType == 1) {
            messageDetailsTitle.setText("账户通知");
            messageDetailsRec.setAdapter(accountMessageAdapter);
        } else if (messageType == 2) {
            // 类型 2 不设置标题和适配器
        }
        else if (messageType == 3) {
            messageDetailsTitle.setText("售后进度");
            messageDetailsRec.setAdapter(afterSaleMessageAdapter);
        } else if (messageType == 4) {
            messageDetailsTitle.setText("交易物流");
            messageDetailsRec.setAdapter(logisticsAdapter);
        }
        if (messageType != -1) {
            netWork();
        } else {
            // No request is sent; the toast is still shown as the activity closes.
            finish();
            ToastUtil.showShortToast("获取消息失败，请重试");
        }
    }

    private void netWork() {

        // Only types 1, 3 and 4 send a request; any other value falls through without touching the
        // UI.
        switch (messageType) {

            case 4:
                OkGo.<String>get("https://app.shop.example/api/v1/notices/noticeCenterList")
                        .params("page", currentPage)
                        .params("type", "logistics")
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess( Response<String> response) {
                                LogUtils.d("交易物流", response.body());
                                logisticsBean = JSON.parseObject(response.body(), LogisticsBean.class);

                                // Both finish calls run on every response, ending whichever of
                                // refresh or load more is active.
                                messageDetailsRefresh.finishLoadMore(logisticsBean.isStatus());
                                messageDetailsRefresh.finishRefresh(logisticsBean.isStatus());

                                // Only a response with data and a true status touches the list.
                                if (logisticsBean.getData() != null) {
                                    if (logisticsBean.isStatus()) {

                                        if (currentPage == 1) {
                                            logisticsList.clear();
                                        }

                                        // On a refresh, page 1 replaces the list; on a load more,
                                        // a later page is appended to it.
                                        logisticsList.addAll(logisticsBean.getData().getData());
                                        logisticsAdapter.replaceData(logisticsList);

                                        // This branch never calls setEnableLoadMore, so load more
                                        // keeps its current state however many pages the server
                                        // has.
                                        currentPage++;
                                        if (logisticsList.size() > 0) {
                                            messageDetailsBlank.setVisibility(View.GONE);
                                        } else {
                                            // If page 1 returns no items, the list is empty and
                                            // the blank view shows the no-logistics text.
                                            messageDetailsBlank.setVisibility(View.VISIBLE);
                                            messageDetailsBlankImg.setImageResource(R.mipmap.ic_blank_page);
                                            messageDetailsBlankData.setText("～您暂时没有物流动态");
                                        }
                                    }
                                }
                            }
                        });
                break;
            case 1:
                OkGo.<String>get("https://app.shop.example/api/v1/notices/account")
                        .params("page", currentPage)
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess( Response<String> response) {
                                accountNotificationBean = JSON.parseObject(response.body(), AccountNotificationBean.class);
                                Log.e("消息中心账户Bean", new Gson().toJson(accountNotificationBean));
                                // A false status ends both animations as failed and leaves the
                                // list and currentPage unchanged.
                                messageDetailsRefresh.finishLoadMore(accountNotificationBean.isStatus());
                                messageDetailsRefresh.finishRefresh(accountNotificationBean.isStatus());

                                if (accountNotificationBean.isStatus() && accountNotificationBean.getData() != null) {
                                    if (currentPage == 1) {
                                        accountNotificationList.clear();
                                    }

                                    accountNotificationList.addAll(accountNotificationBean.getData().getData());
                                    accountMessageAdapter.replaceData(accountNotificationList);

                                    // Load more stays on while currentPage < last_page, and the
                                    // check runs before the increment. With last_page 3, it is
                                    // still on after page 2 and turns off once page 3 has loaded.
                                    messageDetailsRefresh.setEnableLoadMore(!(currentPage >= accountNotificationBean.getData().getLast_page()));
                                    currentPage++;
                                    if (accountNotificationList.size() > 0) {
                                        messageDetailsBlank.setVisibility(View.GONE);
                                    } else {
                                        messageDetailsBlank.setVisibility(View.VISIBLE);
                                        messageDetailsBlankImg.setImageResource(R.mipmap.ic_blank_money);
                                        messageDetailsBlankData.setText("～您暂时没有账户信息");
                                    }
                                }
                            }
                        });
                break;
            case 2:
                // 类型 2 不请求数据
                break;
            case 3:
                OkGo.<String>get("https://app.shop.example/api/v1/notices/after_sale")
                        .params("page", currentPage)
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess( Response<String> response) {
                                LogUtils.d("消息中心售后", response.body());
                                messageDetailsBean = JSON.parseObject(response.body(), MessageDetailsBean.class);
                                messageDetailsRefresh.finishLoadMore(messageDetailsBean.isStatus());
                                messageDetailsRefresh.finishRefresh(messageDetailsBean.isStatus());
                                // A false status or missing data ends the callback here, leaving
                                // the list and page untouched.
                                if (!messageDetailsBean.isStatus() || messageDetailsBean.getData() == null) {
                                    return;
                                }

                                if (currentPage == 1) {
                                    dataBeanList.clear();
                                }

                                dataBeanList.addAll(messageDetailsBean.getData().getData());
                                afterSaleMessageAdapter.replaceData(dataBeanList);

                                // With last_page 1, load more turns off right after the first
                                // page, since 1 >= 1.
                                messageDetailsRefresh.setEnableLoadMore(!(currentPage >= messageDetailsBean.getData().getLast_page()));
                                currentPage++;
                                // Checks the whole accumulated list, so the blank view only shows
                                // when no page has returned any items.
                                if (dataBeanList.size() > 0) {
                                    messageDetailsBlank.setVisibility(View.GONE);
                                } else {
                                    messageDetailsBlank.setVisibility(View.VISIBLE);
                                    messageDetailsBlankImg.setImageResource(R.mipmap.ic_blank_page);
                                    messageDetailsBlankData.setText("～您暂时没有售后信息");
                                }
                            }
                        });
                break;
        }
    }

    @OnClick({R.id.message_details_back, R.id.go_set_tv})
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one are ignored for both buttons.
        if (OnClickUtil.isTooFast()) {
            return;
        }

        switch (view.getId()) {
            case R.id.message_details_back:
                finish();
                break;
            case R.id.go_set_tv:
                // The go_set_tv button opens SystemNotificationActivity without any extras.
                IntentUtil.get().goActivity(this, SystemNotificationActivity.class);
                break;
        }
    }
}
