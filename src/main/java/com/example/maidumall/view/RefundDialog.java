/*
 * Shows a bottom dialog that confirms refunding or abandoning an order, filled from the order
 * details given to the constructor. onCreate picks one of two layouts. A red packet view is used
 * when the order has a red packet id, and its credit texts depend on the sign of subCredit.
 * Otherwise a product view is built from the first product. When isRefund is false and type is
 * empty, the texts switch to an abandon-order prompt. The confirm area closes the dialog, then
 * posts a refund request, opens the refund application screen, or calls the listener's right().
 */
package com.example.maidumall.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.afterSale.controller.ApplyRefundActivity;
import com.example.maidumall.afterSale.controller.Refund6DetailsActivity;
import com.example.maidumall.bean.BaseResultBean;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.order.model.OrderDetailsBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.widget.ButtomDialogView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class RefundDialog extends ButtomDialogView {
    /**
     * Read all through onCreate and the confirm handler; only the two longer constructors set it.
     */
    private OrderDetailsBean orderDetailsBean;
    /**
     * Sent as order_id in the refund request and put into every intent the dialog starts.
     */
    private int orderId;
    /**
     * Its sign picks one of three credit texts; only its magnitude is ever shown.
     */
    private int subCredit;
    /**
     * Chooses between the refund flow and the listener callback, and together with type decides
     * whether abandon-order texts are shown.
     */
    private boolean isRefund;
    /**
     * Kept for Glide and startActivity, which still run after the dialog is dismissed.
     */
    private Context context;

    /**
     * Only tested for emptiness: any non-empty value keeps the refund texts even when isRefund is
     * false.
     */
    private String type;

    /**
     * Leaves type null, which TextUtils.isEmpty treats as empty, so isRefund false gives the
     * abandon-order texts.
     */
    public RefundDialog(Context context, View view, boolean isCanCancel, boolean isPlayAnim, OrderDetailsBean orderDetailsBean, int orderId, int subCredit, boolean isRefund) {
        super(context, view, isCanCancel, isPlayAnim);
        this.orderDetailsBean = orderDetailsBean;
        this.orderId = orderId;
        this.subCredit = subCredit;
        this.isRefund = isRefund;
        this.context = context;
    }

    public RefundDialog(Context context, View view, boolean isCanCancel, boolean isPlayAnim, OrderDetailsBean orderDetailsBean, int orderId, int subCredit, boolean isRefund, String type) {
        super(context, view, isCanCancel, isPlayAnim);
        this.orderDetailsBean = orderDetailsBean;
        this.orderId = orderId;
        this.subCredit = subCredit;
        this.isRefund = isRefund;
        this.context = context;
        this.type = type;
    }

    /**
     * Sets no order fields, so they stay null, 0 and false.
     */
    public RefundDialog(Context context, View view, boolean isCanCancel, boolean isPlayAnim) {
        super(context, view, isCanCancel, isPlayAnim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout ll_isRefund = findViewById(R.id.ll_isrefund);
        LinearLayout ll_noIsRefund = findViewById(R.id.ll_no_isrefund);
        TextView order_details_data2 = findViewById(R.id.order_details_data2);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_subCredit1 = findViewById(R.id.tv_subCredit1);
        TextView tv_subCredit2 = findViewById(R.id.tv_subCredit2);
        TextView tv_subCredit3 = findViewById(R.id.tv_subCredit3);
        TextView tv_subCredit4 = findViewById(R.id.tv_subCredit4);
        TextView tv_subCredit5 = findViewById(R.id.tv_subCredit5);
        TextView subCredit10 = findViewById(R.id.subcredit10);
        TextView subcredit_qiangdao = findViewById(R.id.subcredit_qiangdao);
        TextView tv_refund = findViewById(R.id.tv_refund);
        ImageView zou_xiao = findViewById(R.id.zou_xiao);
        ImageView zou_da = findViewById(R.id.zou_da);
        ImageView you_xiao = findViewById(R.id.you_xiao);
        ImageView you_da = findViewById(R.id.you_da);
        TextView tv_subcredit = findViewById(R.id.subcredit);
        TextView tv_money = findViewById(R.id.tv_money);
        LinearLayout ll_subCredit = findViewById(R.id.ll_subCredit);
        RelativeLayout tv_refund_sure = findViewById(R.id.rl_refund_sure);
        TextView tv_refund_clean = findViewById(R.id.tv_refund_clean);
        RelativeLayout ll_has_money = findViewById(R.id.ll_has_money);
        LinearLayout ll_has_money2 = findViewById(R.id.ll_has_money2);
        LinearLayout ll_no_money = findViewById(R.id.ll_no_money);
        MyLogUtils.Log_e("退款弹窗>" + new Gson().toJson(orderDetailsBean.getData()));
        // TextUtils.isEmpty treats null and "" alike, so the red packet layout is used only when
        // the id has text; getRedbag() must not return null here.
        if (!TextUtils.isEmpty(orderDetailsBean.getData().getRedbag().getId())) {
            ll_has_money.setVisibility(View.VISIBLE);
            ll_has_money2.setVisibility(View.VISIBLE);
            ll_no_money.setVisibility(View.GONE);
            String fs = "";
            // Without a room, tv_subcredit keeps its layout text and fs stays "", so the later
            // higher/lower labels show no number.
            if (orderDetailsBean.getData().getRedbag().getRoom() != null) {
                // base_total is parsed as a double and divided by 10, e.g. "50" gives 5.0, before
                // StringUtils.getTwoDecimal2; non-numeric text throws NumberFormatException.
                tv_subcredit.setText(StringUtils.getTwoDecimal2("" + (Double.parseDouble(orderDetailsBean.getData().getRedbag().getRoom().getBase_total()) / 10.0)));
                // fs is that amount minus the red packet money, e.g. 5.0 - 3.2 = 1.8; its sign is
                // stripped wherever it is shown.
                fs = StringUtils.getTwoDecimal2("" + ((Double.parseDouble(orderDetailsBean.getData().getRedbag().getRoom().getBase_total()) / 10.0) - Double.parseDouble("" + (orderDetailsBean.getData().getRedbag().getMoney()))));
            }
            // 0 - subCredit > 0 holds only for a negative subCredit, e.g. -3, which shows the
            // higher-than-average arrows and "确定退款".
            if (0 - subCredit > 0) {
                tv_subCredit1.setText("退款后");
                // "-3" has every sign removed and "+" prepended, giving "+3".
                tv_subCredit2.setText("+" + (subCredit + "").replaceAll("-", "").replaceAll("\\+", ""));
                tv_subCredit3.setText("红包积分");
                tv_subCredit4.setText("（增加积分");
                tv_subCredit5.setText("高于平均红包部分");
                subCredit10.setText("比平均高" + fs.replaceAll("-", "").replaceAll("\\+", "") + "元");
                ll_subCredit.setVisibility(View.VISIBLE);
                zou_xiao.setVisibility(View.GONE);
                you_xiao.setVisibility(View.VISIBLE);
                zou_da.setVisibility(View.VISIBLE);
                you_da.setVisibility(View.GONE);
                tv_refund.setText("确定退款");
            } else if (0 - subCredit == 0) {
                tv_subCredit1.setText("抢到平均红包不影响积分");
                tv_subCredit2.setVisibility(View.GONE);
                tv_subCredit3.setVisibility(View.GONE);
                // INVISIBLE keeps the row's space in the layout, unlike GONE in the other
                // branches.
                ll_subCredit.setVisibility(View.INVISIBLE);
                zou_xiao.setVisibility(View.VISIBLE);
                you_xiao.setVisibility(View.VISIBLE);
                zou_da.setVisibility(View.GONE);
                you_da.setVisibility(View.GONE);
                subCredit10.setVisibility(View.GONE);
                if (orderDetailsBean.getData().getRedbag().getRoom() != null) {
                    subcredit_qiangdao.setText("你抢到" + StringUtils.getTwoDecimal2("" + (Double.parseDouble(orderDetailsBean.getData().getRedbag().getRoom().getBase_total()) / 10.0)) + "元");
                }
                tv_refund.setText("确定退款");
            } else {
                tv_subCredit1.setText("如要退款将");
                tv_subCredit2.setText("-" + (subCredit + "").replaceAll("-", "").replaceAll("\\+", ""));
                tv_subCredit3.setText("红包积分");
                tv_subCredit4.setText("（减掉积分");
                tv_subCredit5.setText("低于平均红包部分");
                ll_subCredit.setVisibility(View.VISIBLE);
                zou_xiao.setVisibility(View.VISIBLE);
                you_xiao.setVisibility(View.GONE);
                zou_da.setVisibility(View.GONE);
                you_da.setVisibility(View.VISIBLE);
                subCredit10.setText("比平均低" + fs.replaceAll("-", "").replaceAll("\\+", "") + "元");
                tv_refund.setText("继续退款");
            }
        } else {
            ll_has_money.setVisibility(View.GONE);
            ll_has_money2.setVisibility(View.GONE);
            ll_subCredit.setVisibility(View.GONE);
            ll_no_money.setVisibility(View.VISIBLE);
            TextView tv_name = findViewById(R.id.tv_name);
            TextView tv_attr = findViewById(R.id.tv_attr);
            TextView tv_num = findViewById(R.id.tv_num);
            ImageView iv_image = findViewById(R.id.iv_image);
            Glide.with(context).load(orderDetailsBean.getData().getProducts().get(0).getThumbnail()).placeholder(R.mipmap.iv_loading_icon).into(iv_image);
            tv_name.setText(orderDetailsBean.getData().getProducts().get(0).getPname());
            tv_attr.setText(orderDetailsBean.getData().getProducts().get(0).getAttr());
            tv_num.setText("数量" + orderDetailsBean.getData().getProducts().get(0).getNum());
            tv_refund.setText("确定退款");
        }
        // Runs after the branches above and overrides the texts they set for tv_subCredit1 and
        // tv_subCredit3, and makes both visible again.
        if (!isRefund && TextUtils.isEmpty(type)) {
            tv_title.setText("是否放弃订单?");
            tv_subCredit1.setText("放弃付款将");
            tv_subCredit1.setVisibility(View.VISIBLE);
            tv_subCredit3.setText("积分红包");
            tv_subCredit3.setVisibility(View.VISIBLE);
            tv_refund_clean.setText("取消");
            ll_isRefund.setVisibility(View.GONE);
            ll_noIsRefund.setVisibility(View.VISIBLE);
        }
        // Set in every case, from getRalemoney.
        tv_money.setText(orderDetailsBean.getData().getRalemoney());
        ImageView pop_pay_close_iv = findViewById(R.id.pop_pay_close_iv);
        // The close icon and the cancel text only dismiss and never call the listener.
        pop_pay_close_iv.setOnClickListener(v -> {
            dismiss();
        });
        tv_refund_clean.setOnClickListener(v -> {
            dismiss();
        });

        tv_refund_sure.setOnClickListener(v -> {
            // Dismissing first is harmless because the handler uses only the fields, and the
            // stored context still starts activities after the dialog closes.
            dismiss();
            if (isRefund) {
                // Order state 2 posts the refund at once with order_id and because_id; any other
                // state opens the refund application screen instead.
                if (orderDetailsBean.getData().getOrder_state() == 2) {
                    OkGo.<String>post("https://api.shop.example/api/v1/aftersale/order_refund")
                            .params("order_id", orderId)
                            .params("because_id", 6)
                            .execute(new OkGoCallBack() {
                                         @Override
                                         public void onNesSuccess(Response<String> response) {
                                             MyLogUtils.Log_e("退款成功>" + response.body());
                                             // The body is parsed into BaseResultBean: a true
                                             // status opens Refund6DetailsActivity with the order
                                             // bean as "goodsBean" plus orderId, and otherwise the
                                             // server message is toasted.
                                             BaseResultBean bean = new Gson().fromJson(response.body(), BaseResultBean.class);
                                             if (bean.isStatus()) {
                                                 Bundle bundle = new Bundle();
                                                 bundle.putSerializable("goodsBean", orderDetailsBean);
                                                 Intent intent = new Intent();
                                                 intent.putExtra("orderId", orderId);
                                                 intent.putExtras(bundle);
                                                 intent.setClass(context, Refund6DetailsActivity.class);
                                                 context.startActivity(intent);

                                             } else {
                                                 ToastUtil.showShortToast(bean.getMsg());
                                             }
                                         }
                                     }
                            );
                } else {
                    // Passes the order bean, orderId and the first product's id as goodId, so the
                    // products list must not be empty.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("goodsBean", orderDetailsBean);
                    Intent intent = new Intent(context, ApplyRefundActivity.class);
                    if (orderDetailsBean.getData().getOrder_state() == 2) {
                        intent.putExtra("reasonType", 5);
                    } else {
                        intent.putExtra("reasonType", 6);
                    }
                    intent.putExtras(bundle);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("goodId", orderDetailsBean.getData().getProducts().get(0).getProductid());
                    context.startActivity(intent);
                }
            } else {
                // When not refunding, right() is the only action; with no listener registered,
                // pressing confirm just closes the dialog.
                if (refundDialogLiListener != null)
                    refundDialogLiListener.right();
            }
        });
    }

    private String formatHMS(long s) {
        long second = s / 1000; //单位转换 秒
        long hours = second / 3600; // 转换小时
        second = second % 3600; // 剩余秒数
        long minutes = second / 60; // 转换分钟
        second = second % 60; // 剩余秒数
        return String.format("%d:%02d:%02d", hours, minutes, second);
    }

    /**
     * Public and may be null; it is read only when the confirm area is pressed with isRefund
     * false.
     */
    public RefundDialogLiListener refundDialogLiListener;


    public void setRefundDialogLiListener(RefundDialogLiListener refundDialogLiListener) {
        this.refundDialogLiListener = refundDialogLiListener;
    }

    /**
     * right() is invoked from the confirm area when isRefund is false.
     */
    public interface RefundDialogLiListener {
        void left();

        void right();
    }
}
