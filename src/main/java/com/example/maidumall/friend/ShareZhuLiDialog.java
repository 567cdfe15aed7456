/*
 * Shows a dialog that asks the user to help a friend's red packet, filled from the packet data
 * passed at construction. onCreate finds the views, then setDataDialog picks the message and a
 * type code from the logged-in user stored in SPUtils and the packet's help flags, and
 * initListener wires the buttons. Clicking the help text passes the packet id, the current type
 * and the nickname to the listener set with setShareZhuLiListener, and the caller acts on the
 * type. setHelped lets the caller switch the dialog to the already-helped state.
 */
package com.example.maidumall.friend;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.redBag.model.RedBagDetailsv1Bean;
import com.example.maidumall.utils.DisplayUtil;
import com.google.android.material.imageview.ShapeableImageView;

public class ShareZhuLiDialog extends Dialog {

    private RedBagDetailsv1Bean.Data data;
    private RelativeLayout share_no_zhuli_tv1;
    private TextView share_no_zhuli_tv1_tex;
    private ImageView share_zhu_li_back_iv;
    private ShapeableImageView share_zhu_li_user_head_iv;
    private TextView share_zhu_li_user_name_tv;
    private TextView userName;
    private LinearLayout share_no_zhuli_tv;
    private ImageView iv_ishelp;
    private TextView helpTv;
    /**
     * Codes follow the listener interface: 0 not logged in, 1 can help, 2 already helped or cannot
     * help, 3 not a new user; it stays 0 until setDataDialog assigns it.
     */
    private int type = 0;

    public ShareZhuLiDialog(Context context, RedBagDetailsv1Bean.Data obj) {
        super(context);
        data = obj;
    }

    /**
     * May stay null; clicks on the help text then do nothing, but the back image still dismisses
     * the dialog.
     */
    private ShareZhuLiDialog.OnClickListener shareZhuLiListener;

    public void setShareZhuLiListener(ShareZhuLiDialog.OnClickListener shareZhuLiListener) {
        this.shareZhuLiListener = shareZhuLiListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_new_money_share);
        // A transparent window background leaves only the layout's own background visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Back key and outside taps do not close the dialog; only the back image does.
        setCancelable(false);

        iv_ishelp = findViewById(R.id.iv_ishelp);
        share_zhu_li_back_iv = findViewById(R.id.share_zhu_li_back_iv);
        share_zhu_li_user_head_iv = findViewById(R.id.share_zhu_li_user_head_iv);
        share_zhu_li_user_name_tv = findViewById(R.id.share_zhu_li_user_name_tv);
        userName = findViewById(R.id.share_zhuli_user_name);
        share_no_zhuli_tv = findViewById(R.id.share_no_zhuli_tv);
        share_no_zhuli_tv1 = findViewById(R.id.share_no_zhuli_tv1);
        share_no_zhuli_tv1_tex = findViewById(R.id.share_no_zhuli_tv1_tex);
        helpTv = findViewById(R.id.share_go_to_zhu_li_ll_tv);

        setDataDialog();
        initListener();
    }

    private void setDataDialog() {
        // A positive redbagUseCredit gives a text without an amount; otherwise the money,
        // formatted by DisplayUtil.setTxtStr, is put in. Html.fromHtml turns <br> into a line
        // break and colours the 500.
        if (data.getRedbagUseCredit() > 0) {
            share_zhu_li_user_name_tv.setText(Html.fromHtml("快来帮我助力吧<br>你也可领取最高<font color='#FF3333'>500</font>红包"));
        } else {
            share_zhu_li_user_name_tv.setText(Html.fromHtml("帮我助力" + (DisplayUtil.setTxtStr(data.getMoney() + "")) + "红包<br>你也可领取最高<font color='#FF3333'>500</font>红包"));
        }

        // With no avatar URL nothing is loaded, and the layout's own image stays.
        if (ObjectUtils.isNotEmpty(data.getUser_img())) {
            Glide.with(getContext())
                    .load(data.getUser_img())
                    .placeholder(R.mipmap.red_ms_user_iv)
                    .into(share_zhu_li_user_head_iv);
        }
        userName.setText("来自好友" + data.getNickname() + "的邀请");

        // A missing saved UserInfo, or one whose status is false, counts as not logged in and goes
        // to type 0.
        UserInfoBean mUserInfoBean = (UserInfoBean) SPUtils.getObject(getContext(), "UserInfo");

        if (mUserInfoBean != null && mUserInfoBean.isStatus()) {
            // user_id is parsed as an int, so a non-numeric value throws NumberFormatException.
            // For the user's own packet, the early return skips the help-flag checks.
            if (mUserInfoBean.getData().getId() == Integer.parseInt(data.getUser_id())) {//自己首分享页面进来的
                helpTv.setVisibility(View.GONE);
                share_no_zhuli_tv1.setVisibility(View.VISIBLE);
                share_no_zhuli_tv1_tex.setText("自己红包无法助力");
                type = 2;
                iv_ishelp.setVisibility(View.VISIBLE);
                return;
            }

            if (data != null) {
                String helpStatus = data.getHelpStatus();//1-已帮助助力，2-不是新人
                String is_help = data.getIs_help();//已经助理：1是0否
                // The order decides which notice wins. helpStatus "1" is checked before is_help
                // "1", and both before helpStatus "2". So a user with helpStatus "1" sees the
                // generic notice even when the friend's packet has already been helped.
                if (!TextUtils.isEmpty(helpStatus) && "1".equals(helpStatus)) {//已经帮别人助力
                    helpTv.setVisibility(View.GONE);
                    share_no_zhuli_tv.setVisibility(View.VISIBLE);
                    type = 2;
                } else if (!TextUtils.isEmpty(is_help) && "1".equals(is_help)) {//好友红包被助力
                    helpTv.setVisibility(View.GONE);
                    type = 2;
                    share_no_zhuli_tv1.setVisibility(View.VISIBLE);
                    share_no_zhuli_tv1_tex.setText("好友红包已由TA人助力\n无需再助力");
                    iv_ishelp.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(helpStatus) && "2".equals(helpStatus)) {//不是新人，使用了新人请求
                    helpTv.setVisibility(View.GONE);
                    type = 3;//不是新人
                    share_no_zhuli_tv1.setVisibility(View.VISIBLE);
                    share_no_zhuli_tv1_tex.setText("抱歉！您的新人资格已使用\n不能为TA助力");
                    iv_ishelp.setVisibility(View.VISIBLE);
                } else {  //可以帮助助力
                    // Only in this case does the user get type 1, with the button kept visible
                    // under its help label.
                    type = 1;
                    helpTv.setText("为TA助力");
                }
            } else {  //可以帮助助力
                type = 1;
                helpTv.setText("为TA助力");
            }

        } else {
            type = 0;
            helpTv.setText("登录后助力");
        }
    }

    /**
     * Mirrors the helpStatus "1" branch for a help that has just succeeded. It needs the views
     * found in onCreate, so calling it before the dialog is created hits null fields.
     */
    public void setHelped() {
        share_no_zhuli_tv.setVisibility(View.VISIBLE);
        helpTv.setVisibility(View.GONE);
        type = 2;
    }

    private void initListener() {
        // Every branch that sets type 2 or 3 also hides this text, so clicks reach the listener
        // only with type 0 or 1.
        helpTv.setOnClickListener(view -> {
            if (shareZhuLiListener != null) {
                Log.e("shuju", "------data.getId():" + data.getId() + " //name:" + data.getNickname() + " //type:" + type);
                shareZhuLiListener.ShareToZhuli(data.getId(), type, data.getNickname());
            }
        });

        // The listener is told before dismiss, so the caller reacts while the dialog is still
        // showing.
        share_zhu_li_back_iv.setOnClickListener(view -> {
            if (shareZhuLiListener != null) {
                shareZhuLiListener.DisMissShareDialog();
            }
            dismiss();
        });
    }

    public interface OnClickListener {
        //type：0-未登录，1-帮助助力，2-已助力或无法助力，3-不是新人
        void ShareToZhuli(int helpId, int type, String nickName);

        void DisMissShareDialog();
    }

}
