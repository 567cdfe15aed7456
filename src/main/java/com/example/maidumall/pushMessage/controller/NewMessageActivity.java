/*
 * Runs the message home screen: a list of notice types fetched from the server, and a list of
 * recent conversations that mixes locally stored history with the latest server data. onCreate
 * reads the logged-in user's id, loads that user's stored conversations into the shared lists
 * field, then starts both requests. onResume re-checks notification permission and refetches the
 * types. The conversation response is written back to the local store, appended to lists and
 * de-duplicated by sender before the adapter, which holds the same list, is refreshed. Tapping a
 * conversation zeroes its unread count and opens either a support web page or the chat screen,
 * depending on the sender id prefix.
 */
package com.example.maidumall.pushMessage.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.NotifyManagerUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.customerService.controller.CommonProblemActivity;
import com.example.maidumall.customerService.model.TalkHistoryModel;
import com.example.maidumall.goods.model.crmBean;
import com.example.maidumall.goods.model.sayBean;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.pushMessage.model.MessageCenterAdapter;
import com.example.maidumall.pushMessage.model.MessageFriendBean;
import com.example.maidumall.pushMessage.model.MessageFriendListAdapter;
import com.example.maidumall.pushMessage.model.MessageListBean;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.TalkHistoryDaoUtil;
import com.example.maidumall.webview.KFWebAc;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

// 消息首页
public class NewMessageActivity extends BaseActivity implements MessageFriendListAdapter.OnItemClickListener {
    private TextView messageCenterTitle;
    private RecyclerView messageCenterRec;
    private SmartRefreshLayout messageCenterRefresh;
    private ImageView goFriendListIv;
    private MessageListBean messageListBean;
    private MessageCenterAdapter messageCenterAdapter;
    private ShapeableImageView messageMaiduHelperImg;
    private TextView close_tv;
    private TextView goOpenNoticeTv;
    private RelativeLayout openNoticeRl;

    private RecyclerView friendRv;
    private ImageView backIv;
    private MessageFriendBean messageFriendBean;
    private MessageFriendListAdapter messageFriendListAdapter;

    private boolean isVisibleToUser = false;//是否在聊天页面。
    private int page = 0;
    /**
     * Backing list for the conversation adapter. initView, initData, removalLists and onClick all
     * mutate it in place, and the adapter shows those changes after notifyDataSetChanged.
     */
    private List<TalkHistoryModel> lists = new ArrayList<>();
    private int userID = 0;


    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so the banner disappears once the user returns from the system
        // settings with notifications turned on.
        setNoticeView();

        // On first launch onResume follows onCreate, so the type list is requested from both, and
        // each successful response rebuilds the adapter.
        netWork();//更新消息列表

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_new_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userID must be read before initView, which queries the stored history by it and whose
        // records initData stamps with it.
        userID = ((UserInfoBean) SPUtils.getObject(NewMessageActivity.this, "UserInfo")).getData().getId();
        initView();
        netWork();
        initData();
        initListener();
    }

    private void initView() {
        RelativeLayout rl = findViewById(R.id.message_title_rl);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);// 获取系统状态栏高度
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl.getLayoutParams();// 获取布局的LayoutParams
        // The margin is the status bar height plus 10 passed through dip2px; if that gives 30 px
        // on a device with a 72 px status bar, the header sits 102 px from the top.
        params.topMargin = statusBarHeight + DisplayUtil.dip2px(NewMessageActivity.this, 10);
        rl.setLayoutParams(params);

        messageCenterTitle = findViewById(R.id.message_center_title);
        messageCenterRec = findViewById(R.id.message_center_rec);
        messageCenterRefresh = findViewById(R.id.message_center_refresh);
        messageMaiduHelperImg = findViewById(R.id.message_maidu_helper_img);
        close_tv = findViewById(R.id.close_tv);
        goOpenNoticeTv = findViewById(R.id.go_open_notice_tv);
        openNoticeRl = findViewById(R.id.go_open_notice_rl);

        friendRv = findViewById(R.id.message_friend_rv);
        backIv = findViewById(R.id.message_back_iv);
        goFriendListIv = findViewById(R.id.message_friend_list_iv);
        friendRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Stored history is shown at once, before initData's request returns.
        List<TalkHistoryModel> list = new TalkHistoryDaoUtil().queryLookHistoryData(userID);//获取历史记录
        if (lists != null) {
            lists.clear();
            lists.addAll(list);
            //rec数据适配器
            messageFriendListAdapter = new MessageFriendListAdapter(this, lists);//初始化数据适配器
            // The activity itself receives row taps through onClick below.
            messageFriendListAdapter.setOnItemClickListener(this);
            friendRv.setAdapter(messageFriendListAdapter);
        }

    }

    /**
     * 设置开启通知提示
     */
    private void setNoticeView() {
        if (NotifyManagerUtils.isNotifyEnabled(this)) {//判断是否开启通知，有则不显示
            openNoticeRl.setVisibility(View.GONE);
        } else {//没有则显示
            openNoticeRl.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        // A pull refresh reloads both lists, but only the type request calls finishRefresh, so the
        // spinner stops on that response whatever happens to the conversation request.
        messageCenterRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netWork();
                initData();
            }
        });

        //返回
        backIv.setOnClickListener(v -> finish());

        //好友列表
        goFriendListIv.setOnClickListener(v -> startActivity(new Intent(this, FriendListActivity.class)));

        //关闭通知提示
        close_tv.setOnClickListener(v -> openNoticeRl.setVisibility(View.GONE));

        //立即开启
        goOpenNoticeTv.setOnClickListener(v -> NotifyManagerUtils.openNotificationSettingsForApp(this));

    }

    //消息列表
    private void netWork() {
        OkGo.<String>get("https://app.mall.example/api/v1/notices/types")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> s) {
                        LogUtils.d("消息中心页总", s.body());
                        messageListBean = JSON.parseObject(s.body(), MessageListBean.class);
                        Gson gson = new Gson();
                        String data = gson.toJson(messageListBean);
                        LogUtils.d("消息中心页总", "data == " + data);
                        // finishRefresh receives the server status flag, so a response with status
                        // false ends the refresh as failed and leaves the existing adapter in
                        // place.
                        messageCenterRefresh.finishRefresh(messageListBean.isStatus());
                        if (messageListBean.isStatus()) {
                            // The messageListBean field is replaced by every later response, so
                            // the click handler keeps this response's bean to keep positions tied
                            // to this adapter.
                            final MessageListBean loadedBean = messageListBean;
                            // A new adapter and layout manager are created on each successful
                            // response rather than updating the old ones.
                            messageCenterAdapter = new MessageCenterAdapter(R.layout.item_message_center, messageListBean.getData());
                            messageCenterRec.setLayoutManager(new LinearLayoutManager(NewMessageActivity.this, LinearLayoutManager.VERTICAL, false));
                            messageCenterRec.setAdapter(messageCenterAdapter);

                            messageCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                    // Reads from the list this adapter was built on.
                                    int type = loadedBean.getData().get(position).getType();
                                    IntentUtil.get().goActivityPut(NewMessageActivity.this, MessageDetailsActivity.class, "MessageType", type);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Errors end the refresh as failed so the spinner does not stay up.
                        messageCenterRefresh.finishRefresh(false);
                        LogUtils.d("消息中心页总ERROR", response.body());
                    }
                });
    }

    //好友列表
    private void initData() {
        OkGo.<String>get("https://app.mall.example/api/v1/notices/latestMessageList")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> s) {

                        MyLogUtils.Log_e("好友当前消息列表" + s.body());

                        messageFriendBean = JSON.parseObject(s.body(), MessageFriendBean.class);
                        MessageFriendBean.Data data = messageFriendBean.getData();
                        // When data or its list is missing or empty, lists and the stored history
                        // stay as initView left them.
                        if (data != null) {
                            List<MessageFriendBean.Data.Lists> friendLists = data.getLists();
                            if (friendLists != null && friendLists.size() > 0) {//有当前好友的消息列表
                                // Stored history is read once, before the loop, and is used only
                                // to decide between update and insert for each server item.
                                List<TalkHistoryModel> list = new TalkHistoryDaoUtil().queryLookHistoryData(userID);
                                for (int i = 0; i < friendLists.size(); i++) {
                                    TalkHistoryDaoUtil lookHistoryDaoUtil = new TalkHistoryDaoUtil();//历史会话数据库
                                    TalkHistoryModel talkHistoryModel = new TalkHistoryModel();//历史会话Bean
                                    talkHistoryModel.setCount(friendLists.get(i).getCount());
                                    talkHistoryModel.setId(friendLists.get(i).getId());
                                    talkHistoryModel.setCreated_at(friendLists.get(i).getCreated_at());
                                    talkHistoryModel.setImgpath(friendLists.get(i).getImgpath());
                                    talkHistoryModel.setNickname(friendLists.get(i).getNickname());
                                    talkHistoryModel.setTitle(friendLists.get(i).getTitle());
                                    talkHistoryModel.setFrom_user_id(friendLists.get(i).getFrom_user_id());

                                    String url = friendLists.get(i).getUrl();
                                    //客服连接
                                    UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(NewMessageActivity.this, "UserInfo");
                                    sayBean said = new sayBean();
                                    said.setCid(userInfoBean.getData().getId() + "");
                                    crmBean crm = new crmBean();
                                    crm.setName(userInfoBean.getData().getNickname());
                                    said.setCrm(crm);
                                    try {
                                        // The signed-in user's id and nickname are serialized to
                                        // JSON and URL-encoded twice before being appended as
                                        // thirdJson. For example, a '{' becomes %7B after the
                                        // first pass and %257B after the second.
                                        String encode = URLEncoder.encode(new Gson().toJson(said), "UTF-8");
                                        String encode2 = URLEncoder.encode(encode, "UTF-8");
                                        url += "&thirdJson=" + encode2;
                                    } catch (UnsupportedEncodingException e) {
                                        throw new RuntimeException(e);
                                    }
                                    talkHistoryModel.setUrl(url);
                                    talkHistoryModel.setUserId(userID);
                                    // Upsert by sender: a stored record with the same from_user_id
                                    // lends its tabId, so the update overwrites that row. With no
                                    // match, or no stored history, a new row is inserted. The
                                    // inner loop does not stop at the first match, so every stored
                                    // row with that sender triggers an update.
                                    if (list != null && list.size() > 0) {
                                        boolean exist = false;//已经存在相同的记录则更新
                                        for (int j = 0; j < list.size(); j++) {
                                            if (friendLists.get(i).getFrom_user_id().equals(list.get(j).getFrom_user_id())) {
                                                exist = true;
                                                talkHistoryModel.setTabId(list.get(j).getTabId());
                                                lookHistoryDaoUtil.updateLookHistoryData(talkHistoryModel);
                                            }
                                        }
                                        if (!exist) {
                                            lookHistoryDaoUtil.insertLookHistoryData(talkHistoryModel);
                                        }
                                    } else {
                                        lookHistoryDaoUtil.insertLookHistoryData(talkHistoryModel);
                                    }
                                    // Server items are appended after the stored ones, so lists
                                    // can hold two entries for one sender until removalLists runs.
                                    lists.add(talkHistoryModel);
                                }
                                removalLists(lists);
                                messageFriendListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }


    /**
     * Keeps only the last entry for each from_user_id, so server items appended by initData
     * replace the stored ones shown earlier, and repeated pull refreshes do not grow the list. For
     * each i it scans backward from the end. On a later match it removes i itself and steps i back
     * to revisit the element that shifted into that slot. Example: [A-stored, B, A-server] removes
     * index 0 when i is 0, giving [B, A-server], where no pair matches.
     */
    private void removalLists(List<TalkHistoryModel> lists) {
        for (int i = 0; i < lists.size(); i++) {
            for (int j = lists.size() - 1; j > i; j--) {
                if (lists.get(i).getFrom_user_id().equals(lists.get(j).getFrom_user_id())) {
                    lists.remove(i);
                    i--;
                    break;
                }
            }
        }
    }

    @OnClick(R.id.message_maidu_helper)
    public void onViewClicked() {
        // Taps that come too fast after the previous one are ignored.
        if (OnClickUtil.isTooFast())
            return;
        IntentUtil.get().goActivityPut(NewMessageActivity.this, CommonProblemActivity.class, "flag", "message");
    }

    @Override
    public void onClick(int position, String from_user_id, int id, String url, String title) {
        // Every entry with this id has its unread count cleared in memory and in the store. Its
        // own tabId is set back on it so the update targets the same row.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getId() == id) {
                TalkHistoryDaoUtil lookHistoryDaoUtil = new TalkHistoryDaoUtil();//历史会话数据库
                TalkHistoryModel talkHistoryModel = lists.get(i);
                talkHistoryModel.setCount(0);
                talkHistoryModel.setTabId(lists.get(i).getTabId());
                lookHistoryDaoUtil.updateLookHistoryData(talkHistoryModel);
            }
        }

        // Sender ids beginning with "s_" or "c_" open the support web page, using the url that
        // initData extended with thirdJson, and the server is told the messages were read. Any
        // other sender opens ChatActivity.
        if (from_user_id.startsWith("s_") || from_user_id.startsWith("c_")) {//客服
            Intent intent = new Intent(NewMessageActivity.this, KFWebAc.class);
            intent.putExtra("rootUrl", url);
            intent.putExtra("title", title);
            intent.putExtra("brandId", "-1");
            ActivityUtils.startActivity(intent);
            messageRead(from_user_id);
        } else {//好友
            // position indexes lists directly, which lines up because the adapter was built on
            // this same list.
            lists.get(position).setCount(0);
            messageFriendListAdapter.notifyDataSetChanged();
            Intent intent = new Intent(NewMessageActivity.this, ChatActivity.class);
            intent.putExtra("fromUserId", from_user_id);
            startActivity(intent);
        }
    }

    private void messageRead(String from_user_id) {
        // Only the success body is logged; nothing else on this screen depends on the reply.
        OkGo.<String>get("https://app.mall.example/api/v1/notices/messageRead")
                .params("fromUserId", from_user_id)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> s) {
                        LogUtils.d("消息列表删除按钮接口", s.body());
                    }
                });
    }

}
