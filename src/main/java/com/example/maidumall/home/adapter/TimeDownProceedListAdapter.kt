/*
 * Binds product rows for a BaseQuickAdapter using rv_time_down_proceed_list_item. Each convert
 * call first makes the image square and loads it or a placeholder. It then shows the remaining
 * count and splits the max and min prices at the decimal point into pairs of text views. Next it
 * may prefix the name with a store icon span. Last it switches between a bounty layout captioned
 * 补后最低 and a plain layout captioned 秒杀价.
 */
package com.example.maidumall.home.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.maidumall.R
import com.example.maidumall.home.bean.TimeDownProceedBean
import com.example.maidumall.utils.DisplayUtil
import com.example.maidumall.utils.ScreenUtils
import com.example.maidumall.view.VerticalAlignImageSpan

/**
 * describe：商品列表adapter
 */
class TimeDownProceedListAdapter :
    BaseQuickAdapter<TimeDownProceedBean.DataDTO.DataDTX, BaseViewHolder>(R.layout.rv_time_down_proceed_list_item) {

    override fun convert(holder: BaseViewHolder, item: TimeDownProceedBean.DataDTO.DataDTX) {
        // The image side is 41% of the screen width; for example, 1080 px gives 442.8, truncated
        // to 442 px for both height and width.
        val scalH = ScreenUtils.getScreenWidth(context) * 0.41

        val img_td = holder.getView<ImageView>(R.id.img_td)
        val params: ViewGroup.LayoutParams = img_td.getLayoutParams()
        params.height = scalH.toInt()
        params.width = scalH.toInt()
        // An empty or null image falls back to the default loading mipmap, so a recycled view does
        // not keep the previous item's picture.
        if (ObjectUtils.isNotEmpty(item?.image)) {
            Glide.with(context).load(item?.image).into(img_td)
        } else {
            Glide.with(context).load(R.mipmap.icon_default_loading).into(img_td)
        }
        // Precondition: num must be non-null and parse as a number. The setMoneyD result is
        // truncated to Int, so a result of 12.0 shows 仅剩12件.
        val numIn2 = DisplayUtil.setMoneyD(item?.num!!.toDouble()).toInt()
        holder.setText(R.id.tv_progress_bar_number, "仅剩${numIn2}件")

        // With a dot, max1 gets the integer part plus the dot and max2 the fraction; for example,
        // "59.90" shows "59." and "90".
        if (item?.active!!.max.contains(".")) {
            holder.getView<TextView>(R.id.max1)
                .setText("${item.active.max.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]}.")
            holder.getView<TextView>(R.id.max2)
                .setText("${item.active.max.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]}")
        } else {
            holder.getView<TextView>(R.id.max1).setText("${item.active.max}")
            // Clearing max2 stops a recycled row from showing the previous item's fraction.
            holder.getView<TextView>(R.id.max2).setText(null)
        }
        // Same split as for max, applied to active.min and the min1/min2 views.
        if (item?.active!!.min.contains(".")) {
            holder.getView<TextView>(R.id.min1)
                .setText("${item.active.min.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]}.")
            holder.getView<TextView>(R.id.min2)
                .setText("${item.active.min.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]}")
        } else {
            holder.getView<TextView>(R.id.min1).setText("${item.active.min}")
            holder.getView<TextView>(R.id.min2).setText(null)
        }

        val tvName = holder.getView<TextView>(R.id.tv_td_name)
        val tv_new_exclusive = holder.getView<TextView>(R.id.tv_new_exclusive)
        val ss = holder.getView<TextView>(R.id.sll)
        if (item?.brand_name != null) { //正品大牌
            // Two leading spaces: the span at index 0 to 1 replaces the first one with the icon,
            // and the second keeps the icon apart from the name.
            val spannableString = SpannableString("  " + item?.name)
            // 旗舰店 is tested before 大牌剪标, so a brand_name containing both gets the goods_qjd icon.
            if (!TextUtils.isEmpty(item?.brand_name) && item?.brand_name!!.contains("旗舰店")) {
                val drawable = context.resources.getDrawable(R.mipmap.goods_qjd)
                // The drawable's bounds are set to its intrinsic size because the image span draws
                // it within those bounds.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val imageSpan = VerticalAlignImageSpan(drawable)
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvName.text = spannableString
            } else if (!TextUtils.isEmpty(item.brand_name) && item.brand_name!!.contains("大牌剪标")) {
                val drawable = context.resources.getDrawable(R.mipmap.good_dpjb)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val imageSpan = VerticalAlignImageSpan(drawable)
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvName.text = spannableString
            } else {
                // Any other non-null brand_name shows the plain name, without the padding spaces.
                tvName.text = item.name
            }
        } else {
            tvName.text = item.name
        }

        //是否有红包
        if (ObjectUtils.isNotEmpty(item?.bounty) && item?.bounty != "0") {
            holder.setGone(R.id.cl_td_proceed_label_layout, false)
            //设置标签
            if (!TextUtils.isEmpty(item.label3) && item.label3!!.contains("17")) {
                ss.visibility = View.GONE
                holder.setGone(R.id.iv_chaoji, false)
            } else {
                ss.visibility = View.VISIBLE
                ss.setText("红包")
                holder.setGone(R.id.iv_chaoji, true)
            }
            // The max-price block and the bounty amount with a trailing space appear only in this
            // branch.
            holder.setGone(R.id.ll_max, false)
                .setText(R.id.tv_td_packet_money_np, item.bounty + " ")
            tv_new_exclusive.text = "补后最低"
        } else {
            //隐藏标签
            holder.setGone(R.id.cl_td_proceed_label_layout, true)
            holder.setGone(R.id.ll_max, true)
            // Each branch sets every view it toggles, so a recycled row never keeps the other
            // branch's state.
            tv_new_exclusive.text = "秒杀价"
        }
    }
}
