/*
 * Binds each order in an order list to its row view: shop title and icon, a nested product list,
 * price and status text, red-bag reward info, and the action buttons that fit the order's state.
 * Since rows are recycled, convert first hides every action button and resets the shared views,
 * then reveals only what the current order needs. For orders in state 3 it also posts a logistics
 * query. It tags the row with its item so a late reply cannot change a row that now shows another
 * order.
 */
package com.example.maidumall.order.adapter

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.maidumall.R
import com.example.maidumall.common.constant.ConstantsCode
import com.example.maidumall.common.util.helper.AtyHelper
import com.example.maidumall.order.controller.OrderDetailsActivity
import com.example.maidumall.order.model.LogisticsBean
import com.example.maidumall.order.model.OrderListBean
import com.example.maidumall.utils.MyLogUtils
import com.example.maidumall.utils.StringUtils
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

/**
 * The single item layout holds every button for every state, and each bind chooses which ones are
 * visible.
 */
class OrderGoodsListAdapter :
    BaseQuickAdapter<OrderListBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_order_list) {
    //物流状态码
    val WU_LIU_STATUS = 501

    /**
     * Called on each bind, including when a recycled holder gets a new item, so any view that one
     * branch changes must be reset before the branches run.
     */
    override fun convert(holder: BaseViewHolder, item: OrderListBean.DataBeanX.DataBean) {

        // A new inner adapter is made on each bind, so its click listener captures this bind's
        // holder and item.
        val orderGoodsAdapter = OrderListGoodsAdapter()
        orderGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            ConstantsCode.OrderPosition = holder.layoutPosition
            val map: MutableMap<String, String> = HashMap()
            map["order_id"] = item.order_id.toString()
            AtyHelper.startActivity(OrderDetailsActivity::class.java, map)
        }

        val goods_list = item.products

        val goodRecyclerView = holder.getView<RecyclerView>(R.id.order_goods_rec)
        goodRecyclerView.layoutManager = LinearLayoutManager(
            goodRecyclerView.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        goodRecyclerView.adapter = orderGoodsAdapter
        // The nested list does not take focus in touch mode, so taps on it stay with the row and
        // the inner item click.
        goodRecyclerView.isFocusableInTouchMode = false
        orderGoodsAdapter.setList(goods_list)

        val orderAllPrice = holder.getView<TextView>(R.id.order_list_goods_all_price)
        MyLogUtils.Log_e("订单信息>total" + Gson().toJson(item) + "   ralemoney" + item.ralemoney + "   店面>" + item.products.getOrNull(0)?.shop_name + "  状态>" + item.order_state)
        orderAllPrice.text = item.ralemoney
        // Each action button is hidden before the state switch below reveals some of them; without
        // this, a recycled row would keep buttons from the order it showed before.
        holder.setText(R.id.order_money_type_tv, item.payTypeName(item.order_state))
            .setText(R.id.order_type_name, item.getOrderType(item.order_state))
            // 初始化状态规整
            .setGone(R.id.btn_delete_order, true)
            .setGone(R.id.btn_share_pay, true)
            .setGone(R.id.btn_remind_delivery, true)
            .setGone(R.id.btn_service, true)
            .setGone(R.id.btn_after, true)
            .setGone(R.id.btn_refund, true)
            .setGone(R.id.btn_cancel_order, true)
            .setGone(R.id.btn_logistics_info, true)
            .setGone(R.id.btn_look_red, true)
            .setGone(R.id.rl_btn_look_red, true)
            .setGone(R.id.btn_share_help, true)
            .setGone(R.id.btn_money_go, true)
            .setGone(R.id.btn_go_pay, true)
            .setGone(R.id.btn_red_bag, true)
            .setGone(R.id.btn_evaluate, true)
            .setGone(R.id.order_btn_refund, true)

        // State 1 changes this button's colour and background, so both are reset here for every
        // other state.
        holder.getView<Button>(R.id.btn_look_red).setTextColor(Color.parseColor("#FF5322"))
        holder.getView<Button>(R.id.btn_look_red).setBackgroundResource(R.drawable.go_pay_btn_bg2)

        // The icon and title come from the first product's shop_name. An empty list or a null
        // brand_name clears the text and icon.
        if (item.products.size > 0 && item.products[0].brand_name != null) {
            val shopName: String = item.products[0].shop_name ?: ""
            holder.setText(R.id.order_brand_name, shopName)
            if (shopName.contains("旗舰店")) {
                holder.getView<ImageView>(R.id.order_brand_img)
                    .setImageResource(R.mipmap.goods_qjd)
            } else if (shopName.contains("麦都全球购")) {
                holder.getView<ImageView>(R.id.order_brand_img)
                    .setImageResource(R.mipmap.goods_mdgj)
            } else if (shopName.contains("大牌剪标")) {
                holder.getView<ImageView>(R.id.order_brand_img)
                    .setImageResource(R.mipmap.good_dpjb)
            } else {
                holder.getView<ImageView>(R.id.order_brand_img).setImageResource(R.mipmap.goods_home)
            }
        } else {
            holder.setText(R.id.order_brand_name, "")
            holder.getView<ImageView>(R.id.order_brand_img).setImageDrawable(null)
        }
        // The item is stored as a tag so the async logistics callback can check that the holder
        // still shows this order.
        holder.itemView.setTag(R.id.order_list_red_ll, item)
        // A state-3 order shows the red-bag area at once and then asks for its delivery status;
        // every other state hides that area.
        if (item.order_state == 3) {
            //当前订单 待签收状态去查询一下物流
            holder.setGone(R.id.order_list_red_ll, false)
            OkGo.post<String>("https://app.mall.example/api/v1/express_delivery_check")
                .params("com", item.send_logcode)
                .params("orderId", item.order_id)
                .params("orderType", "1")
                .params("num", item.send_lognumber)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        //物流信息
                        val body = response.body()
                        // The identity check (!==) drops the reply if the holder was rebound to
                        // another item before it arrived. For example, if the row scrolled off and
                        // now shows order B, a reply for order A is ignored. An empty body is
                        // ignored too.
                        if (body.isNullOrEmpty() || holder.itemView.getTag(R.id.order_list_red_ll) !== item) {
                            return
                        }
                        val wuliBean: LogisticsBean = Gson().fromJson(
                            body,
                            LogisticsBean::class.java
                        )
                        // Only a logistics data status of 3 acts here; any other status leaves the
                        // area as set before the request.
                        if (wuliBean.data.status == 3) { //已签收
                            holder.setGone(R.id.order_list_red_ll, false)
                        }
                    }

                    override fun onError(response: Response<String>) {
                        // On error the reply is only logged and the row keeps its current views.
                        MyLogUtils.Log_e("订单列表订单信息>物流信息" + response.message())
                    }
                })
        } else {
            holder.setGone(R.id.order_list_red_ll, true)
        }
        //红包
        val needHelpPerson = holder.getView<TextView>(R.id.need_help_person)
        var tvLookRed = holder.getView<TextView>(R.id.tv_look_red)
        // Both hint views start hidden on each bind, and the two checks below may show them.
        needHelpPerson.visibility = View.GONE
        tvLookRed.visibility = View.GONE
        if (item.redBag.is_help == 0 && item.redBag.need_help_person > 0) {
            needHelpPerson.visibility = View.VISIBLE
            needHelpPerson.text =
                "* 邀请助力，加" + StringUtils.getTwoDecimal2(item.redBag.addCredit) + "积分"
            needHelpPerson.setTextColor(Color.parseColor("#FFFF6404"))
            tvLookRed.visibility = View.VISIBLE
        }
        // This runs after the invite check and can override it. For example, with need_help_person
        // 3, helped_person 3 and is_help 0, the invite text is set first and then replaced by the
        // completed text and grey colour, while tv_look_red stays visible.
        if (item.redBag.need_help_person == item.redBag.helped_person && item.redBag.need_help_person > 0) {
            needHelpPerson.visibility = View.VISIBLE
            needHelpPerson.text =
                "* 助力完成，已加" + StringUtils.getTwoDecimal2(item.redBag.addCredit) + "积分"
            needHelpPerson.setTextColor(Color.parseColor("#FF8D8D8D"))
        }
        val minMoneyOrGetMoneyLL = holder.getView<LinearLayout>(R.id.min_money_or_get_money_ll)
        when {
            (item.redBag.money.toDoubleOrNull() ?: 0.0) > 0 -> {
                holder.setGone(R.id.btn_red_bag, true)
                minMoneyOrGetMoneyLL.visibility = View.VISIBLE
                holder.setText(
                    R.id.min_money_or_get_money_tv,
                    StringUtils.getTwoDecimal2(item.redBag.money)
                )
                // The look-red buttons are revealed whenever money is positive, whatever the order
                // state.
                holder.setGone(R.id.btn_look_red, false)
                holder.setGone(R.id.rl_btn_look_red, false)
            }
            else -> {
                minMoneyOrGetMoneyLL.visibility = View.INVISIBLE
            }
        }
        //剩余牛币处理
        val rl_hongbao = holder.getView<RelativeLayout>(R.id.rl_hongbao)
        var tv_red_packet = holder.getView<TextView>(R.id.tv_red_packet)
        // base_total is compared as a string, so only the exact text "0" hides the area; "0.00"
        // would still show it.
        if (item.redBag.room == null || item.redBag.room.base_total == "0") {
            rl_hongbao.visibility = View.GONE
        } else {
            rl_hongbao.visibility = View.VISIBLE
            tv_red_packet.text = item.redBag.room.base_total
        }
        val order_type_name = holder.getView<TextView>(R.id.order_type_name)
        // A state outside 0–6 matches no branch, so every action button stays hidden from the
        // reset above.
        when (item.order_state) {
            0 -> {
                holder.setGone(R.id.btn_delete_order, false)
                order_type_name.setTextColor(Color.parseColor("#999999"))
            }
            1 -> {
                //未付款
                order_type_name.setTextColor(Color.parseColor("#FFFF6404"))
                // An unpaid order also restyles btn_look_red, which the reset before the icon
                // logic undoes on later binds.
                holder.setGone(R.id.btn_cancel_order, false) //取消
                holder.setGone(R.id.btn_go_pay, false) //去支付
                holder.getView<Button>(R.id.btn_look_red).setTextColor(Color.parseColor("#30333B"))
                holder.getView<Button>(R.id.btn_look_red)
                    .setBackgroundResource(R.drawable.order_btn_f3f4f8)
            }
            2 -> {
                //进行中-待发货，退款
                order_type_name.setTextColor(Color.parseColor("#FFFF6404"))
                // This branch tests is_return == 1 exactly, while states 4 and 5 test is_return >
                // 0.
                if (item.is_return == 1) {
                    holder.setGone(R.id.btn_refund, false) //退款
                } else {
                    holder.setGone(R.id.btn_remind_delivery, false) //提醒发货
                }
                holder.setGone(R.id.order_btn_refund, false)
            }

            3 -> {
                //进行中-待收货
                order_type_name.setTextColor(Color.parseColor("#FFFF6404"))
                if (item.is_return == 1) {
                    holder.setGone(R.id.btn_refund, false)
                    // return_info is read only when is_return is 1. Supplier status 40 labels the
                    // button as a failed refund, and any other value labels it as a refund in
                    // progress.
                    if (item.return_info.status_supplier == 40) { //退款状态 40退款失败
                        holder.setText(R.id.btn_refund, "退款失败")
                    } else {
                        holder.setText(R.id.btn_refund, "退款中")
                    }
                }
                holder.setGone(R.id.btn_logistics_info, false) //物流信息
                holder.setGone(R.id.order_btn_refund, false)
            }
            4 -> {
                //进行中-交易完成
                order_type_name.setTextColor(Color.parseColor("#FFFF6404"))
                // Any positive is_return shows after-sales; otherwise the service and evaluate
                // buttons are shown together.
                if (item.is_return > 0) {
                    //售后
                    holder.setGone(R.id.btn_after, false) //售后
                } else {
                    holder.setGone(R.id.btn_service, false) //申请客服
                        .setGone(R.id.btn_evaluate, false) //评价晒图
                }
                holder.setGone(R.id.btn_logistics_info, false) //物流信息
            }
            5 -> {
                //进行中-售后订单
                order_type_name.setTextColor(Color.parseColor("#FFFF6404"))
                if (item.is_return > 0) {
                    holder.setGone(R.id.btn_after, false)  //售后中
                } else {
                    holder.setGone(R.id.btn_service, false) //联系客服
                }
            }
            6 -> {
                //取消中-已取消
                order_type_name.setTextColor(Color.parseColor("#999999"))
                // is_receive is compared as the string "1", so a null or any other value still
                // shows the share-help button when turn_id is nonzero.
                if (item.turn_id != 0 && item.redBag.is_receive != "1") {
                    holder.setGone(R.id.btn_share_help, false) //助力翻牌
                }
                holder.setGone(R.id.btn_delete_order, false) //删除
                // The null check comes first, so a missing kuaidiOrder simply leaves btn_share_pay
                // hidden.
                if (item.kuaidiOrder != null && item.kuaidiOrder.order_status > 0) {
                    holder.setGone(R.id.btn_share_pay, false)  //代付款
                }

            }
        }
    }


}
