/*
 * Lists a red bag's helpers and then its empty help slots in one RecyclerView. getItemCount adds
 * the missing count to the number of helpers, and onBindViewHolder picks the kind of row by
 * comparing the position with helps.size. The missing getter reads data on every call rather than
 * caching it.
 */
package com.example.maidumall.redBagMessage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.maidumall.R
import com.example.maidumall.redBagMessage.bean.ZhuLiMsgBean

/**
 * The helpers row of ZhuLiLookDialog: each new helper's avatar and nickname, followed, while the
 * red bag still needs help (is_receive "0"), by one empty "待助力" place for each helper still
 * missing (need_help_person, as ZhuLiLookDialog reads it: "还差N人").
 */
class ZhuLiLookAdapter(
    private val context: Context,
    private val data: ZhuLiMsgBean.ZhuLiBean,
    private val helps: List<ZhuLiMsgBean.ZhuLiBean.HelpsBean>
) : RecyclerView.Adapter<ZhuLiLookAdapter.ViewHolder>() {

    /**
     * Any is_receive other than "0", null included, gives no slots, and a negative count clamps to
     * 0. For example, "0" with need_help_person 3 gives 3 slots.
     */
    private val missing: Int
        get() = if (data.is_receive == "0") maxOf(0, data.need_help_person) else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zhu_li_look, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val options = RequestOptions.circleCropTransform()
            .placeholder(R.mipmap.red_ms_user_iv)
            .error(R.mipmap.red_ms_user_iv)
        // Positions from helps.size on are slots. With 2 helpers and 3 missing, positions 2 to 4
        // show 待助力.
        if (position < helps.size) {
            val help = helps[position]
            holder.name.text = help.nickname ?: ""
            // Alpha is set in both branches because holders are recycled. Without it, a slot's 0.4
            // dimming would carry over to a helper row.
            holder.avatar.alpha = 1f
            Glide.with(context).load(help.imgpath).apply(options).into(holder.avatar)
        } else {
            holder.name.text = "待助力"
            holder.avatar.alpha = 0.4f
            Glide.with(context).load(R.mipmap.red_ms_user_iv).apply(options).into(holder.avatar)
        }
    }

    override fun getItemCount(): Int = helps.size + missing

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.zhu_li_look_avatar)
        val name: TextView = itemView.findViewById(R.id.zhu_li_look_name)
    }
}
