package com.example.maidumall.pushMessage.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A chat with a friend, opened from the message list with the friend's id as the extra
 * "fromUserId". The conversation itself (the friend's name, avatar, latest message and unread
 * count) is the row TalkHistoryDaoUtil keeps for it; opening the chat sets that count to 0, tells
 * the server the friend's messages are read (notices/messageRead) and posts the sticky "news_num"
 * so the badges refresh.
 * <p>
 * The app has no server call for sending a chat message, nor for a friend's whole message history
 * (only the latest message of each friend comes from notices/latestMessageList). So the messages
 * are kept on this device: each latest message of the friend that the conversation row shows is
 * stored once as it is seen, and what the user sends is stored and shown here and becomes the
 * conversation row's latest message, without leaving the device.
 */
public class ChatActivity extends BaseActivity {

    private static final String MESSAGE_READ_URL = "https://app.example/api/v1/notices/messageRead";

    private String fromUserId;
    private int userId;
    private String userAvatar;
    /** The conversation row of this friend in the local history, or null when it has none. */
    private TalkHistoryModel conversation;

    private final List<ChatMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private MessageStore store;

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
        if (TextUtils.isEmpty(fromUserId)) {
            ToastUtil.showShortToast("聊天对象不存在");
            finish();
            return;
        }
        UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        if (userInfoBean != null && userInfoBean.getData() != null) {
            userId = userInfoBean.getData().getId();
            userAvatar = userInfoBean.getData().getImgpath();
        }
        store = new MessageStore(this);
        conversation = findConversation();
        initView();
        recordFriendsLatestMessage();
        loadMessages();
        markRead();
    }

    private void initView() {
        View titleBar = findViewById(R.id.chat_title_bar);
        titleBar.setPadding(titleBar.getPaddingLeft(), ImmersionBar.getStatusBarHeight(this),
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        findViewById(R.id.chat_back).setOnClickListener(v -> finish());
        TextView titleTv = findViewById(R.id.chat_title);
        titleTv.setText(conversation != null && !TextUtils.isEmpty(conversation.getNickname())
                ? conversation.getNickname() : "聊天");

        messageRv = findViewById(R.id.chat_message_rv);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        manager.setStackFromEnd(true);
        messageRv.setLayoutManager(manager);
        adapter = new MessageAdapter();
        messageRv.setAdapter(adapter);

        inputEt = findViewById(R.id.chat_input);
        inputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        findViewById(R.id.chat_send).setOnClickListener(v -> send());
    }

    private TalkHistoryModel findConversation() {
        List<TalkHistoryModel> list = new TalkHistoryDaoUtil().queryLookHistoryData(userId);
        for (TalkHistoryModel model : list) {
            if (fromUserId.equals(model.getFrom_user_id())) {
                return model;
            }
        }
        return null;
    }

    /**
     * The friend's latest message (the conversation row's title) joins the stored history unless a
     * message with the same text and time is stored already (for example the user's own, which
     * becomes the row's title after sending).
     */
    private void recordFriendsLatestMessage() {
        if (conversation == null || TextUtils.isEmpty(conversation.getTitle())) {
            return;
        }
        String time = conversation.getCreated_at() == null ? "" : conversation.getCreated_at();
        if (!store.contains(userId, fromUserId, conversation.getTitle(), time)) {
            store.insert(userId, fromUserId, false, conversation.getTitle(), time);
        }
    }

    private void loadMessages() {
        messages.clear();
        messages.addAll(store.query(userId, fromUserId));
        adapter.notifyDataSetChanged();
        scrollToLast();
    }

    /** Clears the unread count here and on the server, and has the badges refreshed. */
    private void markRead() {
        if (conversation != null && conversation.getCount() != 0) {
            conversation.setCount(0);
            new TalkHistoryDaoUtil().updateLookHistoryData(conversation);
        }
        if (isLogin()) {
            OkGo.<String>get(MESSAGE_READ_URL).params("fromUserId", fromUserId).execute(new OkGoCallBack() {
                @Override
                public void onNesSuccess(Response<String> response) {
                    EventBus.getDefault().postSticky("news_num");
                }
            });
        }
    }

    private void send() {
        String text = inputEt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showShortToast("请输入消息内容");
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        ChatMessage message = store.insert(userId, fromUserId, true, text, time);
        messages.add(message);
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToLast();
        inputEt.setText("");
        // The conversation row shows the latest message of the chat, which is now this one.
        if (conversation != null) {
            conversation.setTitle(text);
            conversation.setCreated_at(time);
            conversation.setCount(0);
            new TalkHistoryDaoUtil().updateLookHistoryData(conversation);
        }
    }

    private void scrollToLast() {
        if (!messages.isEmpty()) {
            messageRv.scrollToPosition(messages.size() - 1);
        }
    }

    /** One stored message: mine when the user sent it, otherwise the friend's. */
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
            holder.timeTv.setVisibility(TextUtils.isEmpty(message.time) ? View.GONE : View.VISIBLE);
            holder.friendRow.setVisibility(message.mine ? View.GONE : View.VISIBLE);
            holder.mineRow.setVisibility(message.mine ? View.VISIBLE : View.GONE);
            if (message.mine) {
                holder.mineContentTv.setText(message.content);
                loadAvatar(holder.mineAvatarIv, userAvatar);
            } else {
                holder.friendContentTv.setText(message.content);
                loadAvatar(holder.friendAvatarIv, conversation == null ? null : conversation.getImgpath());
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        private void loadAvatar(ImageView imageView, String url) {
            Glide.with(imageView)
                    .load(url)
                    .apply(RequestOptions.circleCropTransform()
                            .placeholder(R.mipmap.red_ms_user_iv)
                            .error(R.mipmap.red_ms_user_iv))
                    .into(imageView);
        }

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

    /**
     * The chat messages on this device, per logged-in user and friend, in a SQLite table of their
     * own, in the order they were stored.
     */
    private static final class MessageStore extends SQLiteOpenHelper {
        private static final String DB_NAME = "chat_messages.db";
        private static final int DB_VERSION = 1;
        private static final String TABLE = "chat_message";

        MessageStore(Context context) {
            super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "user_id INTEGER, "
                    + "from_user_id TEXT, "
                    + "mine INTEGER, "
                    + "content TEXT, "
                    + "created_at TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }

        ChatMessage insert(int userId, String fromUserId, boolean mine, String content, String time) {
            ContentValues values = new ContentValues();
            values.put("user_id", userId);
            values.put("from_user_id", fromUserId);
            values.put("mine", mine ? 1 : 0);
            values.put("content", content);
            values.put("created_at", time);
            getWritableDatabase().insert(TABLE, null, values);
            return new ChatMessage(mine, content, time);
        }

        boolean contains(int userId, String fromUserId, String content, String time) {
            try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id"},
                    "user_id = ? AND from_user_id = ? AND content = ? AND created_at = ?",
                    new String[]{String.valueOf(userId), fromUserId, content, time}, null, null, null, "1")) {
                return cursor.moveToFirst();
            }
        }

        List<ChatMessage> query(int userId, String fromUserId) {
            List<ChatMessage> list = new ArrayList<>();
            try (Cursor cursor = getReadableDatabase().query(TABLE, null, "user_id = ? AND from_user_id = ?",
                    new String[]{String.valueOf(userId), fromUserId}, null, null, "id ASC")) {
                while (cursor.moveToNext()) {
                    list.add(new ChatMessage(
                            cursor.getInt(cursor.getColumnIndexOrThrow("mine")) == 1,
                            cursor.getString(cursor.getColumnIndexOrThrow("content")),
                            cursor.getString(cursor.getColumnIndexOrThrow("created_at"))));
                }
            }
            return list;
        }
    }

    @Override
    protected void onDestroy() {
        if (store != null) {
            store.close();
        }
        super.onDestroy();
    }
}
