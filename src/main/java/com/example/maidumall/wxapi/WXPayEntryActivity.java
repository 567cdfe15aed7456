/*
 * Receives WeChat SDK payment results and turns a successful payment into a server order query and
 * a result screen. onCreate and onNewIntent hand each incoming intent to IWXAPI.handleIntent,
 * which calls back onResp on this activity. onResp shows a toast per result code and finishes; on
 * success, paySuccess reads the order saved under the WeChatOrderModel key, queries its
 * out_trade_no and opens PayFinishActivity. onDestroy deletes that saved entry.
 */
package com.example.maidumall.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.bus.MessageEvent;
import com.example.maidumall.bus.RxBus;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.pay.controller.PayCashierActivity;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.pay.model.PayQueryBean;
import com.example.maidumall.pay.model.WeChatOrderModel;
import com.example.maidumall.utils.MActivityManager;
import com.example.maidumall.utils.OkGoCallBack;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{
	
	private IWXAPI api;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtils.d("微信支付AA","微信支付结果 回调");

		// The api is kept in a field because onNewIntent reuses it for intents delivered to an
		// already running instance.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		LogUtils.d("微信支付AA","微信支付结果 回调AAA");
		// setIntent makes getIntent() return this newest intent, matching what is handed to the
		// SDK.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		LogUtils.d("微信支付AA", JSON.toJSONString(req));
		
	}

	@Override
	public void onResp(BaseResp resp) {
		PayResp payResp = (PayResp) resp;
		// extData is only logged; paySuccess looks the order up by the stored model's out_trade_no
		// instead.
		String order_id = payResp.extData;
		LogUtils.d("微信支付BB",JSON.toJSONString(resp) + "order_id = " + order_id);
		// Responses of any other type are ignored and leave the activity open.
		if (resp.getType() == 5) { //ConstantsAPI.COMMAND_PAY_BY_WX
			// An errCode other than 0, -1 or -2 matches no case, shows nothing, yet still reaches
			// finish().
			switch (resp.errCode) {
				case 0:
					LogUtils.d("微信支付BB","支付成功");
					paySuccess();
					ToastUtil.showShortToast("支付成功");
					break;
				case -1: // 支付出错
					Toast.makeText(this, "支付错误", Toast.LENGTH_SHORT).show();
					break;
				case -2: // 用户取消支付
					Toast.makeText(this, "用户取消了订单", Toast.LENGTH_SHORT).show();
					// Only the cancel path posts to RxBus, with event code 5; success and error
					// post nothing.
					RxBus.getDefault().post(new MessageEvent<>(5));
					break;
			}
			finish();
		}
	}

	private void paySuccess() {
		LogUtils.d("微信支付BB","paySuccess");
		// The model is held in a local that the callback captures, so onDestroy removing the
		// stored entry after finish() does not affect the query; when nothing is stored, no query
		// runs and only the success toast appears.
		WeChatOrderModel weChatOrderModel = (WeChatOrderModel) SPUtils.getObject(this, "WeChatOrderModel");
		if (weChatOrderModel != null){
			LogUtils.d("微信支付BB","进来了");
			LogUtils.d("微信支付BB","weChatOrderModel = " + new Gson().toJson(weChatOrderModel));
			OkGo.<String>post("https://app.shop.example/api/v1/pay/wechat_query")
					.params("out_trade_no", weChatOrderModel.getOut_trade_no())
					.execute(new OkGoCallBack() {
						@Override
						public void onNesSuccess(Response<String> response) {
							LogUtils.d("微信支付查询",response.body());
							PayQueryBean payQueryBean = JSON.parseObject(response.body(), PayQueryBean.class);
							Intent intent = new Intent(WXPayEntryActivity.this, PayFinishActivity.class);
							intent.putExtra("PayQueryBean",payQueryBean.getData());
							intent.putIntegerArrayListExtra("orderIds", (ArrayList<Integer>) weChatOrderModel.getOrderId());//订单id
							intent.putExtra("order_pay_type",weChatOrderModel.getType());//支付类型
							intent.putExtra("order_pay_price",weChatOrderModel.getPrice());//支付金额(实际)
							intent.putExtra("order_no",weChatOrderModel.getOut_trade_no());//支付订单号
							intent.putExtra("md_order_price",weChatOrderModel.getOrderPrice());//支付金额(原金额)
							intent.putExtra("order_red_bag",weChatOrderModel.getRedBag());//红包

							startActivity(intent);
							// The cashier screen is closed only after the result screen is
							// started, and only when the query succeeds.
							MActivityManager.getInstance().finishActivity(PayCashierActivity.class);
						}
						@Override
						public void onError(Response<String> response) {
							super.onError(response);
							// A failed query only logs; no result screen opens and the cashier
							// screen is not closed.
							LogUtils.d("微信支付查询失败",response.body()+response.message());
						}
					});

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//删除已保存的微信支付订单数据
		SPUtils.remove(WXPayEntryActivity.this, "WeChatOrderModel");
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_wxpay_entry;
	}
}
