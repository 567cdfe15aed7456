/*
 * Runs the message-center screen: unread badges and latest-notice previews for three notice
 * categories, a flipping ticker of red-packet notices, and a chat list built from locally stored
 * history rows plus the server's latest-message list. When the screen is shown, resumed or pulled
 * to refresh, and the user is logged in, it sends three asynchronous requests tagged with the
 * fragment: requestData for the category summary, getNewMsg for the unread total, and
 * getFriendsList for the chat rows. listFriendData is the one list shared by the adapter, the
 * database writes and the click handler. initView must run first, because it loads the cached rows
 * for userID and creates mAdapter, which later callbacks call notifyDataSetChanged on.
 */
package com.example.maidumall.pushMessage.controller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.EventFragment;
import com.example.maidumall.bus.MessageEvent;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.customerService.model.TalkHistoryModel;
import com.example.maidumall.goods.model.crmBean;
import com.example.maidumall.goods.model.sayBean;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.pushMessage.bean.MessageTotalBean;
import com.example.maidumall.pushMessage.model.MessageFriendBean;
import com.example.maidumall.pushMessage.model.MessageFriendListAdapter;
import com.example.maidumall.pushMessage.model.MessageNumBean;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.TalkHistoryDaoUtil;
import com.example.maidumall.webview.KFWebAc;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Overrides EventFragment's hooks getContentViewId, initView and initEvent, and uses its isLogin
 * check and its activity field.
 */
public class MessageListFgm extends EventFragment {

    /**
     * Shown as "N条未读" from the redbag news_num in requestData, and hidden when that count is zero.
     */
    @BindView(R.id.tv_total_read_msg)
    TextView tvTotalReadMsg;//未读总条数
    /**
     * Holds the logistics news_num as plain text; requestData sets or hides it, and clearMsg hides
     * it.
     */
    @BindView(R.id.tv_trading_flow_msg_number)
    TextView tvTradingFlowMsgNumber;//通知数量展示 交易物流
    @BindView(R.id.tv_account_money_msg_number)
    TextView tvAccountMoneyMsgNumber;//账户资金
    @BindView(R.id.tv_after_service_msg_number)
    TextView tvAfterServiceMsgNumber;//售后服务
    /**
     * getNewMsg shows this icon together with imgClearMsg when any count is positive, and clearMsg
     * hides both; only imgClearMsg has a click listener.
     */
    @BindView(R.id.img_clear_total_msg)
    ImageView imgClearTotalMsg;
    /**
     * Shows the sum of messageCount and count in parentheses, for example "(5)".
     */
    @BindView(R.id.tv_message_tips_num)
    TextView tvMsgTipsNum;
    @BindView(R.id.cl_trading_flow_layout)
    RelativeLayout clTradingFlowLayout;
    @BindView(R.id.cl_account_layout)
    RelativeLayout clAccountLayout;
    @BindView(R.id.cl_service_layout)
    RelativeLayout clServiceLayout;
    @BindView(R.id.img_clear_msg)
    ImageView imgClearMsg;
    /**
     * Filled by initViewFlipper with up to five notice views.
     */
    @BindView(R.id.view_flipper_msg)
    ViewFlipper viewMsg;//垂直滚动显示消息
    @BindView(R.id.refresh_message_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_friend_list)
    RecyclerView rvFriendList;
    /**
     * Shown in place of the flipper when the redbag notice list is missing or empty.
     */
    @BindView(R.id.tv_no_empty)
    TextView tv_no_empty;
    /**
     * Shows the account notice's full_describes, or the red-packet placeholder text set in
     * requestData.
     */
    @BindView(R.id.tv_account_money_detail)
    TextView getTvAccountMoneyDetail;
    @BindView(R.id.tv_trading_flow_detail)
    TextView getTvTradingFlowDetail;
    @BindView(R.id.tv_after_service_detail)
    TextView tvAfterServiceDetail;
    @BindView(R.id.tv_trading_flow_time)
    TextView tvTradingFlowTime;
    @BindView(R.id.tv_account_money_time)
    TextView tvAccountMoneyTime;
    @BindView(R.id.tv_after_service_time)
    TextView tvAfterServiceTime;
    @BindView(R.id.cl_friend_packet_layout)
    ConstraintLayout clFriendPacketLayout;
    @BindView(R.id.message_back_iv)
    ImageView message_back_iv;
    @BindView(R.id.message_friend_list_iv)
    ImageView imgFriendList;
    /**
     * Created in initView over listFriendData itself, so in-place edits to that list followed by
     * notifyDataSetChanged refresh the rows.
     */
    private MessageFriendListAdapter mAdapter = null;
    /**
     * Reused buffer for the redbag notice_arr; cleared and refilled on each summary response.
     */
    private List<MessageTotalBean.DataDTO.RedbagDTO.NoticeArrDTO> listNoticeData = new ArrayList<>();
    /**
     * Stays 0 until stored UserInfo is found; it scopes every history query and is written into
     * each saved row.
     */
    private int userID = 0;
    /**
     * Backing list of the chat rows: starts as the cached rows sorted by id, then getFriendsList
     * appends server rows and removes repeated from_user_id entries.
     */
    private List<TalkHistoryModel> listFriendData = new ArrayList<>();
    /**
     * Only checked for emptiness in initView, where a non-empty value shows the back arrow.
     */
    private String type;

    @BindView(R.id.cl_message_title_layout)
    RelativeLayout title_layout;

    /**
     * Any non-empty type makes the back arrow visible; clicking it finishes the host activity.
     */
    public MessageListFgm(String type) {
        this.type = type;
    }

    /**
     * Leaves type null, so the back arrow keeps the visibility from the layout.
     */
    public MessageListFgm() {

    }

    @Override
    protected int getContentViewId() {
        MyLogUtils.Log_e("MessageListFgm页面");
        return R.layout.d_ui_message_list_fgm;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (isLogin()) {
                getNewMsg();
                requestData();
                getFriendsList();
                // A sticky post is kept by EventBus, so a subscriber that registers later still
                // receives the last "news_num" string.
                EventBus.getDefault().postSticky("news_num");
            }
        } else {
            // Cancels only the pending loads tagged with this fragment whenever it is hidden.
            OkGo.getInstance().cancelTag(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLogin()) {
            requestData();
            getNewMsg();
            getFriendsList();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // When no UserInfo is stored, userID stays 0 and the cached-history query below runs with
        // 0.
        UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(requireActivity(), "UserInfo");
        if (ObjectUtils.isNotEmpty(userInfoBean)) {
            userID = userInfoBean.getData().getId();
        }
        if (!TextUtils.isEmpty(type)) {
            message_back_iv.setVisibility(View.VISIBLE);
        }
        message_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // Cached rows are loaded before any network call, so the list has content at once.
        List<TalkHistoryModel> lastHistoryModelList = new TalkHistoryDaoUtil().queryLookHistoryData(userID);
        // listFriendData is assigned at declaration and never reassigned, so this branch runs and
        // mAdapter exists before the click listener is set below.
        if (listFriendData != null) {
            listFriendData.clear();
            listFriendData.addAll(lastHistoryModelList);
            MyLogUtils.Log_e("---获取数据库好友列表缓存-:" + GsonUtil.parseListToJson(lastHistoryModelList));
            // Sorts by id, newest first: ids 3, 7, 5 become 7, 5, 3.
            listFriendData.sort(Comparator.comparing(TalkHistoryModel::getId).reversed());
            rvFriendList.setLayoutManager(new LinearLayoutManager(requireActivity()));
            mAdapter = new MessageFriendListAdapter(requireActivity(), listFriendData);
            rvFriendList.setAdapter(mAdapter);
        }
        // item is the adapter position, id the row id used to find stored rows, and fromUserId
        // chooses the screen to open; rootUrl and title are passed on to the web screen.
        mAdapter.setOnItemClickListener((item, fromUserId, id, rootUrl, title) -> {
            MyLogUtils.Log_e("listFriendData>" + new Gson().toJson(listFriendData));
            if (listFriendData.size() == 0) {
                return;
            }
            // Every row whose id matches gets count 0 and keeps its own tabId, then is written
            // back through updateLookHistoryData. These are the list's own objects, so the
            // in-memory counts also drop to zero.
            for (int i = 0; i < listFriendData.size(); i++) {
                if (listFriendData.get(i).getId() == id) {
                    TalkHistoryDaoUtil talkHistoryDaoUtil = new TalkHistoryDaoUtil();
                    TalkHistoryModel talkHistoryModel = listFriendData.get(i);
                    talkHistoryModel.setCount(0);
                    talkHistoryModel.setTabId(listFriendData.get(i).getTabId());
                    talkHistoryDaoUtil.updateLookHistoryData(talkHistoryModel);
                }
            }
            // With an empty fromUserId the counts are still saved as zero, but no screen opens and
            // the adapter is not refreshed.
            if (!TextUtils.isEmpty(fromUserId)) {
                listFriendData.get(item).setCount(0);
                mAdapter.notifyDataSetChanged();
                // Ids starting with s_ or c_ open KFWebAc with the row url and brandId "-1", then
                // messageRead reports the read to the server. Other ids open ChatActivity and post
                // the sticky "news_num" event instead of calling messageRead.
                if (fromUserId.startsWith("s_") || fromUserId.startsWith("c_")) {//跳转到webview客服
                    Intent intent = new Intent(activity, KFWebAc.class);
                    intent.putExtra("rootUrl", rootUrl);
                    intent.putExtra("title", title);
                    intent.putExtra("brandId", "-1");
                    ActivityUtils.startActivity(intent);
                    messageRead(fromUserId);
                } else {
                    listFriendData.get(item).setCount(0);
                    mAdapter.notifyDataSetChanged();
                    EventBus.getDefault().postSticky("news_num");
                    Intent intent = new Intent(requireActivity(), ChatActivity.class);
                    intent.putExtra("fromUserId", fromUserId);
                    startActivity(intent);
                }
            }
        });
        // Only pull-to-refresh is used; paging is turned off.
        refreshLayout.setEnableLoadMore(false);
        // finishRefresh runs before the requests start, so the spinner closes without waiting for
        // data.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            setUserVisibleHint(true);
            refreshLayout.finishRefresh();
            if (isLogin()) {
                EventBus.getDefault().postSticky("news_num");
                getNewMsg();
                requestData();
                getFriendsList();
            }
        });
        /**
         * 最新好友红包消息
         */
        clFriendPacketLayout.setOnClickListener(view1 -> AtyHelper.INSTANCE.startActivity(FriendRedPacketAty.class));
        /**
         * 交易物流
         */
        clTradingFlowLayout.setOnClickListener(view1 -> IntentUtil.get().goActivityPut(getContext(), MessageDetailsActivity.class, "MessageType", 4));
        /**
         * 账户通知
         */
        clAccountLayout.setOnClickListener(v -> IntentUtil.get().goActivityPut(getContext(), MessageDetailsActivity.class, "MessageType", 1));
        /**
         * 售后服务通知
         */
        clServiceLayout.setOnClickListener(v -> IntentUtil.get().goActivityPut(getContext(), MessageDetailsActivity.class, "MessageType", 3));
        /**
         * 一键清空
         */
        imgClearMsg.setOnClickListener(v -> {
            // The badges and stored counts are cleared only after the server call succeeds; see
            // clearMsg.
            clearMsg();
        });
        /**
         * 好友中心 入口进入
         */
        imgFriendList.setOnClickListener(v -> AtyHelper.INSTANCE.startActivity(FriendListActivity.class));
    }

    //数据请求
    private void requestData() {
        // Tagged with this fragment so onHiddenChanged can cancel it. The response is parsed with
        // fastjson, and nothing on screen changes unless the bean, its status and its data are all
        // non-empty.
        OkGo.<String>get("https://app.example/api/v1/notices/types").tag(this).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                MessageTotalBean messageTotalBean = JSON.parseObject(response.body(), MessageTotalBean.class);
                MyLogUtils.Log_e("好友红包>" + new Gson().toJson(messageTotalBean));
                if (ObjectUtils.isNotEmpty(messageTotalBean) && ObjectUtils.isNotEmpty(messageTotalBean.getStatus()) && ObjectUtils.isNotEmpty(messageTotalBean.getData())) {
                    MessageTotalBean.DataDTO data = messageTotalBean.getData();
                    /**
                     * 赋值消息未读总条数
                     */
                    if (data.getRedbag().getNews_num() > 0) {
                        tvTotalReadMsg.setText(data.getRedbag().getNews_num() + "条未读");
                        tvTotalReadMsg.setVisibility(View.VISIBLE);
                    } else {
                        tvTotalReadMsg.setVisibility(View.GONE);
                    }
                    // Each category badge shows its count only when the count is present and above
                    // zero; otherwise the badge is set to GONE.
                    if (ObjectUtils.isNotEmpty(data.getLogistics().getNews_num()) && data.getLogistics().getNews_num() > 0) {
                        tvTradingFlowMsgNumber.setText(data.getLogistics().getNews_num() + "");
                        tvTradingFlowMsgNumber.setVisibility(View.VISIBLE);
                    } else {
                        tvTradingFlowMsgNumber.setVisibility(View.GONE);
                    }
                    if (ObjectUtils.isNotEmpty(data.getAccount_notice().getNews_num()) && data.getAccount_notice().getNews_num() > 0) {
                        tvAccountMoneyMsgNumber.setText(data.getAccount_notice().getNews_num() + "");
                        tvAccountMoneyMsgNumber.setVisibility(View.VISIBLE);
                    } else {
                        tvAccountMoneyMsgNumber.setVisibility(View.GONE);
                    }
                    if (ObjectUtils.isNotEmpty(data.getAfter_sale_notice().getNews_num()) && data.getAfter_sale_notice().getNews_num() > 0) {
                        tvAfterServiceMsgNumber.setText(data.getAfter_sale_notice().getNews_num() + "");
                        tvAfterServiceMsgNumber.setVisibility(View.VISIBLE);
                    } else {
                        tvAfterServiceMsgNumber.setVisibility(View.GONE);
                    }
                    /**
                     * 初始化中下部提示信息
                     */
                    String string1 = "暂无交易物流信息～";
                    String string2 = "暂无红包通知信息～";
                    String string3 = "暂无售后服务信息～";
                    // Placeholders and empty times are set first, so a category with no new_notice
                    // doesn't keep text from an earlier response.
                    getTvTradingFlowDetail.setText(string1);
                    getTvAccountMoneyDetail.setText(string2);
                    tvAfterServiceDetail.setText(string3);
                    tvTradingFlowTime.setText("");
                    tvAccountMoneyTime.setText("");
                    tvAfterServiceTime.setText("");
                    /**
                     * 赋值中下部提示信息
                     */
                    if (ObjectUtils.isNotEmpty(data.getLogistics())) {
                        MessageTotalBean.DataDTO.LogisticsDTO logistics = data.getLogistics();
                        if (ObjectUtils.isNotEmpty(logistics.getNew_notice())) {
                            if (ObjectUtils.isNotEmpty(logistics.getNew_notice().getCreated_at())) {
                                tvTradingFlowTime.setText(logistics.getNew_notice().getCreated_at());
                            }
                            if (ObjectUtils.isNotEmpty(logistics.getNew_notice().getMemo())) {
                                getTvTradingFlowDetail.setText(logistics.getNew_notice().getMemo() != null ? logistics.getNew_notice().getMemo() : string1);
                            }
                        }
                    }
                    if (ObjectUtils.isNotEmpty(data.getAccount_notice())) {
                        MessageTotalBean.DataDTO.AccountNoticeDTO account_notice = data.getAccount_notice();
                        if (ObjectUtils.isNotEmpty(account_notice.getNew_notice())) {
                            if (ObjectUtils.isNotEmpty(account_notice.getNew_notice().getCreated_at())) {
                                tvAccountMoneyTime.setText(account_notice.getNew_notice().getCreated_at());
                            }
                            if (ObjectUtils.isNotEmpty(account_notice.getNew_notice().getFull_describes())) {
                                getTvAccountMoneyDetail.setText(account_notice.getNew_notice().getFull_describes() != null ? account_notice.getNew_notice().getFull_describes() : string2);
                            }
                        }
                    }
                    if (ObjectUtils.isNotEmpty(data.getAfter_sale_notice())) {
                        MessageTotalBean.DataDTO.AfterSaleNoticeDTO after_sale_notice = data.getAfter_sale_notice();
                        if (ObjectUtils.isNotEmpty(after_sale_notice.getNew_notice())) {
                            MessageTotalBean.DataDTO.AfterSaleNoticeDTO.NewNoticeDTO new_notice = after_sale_notice.getNew_notice();
                            if (ObjectUtils.isNotEmpty(new_notice.getCreated_at())) {
                                tvAfterServiceTime.setText(new_notice.getCreated_at());
                            }
                            if (ObjectUtils.isNotEmpty(new_notice.getFull_describes())) {
                                tvAfterServiceDetail.setText(new_notice.getFull_describes() != null ? new_notice.getFull_describes() : string3);
                            }
                        }
                    }
                    /**
                     * 处理垂直展示红包通知的数据
                     */
                    if (ObjectUtils.isNotEmpty(data.getRedbag())) {
                        // A non-empty notice_arr feeds the flipper with its size, and a missing or
                        // empty one shows tv_no_empty instead.
                        if (ObjectUtils.isNotEmpty(data.getRedbag().getNotice_arr())) {
                            listNoticeData.clear();
                            // The list is copied into the field, so it still holds the last
                            // response after later refreshes fail.
                            listNoticeData.addAll(data.getRedbag().getNotice_arr());
                            if (listNoticeData.size() > 0) {
                                int msgCount = listNoticeData.size();
                                initViewFlipper(listNoticeData, msgCount);
                                viewMsg.setVisibility(View.VISIBLE);
                                tv_no_empty.setVisibility(View.GONE);
                            } else {
                                tv_no_empty.setVisibility(View.VISIBLE);
                                viewMsg.setVisibility(View.GONE);
                            }
                        } else {
                            tv_no_empty.setVisibility(View.VISIBLE);
                            viewMsg.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Builds one custom_friend_item view per notice, up to five. A count of 1 or less uses only
     * index 0 and doesn't auto-start, 2 to 4 adds every item, and 5 or more adds indexes 0 to 4.
     * names must hold at least one item and at least min(msgCount, 5) items; requestData only
     * calls this with a non-empty list.
     */
    private void initViewFlipper(List<MessageTotalBean.DataDTO.RedbagDTO.NoticeArrDTO> names, int msgCount) {
        // Removing old children first keeps repeated refreshes from stacking duplicate views.
        viewMsg.removeAllViews();
        MyLogUtils.Log_e("好友红包消息条数>>" + msgCount);
        if (msgCount <= 1) {
            View inflate = getLayoutInflater().inflate(R.layout.custom_friend_item, null);
            ImageView imgIcon = inflate.findViewById(R.id.img_user_photo);
            TextView tvMsgName = inflate.findViewById(R.id.tv_msg_user_name);
            TextView tvTime = inflate.findViewById(R.id.tv_msg_time_ago);
            TextView tvMsgMoney = inflate.findViewById(R.id.tv_carve_money);
            Integer errImg = R.mipmap.red_ms_user_iv;
            // A non-empty image URL loads with the default avatar as placeholder; otherwise the
            // default avatar resource is loaded directly.
            if (ObjectUtils.isNotEmpty(names.get(0).getImage())) {
                Glide.with(requireActivity()).load(names.get(0).getImage()).placeholder(R.mipmap.red_ms_user_iv).into(imgIcon);
            } else {
                Glide.with(requireActivity()).load(errImg).into(imgIcon);
            }
            tvMsgName.setText(names.get(0).getName());
            tvTime.setText(names.get(0).getCreated_at());
            if (ObjectUtils.isNotEmpty(names.get(0).getMoney())) {
                // money must be a numeric string for Double.parseDouble; when money is empty the
                // label keeps its layout text.
                tvMsgMoney.setText(DisplayUtil.setYuE(Double.valueOf(Double.parseDouble(names.get(0).getMoney()))));
            }
            viewMsg.addView(inflate);
            viewMsg.setAutoStart(false);
        } else if (msgCount < 5 && msgCount > 1) {
            // Same view-building steps as the single-item branch, applied to every notice.
            for (int i = 0; i < names.size(); i++) {
                View inflate = getLayoutInflater().inflate(R.layout.custom_friend_item, null);
                ImageView imgIcon = inflate.findViewById(R.id.img_user_photo);
                TextView tvMsgName = inflate.findViewById(R.id.tv_msg_user_name);
                TextView tvTime = inflate.findViewById(R.id.tv_msg_time_ago);
                TextView tvMsgMoney = inflate.findViewById(R.id.tv_carve_money);
                Integer errImg = R.mipmap.red_ms_user_iv;
                if (ObjectUtils.isNotEmpty(names.get(i).getImage())) {
                    Glide.with(requireActivity()).load(names.get(i).getImage()).placeholder(R.mipmap.red_ms_user_iv).into(imgIcon);
                } else {
                    Glide.with(requireActivity()).load(errImg).into(imgIcon);
                }
                tvMsgName.setText(names.get(i).getName());
                tvTime.setText(names.get(i).getCreated_at());
                if (ObjectUtils.isNotEmpty(names.get(i).getMoney())) {
                    tvMsgMoney.setText(DisplayUtil.setYuE(Double.valueOf(Double.parseDouble(names.get(i).getMoney()))));
                }
                viewMsg.addView(inflate);
                viewMsg.setAutoStart(true);
            }
        } else {
            // Only the first five notices are shown: with 7 notices, indexes 0 to 4 are added and
            // 5 to 6 are left out.
            for (int i = 0; i < 5; i++) {
                View inflate = getLayoutInflater().inflate(R.layout.custom_friend_item, null);
                ImageView imgIcon = inflate.findViewById(R.id.img_user_photo);
                TextView tvMsgName = inflate.findViewById(R.id.tv_msg_user_name);
                TextView tvTime = inflate.findViewById(R.id.tv_msg_time_ago);
                TextView tvMsgMoney = inflate.findViewById(R.id.tv_carve_money);
                Integer errImg = R.mipmap.red_ms_user_iv;
                if (ObjectUtils.isNotEmpty(names.get(i).getImage())) {
                    Glide.with(requireActivity()).load(names.get(i).getImage()).placeholder(R.mipmap.red_ms_user_iv).into(imgIcon);
                } else {
                    Glide.with(requireActivity()).load(errImg).into(imgIcon);
                }
                tvMsgName.setText(names.get(i).getName());
                tvTime.setText(names.get(i).getCreated_at());
                if (ObjectUtils.isNotEmpty(names.get(i).getMoney())) {
                    tvMsgMoney.setText(DisplayUtil.setYuE(Double.valueOf(Double.parseDouble(names.get(i).getMoney()))));
                }
                viewMsg.addView(inflate);
                viewMsg.setAutoStart(true);
            }
        }
        // Flipping starts only with more than one child, every 5 * 1000 = 5000 ms.
        if (msgCount > 1) {
            viewMsg.setFlipInterval(5 * 1000);
            viewMsg.startFlipping();
        }
    }

    /**
     * 聊天好友消息列表
     */
    private void getFriendsList() {
        // Turns each server row into a TalkHistoryModel, adds a thirdJson parameter to its url,
        // saves it to local history, and appends it to listFriendData before removing repeats.
        OkGo.<String>get("https://app.example/api/v1/notices/latestMessageList").tag(this).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                MessageFriendBean messageFriendBean = GsonUtil.parseJsonToBean(response.body(), MessageFriendBean.class);
                if (ObjectUtils.isNotEmpty(messageFriendBean.getData())) {
                    List<MessageFriendBean.Data.Lists> friendList = messageFriendBean.getData().getLists();
                    MyLogUtils.Log_e("消息中心页面下部列表>" + new Gson().toJson(friendList));
                    if (ObjectUtils.isNotEmpty(friendList)) {
                        // This snapshot is taken once before the loop, so rows inserted during the
                        // loop aren't matched against later server rows.
                        List<TalkHistoryModel> dataList = new TalkHistoryDaoUtil().queryLookHistoryData(userID);
                        for (int i = 0; i < friendList.size(); i++) {
                            TalkHistoryDaoUtil talkHistoryDaoUtil = new TalkHistoryDaoUtil();
                            TalkHistoryModel talkHistoryModel = new TalkHistoryModel();
                            talkHistoryModel.setCount(friendList.get(i).getCount());
                            talkHistoryModel.setId(friendList.get(i).getId());
                            talkHistoryModel.setCreated_at(friendList.get(i).getCreated_at());
                            talkHistoryModel.setImgpath(friendList.get(i).getImgpath());
                            talkHistoryModel.setNickname(friendList.get(i).getNickname());
                            talkHistoryModel.setTitle(friendList.get(i).getTitle());
                            talkHistoryModel.setFrom_user_id(friendList.get(i).getFrom_user_id());
                            // 在链接后附加双重编码的当前用户信息
                            String url = friendList.get(i).getUrl();
                            String weburl = "";
                            // Stored UserInfo is read again for every row; its id becomes cid and
                            // its nickname becomes crm.name in the appended JSON.
                            UserInfoBean info = (UserInfoBean) SPUtils.getObject(getContext(), "UserInfo");
                            sayBean bean1 = new sayBean();
                            bean1.setCid(info.getData().getId() + "");
                            crmBean bean2 = new crmBean();
                            bean2.setName(info.getData().getNickname());
                            bean1.setCrm(bean2);
                            try {
                                // The Gson JSON of the sayBean is URL-encoded twice, so "{"
                                // becomes "%7B" and then "%257B". UTF-8 is a charset every Java
                                // platform supports, so the catch only rethrows the checked
                                // exception as unchecked.
                                String userJson = url + "&thirdJson=" + URLEncoder.encode(URLEncoder.encode(new Gson().toJson(bean1), "UTF-8"), "UTF-8");
                                weburl = userJson;
                            } catch (UnsupportedEncodingException ex) {
                                throw new RuntimeException(ex);
                            }

                            talkHistoryModel.setUrl(weburl);
                            talkHistoryModel.setUserId(userID);
                            // A from_user_id match in the snapshot updates the stored row using
                            // that row's tabId, and every match causes an update. No match, or an
                            // empty snapshot, inserts a new row.
                            if (dataList != null && dataList.size() > 0) {
                                boolean hasData = false;
                                for (int j = 0; j < dataList.size(); j++) {
                                    if (friendList.get(i).getFrom_user_id().equals(dataList.get(j).getFrom_user_id())) {
                                        talkHistoryModel.setTabId(dataList.get(j).getTabId());
                                        talkHistoryDaoUtil.updateLookHistoryData(talkHistoryModel);
                                        hasData = true;
                                    }
                                }
                                if (!hasData) {
                                    talkHistoryDaoUtil.insertLookHistoryData(talkHistoryModel);
                                }
                            } else {
                                talkHistoryDaoUtil.insertLookHistoryData(talkHistoryModel);
                            }
                            // The row is appended even when a cached copy is already in the list,
                            // so duplicates exist until removalLists runs.
                            listFriendData.add(talkHistoryModel);
                        }
                        // Runs before the refresh so the adapter never shows the repeated rows.
                        removalLists(listFriendData);
                        mAdapter.notifyDataSetChanged();
                        rvFriendList.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * For each index i, the inner loop scans from the end down to i+1. If a later row has the same
     * from_user_id, row i is removed and i is stepped back, so the row that shifted into that slot
     * is checked next. The last copy is kept: [A cached, B, A server] becomes [B, A server]. The
     * list is changed in place, and each checked row at i needs a non-null from_user_id.
     */
    private void removalLists(List<TalkHistoryModel> lists) {
        for (int i = 0; i < lists.size(); i++) {
            for (int j = lists.size() - 1; j > i; j--) {
                if (lists.get(i).getFrom_user_id().equals(lists.get(j).getFrom_user_id())) {
                    lists.remove(i--);
                    break;
                }
            }
        }
    }

    /**
     * 获取最新消息个数
     */
    private void getNewMsg() {
        // Uses a plain StringCallback rather than OkGoCallBack. The labels use the sum of both
        // counts: messageCount 2 and count 3 show "(5)". When both are zero, the label is hidden
        // but the clear icons are left as they are.
        OkGo.<String>get("https://app.example/api/v1/notices/news_num").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MessageNumBean messageNumBean = JSON.parseObject(response.body(), MessageNumBean.class);
                if (ObjectUtils.isNotEmpty(messageNumBean)) {
                    if (ObjectUtils.isNotEmpty(messageNumBean.getData())) {
                        if (messageNumBean.getData().getMessageCount() > 0 || messageNumBean.getData().getCount() > 0) {
                            tvMsgTipsNum.setText("(" + (messageNumBean.getData().getMessageCount() + messageNumBean.getData().getCount()) + ")");
                            tvMsgTipsNum.setVisibility(View.VISIBLE);
                            imgClearTotalMsg.setVisibility(View.VISIBLE);
                            imgClearMsg.setVisibility(View.VISIBLE);
                        } else {
                            tvMsgTipsNum.setText("");
                            tvMsgTipsNum.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    private void messageRead(String fromUserId) {
        // Not tagged with the fragment, so hiding the screen doesn't cancel it; the response is
        // ignored.
        OkGo.<String>get("https://app.example/api/v1/notices/messageRead").params("fromUserId", fromUserId).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
            }
        });
    }

    private void clearMsg() {
        // After the server confirms, this hides the total label, the clear icons and the three
        // category badges, then sets every chat row's count to zero in memory and in storage.
        // tvTotalReadMsg and the notice previews are left unchanged.
        OkGo.get("https://app.example/api/v1/notices/clearAll").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                tvMsgTipsNum.setText("");
                tvMsgTipsNum.setVisibility(View.GONE);
                imgClearTotalMsg.setVisibility(View.GONE);
                imgClearMsg.setVisibility(View.GONE);
                tvTradingFlowMsgNumber.setVisibility(View.GONE);
                tvAccountMoneyMsgNumber.setVisibility(View.GONE);
                tvAfterServiceMsgNumber.setVisibility(View.GONE);
                // A plain, non-sticky post reaches only subscribers that are registered at this
                // moment.
                EventBus.getDefault().post("ClearMsg");
                for (int i = 0; i < listFriendData.size(); i++) {
                    TalkHistoryDaoUtil talkHistoryDaoUtil = new TalkHistoryDaoUtil();
                    TalkHistoryModel talkHistoryModel = listFriendData.get(i);
                    talkHistoryModel.setCount(0);
                    talkHistoryModel.setTabId(listFriendData.get(i).getTabId());
                    talkHistoryDaoUtil.updateLookHistoryData(talkHistoryModel);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 登录成功后重新加载当前用户的消息列表
     */
    @Override
    public void initEvent(MessageEvent event) {
        // Only event code 3 is handled. It reloads userID and the cached rows but sends no network
        // request, so server rows appear only on the next refresh.
        if (event.getEventCode() == 3) {
            MyLogUtils.Log_e("登录成功,刷新列表>" + new Gson().toJson(listFriendData));
            UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(requireActivity(), "UserInfo");
            if (ObjectUtils.isNotEmpty(userInfoBean)) {
                userID = userInfoBean.getData().getId();
            }
            List<TalkHistoryModel> lastHistoryModelList = new TalkHistoryDaoUtil().queryLookHistoryData(userID);
            if (listFriendData != null) {
                listFriendData.clear();
                listFriendData.addAll(lastHistoryModelList);
                // mAdapter is still null if the event arrives before initView has run; in that
                // case only the list is refilled.
                if (mAdapter != null) {
                    // The same list instance is passed back to the adapter, so it keeps sharing
                    // listFriendData.
                    mAdapter.setLists(listFriendData);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
