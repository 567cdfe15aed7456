/*
 * Binds one flash-sale item into a list row each time BaseQuickAdapter calls convert for a shown
 * or reused row. Each bind sizes and loads the product image, fills the waiting count, stock limit
 * and name, switches the bounty labels, and splits the max and min prices into whole and
 * fractional views.
 */
package com.example.maidumall.home.adapter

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
import kotlin.random.Random

/**
 * 限时抢购列表适配器
 */
class TimeDownRobListAdapter() :
    BaseQuickAdapter<TimeDownProceedBean.DataDTO.DataDTX, BaseViewHolder>(R.layout.rv_time_down_rob_list_item) {

    override fun convert(holder: BaseViewHolder, item: TimeDownProceedBean.DataDTO.DataDTX) {
        // The image is a square of 41% of the screen width, e.g. 1080 px gives (1080*0.41).toInt()
        // = 442 px per side.
        val screenWidth : Int = ScreenUtils.getScreenWidth(context)
        val robImg : ImageView = holder.getView(R.id.img_rob)
        val layoutParams : ViewGroup.LayoutParams = robImg.layoutParams
        layoutParams.width = (screenWidth*0.41).toInt()
        layoutParams.height = (screenWidth*0.41).toInt()

        if(ObjectUtils.isNotEmpty(item.image)){
            Glide.with(context).load(item.image).into(robImg)
        } else {
            Glide.with(context).load(R.mipmap.icon_default_loading).into(robImg)
        }

        // The waiting count is the stock times a random factor in [0.1, 0.5), drawn again on every
        // bind, so a row can show a new number after scrolling; e.g. num 200 at 0.25 gives 50.0.
        val nextDouble = Random.nextDouble(0.1, 0.5)
        val result = nextDouble * item.num.toDouble()
        val plus = DisplayUtil.setMoneyD(result)
        // Only the text before any decimal point is kept, so the count reads as a whole number.
        if(plus.contains(".")){
            val split = plus.substring(0,plus.indexOf("."))
            holder.setText(R.id.tv_limited_rob_number,split+"+人待抢购")
        } else {
            holder.setText(R.id.tv_limited_rob_number,plus+"+人待抢购")
        }
        holder.setText(R.id.tv_limited_num,"限量${item.num}件").setText(R.id.tv_td_rob_name,item.name)

        val exclusiveMTv = holder.getView<TextView>(R.id.tv_new_exclusive)
        val tvRebate = holder.getView<TextView>(R.id.sll)
        // A non-empty bounty other than "0" shows the label layout and bounty amount; otherwise
        // both are hidden and the caption becomes the plain price one.
        if(ObjectUtils.isNotEmpty(item.bounty) && item.bounty != "0"){
            holder.setGone(R.id.cl_td_rob_label_layout,false)
            // A label3 containing "17" replaces the text label with the iv_chaoji image; an empty
            // or other label3 shows the text label.
            if(!TextUtils.isEmpty(item.label3)){
                if(item.label3.contains("17")){
                    tvRebate.visibility = View.GONE
                    holder.setGone(R.id.iv_chaoji,false)
                } else {
                    tvRebate.visibility = View.VISIBLE
                    tvRebate.text = "红包"
                    holder.setGone(R.id.iv_chaoji,true)
                }
            } else {
                tvRebate.visibility = View.VISIBLE
                tvRebate.text = "红包"
                holder.setGone(R.id.iv_chaoji,true)
            }
            holder.setGone(R.id.ll_max,false).setText(R.id.tv_td_packet_money_np,item.bounty+" ")
            exclusiveMTv.text = "补后最低"
        }
        else {
            holder.setGone(R.id.cl_td_rob_label_layout,true)
            holder.setGone(R.id.ll_max,true)
            exclusiveMTv.text = "秒杀价"
        }

        // "12.50" puts "12." in max1 and "50" in max2; without a point max2 is cleared so a reused
        // row drops its old fraction.
        if(item.active.max.contains(".")){
            holder.getView<TextView>(R.id.max1).text = item.active.max.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()[0]+"."
            holder.getView<TextView>(R.id.max2).text = item.active.max.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        } else {
            holder.getView<TextView>(R.id.max1).text = item.active.max
            holder.getView<TextView>(R.id.max2).text = null
        }
        if(item.active.min.contains(".")){
            holder.getView<TextView>(R.id.min1).text = item.active.min.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()[0]+"."
            holder.getView<TextView>(R.id.min2).text = item.active.min.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        } else {
            holder.getView<TextView>(R.id.min1).text = item.active.min
            holder.getView<TextView>(R.id.min2).text = null
        }
    }
}
