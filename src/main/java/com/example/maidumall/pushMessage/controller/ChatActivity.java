/*
 * onCreate reads the friend's id, takes the signed-in user's id and avatar from the stored
 * UserInfo and finds the local conversation row. It then builds the views before starting the
 * requests, because the callbacks use titleTv, adapter and messageRv. One shared ArrayList backs
 * the screen: loadMessages replaces its contents and send appends to it, and MessageAdapter reads
 * it directly, so each change is followed by the matching notify call. Server answers are read as
 * raw fastjson objects. status and data are checked before use, and the server's msg is shown as a
 * toast when either check fails.
 */
package com.example.maidumall.pushMessage.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.customerService.model.TalkHistoryModel;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.TalkHistoryDaoUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat with a friend, opened from the message list with the friend's id as the extra
 * "fromUserId". The conversation row (the friend's name, avatar, latest message and unread count)
 * is the one TalkHistoryDaoUtil keeps for it; opening the chat sets that count to 0, tells the
 * server the friend's messages are read (notices/messageRead) and posts the sticky "news_num" so
 * the badges refresh.
 * <p>
 * The messages of both are the server's (notices/chatMessages, oldest first). What the user sends
 * goes to notices/sendMessage, which keeps it as a message to the friend, who finds it in his
 * conversation list; here it joins the chat and becomes the conversation row's latest message.
 */
public class ChatActivity extends BaseActivity {

    /**
     * Each endpoint takes the friend's id, as fromUserId for reading and marking read and as
     * toUserId for sending.
     */
    private static final String MESSAGE_READ_URL = "https://app.example/api/v1/notices/messageRead";
    private static final String MESSAGES_URL = "https://app.example/api/v1/notices/chatMessages";
    private static final String SEND_URL = "https://app.example/api/v1/notices/sendMessage";

    /**
     * Matched against each history row's getFrom_user_id() with equals, so a row only matches when
     * that value equals this string exactly.
     */
    private String fromUserId;
    /**
     * Stays 0 when no UserInfo is stored; findConversation then queries the history for user 0.
     */
    private int userId;
    private String userAvatar;
    /**
     * Starts as the conversation row's image and is replaced by the chat answer's imgpath once it
     * loads, by null too if the answer lacks one.
     */
    private String friendAvatar;
    /** The conversation row of this friend in the local history, or null when it has none. */
    private TalkHistoryModel conversation;

    /**
     * Oldest first, so the newest message is at size() - 1, where scrollToLast and the insert
     * notify aim.
     */
    private final List<ChatMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private TextView titleTv;

    private RecyclerView messageRv;
    private EditText inputEt;

    @Override
    public int bindLayout() {
        return R.layout.activity_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromUserId = getIntent().getStringExtra("fromUserId");
        // Without an id no request can name the chat, so the screen closes; the return keeps the
        // rest of onCreate from running after finish().
        if (TextUtils.isEmpty(fromUserId)) {
            ToastUtil.showShortToast("聊天对象不存在");
            finish();
            return;
        }
        // The stored profile can be missing or lack data, which leaves userId at 0 and userAvatar
        // null.
        UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        if (userInfoBean != null && userInfoBean.getData() != null) {
            userId = userInfoBean.getData().getId();
            userAvatar = userInfoBean.getData().getImgpath();
        }
        // Must come after userId is read, because the history is looked up per user.
        conversation = findConversation();
        friendAvatar = conversation == null ? null : conversation.getImgpath();
        // Views are set up before the requests start, so the callbacks never find titleTv, adapter
        // or messageRv unset.
        initView();
        loadMessages();
        markRead();
    }

    private void initView() {
        View titleBar = findViewById(R.id.chat_title_bar);
        // Moves the title bar's content below the status bar by adding its height as top padding,
        // keeping the other paddings.
        titleBar.setPadding(titleBar.getPaddingLeft(), ImmersionBar.getStatusBarHeight(this),
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        findViewById(R.id.chat_back).setOnClickListener(v -> finish());
        titleTv = findViewById(R.id.chat_title);
        // Shows 聊天 until the answer brings the friend's nickname, which loadMessages then puts in
        // the title.
        titleTv.setText(conversation != null && !TextUtils.isEmpty(conversation.getNickname())
                ? conversation.getNickname() : "聊天");

        messageRv = findViewById(R.id.chat_message_rv);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Stacking from the end keeps a short chat at the bottom of the list, next to the input.
        manager.setStackFromEnd(true);
        messageRv.setLayoutManager(manager);
        adapter = new MessageAdapter();
        messageRv.setAdapter(adapter);

        inputEt = findViewById(R.id.chat_input);
        // The keyboard's send action sends too; returning true consumes that action, and any other
        // action is left to the default handling.
        inputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        findViewById(R.id.chat_send).setOnClickListener(v -> send());
    }

    /**
     * Scans the user's history rows in order and returns the first one for this friend, or null.
     * With null, the title and avatar fall back and send updates no row.
     */
    private TalkHistoryModel findConversation() {
        List<TalkHistoryModel> list = new TalkHistoryDaoUtil().queryLookHistoryData(userId);
        for (TalkHistoryModel model : list) {
            if (fromUserId.equals(model.getFrom_user_id())) {
                return model;
            }
        }
        return null;
    }

    private void loadMessages() {
        // Fetches the whole chat on every call; data carries nickname, imgpath and lists.
        OkGo.<String>get(MESSAGES_URL).params("fromUserId", fromUserId).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                JSONObject answer = JSON.parseObject(response.body());
                JSONObject data = answer.getJSONObject("data");
                // A false status or missing data shows the server's msg and leaves the current
                // list as it was.
                if (!answer.getBooleanValue("status") || data == null) {
                    ToastUtil.showShortToast(answer.getString("msg"));
                    return;
                }
                if (!TextUtils.isEmpty(data.getString("nickname"))) {
                    titleTv.setText(data.getString("nickname"));
                }
                friendAvatar = data.getString("imgpath");
                // Cleared before refilling, so a repeat load replaces the list instead of doubling
                // it.
                messages.clear();
                JSONArray lists = data.getJSONArray("lists");
                // The null test in the loop condition makes a missing lists behave as an empty
                // chat.
                for (int i = 0; lists != null && i < lists.size(); i++) {
                    messages.add(message(lists.getJSONObject(i)));
                }
                // Notifies the whole list, since every row may have changed.
                adapter.notifyDataSetChanged();
                scrollToLast();
            }
        });
    }

    /**
     * Maps one server row: mine equal to 1 marks the user's own message; any other value, or a
     * missing one, which getIntValue reads as 0, marks the friend's.
     */
    private static ChatMessage message(JSONObject row) {
        return new ChatMessage(row.getIntValue("mine") == 1, row.getString("content"), row.getString("created_at"));
    }

    /** Clears the unread count here and on the server, and has the badges refreshed. */
    private void markRead() {
        // Writes the row only when there is an unread count to clear, so a count already at 0
        // costs no database write.
        if (conversation != null && conversation.getCount() != 0) {
            conversation.setCount(0);
            new TalkHistoryDaoUtil().updateLookHistoryData(conversation);
        }
        // The local count is cleared either way; the server is told only when isLogin() holds.
        if (isLogin()) {
            OkGo.<String>get(MESSAGE_READ_URL).params("fromUserId", fromUserId).execute(new OkGoCallBack() {
                @Override
                public void onNesSuccess(Response<String> response) {
                    // Posted as a sticky event, so a subscriber that registers later still
                    // receives the latest "news_num".
                    EventBus.getDefault().postSticky("news_num");
                }
            });
        }
    }

    private void send() {
        // Trimmed, so input of only spaces counts as empty and is not sent; "  hi " goes out as
        // "hi".
        String text = inputEt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showShortToast("请输入消息内容");
            return;
        }
        // The message joins the list only once the server answers with it, so a failed send leaves
        // both the list and the input as they were.
        OkGo.<String>post(SEND_URL).params("toUserId", fromUserId).params("content", text).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                JSONObject answer = JSON.parseObject(response.body());
                if (!answer.getBooleanValue("status") || answer.getJSONObject("data") == null) {
                    ToastUtil.showShortToast(answer.getString("msg"));
                    return;
                }
                // Built from the row the server returns, so its time and mine flag are the
                // server's values.
                ChatMessage message = message(answer.getJSONObject("data"));
                messages.add(message);
                // A single insert at the end matches the add and leaves the other rows bound as
                // they were.
                adapter.notifyItemInserted(messages.size() - 1);
                scrollToLast();
                // The input is cleared only after success, so a message that failed can be sent
                // again as typed.
                inputEt.setText("");
                // The conversation row shows the latest message of the chat, which is now this one.
                if (conversation != null) {
                    conversation.setTitle(message.content);
                    conversation.setCreated_at(message.time);
                    // The user is looking at this chat, so nothing in it counts as unread.
                    conversation.setCount(0);
                    new TalkHistoryDaoUtil().updateLookHistoryData(conversation);
                }
            }
        });
    }

    private void scrollToLast() {
        // With no messages there is no row to scroll to; size() - 1 would be -1.
        if (!messages.isEmpty()) {
            messageRv.scrollToPosition(messages.size() - 1);
        }
    }

    /** One message: mine when the user sent it, otherwise the friend's. */
    private static final class ChatMessage {
        final boolean mine;
        final String content;
        final String time;

        ChatMessage(boolean mine, String content, String time) {
            this.mine = mine;
            this.content = content;
            this.time = time;
        }
    }

    /**
     * An inner class, so it reads the activity's messages, userAvatar and friendAvatar directly.
     * Each row's layout holds both a friend row and a mine row, and binding shows only one.
     */
    private final class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ChatMessage message = messages.get(position);
            holder.timeTv.setText(message.time);
            // Rows without a time hide the time line instead of leaving a blank gap.
            holder.timeTv.setVisibility(TextUtils.isEmpty(message.time) ? View.GONE : View.VISIBLE);
            // Both rows are set on every bind, because a recycled holder keeps the visibility of
            // the message it showed before.
            holder.friendRow.setVisibility(message.mine ? View.GONE : View.VISIBLE);
            holder.mineRow.setVisibility(message.mine ? View.VISIBLE : View.GONE);
            if (message.mine) {
                holder.mineContentTv.setText(message.content);
                loadAvatar(holder.mineAvatarIv, userAvatar);
            } else {
                holder.friendContentTv.setText(message.content);
                loadAvatar(holder.friendAvatarIv, friendAvatar);
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        /**
         * Crops to a circle and uses the same default image as the placeholder and the error
         * image, so a null or failing url shows that image.
         */
        private void loadAvatar(ImageView imageView, String url) {
            Glide.with(imageView)
                    .load(url)
                    .apply(RequestOptions.circleCropTransform()
                            .placeholder(R.mipmap.red_ms_user_iv)
                            .error(R.mipmap.red_ms_user_iv))
                    .into(imageView);
        }

        /**
         * Looks the views up once per holder, so binding does no findViewById.
         */
        final class Holder extends RecyclerView.ViewHolder {
            final TextView timeTv;
            final View friendRow;
            final ImageView friendAvatarIv;
            final TextView friendContentTv;
            final View mineRow;
            final ImageView mineAvatarIv;
            final TextView mineContentTv;

            Holder(@NonNull View itemView) {
                super(itemView);
                timeTv = itemView.findViewById(R.id.chat_message_time);
                friendRow = itemView.findViewById(R.id.chat_message_friend_row);
                friendAvatarIv = itemView.findViewById(R.id.chat_message_friend_avatar);
                friendContentTv = itemView.findViewById(R.id.chat_message_friend_content);
                mineRow = itemView.findViewById(R.id.chat_message_mine_row);
                mineAvatarIv = itemView.findViewById(R.id.chat_message_mine_avatar);
                mineContentTv = itemView.findViewById(R.id.chat_message_mine_content);
            }
        }
    }
}
