/*
 * Shows the user's credit summary and a paged list of red-bag entries, with share and detail
 * actions on each row. onCreate wires up the list and the refresh layout, then getUserInfo fetches
 * the header figures. Only when that response succeeds with data does it call netWork for the
 * first page. netWork appends each page to the shared data list, which the adapter renders and the
 * row click handler indexes by position. currentPage is shared by netWork, pull-to-refresh and the
 * filter toggle; it names the next page to fetch and is reset to 1 to restart the list. The islly
 * flag comes from the launching intent and is flipped by the ll_y click; when set, list requests
 * carry is_help=0.
 */
package com.example.maidumall.mine.controller;

import android.content.Intent;
import android.graphics.Color;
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
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.view.SharePop;
import com.example.maidumall.mine.model.CreditHeadBean;
import com.example.maidumall.mine.model.CreditListAdapter;
import com.example.maidumall.mine.model.CreditListBean;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPaySeeActivity;
import com.example.maidumall.utils.GoldSuccessDialog;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.ToastContentDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class MyCreditActivity extends BaseActivity implements ToastContentDialog.ToastDialogClickListener {
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.tv_redbagMoney)
    TextView tv_redbagMoney;
    @BindView(R.id.tv_addCredit)
    TextView tv_addCredit;
    @BindView(R.id.iv_addCredit)
    ImageView iv_addCredit;
    @BindView(R.id.iv_ddzy)
    ImageView iv_ddzy;
    @BindView(R.id.iv_y)
    ImageView iv_y;
    @BindView(R.id.lock_money_refresh)
    SmartRefreshLayout lockMoneyRefresh;
    @BindView(R.id.lock_money_rec)
    RecyclerView lockMoneyRec;
    @BindView(R.id.lock_money_blank)
    LinearLayout lockMoneyBlank;
    @BindView(R.id.ll_zhanyong)
    LinearLayout ll_zhanyong;
    private CreditListAdapter creditListAdapter;
    /**
     * Backing list handed to the adapter and read by the row click handler. netWork clears it only
     * when page 1 loads, so later pages append.
     */
    private List<CreditListBean.DataBeanX.DataBean> data = new ArrayList<>();
    private CreditListBean creditListBean;
    /**
     * Next page that netWork will request. It is advanced only after a successful load and reset
     * to 1 by refresh and by the filter toggle.
     */
    private int currentPage = 1;
    List<String> payTypeList = new ArrayList<>();
    private String money = "0";
    SharePop sharePop;
    /**
     * Base of the share link. The row click handler appends the red bag id and share=1 to it.
     */
    private final String redBagShareUrl = "https://activity.shop.example/#/pages/index/index/";

    /**
     * Filter flag. When true, netWork adds is_help=0 to the list query, and iv_y shows the
     * selected image.
     */
    private boolean islly = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharePop = new SharePop(this);
        // Defaults to false when the launching intent has no extra. The icon is only switched for
        // true, because the layout's initial image stands for the unselected state.
        islly = getIntent().getBooleanExtra("islly", false);
        if (islly) {
            iv_y.setImageResource(R.mipmap.my_credit_y);
        }
        // The adapter must exist before getUserInfo runs, because a successful header response
        // chains into netWork, which calls replaceData.
        initDataView();
        initRefresh();
        getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the share popup when the user returns, for example after leaving the app to
        // complete a share.
        if (sharePop != null) {
            sharePop.cancelPop();
        }
    }

    private String out_trade_no;

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("MyCreditActivity页面");
        return R.layout.activity_my_credit;
    }

    private void initDataView() {
        lockMoneyRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        creditListAdapter = new CreditListAdapter(MyCreditActivity.this, data);
        lockMoneyRec.setAdapter(creditListAdapter);
        creditListAdapter.setOnItemClickListener(new CreditListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int id, String money, String type, int position, int status) {
                if (status == 1) {
                    sharePop.shareUrl(SHARE_MEDIA.WEIXIN, redBagShareUrl + "?id=" + id + "&share=1", "嗨，请来帮我助个力吧!", "刚刚我瓜分到" + money + "元红包助力后就能领取啦", new UMImage(MyCreditActivity.this, R.mipmap.md_share_iv), shareListener);
                } else if (status == -1) {
                    Intent intent = new Intent(MyCreditActivity.this, RedBagDetailsNoPaySeeActivity.class);
                    // position indexes data, the same list instance the adapter was built with, so
                    // the row and the entry stay in step.
                    intent.putExtra("RedBagCode", data.get(position).getCode());
                    intent.putExtra("TurnId", data.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * 用户信息
     */
    private void getUserInfo() {
        // Both callbacks of this request call hideLoading. The list request is only started from
        // the success path, so the list never loads ahead of the header.
        showLoading();
        OkGo.<String>get("https://app.shop.example/api/v1/user/creditHead")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        CreditHeadBean creditHeadBean = JSON.parseObject(response.body(), CreditHeadBean.class);
                        MyLogUtils.Log_e("我的积分>" + response.body());
                        if (creditHeadBean.isStatus() && creditHeadBean.getData() != null) {
                            tv_credit.setText(creditHeadBean.getData().getUser().getCredit());
                            tv_redbagMoney.setText("（共领取" + creditHeadBean.getData().getRedbagMoney() + "元）");
                            // Both credit strings must parse as numbers. Example: credit "80" and
                            // credit1 "100" gives 80 <= 100, so the credit turns grey and the
                            // occupied indicators are shown.
                            if (Double.parseDouble(creditHeadBean.getData().getUser().getCredit()) <= Double.parseDouble(creditHeadBean.getData().getUser().getCredit1())) {
                                tv_credit.setTextColor(Color.parseColor("#FF999999"));
                                iv_ddzy.setVisibility(View.VISIBLE);
                                ll_zhanyong.setVisibility(View.VISIBLE);
                            }

                            tv_addCredit.setText(creditHeadBean.getData().getGuoduCredit());
                            // The emptiness check keeps parseDouble from running on an empty
                            // string. A value such as "0.00" parses to 0 and hides the add icon.
                            if (!TextUtils.isEmpty(creditHeadBean.getData().getGuoduCredit()) && Double.parseDouble(creditHeadBean.getData().getGuoduCredit()) == 0) {
                                iv_addCredit.setVisibility(View.GONE);
                            }
                            netWork();
                        } else {
                            ToastUtil.showShortToast("获取数据失败，请退出重试");
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showShortToast("获取数据失败，请检查网络后重试");
                        hideLoading();
                    }
                });
        // This query is sent straight away, alongside the header request and without waiting for
        // it. It is only sent when out_trade_no is non-empty.
        if (!TextUtils.isEmpty(out_trade_no)) {
            OkGo.<String>post("https://app.shop.example/api/v1/pay/user_money_pay_query")
                    .params("type", JSON.toJSONString(payTypeList))
                    .params("out_trade_no", out_trade_no)
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            MyLogUtils.Log_e("支付成功查询>" + response.body());
                            // Success is detected by matching text in the raw response body, not
                            // by parsing JSON. The dialog shows the money field.
                            if (response.body().contains("订单已支付")) {
                                GoldSuccessDialog goldSuccessDialog = new GoldSuccessDialog(
                                        MyCreditActivity.this, "充值成功", money);
                                goldSuccessDialog.show();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            hideLoading();
                        }
                    });
        }
    }

    //列表
    private void netWork() {
        // Reads currentPage and islly at call time, so callers must set them before calling.
        HttpParams params = new HttpParams();
        params.put("page", currentPage);
        params.put("need_help_person", 1);
        if (islly) {
            params.put("is_help", 0);
        }
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/mylist")
                .params(params)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("积分页列表>" + response.body());
                        creditListBean = JSON.parseObject(response.body(), CreditListBean.class);
                        // Both finish calls run whichever gesture started the load, and each
                        // passes the response status. This ends either indicator correctly.
                        lockMoneyRefresh.finishLoadMore(creditListBean.isStatus());
                        lockMoneyRefresh.finishRefresh(creditListBean.isStatus());
                        if (creditListBean.isStatus()) {
                            // Page 1 means a first load, a refresh or a filter change, so the old
                            // rows are dropped before the new ones are appended.
                            if (currentPage == 1)
                                data.clear();
                            data.addAll(creditListBean.getData().getData());
                            creditListAdapter.replaceData(data);
                            // The blank view appears only when the combined list is empty after
                            // this page.
                            lockMoneyBlank.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
                            // Load-more stays enabled while the page just loaded is before
                            // last_page. The counter is advanced only after this check.
                            lockMoneyRefresh.setEnableLoadMore(currentPage < creditListBean.getData().getLast_page());
                            // Example with last_page 3: loading page 3 checks 3 < 3, which is
                            // false, so load-more turns off and currentPage becomes 4. A refresh
                            // sets it back to 1.
                            currentPage++;
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request still ends both indicators, and currentPage is left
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
                // Uses currentPage as left by the last successful load, which is the next
                // unfetched page.
                netWork();
            }
        });
        lockMoneyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes netWork clear the list before adding the fresh first page.
                currentPage = 1;
                netWork();
            }
        });
    }

    @OnClick({R.id.balance_back, R.id.ll_XinYongFen, R.id.ll_GuoDuFen, R.id.ll_zhanyong, R.id.ll_y})
    public void onViewClicked(View view) {
        // 在处理点击事件前进行快速点击检查
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.balance_back:
                finish();
                break;
            case R.id.ll_XinYongFen:
                Intent intent = new Intent(MyCreditActivity.this, XinYongFenListActivity.class);
                // Passes the credit exactly as shown on screen, which is set from the header
                // response in getUserInfo.
                intent.putExtra("credit", tv_credit.getText().toString());
                startActivity(intent);
                break;
            case R.id.ll_GuoDuFen:
                startActivity(new Intent(MyCreditActivity.this, GuoDuFenListActivity.class));
                break;
            case R.id.ll_zhanyong:
                startActivity(new Intent(MyCreditActivity.this, ZhanYongListActivity.class));
                break;
            case R.id.ll_y:
                if (islly) {
                    islly = false;
                    iv_y.setImageResource(R.mipmap.pop_pay_unclick_iv);
                } else {
                    islly = true;
                    iv_y.setImageResource(R.mipmap.my_credit_y);
                }
                // Restarts paging so the list is rebuilt from page 1 under the new filter.
                currentPage = 1;
                netWork();
                break;
        }
    }


    //友盟分享监听
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.d("分享红包", "onStart");
            sharePop.cancelPop();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            sharePop.cancelPop();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.d("分享红包", "onStart");
            ToastUtil.showShortToast("分享失败");
            sharePop.cancelPop();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showShortToast("取消分享");
            sharePop.cancelPop();
        }
    };

    @Override
    public void toastDialogCancel() {

    }

    @Override
    public void toastDialogReally(int i) {
    }
}
