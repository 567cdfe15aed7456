/*
 * Lists the people the user has exchanged messages with, one tappable text row each. Each onResume
 * calls loadFriends, which sends a GET and parses the reply with fastjson. Any missing level of
 * the reply becomes an empty list, which goes to showFriends. showFriends rebuilds friendContainer
 * from scratch, skipping entries that are not friends, and toggles emptyTv by the number of rows
 * it built. onCreate must look up both views before any load can finish, because showFriends uses
 * them without null checks.
 */
package com.example.maidumall.pushMessage.controller;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.pushMessage.model.MessageFriendBean;
import com.example.maidumall.redBagMessage.BusinessCardActivity;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Collections;
import java.util.List;

/**
 * The user's friends: everyone the user has talked with (notices/latestMessageList), without the
 * customer-service conversations (ids starting with "s_" or "c_"). Tapping a friend opens their
 * card. Reloaded on every resume.
 */
public class FriendListActivity extends BaseActivity {

    /**
     * Holds only the friend rows that showFriends builds, so its child count tells whether any
     * friend was shown.
     */
    private LinearLayout friendContainer;
    /**
     * Visible only when the last load produced no row, including a reply with no list at all.
     */
    private TextView emptyTv;

    @Override
    public int bindLayout() {
        return R.layout.activity_friend_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids must be present in the screen's layout; a missing one leaves a null field that
        // showFriends would dereference.
        friendContainer = findViewById(R.id.friend_list_container);
        emptyTv = findViewById(R.id.friend_list_empty);
        findViewById(R.id.friend_list_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means coming back from a friend's card fetches the
        // list again; each load replaces the rows rather than adding to them.
        loadFriends();
    }

    private void loadFriends() {
        OkGo.<String>get("https://app.mall.example/api/v1/notices/latestMessageList")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // The reply can arrive after the user has left the screen; returning early
                        // keeps it from rebuilding views of a closing activity.
                        if (isFinishing()) {
                            return;
                        }
                        MessageFriendBean bean = JSON.parseObject(response.body(), MessageFriendBean.class);
                        // A missing body object, data object or list each become an empty list, so
                        // showFriends still clears the old rows and shows the empty hint instead
                        // of throwing.
                        List<MessageFriendBean.Data.Lists> lists = bean == null || bean.getData() == null
                                || bean.getData().getLists() == null
                                ? Collections.emptyList() : bean.getData().getLists();
                        showFriends(lists);
                    }
                });
    }

    private void showFriends(List<MessageFriendBean.Data.Lists> lists) {
        // Without this clear, every resume would append another copy of each row.
        friendContainer.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // Converts 16dp to pixels; at density 3 this is 48 px on each side.
        int padding = (int) (16 * density);
        for (MessageFriendBean.Data.Lists friend : lists) {
            String friendId = friend.getFrom_user_id();
            // An entry with no sender id has nothing to open, so it is dropped along with the
            // service conversations.
            if (TextUtils.isEmpty(friendId) || friendId.startsWith("s_") || friendId.startsWith("c_")) {
                continue;
            }
            TextView row = new TextView(this);
            row.setBackgroundColor(Color.WHITE);
            row.setTextColor(Color.parseColor("#333333"));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setPadding(padding, padding, padding, padding);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // One dp of gap above each row, for example 3 px at density 3.
            params.topMargin = (int) density;
            row.setLayoutParams(params);
            // Without a nickname the row shows the fixed prefix joined to the id, so id "1024"
            // gives "好友1024". A non-empty title is added on a second line.
            String name = TextUtils.isEmpty(friend.getNickname()) ? "好友" + friendId : friend.getNickname();
            row.setText(TextUtils.isEmpty(friend.getTitle()) ? name : name + "\n" + friend.getTitle());
            row.setOnClickListener(v -> {
                // Drops taps that come too close together, so a double tap does not open the card
                // twice.
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                // The card screen reads the friend's id as text, as the friends' red bag list
                // passes it.
                AtyHelper.INSTANCE.startActivity(BusinessCardActivity.class, Collections.singletonMap("friendID", friendId));
            });
            friendContainer.addView(row);
        }
        // The container is cleared above, so its count is exactly the rows built. A list holding
        // only service conversations therefore also shows the hint.
        emptyTv.setVisibility(friendContainer.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
