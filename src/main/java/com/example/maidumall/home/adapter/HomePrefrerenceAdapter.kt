/*
 * Binds each product of a list into a CommonAdapter row. First it shows a scaled price built from
 * active.min. Then it shows either the bounty block or a struck-through reference price, never
 * both. Last it loads the picture with rounded corners.
 */
package com.example.maidumall.home.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.maidumall.R
import com.example.maidumall.home.bean.GoodsComerProductFirst
import com.example.maidumall.home.controller.HomePageFgm2
import com.example.maidumall.recyclerview.CommonAdapter
import com.example.maidumall.recyclerview.base.ViewHolder
import com.example.maidumall.utils.DisplayUtil
import com.example.maidumall.utils.GlideUtil

class HomePrefrerenceAdapter(context: Context, res: Int, list: List<GoodsComerProductFirst.DataDTO.DataDTX>) :
    CommonAdapter<GoodsComerProductFirst.DataDTO.DataDTX>(context, res, list) {
    val size: Int = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56f)
    override fun convert(holder: ViewHolder, item: GoodsComerProductFirst.DataDTO.DataDTX, position: Int) {
        val tv_old_price = holder.getView<TextView>(R.id.tv_old_price)
        val tv_price = holder.getView<TextView>(R.id.tv_price)
        // The price string comes from HomePageFgm2.scaleDecimalPart, given active.min and a factor
        // of 0.8f.
        tv_price.setText(HomePageFgm2.scaleDecimalPart(item.active.min, 0.8f))
        // The two branches toggle the same two views in opposite ways, so a recycled row always
        // has ll_item and tv_old_price reset for the current item.
        if (!TextUtils.isEmpty(item.bounty)) {
            holder.setText(R.id.tv_now_money_number, DisplayUtil.setTxtStr(item.bounty).toString())
            holder.setVisible(R.id.ll_item, true)
            tv_old_price.visibility = View.GONE
        } else {
            holder.setVisible(R.id.ll_item, false)
            tv_old_price.visibility = View.VISIBLE
            // A null reference_price still yields just the currency sign rather than the text
            // "null".
            tv_old_price.setText("¥" + (item.reference_price ?: ""))
            val strikethruDel = tv_old_price.paintFlags
            // OR-ing adds strike-through while keeping any flags already set, so repeating it on a
            // reused view changes nothing further.
            tv_old_price.paintFlags = strikethruDel or Paint.STRIKE_THRU_TEXT_FLAG
        }

        //设置图片
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        // The corner radius of 6dp is converted to pixels before it is passed in.
        GlideUtil.loadRoundImage(iv_img, item.image, SizeUtils.dp2px(6f))
    }
}
