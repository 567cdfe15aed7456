/*
 * Binds the shopping-cart rows held in one ShopGoodsBean to item_shop_goods views and passes each
 * user action on a row to callbacks that the host registers through the setters. onBindViewHolder
 * reads each row as shopGoodsBeans.getData().getData().get(position). A row with a product gets
 * price, red-packet, stock, quantity and spec controls, while a row without one is greyed out with
 * a zero price and only selection handlers. The adapter does not change quantities or checked
 * flags on a tap: it reports the requested value and row, and the caller updates the data and
 * hands it back through a replaceData overload, which swaps the bean and redraws. Listeners are
 * read at bind time, so a listener set after a row is bound reaches that row only when it is bound
 * again.
 */
package com.example.maidumall.shopcar.model;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.common.util.InputFilterMinMax;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.StringUtils;
import com.google.gson.Gson;
import com.hjq.shape.layout.ShapeConstraintLayout;

import java.util.Map;

public class ShopGoodsAdapter extends RecyclerView.Adapter<ShopGoodsAdapter.ViewHolder> {

    /**
     * The whole cart response; its rows live at getData().getData(). replaceData stores the
     * caller's bean itself, so later changes the caller makes to that object show up on the next
     * bind.
     */
    private ShopGoodsBean shopGoodsBeans;
    private Context context;


    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    private OnCheckedListener checkedListener;
    private SetNumListener setNumListener;
    private onSkuPopListener skuListener;
    private OnAddNumListener onAddNumListener;
    private OnMinusNumListener onMinusNumListener;
    /**
     * Taken from the saved user info in the constructor; stays 0 when nothing is stored under
     * UserInfo or its status flag is false.
     */
    private int redbagReceive = 0;


    /**
     * Loaded once in the constructor from SPUtils and may be null when no user info has been
     * saved.
     */
    private UserInfoBean userInfoBean;


    public interface OnAddNumListener {
        /**
         * pos is the requested new quantity (the shown number plus one), not a row; index is the
         * row's layout position at tap time.
         */
        void OnAdd(int pos, int index);
    }


    //加数量
    public void setOnAddNumListener(OnAddNumListener onAddNumListener) {
        this.onAddNumListener = onAddNumListener;
    }

    public interface OnMinusNumListener {
        /**
         * v is the minus button and index the row's layout position; no new quantity is passed, so
         * the listener has to work it out from the data.
         */
        void onMinus(View v, int index);
    }

    //减数量
    public void setOnMinusNumListener(OnMinusNumListener onMinusNumListener) {
        this.onMinusNumListener = onMinusNumListener;
    }


    public interface SetNumListener {
        void setNum(int pos, String nums, int index);
    }

    //设置数量
    public void setNumListener(SetNumListener setNumListener) {
        this.setNumListener = setNumListener;
    }


    public interface OnCheckedListener {
        void onChecked(ImageView v, int position, boolean isChecked);  //这里利用回调来监听checkBox的点击事件
    }


    public void setCheckedListener(OnCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }


    public interface onSkuPopListener {
        /**
         * Receives the spec text view and the adapter position captured when the row was bound.
         */
        void setSkuPop(TextView v, int position);
    }

    //SkuListener
    public void setOnSkuPopWindow(onSkuPopListener skuListener) {
        this.skuListener = skuListener;
    }

    public interface OnItemClickListener {
        void itemOnClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemLongClickListener {
        void onLongClick(View v, int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }


    /**
     * Holds every view looked up from item_shop_goods, so each lookup happens once per inflation
     * rather than on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item_shop_goods_type;
        TextView item_shop_goods_price_tex;
        TextView shopName;
        TextView name;
        TextView type;
        ImageView img, checkBox;
        TextView num;
        ImageView minus, add;
        TextView price;
        TextView price2;
        View splitLine;
        View view, view1, view3;
        LinearLayout lineNum;
        private TextView tvShopPacketMoney;
        private LinearLayout shopCarGetRedLl;
        LinearLayout shopCarGetRedLl2;
        TextView min1, min2;
        TextView max1, max2;
        private ShapeConstraintLayout sl;
        TextView sll;
        private TextView tv_youhuijia_tex;
        ImageView sl_chaoji;
        ImageView tipImg;

        /**
         * price and price2 show a value's integer part with its dot and its decimals; min1/min2
         * and max1/max2 split the active range values the same way.
         */
        public ViewHolder(View view) {
            super(view);
            sl_chaoji = view.findViewById(R.id.sl_chaoji);
            sl = view.findViewById(R.id.sl);
            sll = view.findViewById(R.id.sll);
            tipImg = view.findViewById(R.id.item_shop_goods_tip);
            item_shop_goods_price_tex = view.findViewById(R.id.item_shop_goods_price_tex);
            shopName = view.findViewById(R.id.tv_shop_name);
            name = view.findViewById(R.id.item_shop_goods_name);
            price = view.findViewById(R.id.item_shop_goods_price);
            price2 = view.findViewById(R.id.item_shop_goods_price2);
            type = view.findViewById(R.id.item_shop_goods_type);
            ll_item_shop_goods_type = view.findViewById(R.id.ll_item_shop_goods_type);
            img = view.findViewById(R.id.item_shop_goods_img);
            num = view.findViewById(R.id.item_shop_num);
            checkBox = view.findViewById(R.id.item_shop_btn_check);
            add = view.findViewById(R.id.item_shop_jia);
            minus = view.findViewById(R.id.item_shop_jian);
            splitLine = view.findViewById(R.id.split_line);
            this.view = view.findViewById(R.id.view);
            view1 = view.findViewById(R.id.view1);
            view3 = view.findViewById(R.id.view3);
            lineNum = view.findViewById(R.id.shop_car_line_num);
            tvShopPacketMoney = view.findViewById(R.id.tv_red_packet);
            shopCarGetRedLl = view.findViewById(R.id.shop_car_get_red_tv_ll);
            shopCarGetRedLl2 = view.findViewById(R.id.shop_car_get_red_tv_ll2);
            min1 = view.findViewById(R.id.min1);
            min2 = view.findViewById(R.id.min2);
            max1 = view.findViewById(R.id.max1);
            max2 = view.findViewById(R.id.max2);
            tv_youhuijia_tex = view.findViewById(R.id.tv_youhuijia_tex);
        }
    }


    /**
     * The bean is kept as given; getItemCount calls getData() on it, so it must not be null.
     */
    public ShopGoodsAdapter(Context context, ShopGoodsBean shopGoodsBeans) {
        this.context = context;
        this.shopGoodsBeans = shopGoodsBeans;
        userInfoBean = (UserInfoBean) SPUtils.getObject(context, "UserInfo");
        // The red-packet value is read only when user info exists and reports a true status;
        // otherwise the default 0 stays.
        if (userInfoBean != null && userInfoBean.isStatus()) {
            redbagReceive = userInfoBean.getData().getRedbagReceive();
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout params from the XML apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Flags this holder as non-recyclable, so RecyclerView does not put it in the shared pool
        // for another position along with the listeners and visibilities set below.
        holder.setIsRecyclable(false);
        // A row whose product is null takes the greyed off-shelf form in the else branch; every
        // product read below assumes both the product and its active object are non-null.
        if (shopGoodsBeans.getData().getData().get(position).getProduct() != null) {
            //显示价格
            MyLogUtils.Log_e("购物车item>>" + new Gson().toJson(shopGoodsBeans.getData().getData().get(position)));

            // redbags is parsed as a double, so a null or non-numeric string throws here. A value
            // above 0, such as "5", shows both red-packet blocks and hides the price views and
            // their labels; "0" shows the prices and labels in a fixed color instead.
            if (Double.parseDouble(shopGoodsBeans.getData().getData().get(position).getProduct().getActive().getRedbags()) > 0) {

                holder.shopCarGetRedLl.setVisibility(View.VISIBLE);;
                holder.shopCarGetRedLl2.setVisibility(View.VISIBLE);
                holder.price.setVisibility(View.GONE);
                holder.price2.setVisibility(View.GONE);
                holder.item_shop_goods_price_tex.setVisibility(View.GONE);
                holder.tv_youhuijia_tex.setVisibility(View.GONE);

            } else {

                holder.shopCarGetRedLl.setVisibility(View.GONE);
                holder.shopCarGetRedLl2.setVisibility(View.GONE);

                holder.price.setTextColor(Color.parseColor("#FFF35F03"));
                holder.price2.setTextColor(Color.parseColor("#FFF35F03"));
                holder.item_shop_goods_price_tex.setTextColor(Color.parseColor("#FFF35F03"));

                holder.item_shop_goods_price_tex.setVisibility(View.VISIBLE);
                holder.tv_youhuijia_tex.setVisibility(View.VISIBLE);


                holder.price.setVisibility(View.VISIBLE);
                holder.price2.setVisibility(View.VISIBLE);
            }
            // The raw redbags string is written even when the red-packet blocks are hidden, so the
            // text is ready if the row is shown again.
            holder.tvShopPacketMoney.setText(shopGoodsBeans.getData().getData().get(position).getProduct().getActive().getRedbags() + "");

            // onsale 0 loads the off-sale tip image and hides the quantity and spec rows; any
            // other value goes on to the stock check.
            if (shopGoodsBeans.getData().getData().get(position).getProduct().getOnsale()==0){
                Glide.with(context).load(R.mipmap.ic_unsale).into(holder.tipImg);
                holder.lineNum.setVisibility(View.INVISIBLE);
                holder.ll_item_shop_goods_type.setVisibility(View.INVISIBLE);

            }else {

                // A row counts as out of stock only when its quantity exceeds stock. For example,
                // num 3 with stock 2 shows the no-stock tip, while num 2 with stock 2 hides the
                // tip and shows the quantity and spec rows.
                if (shopGoodsBeans.getData().getData().get(position).getNum() > shopGoodsBeans.getData().getData().get(position).getProduct().getStock()) {
                    holder.tipImg.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.mipmap.ic_no_stock).into(holder.tipImg);
                } else {
                    holder.tipImg.setVisibility(View.INVISIBLE);
                    holder.lineNum.setVisibility(View.VISIBLE);
                    holder.ll_item_shop_goods_type.setVisibility(View.VISIBLE);
                }
            }

            //显示sku图片
            if (!TextUtils.isEmpty(shopGoodsBeans.getData().getData().get(position).getProduct().getThumbnail()))
                Glide.with(context).load(shopGoodsBeans.getData().getData().get(position).getProduct().getThumbnail()).into(holder.img);
            //显示名称
            holder.shopName.setText(shopGoodsBeans.getData().getData().get(position).getProduct().getShop_name());
            holder.name.setText(shopGoodsBeans.getData().getData().get(position).getProduct().getName());
            // The formatted total is split at its dot: "12.50" puts "12." in price and "50" in
            // price2. A result without a dot fills price and clears price2, and an empty result
            // leaves both views as they were.
            String twoDecimal = StringUtils.getTwoDecimal2(shopGoodsBeans.getData().getData().get(position).getProduct().getTotal());
            if (!TextUtils.isEmpty(twoDecimal)) {
                if (twoDecimal.contains(".")) {
                    holder.price.setText(twoDecimal.split("\\.")[0] + ".");
                    holder.price2.setText(twoDecimal.split("\\.")[1]);
                } else {
                    holder.price.setText(twoDecimal);
                    holder.price2.setText(null);
                }
            }
            //显示SKU
            holder.type.setText(shopGoodsBeans.getData().getData().get(position).getProduct().getAttr() + " ");
            //显示选择状态
            if (shopGoodsBeans.getData().getData().get(position).isChecked())
                holder.checkBox.setImageResource(R.mipmap.pop_pay_click_iv);
            else holder.checkBox.setImageResource(R.mipmap.pop_pay_unclick_iv);


            //隐藏最后一条分割线
            if (position == shopGoodsBeans.getData().getData().size() - 1)
                holder.splitLine.setVisibility(View.INVISIBLE);

            //显示数量
            holder.num.setText(String.valueOf(shopGoodsBeans.getData().getData().get(position).getNum()));


            //限制数量范围
            holder.num.setFilters(new InputFilter[]{new InputFilterMinMax("1", "200")});


            // Rows whose label3 contains the substring "17" show sl_chaoji and hide sll. All other
            // rows, including an empty label3, hide sl_chaoji and show sll with text built from
            // getDancixianling.
            if (!TextUtils.isEmpty(shopGoodsBeans.getData().getData().get(position).getProduct().getLabel3()) && shopGoodsBeans.getData().getData().get(position).getProduct().getLabel3().contains("17")) {
                holder.sl_chaoji.setVisibility(View.VISIBLE);

                holder.sll.setVisibility(View.GONE);
            } else {
                holder.sl_chaoji.setVisibility(View.GONE);

                holder.sll.setVisibility(View.VISIBLE);

                holder.sll.setText("红包 单次限领" + shopGoodsBeans.getData().getData().get(position).getDancixianling());
            }
            // The plus handler is attached only if an add listener was set before this bind.
            if (onAddNumListener != null)
                //加数量
                holder.add.setOnClickListener(v -> {

                    // A tap that OnClickUtil.isTooFast rejects returns before the quantity is
                    // read, so it sends no add request.
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }

                    // The current quantity comes from the num view, not from the bean, so it is
                    // the number shown at the last bind. Empty text does nothing, and text that is
                    // not an integer would throw in parseInt.
                    String s = holder.num.getText().toString();
                    if (!TextUtils.isEmpty(s)) {
                        int i = Integer.parseInt(s);
                        int pos = i + 1;
                        int stock = shopGoodsBeans.getData().getData().get(position).getProduct().getStock();// 库存上限
                        MyLogUtils.Log_e("库存上限>" + stock);
                        // With stock 5, text "4" gives pos 5 and calls OnAdd(5, row), while text
                        // "5" shows the limit toast and returns, so a request never goes above
                        // stock. A stock of 0 blocks every add.
                        if (i >= stock) {
                            ToastUtil.showShortToast("已经是库存上限了");
                            return;
                        }
                        // getLayoutPosition gives the row's current place in the layout rather
                        // than the position captured at bind time.
                        onAddNumListener.OnAdd(pos, holder.getLayoutPosition());
                    }
                });
            // Mirrors the plus handler, with the same tap throttle, but guards the lower bound
            // instead: text "1" shows a toast and returns, so this button never asks for fewer
            // than one, while text "3" calls onMinus with the button and the row.
            if (onMinusNumListener != null)
                //减数量
                holder.minus.setOnClickListener(v -> {
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }

                    String s = holder.num.getText().toString();
                    if (!TextUtils.isEmpty(s)) {
                        if (Integer.parseInt(s) == 1) {
                            ToastUtil.showShortToast("购物车数量最少一个");
                            return;
                        }

                        onMinusNumListener.onMinus(holder.minus, holder.getLayoutPosition());
                    }
                });


            //item点击事件
            if (listener != null) {
                // Only rows with onsale exactly 1 get an item click; onsale 0 or any other value
                // leaves the row without one.
                if (shopGoodsBeans.getData().getData().get(position).getProduct().getOnsale() == 1) {
                    holder.itemView.setOnClickListener(v -> listener.itemOnClick(holder.itemView, holder.getLayoutPosition()));

                }
            }
            //item长按事件
            if (longClickListener != null) {
                // Returning true marks the long press as handled, so no ordinary click is
                // delivered after it.
                holder.itemView.setOnLongClickListener(v -> {
                    longClickListener.onLongClick(holder.itemView, holder.getLayoutPosition());
                    return true;
                });
            }
            //checkBox点击事件
            if (checkedListener != null) {
                // The checkbox and the three area views view, view1 and view3 share one toggle.
                // Each reports the opposite of the row's current checked flag, so a checked row
                // sends false and an unchecked one sends true. The flag is read at the bind
                // position captured in this closure, while the row passed on is the current layout
                // position.
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + new Gson().toJson(shopGoodsBeans.getData().getData().get(position)));
                        if (shopGoodsBeans.getData().getData().get(position).isChecked())
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        else checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                    }
                });

                // Same toggle as the checkbox, so taps on this wider area select the row too.
                holder.view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + new Gson().toJson(shopGoodsBeans.getData().getData().get(position)));
                        if (shopGoodsBeans.getData().getData().get(position).isChecked())
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        else checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                    }
                });

                // Same toggle again, for a further tap area of the row.
                holder.view3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + new Gson().toJson(shopGoodsBeans.getData().getData().get(position)));
                        if (shopGoodsBeans.getData().getData().get(position).isChecked())
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        else checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                    }
                });
                // Last of the four tap areas sharing the checkbox toggle.
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + new Gson().toJson(shopGoodsBeans.getData().getData().get(position)));
                        if (shopGoodsBeans.getData().getData().get(position).isChecked())
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        else checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                    }
                });
            }
            //sku隐藏和展示
            if (skuListener != null) {
                // Spec row taps pass through isTooFast(1000), a separate throttle from the plus
                // and minus buttons, and then report the type view and the captured bind position
                // rather than the layout position.
                holder.ll_item_shop_goods_type.setOnClickListener(v -> {
                    //sku
                    if (OnClickUtil.isTooFast(1000)) {
                        return;
                    }
                    skuListener.setSkuPop(holder.type, position);
                });
            }

            //初始化"+"、"-"状态
            doNumChange(holder.minus, holder.add, holder.num);
            // The active max is split at its dot like the price: "99.90" shows "99." in max1 and
            // "90" in max2, a whole value such as "99" fills max1 and clears max2, and an empty
            // value leaves both views untouched.
            if (!TextUtils.isEmpty(shopGoodsBeans.getData().getData().get(position).getProduct().getActive().getMax())) {
                if (shopGoodsBeans.getData().getData().get(position).getProduct().getActive().getMax().contains(".")) {
                    holder.max1.setText(shopGoodsBeans.getData().getData().get(position).getProduct().getActive().getMax().split("\\.")[0] + ".");
                    holder.max2.setText(shopGoodsBeans.getData().getData().get(position).getProduct().getActive().getMax().split("\\.")[1]);
                } else {
                    holder.max1.setText(shopGoodsBeans.getData().getData().get(position).getProduct().getActive().getMax());
                    holder.max2.setText(null);
                }
            }

            // Same split for the active min: "10.50" gives "10." and "50", "10" fills min1 and
            // clears min2, and an empty value leaves min1 and min2 as they were.
            if (!TextUtils.isEmpty(shopGoodsBeans.getData().getData().get(position).getProduct().getActive().getMin())) {
                if (shopGoodsBeans.getData().getData().get(position).getProduct().getActive().getMin().contains(".")) {
                    holder.min1.setText(shopGoodsBeans.getData().getData().get(position).getProduct().getActive().getMin().split("\\.")[0] + ".");
                    holder.min2.setText(shopGoodsBeans.getData().getData().get(position).getProduct().getActive().getMin().split("\\.")[1]);
                } else {
                    holder.min1.setText(shopGoodsBeans.getData().getData().get(position).getProduct().getActive().getMin());
                    holder.min2.setText(null);
                }
            }


        } else {
            //下架
            //图片显示已下架
            Glide.with(context).load(R.mipmap.ic_unsale).into(holder.tipImg);
            // Off-shelf row: the quantity and spec rows are hidden but keep their space, as does
            // the first red-packet block, while the second block is removed from the layout.
            holder.lineNum.setVisibility(View.INVISIBLE);
            holder.ll_item_shop_goods_type.setVisibility(View.INVISIBLE);

            holder.shopCarGetRedLl.setVisibility(View.INVISIBLE);
            holder.shopCarGetRedLl2.setVisibility(View.GONE);

            //价格置灰显示为0
            holder.price.setTextColor(Color.parseColor("#FF999999"));
            holder.price2.setTextColor(Color.parseColor("#FF999999"));
            holder.item_shop_goods_price_tex.setTextColor(Color.parseColor("#FF999999"));
            // The zero price is written as "0" and ".00" so that it fits the same integer and
            // decimal split used for live rows.
            holder.price.setText("0");
            holder.price2.setText(".00");
            // Off-shelf rows can still be selected through the same four-view toggle, but they get
            // no quantity, item-click, long-click or spec handlers.
            if (checkedListener != null) {
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + new Gson().toJson(shopGoodsBeans.getData().getData().get(position)));
                        if (shopGoodsBeans.getData().getData().get(position).isChecked())
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        else checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                    }
                });

                holder.view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + new Gson().toJson(shopGoodsBeans.getData().getData().get(position)));
                        if (shopGoodsBeans.getData().getData().get(position).isChecked())
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        else checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                    }
                });

                holder.view3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + new Gson().toJson(shopGoodsBeans.getData().getData().get(position)));
                        if (shopGoodsBeans.getData().getData().get(position).isChecked())
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        else checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                    }
                });
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e(">>>>" + new Gson().toJson(shopGoodsBeans.getData().getData().get(position)));
                        if (shopGoodsBeans.getData().getData().get(position).isChecked())
                            checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), false);
                        else checkedListener.onChecked(holder.checkBox, holder.getLayoutPosition(), true);
                    }
                });
            }
            // The checkbox image follows the data flag, as it does for live rows, so a selection
            // made by replaceData shows after the redraw.
            if (shopGoodsBeans.getData().getData().get(position).isChecked())
                holder.checkBox.setImageResource(R.mipmap.pop_pay_click_iv);
            else holder.checkBox.setImageResource(R.mipmap.pop_pay_unclick_iv);


        }
    }

    /**
     * 初始化"+"、"-"状态
     */
    private void doNumChange(ImageView minus, ImageView add, TextView num) {
        // Picks button images from the quantity text: "1" gets the sub_v1 minus image, and any
        // other non-empty text gets sub_v11. The plus image is add_v1 in every branch, and empty
        // text leaves both images unchanged.
        if (!TextUtils.isEmpty(num.getText().toString())) {
            //设定下限
            if (num.getText().toString().equals("1")) {
                minus.setImageResource(R.mipmap.ic_buy_num_sub_v1);
                add.setImageResource(R.mipmap.ic_buy_num_add_v1);
            } else if (num.getText().toString().equals("2")) {
                minus.setImageResource(R.mipmap.ic_buy_num_sub_v11);
                add.setImageResource(R.mipmap.ic_buy_num_add_v1);

            } else {
                minus.setImageResource(R.mipmap.ic_buy_num_sub_v11);
                add.setImageResource(R.mipmap.ic_buy_num_add_v1);
            }
        }
    }



    /**
     * A null argument swaps in an empty bean and redraws every row. Any other value replaces the
     * data and redraws every row.
     */
    public void replaceData(ShopGoodsBean newData) {
        if (newData == null) {
            this.shopGoodsBeans = new ShopGoodsBean();
            notifyDataSetChanged();
        } else {
            shopGoodsBeans = newData;
            notifyDataSetChanged();
        }
    }

    /**
     * Stores the new bean, then applies the checked-state map, whose keys are row indexes into
     * getData().getData(). An entry with a null key or value is skipped, while a key outside the
     * list throws IndexOutOfBoundsException. The map itself must not be null when newData is
     * non-null. After the map is applied, every row is redrawn.
     */
    public void replaceData(ShopGoodsBean newData, Map<Integer, Boolean> data) {
        if (newData == null) {
            this.shopGoodsBeans = new ShopGoodsBean();
            notifyDataSetChanged();
        } else {
            shopGoodsBeans = newData;
            for (Map.Entry<Integer, Boolean> entry : data.entrySet()) {
                Integer key = entry.getKey();
                Boolean value = entry.getValue();
                if (key != null && value != null) {
                    shopGoodsBeans.getData().getData().get(key).setChecked(value);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Applies the same checked-state map but redraws only row pos. Other rows changed by the map
     * keep their old look until they are bound again. A null argument swaps in an empty bean and
     * redraws every row.
     */
    public void replaceData(ShopGoodsBean newData, Map<Integer, Boolean> data, int pos) {

        if (newData == null) {
            this.shopGoodsBeans = new ShopGoodsBean();
            notifyDataSetChanged();
        } else {
            shopGoodsBeans = newData;
            // Entries are applied exactly as in the two-argument overload, so the same rules on
            // null entries and out-of-range keys hold here.
            for (Map.Entry<Integer, Boolean> entry : data.entrySet()) {
                Integer key = entry.getKey();
                Boolean value = entry.getValue();
                if (key != null && value != null) {
                    shopGoodsBeans.getData().getData().get(key).setChecked(value);
                }
            }
            notifyItemChanged(pos);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the outer data object is null; otherwise the inner row list must be
        // non-null, since its size is returned directly.
        if (shopGoodsBeans.getData() != null)
            return shopGoodsBeans.getData().getData().size();
        else return 0;
    }
}
