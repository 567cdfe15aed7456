/*
 * Renders a list of after-sale service orders as RecyclerView rows and wires each row's action
 * buttons to screens, dialogs and network requests. onBindViewHolder first hides every action
 * button, then picks a title, message and visible buttons from return_callback and, if that is not
 * 1, from return_status_supplier, return_type, return_method and is_baihui. Statuses with a
 * deadline go through timerStart, which runs a per-row countdown; when it finishes it posts a
 * timeout request, copies the server's new state into the item and rebinds the row. The timers map
 * ties each running countdown to the TextView it writes to, so a rebind or timerCancel can stop
 * it. Payment choices and new-application requests go out through Callback, and refresh or row
 * clicks go through OnItemClickListener.
 */
package com.example.maidumall.afterSale.model;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.afterSale.controller.AfterSalesReturnRefundActivity;
import com.example.maidumall.afterSale.controller.AppointmentForExpressDeliveryActivity;
import com.example.maidumall.common.util.CountDownTimer;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.common.util.TimeUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.customerService.model.CustomerInterventionBean;
import com.example.maidumall.customerService.view.CustomerServiceInterventionPopWindow;
import com.example.maidumall.express.controller.ExpressDetailsActivity2;
import com.example.maidumall.express.controller.ExpressNumberActivity;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.widget.ButtomDialogView;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderApplyAfterSaleListAdapter extends RecyclerView.Adapter<OrderApplyAfterSaleListAdapter.ViewHolder> {
    /**
     * Used to inflate rows and dialogs, load images with Glide and start activities, so it must be
     * a Context that can start activities.
     */
    private Context context;
    /**
     * Holds the most recently started countdown. timerCancel stops every running countdown.
     */
    private CountDownTimer timer;
    /**
     * One running countdown per message TextView; binding removes and cancels the entry for its
     * TextView before any new countdown is stored, so two countdowns never write the same view.
     */
    private final Map<TextView, CountDownTimer> timers = new HashMap<>();
    /**
     * Receives payment selections and new after-sale requests; it is called without a null check,
     * so the constructor must be given a non-null callback.
     */
    private Callback mCallback;
    private OnItemClickListener listener;
    /**
     * Items are read by adapter position in every bind and click handler, so this list's order is
     * the row order.
     */
    List<AfterSaleOrderGoodsListBean.DataBean.ReturnsBean> data;

    public OrderApplyAfterSaleListAdapter(Context context, List<AfterSaleOrderGoodsListBean.DataBean.ReturnsBean> data, Callback callback) {
        this.context = context;
        this.data = data;
        this.mCallback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, as RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_apply_after_sales, parent, false));
    }

    /**
     * Shared by every row's pay dialog; it is cleared each time a dialog opens, so the callback
     * gets a list holding only the last chosen pay code.
     */
    List<String> payTypeList = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Asks RecyclerView not to recycle this holder, so a holder whose countdown is still
        // writing to its TextView is not handed to another position.
        holder.setIsRecyclable(false);
        // Stops any countdown left from an earlier bind of this holder before the status switch
        // may start a new one on the same TextView.
        CountDownTimer oldTimer = timers.remove(holder.orderApplyAfterSalesData);
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        MyLogUtils.Log_e("订单item>" + new Gson().toJson(data.get(position)));
        // Every action button starts hidden, and each status branch below turns on only the ones
        // it needs; without this reset a rebound row would keep buttons from its previous status.
        holder.orderApplyAfterSalesCancel.setVisibility(View.GONE);
        holder.order_apply_after_sales_pay.setVisibility(View.GONE);
        holder.orderApplyAfterSalesOdd.setVisibility(View.GONE);
        holder.orderApplyAfterSalesUpdateNumber.setVisibility(View.GONE);
        holder.orderApplyAfterSalesApply.setVisibility(View.GONE);
        holder.orderApplyAfterSalesUpdate.setVisibility(View.GONE);
        holder.orderApplyAfterSalesExpress.setVisibility(View.GONE);
        holder.orderApplyAfterSalesRemind.setVisibility(View.GONE);
        holder.orderApplyAfterSalesIntervention.setVisibility(View.GONE);
        holder.doorToDoorPickup.setVisibility(View.GONE);
        holder.cancelDoorToDoor.setVisibility(View.GONE);
        // Glide loads the thumbnail asynchronously into the row's image view.
        Glide.with(context).load(data.get(position).getThumbnail()).into(holder.orderApplyAfterSalesImg);
        holder.orderApplyAfterSalesNumber.setText("服务单号：" + data.get(position).getReturn_info().getReturn_code_number());
        holder.orderApplyAfterSalesName.setText(data.get(position).getPname());
        // Guava's Joiner throws on a null element, so every attr entry must be non-null.
        holder.orderApplyAfterSalesAttr.setText(Joiner.on(",").join(data.get(position).getAttr()));
        holder.orderApplyAfterSalesNum.setText("申请数量：" + data.get(position).getReturn_info().getReturn_num());
        // return_type 1 to 4 each set a label and icon, with 3 and 4 sharing the refund icon; any
        // other value leaves them as they were.
        switch (data.get(position).getReturn_info().getReturn_type()) {
            case 1:
                holder.orderApplyAfterSalesTypeName.setText("退货退款");
                holder.orderApplyAfterSalesTypeImg.setImageResource(R.mipmap.ic_return_goods);
                break;
            case 2:
                holder.orderApplyAfterSalesTypeName.setText("换货");
                holder.orderApplyAfterSalesTypeImg.setImageResource(R.mipmap.ic_exchange_goods);
                break;
            case 3:
                holder.orderApplyAfterSalesTypeName.setText("未收货退款");
                holder.orderApplyAfterSalesTypeImg.setImageResource(R.mipmap.ic_refund);
                break;
            case 4:
                holder.orderApplyAfterSalesTypeName.setText("退款");
                holder.orderApplyAfterSalesTypeImg.setImageResource(R.mipmap.ic_refund);
                break;
        }
        // A return_callback of 1 wins over every supplier status: the row shows as closed with
        // only the reapply button. A successful cancel sets this field to 1, which is how the row
        // reaches this branch after a rebind.
        if (data.get(position).getReturn_info().getReturn_callback() == 1) {
            holder.orderApplyAfterSalesText.setText("已关闭");
            holder.orderApplyAfterSalesData.setText("服务已关闭，如有需要请重新申请");
            holder.orderApplyAfterSalesApply.setVisibility(View.VISIBLE);
        } else {
            // Each supplier status sets the title, the message (static or via a countdown) and the
            // buttons to show. Values not listed and outside 200 to 206 set neither title nor
            // message.
            switch (data.get(position).getReturn_info().getReturn_status_supplier()) {
                case 1:
                    LogUtils.d("数据", data.get(position).getPname() + data.get(position).getReturn_info().getResidue_time());
                    holder.orderApplyAfterSalesText.setText("待审核");
                    // Pending review: the message counts down residue_time seconds, and cancel is
                    // the only action offered.
                    timerStart(holder.orderApplyAfterSalesData, position, "您的服务单已申请成功，等待审核中\n");
                    holder.orderApplyAfterSalesCancel.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // Within the completed status, only return_type 1, 2 and 3 set a message; type
                    // 2 appends the resend carrier and waybill number.
                    switch (data.get(position).getReturn_info().getReturn_type()) {
                        case 1:
                            holder.orderApplyAfterSalesText.setText("已完成");
                            holder.orderApplyAfterSalesData.setText("服务已完成，感谢您对星禾的支持");
                            break;
                        case 2:
                            holder.orderApplyAfterSalesText.setText("已完成更换");
                            holder.orderApplyAfterSalesData.setText("您更换的商品已完成更换\n" + data.get(position).getReturn_info().getReplace_goods_resend_logistics() + ":" + data.get(position).getReturn_info().getReplace_goods_resend_waybill_code_number());
                            break;
                        case 3:
                            holder.orderApplyAfterSalesText.setText("已完成");
                            holder.orderApplyAfterSalesData.setText("服务已完成，感谢您对星禾的支持");
                            break;
                    }
                    // The pay button appears only when return_method is 2 and a courier order
                    // exists with order_status 1; the kuaidiOrder null check has to come first
                    // because the status read would otherwise throw.
                    if (data.get(position).getReturn_info().getReturn_method() == 2) {
                        if (data.get(position).getReturn_info().getKuaidiOrder() != null) {
                            if (data.get(position).getReturn_info().getKuaidiOrder().getOrder_status() == 1) {
                                holder.order_apply_after_sales_pay.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                case 3:
                    holder.orderApplyAfterSalesText.setText("已关闭");
                    holder.orderApplyAfterSalesData.setText("服务已关闭，如有需要请重新申请");
                    holder.orderApplyAfterSalesApply.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    holder.orderApplyAfterSalesText.setText("已退款");
                    holder.orderApplyAfterSalesData.setText("由于未能及时更换商品，系统已为您退款，带来不便敬请谅解。");
                    break;
                case 10:
                    holder.orderApplyAfterSalesText.setText("未通过");
                    holder.orderApplyAfterSalesCancel.setVisibility(View.VISIBLE);
                    holder.orderApplyAfterSalesUpdate.setVisibility(View.VISIBLE);
                    holder.orderApplyAfterSalesIntervention.setVisibility(View.VISIBLE);
                    // When is_baihui is 1 the intervention button reads as in progress and the
                    // message is static, so no countdown is started; otherwise the message gets a
                    // countdown.
                    if (data.get(position).getReturn_info().getIs_baihui() == 1) {
                        holder.orderApplyAfterSalesIntervention.setText("客服介入中");
                        holder.orderApplyAfterSalesData.setText("您的服务申请未通过，请完善凭证或联系客服");
                    } else {
                        timerStart(holder.orderApplyAfterSalesData, position, "您的服务申请未通过，请完善凭证或联系客服，超时未处理将关闭服务。");
                    }
                    break;
                case 11:
                    // return_method 1 offers a countdown, waybill entry and a door-to-door pickup
                    // booking; any other method shows the waiting-for-pickup text with the
                    // cancel-pickup button.
                    if (data.get(position).getReturn_info().getReturn_method() == 1) {
                        holder.orderApplyAfterSalesText.setText("请退回");
                        timerStart(holder.orderApplyAfterSalesData, position, "请您尽快将商品退回并填写运单号，超时将关闭服务单。");
                        holder.orderApplyAfterSalesCancel.setVisibility(View.VISIBLE);
                        holder.orderApplyAfterSalesOdd.setVisibility(View.VISIBLE);
                        holder.doorToDoorPickup.setVisibility(View.VISIBLE);
                    } else {
                        holder.orderApplyAfterSalesText.setText("待上门取件");
                        holder.orderApplyAfterSalesData.setText("待快递员取到包裹后自动回传单号");
                        holder.orderApplyAfterSalesCancel.setVisibility(View.VISIBLE);
                        holder.cancelDoorToDoor.setVisibility(View.VISIBLE);
                    }
                    break;
                case 12:
                    holder.orderApplyAfterSalesText.setText("待仓库确认");
                    // The countdown starts whatever the return method; method 1 offers cancel and
                    // waybill editing, and any other method offers only the pay button when its
                    // courier order has order_status 1.
                    timerStart(holder.orderApplyAfterSalesData, position, "您的退货运单已提交，等待仓库收货并确认处理，");
                    if (data.get(position).getReturn_info().getReturn_method() == 1) {
                        holder.orderApplyAfterSalesCancel.setVisibility(View.VISIBLE);
                        holder.orderApplyAfterSalesUpdateNumber.setVisibility(View.VISIBLE);
                    } else {
                        if (data.get(position).getReturn_info().getKuaidiOrder() != null) {
                            if (data.get(position).getReturn_info().getKuaidiOrder().getOrder_status() == 1) {
                                holder.order_apply_after_sales_pay.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                case 13:
                    holder.orderApplyAfterSalesText.setText("仓库未通过");
                    holder.orderApplyAfterSalesCancel.setVisibility(View.VISIBLE);
                    holder.orderApplyAfterSalesUpdateNumber.setVisibility(View.VISIBLE);
                    holder.orderApplyAfterSalesIntervention.setVisibility(View.VISIBLE);
                    // Same split as the failed-review statuses: is_baihui 1 gives a static
                    // message, any other value gives a countdown.
                    if (data.get(position).getReturn_info().getIs_baihui() == 1) {
                        holder.orderApplyAfterSalesIntervention.setText("客服介入中");
                        holder.orderApplyAfterSalesData.setText("您退回的商品或信息有误，请重新寄回或修改运单信息");
                    } else {
                        timerStart(holder.orderApplyAfterSalesData, position, "您退回的商品或信息有误，请重新寄回或修改运单信息");
                    }
                    break;
                // Statuses 20, 30 and 40 share the layout and messages of status 10; only the
                // order in which their buttons are made visible differs.
                case 20:
                    holder.orderApplyAfterSalesText.setText("未通过");
                    holder.orderApplyAfterSalesUpdate.setVisibility(View.VISIBLE);
                    holder.orderApplyAfterSalesCancel.setVisibility(View.VISIBLE);
                    holder.orderApplyAfterSalesIntervention.setVisibility(View.VISIBLE);
                    if (data.get(position).getReturn_info().getIs_baihui() == 1) {
                        holder.orderApplyAfterSalesIntervention.setText("客服介入中");
                        holder.orderApplyAfterSalesData.setText("您的服务申请未通过，请完善凭证或联系客服");
                    } else {
                        timerStart(holder.orderApplyAfterSalesData, position, "您的服务申请未通过，请完善凭证或联系客服，超时未处理将关闭服务。");
                    }
                    break;
                case 40:
                    holder.orderApplyAfterSalesText.setText("未通过");
                    holder.orderApplyAfterSalesIntervention.setVisibility(View.VISIBLE);
                    holder.orderApplyAfterSalesUpdate.setVisibility(View.VISIBLE);
                    holder.orderApplyAfterSalesCancel.setVisibility(View.VISIBLE);
                    if (data.get(position).getReturn_info().getIs_baihui() == 1) {
                        holder.orderApplyAfterSalesIntervention.setText("客服介入中");
                        holder.orderApplyAfterSalesData.setText("您的服务申请未通过，请完善凭证或联系客服");
                    } else {
                        timerStart(holder.orderApplyAfterSalesData, position, "您的服务申请未通过，请完善凭证或联系客服，超时未处理将关闭服务。");
                    }
                    break;
                case 30:
                    holder.orderApplyAfterSalesText.setText("未通过");
                    holder.orderApplyAfterSalesCancel.setVisibility(View.VISIBLE);
                    holder.orderApplyAfterSalesIntervention.setVisibility(View.VISIBLE);
                    holder.orderApplyAfterSalesUpdate.setVisibility(View.VISIBLE);
                    if (data.get(position).getReturn_info().getIs_baihui() == 1) {
                        holder.orderApplyAfterSalesIntervention.setText("客服介入中");
                        holder.orderApplyAfterSalesData.setText("您的服务申请未通过，请完善凭证或联系客服");
                    } else {
                        timerStart(holder.orderApplyAfterSalesData, position, "您的服务申请未通过，请完善凭证或联系客服，超时未处理将关闭服务。");
                    }
                    break;
                // Same as status 11 but with cancel shown for both methods: method 1 gets the
                // waybill, pickup booking and countdown, any other method gets cancel-pickup and
                // the waiting text.
                case 31:
                    holder.orderApplyAfterSalesCancel.setVisibility(View.VISIBLE);
                    if (data.get(position).getReturn_info().getReturn_method() == 1) {
                        holder.orderApplyAfterSalesOdd.setVisibility(View.VISIBLE);
                        holder.doorToDoorPickup.setVisibility(View.VISIBLE);
                        holder.orderApplyAfterSalesText.setText("请退回");
                        timerStart(holder.orderApplyAfterSalesData, position, "请您尽快将商品退回并填写运单号，超时将关闭服务单。");
                    } else {
                        holder.cancelDoorToDoor.setVisibility(View.VISIBLE);
                        holder.orderApplyAfterSalesText.setText("待上门取件");
                        holder.orderApplyAfterSalesData.setText("请快递员取到包裹后自动传回单号");
                    }
                    break;
                case 32:
                    // The countdown writes into the message view first and the title is set after;
                    // the two calls touch different views, so their order does not matter.
                    timerStart(holder.orderApplyAfterSalesData, position, "您的退货运单已提交，等待仓库收货并确认处理，");
                    holder.orderApplyAfterSalesText.setText("待仓库确认");
                    holder.orderApplyAfterSalesCancel.setVisibility(View.VISIBLE);
                    holder.orderApplyAfterSalesUpdateNumber.setVisibility(View.VISIBLE);
                    break;
                case 33:
                    holder.orderApplyAfterSalesText.setText("仓库未通过");
                    holder.orderApplyAfterSalesCancel.setVisibility(View.VISIBLE);
                    holder.orderApplyAfterSalesIntervention.setVisibility(View.VISIBLE);
                    if (data.get(position).getReturn_info().getIs_baihui() == 1) {
                        holder.orderApplyAfterSalesIntervention.setText("客服介入中");
                        holder.orderApplyAfterSalesData.setText("您的服务申请未通过，请完善凭证或联系客服");
                    } else {
                        timerStart(holder.orderApplyAfterSalesData, position, "您退回的商品或信息有误，请重新寄回或修改运单信息");
                    }

                    // Waybill editing is offered only when the customer ships the return
                    // themselves, return_method 1.
                    if (data.get(position).getReturn_info().getReturn_method() == 1) {
                        holder.orderApplyAfterSalesUpdateNumber.setVisibility(View.VISIBLE);
                    }
                    break;
                case 34:
                    holder.orderApplyAfterSalesText.setText("待重新出库");
                    holder.orderApplyAfterSalesData.setText("您退回的商品仓库已确认收货，正在安排重新出库");
                    holder.orderApplyAfterSalesCancel.setVisibility(View.VISIBLE);
                    holder.orderApplyAfterSalesRemind.setVisibility(View.VISIBLE);
                    if (data.get(position).getReturn_info().getIs_baihui() == 1) {
                        holder.orderApplyAfterSalesIntervention.setText("客服介入中");
                        holder.orderApplyAfterSalesData.setText("您退回的商品仓库已确认收货，正在安排重新出库");
                    } else if (data.get(position).getReturn_info().getIs_baihui() == 2) {
                        // The intervention button is shown here only when is_baihui is 2; for any
                        // other value it stays hidden from the reset at the top.
                        holder.orderApplyAfterSalesIntervention.setVisibility(View.VISIBLE);
                    }
                    break;
                case 35:
                    holder.orderApplyAfterSalesText.setText("已重新出库");
                    // The message shows the resend carrier and waybill number, and the express
                    // button opens tracking for that waybill.
                    holder.orderApplyAfterSalesData.setText("您更换的商品已重新出库\n" + data.get(position).getReturn_info().getReplace_goods_resend_logistics() + ":" + data.get(position).getReturn_info().getReplace_goods_resend_waybill_code_number());
                    holder.orderApplyAfterSalesExpress.setVisibility(View.VISIBLE);
                    break;
                default:
                    // Both bounds are inclusive: 200 and 206 show the refund-in-progress text, 207
                    // shows nothing new.
                    if (200 <= data.get(position).getReturn_info().getReturn_status_supplier() && data.get(position).getReturn_info().getReturn_status_supplier() <= 206) {
                        holder.orderApplyAfterSalesText.setText("退款中");
                        holder.orderApplyAfterSalesData.setText("系统审核已通过，等待银行处理中");
                    }
                    break;
            }
        }

        // Handlers are set again on every bind and capture this bind's position; notifyItemChanged
        // rebinds after each state change, so they are refreshed together with the data.
        holder.order_apply_after_sales_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLogUtils.Log_e("支付运费>" + new Gson().toJson(data.get(position)));
                // Clears choices left from a previous dialog before this one opens.
                payTypeList.clear();
                View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
                ButtomDialogView buttomDialogView = new ButtomDialogView(context, inflate, false, false);
                LinearLayout weChatPay = (LinearLayout) inflate.findViewById(R.id.pop_pay_wx_pay_ll);
                LinearLayout aliPay = (LinearLayout) inflate.findViewById(R.id.pop_pay_zfb_pay_ll);
                ImageView close = (ImageView) inflate.findViewById(R.id.pop_pay_close_iv);
                close.setOnClickListener(view -> {
                    buttomDialogView.dismiss();
                });
                TextView money = (TextView) inflate.findViewById(R.id.pop_pay_price_tv);
                // Reads the courier order without a null check, so the pay button must only be
                // visible when kuaidiOrder is non-null, as the status branches ensure.
                money.setText(data.get(position).getReturn_info().getKuaidiOrder().getMoney());

                weChatPay.setOnClickListener(view -> {
                    buttomDialogView.dismiss();
                    // WeChat adds "W2" and Alipay "A2"; each closes the dialog and passes the
                    // one-element list with the courier order id, turned into a String by
                    // concatenation.
                    payTypeList.add("W2");
                    mCallback.onSelected(payTypeList, data.get(position).getReturn_info().getKuaidiOrder().getId() + "");
                });
                aliPay.setOnClickListener(view -> {
                    buttomDialogView.dismiss();
                    payTypeList.add("A2");
                    mCallback.onSelected(payTypeList, data.get(position).getReturn_info().getKuaidiOrder().getId() + "");
                });
                buttomDialogView.show();
            }
        });

        // The row click is attached only when a listener was set before this bind; rows bound
        // earlier get one on their next rebind.
        if (listener != null) {
            holder.itemView.setOnClickListener(new OnNoDoubleClickUtil() {
                @Override
                public void onOverClick(View v) {
                    // Uses the holder's current layout position instead of the position captured
                    // at bind time.
                    listener.onClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }

        holder.orderApplyAfterSalesOdd.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                // Opens waybill entry for this return id.
                IntentUtil.get().goActivityPut(context, ExpressNumberActivity.class, "returnId", data.get(position).getReturn_info().getReturn_id());
            }
        });
        holder.orderApplyAfterSalesApply.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                // An empty saleTimeout does nothing; 1 shows the deadline-passed toast; any other
                // value asks the callback to start a new application for this item.
                if (ObjectUtils.isNotEmpty(data.get(position).getReturn_info().getSaleTimeout())) {
                    if (data.get(position).getReturn_info().getSaleTimeout() == 1) {
                        ToastUtil.showLongToast("已超过可售后的时限");
                    } else {
                        /** 申请售后 **/
                        mCallback.onShouHuo(data.get(position));
                    }
                }
            }
        });
        holder.orderApplyAfterSalesCancel.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                /** 取消售后 **/
                OkGo.<String>post("https://api.shop.example/api/v1/aftersale/reverse_back")
                        .params("return_id", data.get(position).getReturn_info().getReturn_id())
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                // Success is judged by the body containing the text "true". On
                                // success return_callback is set to 1 and the row rebinds into the
                                // closed layout; any other reply only shows a toast.
                                if (response.body().contains("true")) {
                                    ToastUtil.showShortToast("取消售后成功");
                                    data.get(position).getReturn_info().setReturn_callback(1);
                                    notifyItemChanged(position);
                                } else {
                                    ToastUtil.showShortToast("客服处理中,请耐心等待");
                                }
                            }
                        });
            }
        });
        holder.orderApplyAfterSalesUpdate.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                /** 修改申请 **/
                if (data.get(position).getReturn_info().getIs_baihui() == 1) {
                    ToastUtil.showShortToast("客服处理中,请耐心等待");
                } else {
                    Intent intent = new Intent(context, AfterSalesReturnRefundActivity.class);
                    intent.putExtra("returnId", data.get(position).getReturn_info().getReturn_id());
                    intent.putExtra("returnType", data.get(position).getReturn_info().getReturn_type());
                    context.startActivity(intent);
                }
            }
        });
        holder.orderApplyAfterSalesUpdateNumber.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                // A return id of 0 skips navigation, so the waybill screen never opens without a
                // real return.
                if (data.get(position).getReturn_info().getReturn_id() != 0) {
                    IntentUtil.get().goActivityPut(context, ExpressNumberActivity.class, "returnId", data.get(position).getReturn_info().getReturn_id());
                }
            }
        });
        holder.orderApplyAfterSalesExpress.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                Intent intent = new Intent(context, ExpressDetailsActivity2.class);
                // Passes the resend carrier code and waybill number to tracking, along with
                // orderType "1", the delivery address and the carrier name.
                intent.putExtra("com", data.get(position).getReturn_info().getReplace_goods_resend_waybill_logistics_code()); //公司编号
                intent.putExtra("num", data.get(position).getReturn_info().getReplace_goods_resend_waybill_code_number()); //运单号
                intent.putExtra("orderType", "1");
                intent.putExtra("receiveAddress", data.get(position).getReturn_info().getReplace_goods_address_details());
                intent.putExtra("expressCompany", data.get(position).getReturn_info().getReplace_goods_resend_logistics());
                context.startActivity(intent);
            }
        });
        holder.orderApplyAfterSalesRemind.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                // Shows a local toast only; no request is sent.
                ToastUtil.showShortToast("星禾已收到您的发货提醒。");
            }
        });
        holder.orderApplyAfterSalesIntervention.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                /** 客服介入 **/
                if (data.get(position).getReturn_info().getIs_baihui() == 1) {
                    ToastUtil.showShortToast("客服处理中,请耐心等待");
                } else {
                    OkGo.<String>get("https://api.shop.example/api/v1/customer_service/get_intervenes")
                            .params("returns_id", data.get(position).getReturn_info().getReturn_id())
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {
                                    LogUtils.d("服务单信息", response.body());
                                    // The body is parsed with fastjson, and the popup opens
                                    // anchored to the intervention button only if the response
                                    // status is true.
                                    CustomerInterventionBean customerInterventionBean = JSON.parseObject(response.body(), CustomerInterventionBean.class);
                                    if (customerInterventionBean.isStatus()) {
                                        CustomerServiceInterventionPopWindow interventionPopWindow = new CustomerServiceInterventionPopWindow();
                                        interventionPopWindow.popBrand(context, holder.orderApplyAfterSalesIntervention, data.get(position).getReturn_info().getReturn_id(), customerInterventionBean);
                                        interventionPopWindow.setOnClickListener(new CustomerServiceInterventionPopWindow.OnClickListener() {
                                            @Override
                                            public void onClick() {
                                                // A click inside the popup asks the host to reload
                                                // through isRefresh, which lets the list pick up the
                                                // new state; without a listener nothing reloads.
                                                if (listener != null) {
                                                    listener.isRefresh();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                }
            }
        });
        holder.doorToDoorPickup.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                // Opens the pickup booking screen for this return id.
                Intent intent = new Intent(context, AppointmentForExpressDeliveryActivity.class);
                intent.putExtra("returnId", data.get(position).getReturn_info().getReturn_id());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Shows tip in tipTv, with a live countdown appended when the item has seconds left. For
     * example, residue_time 125 gives a 125000 ms countdown ticking every 1000 ms; each tick
     * redraws the tip plus the remaining time in red via Html.fromHtml.
     */
    private void timerStart(TextView tipTv, int position, String tip) {
        // Zero or negative residue_time shows the plain tip and starts no countdown and no timeout
        // request.
        if (data.get(position).getReturn_info().getResidue_time() <= 0) {
            tipTv.setText(tip);
        } else {
            // residue_time is in seconds, and the product with the long 1000L is computed in long
            // arithmetic.
            timer = new CountDownTimer(1000L * data.get(position).getReturn_info().getResidue_time(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The tip and countdown are built as HTML so only the remaining time is
                    // colored; tip text therefore passes through the HTML parser too.
                    String tipData = tip + "\n剩余<font color = \"#EF240F\">" + TimeUtil.formatTime(millisUntilFinished) + "</font>";
                    tipTv.setText(Html.fromHtml(tipData));
                }

                @Override
                public void onFinish() {
                    /** 请求数据接口 **/
                    OkGo.<String>post("https://api.shop.example/api/v1/aftersale/timeout")
                            .params("return_id", data.get(position).getReturn_info().getReturn_id())
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {
                                    AfterSaleTimeOutBean afterSaleTimeOutBean = JSON.parseObject(response.body(), AfterSaleTimeOutBean.class);
                                    // With status true, five fields are copied from the reply into
                                    // the item and the row rebinds, which cancels this countdown's
                                    // map entry and may start a new one if the new status and
                                    // residue_time call for it. A false status leaves the row
                                    // showing the finished countdown.
                                    if (afterSaleTimeOutBean.isStatus()) {
                                        data.get(position).getReturn_info().setReturn_callback(afterSaleTimeOutBean.getData().getCallback());
                                        data.get(position).getReturn_info().setReturn_status_supplier(afterSaleTimeOutBean.getData().getStatus_supplier());
                                        data.get(position).getReturn_info().setIs_baihui(afterSaleTimeOutBean.getData().getIs_baihui());
                                        data.get(position).getReturn_info().setReturn_type(afterSaleTimeOutBean.getData().getReturn_type());
                                        data.get(position).getReturn_info().setResidue_time(afterSaleTimeOutBean.getData().getResidue_time());
                                        notifyItemChanged(position);
                                    }
                                }
                            });
                }
            };
            // Registering the countdown under its TextView lets the next bind of this holder, or
            // timerCancel, stop it.
            timers.put(tipTv, timer);
            timer.start();
        }
    }

    @Override
    public int getItemCount() {
        // Throws if data is null, so the adapter needs a non-null list before RecyclerView asks
        // for the count.
        return data.size();
    }

    /**
     * Stops the last started countdown and every countdown in the map, then empties the map. Once
     * this list is no longer shown, it should be called so that no countdown keeps updating views
     * or posting timeout requests.
     */
    public void timerCancel() {
        if (timer != null) {
            timer.cancel();
        }
        for (CountDownTimer t : timers.values()) {
            t.cancel();
        }
        timers.clear();
    }

    public void replaceData(List<AfterSaleOrderGoodsListBean.DataBean.ReturnsBean> orders) {
        if (data == null) {
            data = new ArrayList<>();
        } else {
            // Takes the caller's list as the adapter's data and redraws every row.
            data = orders;
            notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the host screen. onSelected gets the chosen pay codes and the courier order
     * id as a String; onShouHuo gets the item for which a new application was requested.
     */
    public interface Callback {
        void onSelected(List<String> payTypeList, String kuaidiOrderId);

        void onShouHuo(AfterSaleOrderGoodsListBean.DataBean.ReturnsBean data);
    }

    /**
     * ButterKnife fills each annotated field from itemView when the holder is built; required
     * bindings throw if the row layout lacks any of these ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line_tip)
        LinearLayout lineTip;
        @BindView(R.id.order_apply_after_sales_intervention)
        Button orderApplyAfterSalesIntervention;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.order_apply_after_sales_text)
        TextView orderApplyAfterSalesText;
        @BindView(R.id.order_apply_after_sales_img)
        ImageView orderApplyAfterSalesImg;
        @BindView(R.id.order_apply_after_sales_number)
        TextView orderApplyAfterSalesNumber;
        @BindView(R.id.order_apply_after_sales_type_img)
        ImageView orderApplyAfterSalesTypeImg;
        @BindView(R.id.order_apply_after_sales_type_name)
        TextView orderApplyAfterSalesTypeName;
        @BindView(R.id.order_apply_after_sales_name)
        TextView orderApplyAfterSalesName;
        @BindView(R.id.order_apply_after_sales_attr)
        TextView orderApplyAfterSalesAttr;
        @BindView(R.id.order_apply_after_sales_num)
        TextView orderApplyAfterSalesNum;
        @BindView(R.id.order_apply_after_sales_data)
        TextView orderApplyAfterSalesData;
        @BindView(R.id.order_apply_after_sales_cancel)
        Button orderApplyAfterSalesCancel;
        @BindView(R.id.order_apply_after_sales_update)
        Button orderApplyAfterSalesUpdate;
        @BindView(R.id.order_apply_after_sales_update_number)
        Button orderApplyAfterSalesUpdateNumber;
        @BindView(R.id.order_apply_after_sales_odd)
        Button orderApplyAfterSalesOdd;
        @BindView(R.id.order_apply_after_sales_express)
        Button orderApplyAfterSalesExpress;
        @BindView(R.id.order_apply_after_sales_remind)
        Button orderApplyAfterSalesRemind;
        @BindView(R.id.order_apply_after_sales_apply)
        Button orderApplyAfterSalesApply;
        @BindView(R.id.order_apply_after_sales_pay)
        Button order_apply_after_sales_pay;
        @BindView(R.id.order_apply_after_go_door_to_door_pickup)
        Button doorToDoorPickup;
        @BindView(R.id.service_details_cancel_door_to_door)
        Button cancelDoorToDoor;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Takes effect for rows bound after this call, since row click handlers are attached during
     * binding.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * isRefresh is called after the intervention popup is clicked; onClick gets the tapped row's
     * view and its layout position.
     */
    public interface OnItemClickListener {
        void isRefresh();

        void onClick(View view, int position);
    }
}
