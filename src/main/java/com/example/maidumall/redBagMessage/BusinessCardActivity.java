/*
 * Shows another user's profile card. onCreate wires the back button and reads the friend id extra,
 * then loadCard asks the user-info endpoint for that id and fills four views from the reply. The
 * reply is parsed twice, once into BusinessCardBean and once as a raw JSON object. Both must be
 * present before any card text is shown; otherwise the name field shows the server's message or a
 * fixed failure text.
 */
package com.example.maidumall.redBagMessage;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.redBagMessage.bean.BusinessCardBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * A friend's card (the friend's user id as the "friendID" extra): picture, nickname, and their red
 * bags and orders (user/userInfo).
 */
public class BusinessCardActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_business_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.business_card_back).setOnClickListener(v -> finish());
        // The extra may be of any type; toString turns a numeric id into text. A missing extras
        // bundle or key gives an empty id, which is still sent.
        Object friendId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("friendID");
        loadCard(friendId == null ? "" : friendId.toString());
    }

    private void loadCard(String friendId) {
        ImageView photoIv = findViewById(R.id.business_card_photo);
        TextView nameTv = findViewById(R.id.business_card_name);
        TextView redBagTv = findViewById(R.id.business_card_red_bag);
        TextView orderTv = findViewById(R.id.business_card_order);
        OkGo.<String>get("https://app.shop.example/api/v1/user/userInfo")
                .params("id", friendId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // The reply can arrive after the user has left the screen; skipping it
                        // then avoids touching views and starting an image load for a finishing
                        // activity.
                        if (isFinishing()) {
                            return;
                        }
                        BusinessCardBean bean = JSON.parseObject(response.body(), BusinessCardBean.class);
                        JSONObject answer = JSON.parseObject(response.body());
                        JSONObject data = answer == null ? null : answer.getJSONObject("data");
                        if (bean == null || bean.getData() == null || data == null) {
                            // Uses the fixed failure text when the body did not parse or carried
                            // no msg.
                            nameTv.setText(answer == null || TextUtils.isEmpty(answer.getString("msg")) ? "获取名片失败" : answer.getString("msg"));
                            return;
                        }
                        // The bean keeps only redbagHelp; the card's texts are read from the same
                        // answer.
                        String nickname = data.getString("nickname");
                        // Sex codes as the profile uses them: 0 女, 1 男, anything else undisclosed.
                        Integer sex = data.getInteger("sex");
                        // Example: an empty nickname with sex 1 gives "好友  男"; sex 2 gives just
                        // "好友".
                        nameTv.setText((TextUtils.isEmpty(nickname) ? "好友" : nickname)
                                + (sex == null ? "" : sex == 1 ? "  男" : sex == 0 ? "  女" : ""));
                        // A missing count reads as 0 through getIntValue, and a missing amount
                        // shows as 0.00. For example, 3 bags and no money gives "红包：3个，已领取¥0.00".
                        redBagTv.setText("红包：" + data.getIntValue("redbag_count") + "个，已领取¥"
                                + (data.getString("redbagMoney") == null ? "0.00" : data.getString("redbagMoney")));
                        orderTv.setText("订单：" + data.getIntValue("order_count") + "笔");
                        // The circle crop makes the picture round, and the user_image placeholder
                        // shows while it loads.
                        Glide.with(BusinessCardActivity.this).load(data.getString("imgpath"))
                                .apply(RequestOptions.circleCropTransform())
                                .placeholder(R.mipmap.user_image).into(photoIv);
                    }
                });
    }
}
