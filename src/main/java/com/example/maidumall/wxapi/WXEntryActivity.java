package com.example.maidumall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.maidumall.common.util.helper.MMKVHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Where WeChat comes back to the app: the WeChat SDK starts this screen of the app's package by
 * its name (wxapi.WXEntryActivity) with WeChat's answer, and handleIntent passes it to onReq or
 * onResp. A sign-in that WeChat granted keeps its code under "WenXinLogin" and posts
 * "WenXinLogin", on which the screen that asked (LoginActivity, AccountSafeActivity) goes on
 * with the code. The screen shows nothing and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    /**
     * A refused or cancelled sign-in, or an answer to anything else, posts nothing.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            MMKVHelper.INSTANCE.putMMKVValue("WenXinLogin", ((SendAuth.Resp) resp).code);
            EventBus.getDefault().post("WenXinLogin");
        }
        finish();
    }
}
