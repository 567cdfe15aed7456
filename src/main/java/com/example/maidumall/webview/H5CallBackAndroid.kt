/*
 * Receives calls from page JavaScript and turns them into native navigation. Each
 * @JavascriptInterface method is exposed to the WebView's script, reads its argument and starts a
 * matching activity or closes the host Activity. The argument comes as JSON parsed with Gson, a
 * numeric string, or an Int. The class holds only the Context and keeps no state between calls.
 */
package com.example.maidumall.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.ActivityUtils
import com.example.maidumall.common.util.IntentUtil
import com.example.maidumall.common.util.ToastUtil
import com.example.maidumall.customerService.controller.FeedbackActivity
import com.example.maidumall.goods.controller.GoodsDetailsActivity
import com.example.maidumall.goods.controller.GoodsListActivity
import com.example.maidumall.goods.controller.LookHistoryActivity
import com.example.maidumall.goods.controller.ShopListActivity
import com.example.maidumall.pushMessage.controller.NewMessage2Activity
import com.example.maidumall.search.controller.SearchActivity
import com.example.maidumall.utils.MyLogUtils
import com.google.gson.Gson

/**
 * （h5调用原生）回调接口
 */
class H5CallBackAndroid(private val context: Context) {

    /**
     * extendId is checked first, so a payload with both ids opens goods details. brandId is used
     * only when extendId is empty, and neither present does nothing. For example,
     * {"extendId":"12"} starts GoodsDetailsActivity with extra 12. A non-numeric id makes toInt
     * throw NumberFormatException.
     */
    @JavascriptInterface
    fun jsCallAndroid(param: String) {
        val jsParam = Gson().fromJson(param, JsParam::class.java)

        if (!TextUtils.isEmpty(jsParam.extendId)) {
            val intent = Intent(context, GoodsDetailsActivity::class.java)
            intent.putExtra("extendId", jsParam.extendId.toInt())
            ActivityUtils.startActivity(intent)
        } else if (!TextUtils.isEmpty(jsParam.brandId)) {
            val intent = Intent(context, GoodsListActivity::class.java)
            intent.putExtra("brandId", jsParam.brandId.toInt())
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Finishes the host only when the context is an Activity; otherwise nothing happens. The
     * argument is ignored.
     */
    @JavascriptInterface
    fun back(param: String) {
        (context as? Activity)?.finish()
    }

    @JavascriptInterface
    fun search(param: String) {
        MyLogUtils.Log_e("h5搜索>$param")
        IntentUtil.get().goActivity(context, SearchActivity::class.java)
    }

    /**
     * A pageType of "share", "history" or "feedback" opens the message, browsing-history or
     * feedback screen. Any other non-empty value does nothing, and a missing or empty value shows
     * a toast. The log line is written in every case.
     */
    @JavascriptInterface
    fun share(param: String) {
        val pageType = Gson().fromJson(param, PageType::class.java)
        if (!TextUtils.isEmpty(pageType.pageType)) {
            if (pageType.pageType == "share") {
                IntentUtil.get().goActivity(context, NewMessage2Activity::class.java)
            } else if (pageType.pageType == "history") {
                IntentUtil.get().goActivity(context, LookHistoryActivity::class.java)
            } else if (pageType.pageType == "feedback") {
                IntentUtil.get().goActivity(context, FeedbackActivity::class.java)
            }
        } else {
            ToastUtil.showShortToast("未接收到任何信息")
        }
        MyLogUtils.Log_e("h5更多>$param")
    }

    /**
     * Expects the brand id as a numeric string; toInt throws on anything else.
     */
    @JavascriptInterface
    fun proList(param: String) {
        MyLogUtils.Log_e("h5跳转店铺>$param")
        val intent = Intent(context, ShopListActivity::class.java)
        intent.putExtra("brandId", param.toInt())
        ActivityUtils.startActivity(intent)
    }

    /**
     * This method and proDetail receive an Int directly, so no parsing is needed.
     */
    @JavascriptInterface
    fun intentShopHouse(param: Int) {
        val intent = Intent(context, ShopListActivity::class.java)
        intent.putExtra("brandId", param)
        ActivityUtils.startActivity(intent)
    }

    @JavascriptInterface
    fun proDetail(param: Int) {
        val intent = Intent(context, GoodsDetailsActivity::class.java)
        intent.putExtra("extendId", param)
        ActivityUtils.startActivity(intent)
    }

    /**
     * Gson fills pageType from the "pageType" key. It stays null when the key is absent, and
     * TextUtils.isEmpty treats null as empty.
     */
    class PageType {
        var pageType: String? = null
    }

}
