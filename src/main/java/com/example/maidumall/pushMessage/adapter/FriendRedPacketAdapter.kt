/*
 * Fills one row of the friend red-packet list from a record: avatar, nickname, amount, send time
 * and one of two status views. The status view depends on whether the record is received and, if
 * not, on the "redbagHelp" value the screen caches in SPUtils, where "0" shows the help button.
 */
package com.example.maidumall.pushMessage.adapter

import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.maidumall.R
import com.example.maidumall.common.util.SPUtils
import com.example.maidumall.redBagMessage.FriendRedBean
import com.example.maidumall.utils.DateTimeUtil
import com.example.maidumall.utils.DisplayUtil

class FriendRedPacketAdapter : BaseQuickAdapter<FriendRedBean.DataX.Data, BaseViewHolder>(R.layout.rv_friend_red_packet_item) {
    override fun convert(holder: BaseViewHolder, item: FriendRedBean.DataX.Data) {
        // The holder is marked not recyclable, so RecyclerView does not hand this row's views to
        // other positions.
        holder.setIsRecyclable(false)
        if (ObjectUtils.isNotEmpty(item.user.imgpath)){
            Glide.with(context).load(item.user.imgpath).into(holder.getView(R.id.img_photo))
        }else{
            Glide.with(context).load(R.mipmap.red_ms_user_iv).into(holder.getView(R.id.img_photo))
        }
        holder.setText(R.id.tv_user_name_packet,item.user.nickname ?: "")
        // With an empty amount the text view keeps whatever text the layout or an earlier bind
        // gave it.
        if (ObjectUtils.isNotEmpty(item.money)) holder.setText(R.id.tv_carve_packet_number,DisplayUtil.setYuE(item.money.toDouble()) ?: "")
        //SPUtils======0=显示，1=隐藏
        val redbagHelp = SPUtils.getObject(context, "redbagHelp") as String?
        holder.setGone(R.id.tv_now_helper,true).setGone(R.id.img_not_carve,true)
        // Both status views were hidden just above, so exactly one is shown: a received record
        // shows img_not_carve, otherwise "0" shows the help button and any other value, including
        // null, shows img_not_carve.
        if (item.is_receive == "1"){
            holder.setGone(R.id.img_not_carve,false)
        }else if (redbagHelp == "0"){//显示
            holder.setGone(R.id.tv_now_helper,false)
        }else{//隐藏
            holder.setGone(R.id.img_not_carve,false)
        }
        // addtime is in seconds and changeTime takes milliseconds; the first five characters of
        // the result are dropped and every '-' becomes '/'.
        val t = DateTimeUtil.changeTime(item.addtime * 1000)
        holder.setText(R.id.tv_packet_time,t.substring(5,t.length).replace("-","/"))

    }
}
