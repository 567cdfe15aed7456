package com.example.maidumall.goods.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.address.model.SelectAddressBean;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.model.DetailsSkuBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.widget.ButtomDialogView;

import java.util.Arrays;

/**
 * The SKU chooser of the goods details, a sheet at the bottom over the view the screen inflated
 * (pop_details_pay2). It shows the goods' spec groups from the details bean with the chosen value
 * of each marked, the chosen SKU's picture, price, stock and red bag, the delivery address, an
 * order remark and the quantity.
 * <p>
 * The screen opens it with setSkuPopDialog + show(), asks the server for the SKU of the current
 * choice and passes the answer to setSkuPopup along with what to offer (flag): "all" add to cart
 * and buy, "car" add to cart, "pay" buy, "seckill" buy in a flash sale. Choosing another value
 * asks the server for that SKU and reports the new choice through the OnCheckFinishListener;
 * +/- report the quantity through the OnSelectNumListener; the buttons report the SKU
 * (extendid), quantity and remark through the car and pay listeners; buying is either direct
 * (dataIndex 0) or with the red-bag draw (dataIndex 1, offered while the goods has a red bag and
 * the user may draw one). The screen closes the sheet with cancelPop().
 */
public class SkuPopDialog extends ButtomDialogView {

    public interface OnCheckFinishListener {
        void isFinish(String[] typeArray, String[] nameArray, String[] openIdArray, int num, int extendId,
                      String sopText, int bofore, DetailsSkuBean.DataBean bean);
    }

    public interface onClickCarListener {
        void onClick(int extendId, int supplierId, int num);
    }

    public interface onClickPayListener {
        void onClick(int extendId, int goodsNum, String mRemark, String redMoney, int dataIndex);
    }

    public interface OnSelectNumListener {
        void isNumSelect(int num);
    }

    /**
     * Request code of the address picker; the details screen hands its answer back with
     * setAddress.
     */
    private static final int REQUEST_ADDRESS = 2;

    private final Context context;
    private final SkuChoice choice = new SkuChoice();
    private final SkuSpecAdapter specAdapter;

    private final TextView detailsAddress;
    private final ImageView skuImg;
    private final TextView skuPrice;
    private final TextView tvOldPrice;
    private final TextView oneLineTv;
    private final TextView oneLineTv2;
    private final TextView tvMoney;
    private final TextView tvXinyong;
    private final TextView tvRemark;
    private final TextView skuNum;
    private final ImageView ivMiaosha;
    private final Button skuBtnCar;
    private final Button skuOkBtn;
    private final TextView skuBtnPay;

    private GoodsDetailsBean goodsBean;
    private String shopCode;
    private int cartId;
    private String namesLoadedFor;
    private DetailsSkuBean.DataBean skuData;
    private int extendId;
    private int supplierId;
    private int stock = -1;
    private String thumbnail;
    private String referencePrice;
    /**
     * The choice and SKU last fetched here, so a later opening with the same choice keeps its SKU.
     */
    private String[] lastOpenIds;
    private int lastExtendId;
    private int requestSeq;
    private boolean loadingSku;

    private String flag = "all";
    private int screeningsId;
    private String realTotal;
    private String bounty;
    private int num = 1;
    private int newcomer = -1;
    private int seckill = -1;
    private SelectAddressBean.DataBean address;
    private boolean isShowPuTong;
    private String remark = "";

    private OnCheckFinishListener onCheckFinishListener;
    private onClickCarListener onClickCarListener;
    private onClickPayListener onClickPayListener;
    private OnSelectNumListener onSelectNumListener;

    public SkuPopDialog(Context context, View view, boolean isCanCancel, boolean isPlayAnim) {
        super(context, view, isCanCancel, isPlayAnim);
        this.context = context;
        detailsAddress = view.findViewById(R.id.details_address);
        skuImg = view.findViewById(R.id.sku_img);
        skuPrice = view.findViewById(R.id.sku_price);
        tvOldPrice = view.findViewById(R.id.tv_old_price);
        oneLineTv = view.findViewById(R.id.one_line_tv);
        oneLineTv2 = view.findViewById(R.id.one_line_tv2);
        tvMoney = view.findViewById(R.id.tv_money);
        tvXinyong = view.findViewById(R.id.tv_xinyong);
        tvRemark = view.findViewById(R.id.tv_remark);
        skuNum = view.findViewById(R.id.sku_num);
        ivMiaosha = view.findViewById(R.id.iv_miaosha);
        skuBtnCar = view.findViewById(R.id.sku_btn_car);
        skuOkBtn = view.findViewById(R.id.sku_ok_btn);
        skuBtnPay = view.findViewById(R.id.sku_btn_pay);

        // Views of the sheet that this chooser has nothing to show in.
        int[] unused = {R.id.img_buy_user1, R.id.img_buy_user2, R.id.img_buy_user3, R.id.iv_hint, R.id.tv1,
                R.id.tv_bhbt, R.id.tv_close_credit, R.id.tv_is_multiple, R.id.sku_multiple, R.id.tex_multiple2,
                R.id.max1, R.id.max2, R.id.min1, R.id.min2, R.id.min11, R.id.min11_text,
                R.id.shop_freight_tv, R.id.shop_freight_tv2, R.id.tv_shipment};
        for (int id : unused) {
            View unusedView = view.findViewById(id);
            if (unusedView != null) {
                unusedView.setVisibility(View.GONE);
            }
        }
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView numAdd = view.findViewById(R.id.sku_num_add);
        ImageView numSubtract = view.findViewById(R.id.sku_num_subtract);
        numAdd.setImageResource(R.mipmap.ic_buy_num_add_v1);
        numSubtract.setImageResource(R.mipmap.ic_buy_num_sub_v1);
        numAdd.setContentDescription("加");
        numSubtract.setContentDescription("减");
        ImageView close = view.findViewById(R.id.sku_img_close);
        close.setImageResource(R.drawable.ic_ctrl_close);
        close.setContentDescription("关闭");

        RecyclerView skuRec = view.findViewById(R.id.sku_rec);
        skuRec.setLayoutManager(new LinearLayoutManager(context));
        skuRec.setNestedScrollingEnabled(false);
        specAdapter = new SkuSpecAdapter(context, this::chooseValue);
        skuRec.setAdapter(specAdapter);

        close.setOnClickListener(v -> cancelPop());
        numAdd.setOnClickListener(v -> changeNum(num + 1));
        numSubtract.setOnClickListener(v -> changeNum(num - 1));
        detailsAddress.setOnClickListener(v -> pickAddress());
        view.findViewById(R.id.details_select_address).setOnClickListener(v -> pickAddress());
        tvRemark.setOnClickListener(v -> editRemark());
        view.findViewById(R.id.ll_remark).setOnClickListener(v -> editRemark());
        skuBtnCar.setOnClickListener(v -> {
            if (readyToOrder() && onClickCarListener != null) {
                onClickCarListener.onClick(extendId, supplierId, num);
            }
        });
        skuOkBtn.setOnClickListener(v -> pay(0));
        skuBtnPay.setOnClickListener(v -> pay(1));
    }

    /**
     * The goods (bean, shopCode) and the screen's current choice (three arrays, copied), before
     * the sheet is shown.
     */
    public void setSkuPopDialog(String[] typeArray, String[] openIdArray, String[] nameArray,
                                GoodsDetailsBean bean, String shopCode, int cartId) {
        this.goodsBean = bean;
        this.shopCode = shopCode;
        this.cartId = cartId;
        choice.init(bean, typeArray, openIdArray, nameArray);
        GoodsDetailsBean.DataBean.ProductBean product = product();
        if (product != null) {
            supplierId = product.getSupplierid();
            if (lastOpenIds != null && Arrays.equals(lastOpenIds, choice.openIdArray)) {
                extendId = lastExtendId;
            } else {
                extendId = product.getExtendid();
                thumbnail = product.getThumbnail();
                referencePrice = product.getReference_price();
                stock = -1;
            }
        }
        specAdapter.setData(choice.attrs, choice.openIdArray);
        if (shopCode != null && !shopCode.equals(namesLoadedFor)) {
            String loadingFor = shopCode;
            SkuSpecAdapter.loadValueNames(extendId, shopCode, names -> {
                namesLoadedFor = loadingFor;
                if (loadingFor.equals(this.shopCode)) {
                    choice.setNames(names);
                    specAdapter.setNames(names);
                    render();
                }
            });
        } else {
            specAdapter.setNames(choice.names);
        }
        render();
    }

    /**
     * The SKU of the current choice (bean) and what to offer, then shows the sheet.
     *
     * @param anchor       the view the sheet belongs to (it shows at the bottom of its window)
     * @param flag         "all", "car", "pay" or "seckill"
     * @param screeningsId the flash-sale session, 0 outside one
     * @param realTotal    the price to show when the SKU names none
     * @param bounty       the red-bag points the goods earns, empty for none
     * @param num          the quantity chosen before
     * @param newcomer     1 for a newcomer-only goods (one at a time)
     * @param seckill      1 for a flash-sale goods
     * @param address      where the goods would go, or null
     * @param isShowPuTong true when the user cannot draw a red bag now: buying is direct only
     */
    public void setSkuPopup(View anchor, String flag, DetailsSkuBean bean, int screeningsId, String realTotal,
                            String bounty, int num, int newcomer, int seckill, SelectAddressBean.DataBean address,
                            boolean isShowPuTong) {
        this.flag = flag == null ? "all" : flag;
        this.skuData = bean == null ? null : bean.getData();
        this.screeningsId = screeningsId;
        this.realTotal = realTotal;
        this.bounty = bounty;
        this.num = Math.max(1, num);
        this.newcomer = newcomer;
        this.seckill = seckill;
        this.address = address;
        this.isShowPuTong = isShowPuTong;
        if (this.num > maxNum()) {
            this.num = maxNum();
        }
        render();
        if (!isShowing()) {
            show();
        }
    }

    public void setOnCheckFinishListener(OnCheckFinishListener listener) {
        this.onCheckFinishListener = listener;
    }

    public void setOnClickCarListener(onClickCarListener listener) {
        this.onClickCarListener = listener;
    }

    public void setOnClickPayListener(onClickPayListener listener) {
        this.onClickPayListener = listener;
    }

    public void setOnSelectNumListener(OnSelectNumListener listener) {
        this.onSelectNumListener = listener;
    }

    /**
     * The address the goods would be delivered to (chosen on the address screen).
     */
    public void setAddress(SelectAddressBean.DataBean address) {
        this.address = address;
        renderAddress();
    }

    /**
     * The order remark (the buyer's message), handed to the pay listener.
     */
    public void setSkuContent(String content) {
        this.remark = content == null ? "" : content.trim();
        renderRemark();
    }

    public void cancelPop() {
        if (isShowing()) {
            dismiss();
        }
    }

    private GoodsDetailsBean.DataBean.ProductBean product() {
        return goodsBean == null || goodsBean.getData() == null ? null : goodsBean.getData().getProduct();
    }

    private void chooseValue(int group, String openId) {
        if (!choice.choose(group, openId)) {
            return;
        }
        specAdapter.setData(choice.attrs, choice.openIdArray);
        render();
        if (!choice.allChosen()) {
            return;
        }
        final int seq = ++requestSeq;
        loadingSku = true;
        int screenings = screeningsId > 0 ? screeningsId : 0;
        choice.requestSku(shopCode, extendId, screenings, cartId, newcomer, new SkuChoice.OnSkuListener() {
            @Override
            public void onSku(SkuChoice.Sku sku) {
                if (seq != requestSeq) {
                    return;
                }
                loadingSku = false;
                int before = extendId;
                skuData = sku.bean.getData();
                if (sku.extendId > 0) {
                    extendId = sku.extendId;
                }
                stock = sku.stock;
                if (!TextUtils.isEmpty(sku.thumbnail)) {
                    thumbnail = sku.thumbnail;
                }
                referencePrice = sku.referencePrice;
                lastOpenIds = choice.openIdArrayCopy();
                lastExtendId = extendId;
                if (num > maxNum()) {
                    changeNum(maxNum());
                }
                render();
                if (onCheckFinishListener != null) {
                    onCheckFinishListener.isFinish(choice.typeArrayCopy(), choice.nameArrayCopy(),
                            choice.openIdArrayCopy(), num, extendId, choice.sopText(), before, skuData);
                }
            }

            @Override
            public void onFail(String msg) {
                if (seq != requestSeq) {
                    return;
                }
                loadingSku = false;
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * The most that can be bought at once: the stock of the SKU, the goods' per-order limit, and
     * one for a newcomer goods.
     */
    private int maxNum() {
        int max = Integer.MAX_VALUE;
        if (stock > 0) {
            max = stock;
        }
        GoodsDetailsBean.DataBean.ProductBean product = product();
        if (product != null && !TextUtils.isEmpty(product.getDancixianling())) {
            try {
                int limit = (int) Double.parseDouble(product.getDancixianling());
                if (limit > 0) {
                    max = Math.min(max, limit);
                }
            } catch (NumberFormatException ignored) {
                // no limit given
            }
        }
        if (newcomer == 1) {
            max = 1;
        }
        return Math.max(1, max);
    }

    private void changeNum(int wanted) {
        if (wanted < 1) {
            return;
        }
        if (wanted > maxNum()) {
            ToastUtil.showShortToast(stock > 0 && wanted > stock ? "库存不足" : "已达到购买上限");
            return;
        }
        num = wanted;
        skuNum.setText(String.valueOf(num));
        if (onSelectNumListener != null) {
            onSelectNumListener.isNumSelect(num);
        }
    }

    private boolean readyToOrder() {
        if (!choice.allChosen()) {
            ToastUtil.showShortToast(choice.sopText());
            return false;
        }
        if (loadingSku) {
            ToastUtil.showShortToast("正在获取商品信息，请稍候");
            return false;
        }
        if (stock == 0) {
            ToastUtil.showShortToast("该规格暂时缺货");
            return false;
        }
        return true;
    }

    private void pay(int dataIndex) {
        if (!readyToOrder()) {
            return;
        }
        // 立即购买 and 抢红包购买 make the order from here, so they need the address; 立即抢购 goes
        // on to confirm order, which asks for one itself.
        if (address == null && !isSeckill()) {
            ToastUtil.showShortToast("请填写收货地址");
            return;
        }
        if (onClickPayListener != null) {
            onClickPayListener.onClick(extendId, num, remark, redMoney(), dataIndex);
        }
    }

    private String redMoney() {
        if (skuData != null && skuData.getActive() != null && !TextUtils.isEmpty(skuData.getActive().getRed_money())) {
            return skuData.getActive().getRed_money();
        }
        GoodsDetailsBean.DataBean.ProductBean product = product();
        if (product != null && product.getActive() != null && product.getActive().getRed_money() != null) {
            return product.getActive().getRed_money();
        }
        return "";
    }

    private boolean isSeckill() {
        return "seckill".equals(flag) || screeningsId > 0;
    }

    private boolean canDrawRedBag() {
        if (isShowPuTong || isSeckill() || seckill == 1) {
            return false;
        }
        try {
            return Double.parseDouble(redMoney()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private String price() {
        if (skuData != null && !TextUtils.isEmpty(skuData.getReal_total())) {
            return skuData.getReal_total();
        }
        if (!TextUtils.isEmpty(realTotal) && !"0".equals(realTotal)) {
            return realTotal;
        }
        GoodsDetailsBean.DataBean.ProductBean product = product();
        return product == null ? "" : product.getReal_total();
    }

    private void render() {
        String price = price();
        skuPrice.setText(TextUtils.isEmpty(price) ? "" : "¥" + price);
        boolean showOld = false;
        try {
            showOld = !TextUtils.isEmpty(referencePrice)
                    && Double.parseDouble(referencePrice) > Double.parseDouble(price);
        } catch (NumberFormatException ignored) {
            // no reference price to compare
        }
        tvOldPrice.setVisibility(showOld ? View.VISIBLE : View.GONE);
        tvOldPrice.setText(showOld ? "¥" + referencePrice : "");
        oneLineTv.setText(choice.sopText());
        oneLineTv2.setVisibility(stock >= 0 ? View.VISIBLE : View.GONE);
        oneLineTv2.setText(stock > 0 ? "库存" + stock + "件" : "暂时缺货");
        if (!TextUtils.isEmpty(thumbnail)) {
            Glide.with(context.getApplicationContext()).load(thumbnail).into(skuImg);
        }

        boolean redBag = canDrawRedBag();
        tvMoney.setVisibility(redBag ? View.VISIBLE : View.GONE);
        tvMoney.setText(redBag ? "下单抢红包，最高可得" + redMoney() + "元" : "");
        boolean hasBounty = !TextUtils.isEmpty(bounty) && !"0".equals(bounty) && !isSeckill();
        tvXinyong.setVisibility(hasBounty ? View.VISIBLE : View.GONE);
        tvXinyong.setText(hasBounty ? "购买可得" + bounty + "红包积分" : "");
        ivMiaosha.setVisibility(isSeckill() ? View.VISIBLE : View.GONE);
        if (isSeckill()) {
            ivMiaosha.setImageResource(R.mipmap.shouqihongbao_details_miaosha);
        }

        boolean car = "car".equals(flag) || "all".equals(flag);
        boolean buy = !"car".equals(flag);
        skuBtnCar.setVisibility(car ? View.VISIBLE : View.GONE);
        skuBtnCar.setText("加入购物车");
        skuOkBtn.setVisibility(buy ? View.VISIBLE : View.GONE);
        if (isSeckill()) {
            skuOkBtn.setText("立即抢购");
        } else if (redBag) {
            skuOkBtn.setText(TextUtils.isEmpty(price) ? "直接购买" : "直接购买 " + price + "元");
        } else {
            skuOkBtn.setText("立即购买");
        }
        skuBtnPay.setVisibility(buy && redBag ? View.VISIBLE : View.GONE);
        skuBtnPay.setText(redBag ? "抢红包购买 最高得" + redMoney() + "元" : "");

        skuNum.setText(String.valueOf(num));
        renderAddress();
        renderRemark();
    }

    private void renderAddress() {
        if (address != null) {
            detailsAddress.setText("配送至：" + nonNull(address.getProvince()) + nonNull(address.getCity())
                    + nonNull(address.getArea()));
        } else {
            detailsAddress.setText("配送至：请选择收货地址");
        }
    }

    private void renderRemark() {
        tvRemark.setVisibility("car".equals(flag) ? View.GONE : View.VISIBLE);
        tvRemark.setText(TextUtils.isEmpty(remark) ? "订单备注：选填，可填写您的购买需求" : "订单备注：" + remark);
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * Opens the address list to pick where the goods go; the screen that owns the sheet gets the
     * answer (request code 2) and passes it to setAddress.
     */
    private void pickAddress() {
        if (!(context instanceof Activity)) {
            return;
        }
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.putExtra("addressCode", 1);
        if (address != null) {
            intent.putExtra("currentId", address.getId());
        }
        ((Activity) context).startActivityForResult(intent, REQUEST_ADDRESS);
    }

    private void editRemark() {
        EditText input = new EditText(context);
        input.setHint("选填，可填写您的购买需求");
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        input.setText(remark);
        input.setSelection(input.getText().length());
        new AlertDialog.Builder(context)
                .setTitle("订单备注")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> setSkuContent(input.getText().toString()))
                .show();
    }
}
