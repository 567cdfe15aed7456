/*
 * Binds the items of an order being confirmed into RecyclerView rows, showing image, name, price,
 * attributes and red-packet state, plus quantity buttons when the list was not opened from the
 * cart. Quantity changes are capped at 3 and floored at 1, and each bind and each button press
 * ends in doNumChange. doNumChange posts a bus event carrying the shown quantity, a red-packet
 * amount and an order total, then swaps the button icons to match the quantity. The red-packet
 * choice in doNumChange depends on redbagReceive, which is taken from the stored user info once in
 * the constructor. setNewComer only affects rows bound after it is called.
 */
package com.example.maidumall.order.model;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.bus.MessageEvent;
import com.example.maidumall.bus.RxBus;
import com.example.maidumall.common.util.InputFilterMinMax;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.home.controller.HomePageFgm2;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.StringUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.hjq.shape.layout.ShapeConstraintLayout;

import java.util.List;

public class OrderGoodsAdapter2 extends RecyclerView.Adapter<OrderGoodsAdapter2.ViewHolder> {

    private Context context;

    /**
     * Indexed by adapter position; its first entry also supplies the red-packet and total values
     * that doNumChange posts for every row.
     */
    private List<GetOrderBean.Data.Detail> detailBeans;
    private boolean isCar;//true:是购买车页面跳转过去的
    /**
     * When true, onBindViewHolder replaces the quantity with a fixed, non-editable single count
     * and hides both buttons, after the other quantity setup has run.
     */
    private boolean isNewComer;
    /**
     * Stays 0 unless the stored user info exists and reports status true; doNumChange picks its
     * red-packet branch on this value being 1 or 0.
     */
    private int redbagReceive = 0;
    private UserInfoBean userInfoBean;

    public OrderGoodsAdapter2(Context context, List<GetOrderBean.Data.Detail> detailBean, boolean isCar) {
        MyLogUtils.Log_e("确认订单商品列表adapter");
        this.context = context;
        this.detailBeans = detailBean;
        this.isCar = isCar;

        // redbagReceive is assigned only here, so a later change to the stored user info reaches
        // doNumChange only through a new adapter.
        userInfoBean = (UserInfoBean) SPUtils.getObject(context, "UserInfo");
        if (userInfoBean != null && userInfoBean.isStatus()) {
            redbagReceive = userInfoBean.getData().getRedbagReceive();
        }
    }

    public void setNewComer(boolean isNewComer) {
        this.isNewComer = isNewComer;
    }

    private OnNumChangeListener listener;

    public void setListener(OnNumChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public OrderGoodsAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderGoodsAdapter2.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_goods2, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderGoodsAdapter2.ViewHolder holder, final int position) {
        //适配数据
        MyLogUtils.Log_e("item-item>" + new Gson().toJson(detailBeans.get(position)));
        Glide.with(context).load(detailBeans.get(position).getThumbnail()).into(holder.img);
        holder.name.setText(detailBeans.get(position).getName());

        // Both price views receive the same spannable built from real_total with a scale factor of
        // 0.8.
        SpannableString spannableString = HomePageFgm2.scaleDecimalPart(detailBeans.get(position).getReal_total(), 0.8f);
        holder.price.setText(spannableString);
        holder.price2.setText(spannableString);
        if (detailBeans.get(position).getActive() != null) {

            SpannableString min = HomePageFgm2.scaleDecimalPart(detailBeans.get(position).getActive().getMin(), 0.8f);
            holder.min_goods_price.setText(min);
        }

        if ((detailBeans.get(position).getActive() != null) && (!TextUtils.isEmpty(detailBeans.get(position).getActive().getRedbags()))) {
            holder.tv_red_packet.setText(detailBeans.get(position).getActive().getRedbags());
            holder.tv_red_packet2.setText(detailBeans.get(position).getActive().getRedbags());
        }
        // Only provisional: the red-packet check further down decides the final visibility of
        // rl_has_red.
        holder.rl_has_red.setVisibility(View.VISIBLE);
        // The stored user info is read again on each bind; iv_fufen is shown when it has status
        // true and redbagReceive 0.
        UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(context, "UserInfo");

        MyLogUtils.Log_e("购物车详情用户信息>" + new Gson().toJson(userInfoBean));
        if (userInfoBean != null && userInfoBean.isStatus()) {
            if (userInfoBean.getData().getRedbagReceive() == 0) {
                holder.iv_fufen.setVisibility(View.VISIBLE);
            }
        }

        //标签含17时显示超级样式
        if (!TextUtils.isEmpty(detailBeans.get(position).getLabel3()) && detailBeans.get(position).getLabel3().contains("17")) {
            holder.sl_chaoji.setVisibility(View.VISIBLE);
            holder.sl.setVisibility(View.GONE);
        } else {
            holder.sl_chaoji.setVisibility(View.GONE);
            holder.sl.setVisibility(View.VISIBLE);
        }

        // tv_xinyong is hidden on every row; ll_no_red is reset here and then set by the check
        // below.
        holder.ll_no_red.setVisibility(View.GONE);
        holder.tv_xinyong.setVisibility(View.GONE);
        // The red-packet text must parse as a double, and non-numeric text throws
        // NumberFormatException. A value above 0 shows rl_has_red, while "0.00", an empty value or
        // missing active data shows ll_no_red.
        if (detailBeans.get(position).getActive() != null && !TextUtils.isEmpty(detailBeans.get(position).getActive().getRedbags()) && Double.parseDouble(detailBeans.get(position).getActive().getRedbags()) > 0) {
            holder.rl_has_red.setVisibility(View.VISIBLE);
            holder.ll_no_red.setVisibility(View.GONE);
        } else {
            holder.rl_has_red.setVisibility(View.GONE);
            holder.ll_no_red.setVisibility(View.VISIBLE);
        }


        if (detailBeans.get(position).getAttr_group() != null) {
            // Drops the first and last characters of the string form, so text such as [Red, XL]
            // becomes Red, XL; a form shorter than two characters would throw.
            String s = detailBeans.get(position).getAttr_group().toString();
            String s1 = s.substring(1, s.length() - 1);
            holder.attr.setText(s1);
            holder.attr.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the row keeps the space of the attribute line.
            holder.attr.setVisibility(View.INVISIBLE);
        }

        // Cart rows show a read-only "x" + num label and hide the whole quantity control.
        if (isCar) {
            holder.orederCar.setVisibility(View.VISIBLE);
            holder.orederCar.setText("x" + detailBeans.get(position).getNum());
            holder.lineOrderNum.setVisibility(View.GONE);
        } else {
            // Only this position's slot is used. The array is captured by both click lambdas, so
            // each bound row keeps its own working count, which restarts from getNum() on every
            // rebind.
            int[] num_orderGoods = new int[getItemCount()];
            num_orderGoods[position] = detailBeans.get(position).getNum();
            holder.orderNum.setText(String.valueOf(detailBeans.get(position).getNum()));
            setSubtrackView(num_orderGoods[position], holder);
            // Typed input is passed through InputFilterMinMax with the bounds 0 and 99.
            holder.orderNum.setFilters(new InputFilter[]{new InputFilterMinMax("0", "99")});
            //数量增加
            holder.add.setOnClickListener(view -> {
                // A tap is dropped whenever OnClickUtil.isTooFast returns true.
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                int num = num_orderGoods[position];
                // At 3 the toast is shown and nothing changes; from 2 a tap gives 3 and updates
                // the text.
                if (num >= 3) {
                    ToastUtil.showShortToast("每个商品限制购买数量3件");
                    return;
                }
                num_orderGoods[position] = ++num;
                setSubtrackView(num, holder);
                holder.orderNum.setText(String.valueOf(num_orderGoods[position]));
                doNumChange(holder.subtract, holder.add, holder.orderNum);
            });
            //数量减少
            holder.subtract.setOnClickListener(view -> {
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                int num = num_orderGoods[position];
                setSubtrackView(num, holder);
                // At 1 nothing changes, though doNumChange still posts; from 2 a tap writes 1 into
                // both the bean and the text.
                if (num != 1) {
                    detailBeans.get(position).setNum(--num);
                    num_orderGoods[position] = num;
                    holder.orderNum.setText(String.valueOf(num_orderGoods[position]));
                }
                doNumChange(holder.subtract, holder.add, holder.orderNum);
            });

            holder.orderNum.getText().toString().equals("1");

        }
        // Overrides the noRedBag text for items flagged with noSend 1; other values keep the
        // layout's text.
        if (detailBeans.get(position).getNoSend() == 1) {
            holder.noRedBag.setText("该地区不支持购买该商品");
        }
        if (isNewComer) {
            // Runs after the quantity setup, so the "*1" text replaces the number set above;
            // doNumChange then falls into its default icon branch.
            holder.orderNum.setText("*1");
            holder.orderNum.setEnabled(false);
            holder.add.setVisibility(View.GONE);
            holder.subtract.setVisibility(View.GONE);
        }
        // Runs on every bind, so each bound row posts one bus event, in addition to one per button
        // press.
        doNumChange(holder.subtract, holder.add, holder.orderNum);
    }

    private void doNumChange(ImageView imageView1, ImageView imageView2, TextView textView) {
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            String red_bag = null;//红包
            String orider_money = null;//订单总价
            if (detailBeans.get(0).getActive() != null && !TextUtils.isEmpty(detailBeans.get(0).getActive().getRed_money()) && Double.parseDouble(detailBeans.get(0).getActive().getRed_money()) >= 1 && redbagReceive == 1) {
                red_bag = detailBeans.get(0).getActive().getRed_money();
            } else if (detailBeans.get(0).getActive() != null && !TextUtils.isEmpty(detailBeans.get(0).getActive().getRed_money()) && Double.parseDouble(detailBeans.get(0).getActive().getRed_money()) >= 1 && redbagReceive == 0) {
                red_bag = StringUtils.getTwoDecimal2(Double.parseDouble(detailBeans.get(0).getActive().getRed_money()) + "");
            }
            orider_money = detailBeans.get(0).getReal_total();

            RxBus.getDefault().post(new MessageEvent<>(1, textView.getText().toString() + "@" + red_bag + "@" + orider_money));
            // Icons by text: "1" uses sub and add3, "2" uses sub2 and add3, "3" uses sub2 and
            // add2, and anything else such as "*1" uses sub and add3.
            if (textView.getText().toString().equals("1")) {
                imageView1.setImageResource(R.mipmap.ic_buy_num_sub);
                imageView2.setImageResource(R.mipmap.ic_buy_num_add3);
            } else if (textView.getText().toString().equals("2")) {
                imageView1.setImageResource(R.mipmap.ic_buy_num_sub2);
                imageView2.setImageResource(R.mipmap.ic_buy_num_add3);
            } else if (textView.getText().toString().equals("3")) {
                imageView1.setImageResource(R.mipmap.ic_buy_num_sub2);
                imageView2.setImageResource(R.mipmap.ic_buy_num_add2);
            } else {
                imageView1.setImageResource(R.mipmap.ic_buy_num_sub);
                imageView2.setImageResource(R.mipmap.ic_buy_num_add3);
            }
        }
    }

    private void setSubtrackView(int num, ViewHolder holder) {
    }

    @Override
    public int getItemCount() {
        return detailBeans.size();
    }

    public void setOnNumChangeListener(OrderGoodsAdapter2.OnNumChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up each row view once by id, so binding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ShapeConstraintLayout sl;
        private ShapeConstraintLayout sl_chaoji;
        private ImageView img;
        private TextView name;
        private TextView attr;
        private TextView price;
        private TextView price2;
        private TextView orderNum;
        private TextView orederCar;
        private ImageView add;
        private ImageView subtract;
        private LinearLayout lineOrderNum;
        private TextView tv_xinyong, tv_red_packet, tv_red_packet2;
        private TextView noRedBag;
        private RelativeLayout rl_has_red;
        private LinearLayout ll_no_red;
        private ImageView iv_fufen;
        FlexboxLayout flexboxLabel;
        private TextView min_goods_price;

        public ViewHolder(View view) {
            super(view);
            sl = view.findViewById(R.id.sl);
            sl_chaoji = view.findViewById(R.id.sl_chaoji);
            img = view.findViewById(R.id.order_goods_img);
            tv_red_packet = view.findViewById(R.id.tv_red_packet);
            tv_red_packet2 = view.findViewById(R.id.tv_red_packet2);
            tv_xinyong = view.findViewById(R.id.tv_xinyong);
            price = view.findViewById(R.id.order_goods_price);
            min_goods_price = view.findViewById(R.id.min_goods_price);
            price2 = view.findViewById(R.id.order_goods_price2);
            name = view.findViewById(R.id.order_goods_name);
            attr = view.findViewById(R.id.order_type);
            flexboxLabel = view.findViewById(R.id.item_order_label);
            orderNum = view.findViewById(R.id.order_num);
            orederCar = view.findViewById(R.id.order_car_num);
            add = view.findViewById(R.id.order_add);
            subtract = view.findViewById(R.id.order_subtract);
            lineOrderNum = view.findViewById(R.id.line_order_num);
            noRedBag = view.findViewById(R.id.no_red_bag);
            rl_has_red = view.findViewById(R.id.rl_has_red);
            ll_no_red = view.findViewById(R.id.ll_no_red);
            iv_fufen = view.findViewById(R.id.iv_fufen);
        }
    }

    public interface OnNumChangeListener {
        public void OnChange(int position, int num);
    }
}
