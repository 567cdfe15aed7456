package com.example.maidumall.goods.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.model.DetailsSkuBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.view.CommonPopWindow;

/**
 * The cart's SKU chooser: for a cart line, a sheet at the bottom with the goods' spec groups
 * (from its details bean) and the line's current SKU marked, the chosen SKU's picture, price and
 * stock, and "确定". Choosing other values shows that SKU (asked from the server without touching
 * the cart); "确定" hands the choice (three arrays: group names, names and openids of the chosen
 * values) to the OnOkClickListener with the popup's builder, and the cart, once it has moved the
 * line to that SKU, closes the sheet with the builder's onDismiss().
 */
public class SkuPop {

    public interface OnOkClickListener {
        void isFinish(CommonPopWindow.Builder popBuilder, String[] typeArray, String[] nameArray, String[] openIdArray);
    }

    private final Context context;
    private final GoodsDetailsBean bean;
    private final String shopCode;
    private final SkuChoice choice = new SkuChoice();
    private final SkuSpecAdapter specAdapter;

    private CommonPopWindow.Builder popBuilder;
    private OnOkClickListener onOkClickListener;
    private DetailsSkuBean.DataBean skuData;
    private int extendId;
    private int stock = -1;
    private String thumbnail;
    private String realTotal;
    private int newcomer;
    private int screeningsId;
    private int requestSeq;
    private boolean loadingSku;

    private ImageView imgIv;
    private TextView priceTv;
    private TextView stockTv;
    private TextView chosenTv;

    /**
     * @param typeArray   the cart's spec group names (may be empty slots)
     * @param openIdArray the openids of the line's SKU values
     * @param nameArray   the names of the line's SKU values
     * @param bean        the goods details of the line
     * @param shopCode    the goods' code
     * @param cartId      the cart line (the cart moves it to the chosen SKU itself)
     */
    public SkuPop(String[] typeArray, String[] openIdArray, String[] nameArray, Context context,
                  GoodsDetailsBean bean, String shopCode, int cartId) {
        this.context = context;
        this.bean = bean;
        this.shopCode = shopCode;
        choice.init(bean, typeArray, openIdArray, nameArray);
        GoodsDetailsBean.DataBean.ProductBean product = bean == null || bean.getData() == null
                ? null : bean.getData().getProduct();
        if (product != null) {
            extendId = product.getExtendid();
            thumbnail = product.getThumbnail();
        }
        specAdapter = new SkuSpecAdapter(context, this::chooseValue);
        specAdapter.setData(choice.attrs, choice.openIdArray);
        SkuSpecAdapter.loadValueNames(extendId, shopCode, names -> {
            choice.setNames(names);
            specAdapter.setNames(names);
            render();
        });
    }

    /**
     * Shows the sheet at the bottom of anchor's window for the line's SKU (bean).
     *
     * @param flag         where it is used ("shopCar")
     * @param screeningsId the flash-sale session, 0 outside one
     * @param realTotal    the price to show when the SKU names none
     * @param bounty       the red-bag points of the goods (not shown in the cart)
     * @param num          the line's quantity (the cart changes it itself)
     * @param newcomer     1 when the newcomer price applies
     */
    public void setSkuPopup(View anchor, String flag, DetailsSkuBean bean, int screeningsId, String realTotal,
                            String bounty, int num, int newcomer) {
        if (context == null) {
            return;
        }
        this.skuData = bean == null ? null : bean.getData();
        this.realTotal = realTotal;
        this.newcomer = newcomer;
        this.screeningsId = screeningsId;
        cancelPop();
        popBuilder = CommonPopWindow.newBuilder();
        popBuilder.setView(R.layout.pop_sku)
                .setAnimationStyle(R.style.AnimUp)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setViewOnClickListener((window, view, layoutResId) -> {
                    imgIv = view.findViewById(R.id.pop_sku_img);
                    priceTv = view.findViewById(R.id.pop_sku_price);
                    stockTv = view.findViewById(R.id.pop_sku_stock);
                    chosenTv = view.findViewById(R.id.pop_sku_chosen);
                    RecyclerView specs = view.findViewById(R.id.pop_sku_specs);
                    specs.setLayoutManager(new LinearLayoutManager(context));
                    specs.setAdapter(specAdapter);
                    view.findViewById(R.id.pop_sku_close).setOnClickListener(v -> window.dismiss());
                    view.findViewById(R.id.pop_sku_ok).setOnClickListener(v -> confirm());
                    render();
                })
                .build(context)
                .showAsBottom(anchor);
    }

    public void setOnOkClickListener(OnOkClickListener listener) {
        this.onOkClickListener = listener;
    }

    /**
     * Closes the sheet if it is showing.
     */
    public void cancelPop() {
        if (popBuilder != null) {
            popBuilder.onDismiss();
        }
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
        // No cart line is named here: the cart moves the line only when the choice is confirmed.
        choice.requestSku(shopCode, extendId, screeningsId, 0, newcomer, new SkuChoice.OnSkuListener() {
            @Override
            public void onSku(SkuChoice.Sku sku) {
                if (seq != requestSeq) {
                    return;
                }
                loadingSku = false;
                skuData = sku.bean.getData();
                if (sku.extendId > 0) {
                    extendId = sku.extendId;
                }
                stock = sku.stock;
                if (!TextUtils.isEmpty(sku.thumbnail)) {
                    thumbnail = sku.thumbnail;
                }
                render();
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

    private void confirm() {
        if (!choice.allChosen()) {
            ToastUtil.showShortToast(choice.sopText());
            return;
        }
        if (loadingSku) {
            ToastUtil.showShortToast("正在获取商品信息，请稍候");
            return;
        }
        if (stock == 0) {
            ToastUtil.showShortToast("该规格暂时缺货");
            return;
        }
        if (onOkClickListener != null) {
            onOkClickListener.isFinish(popBuilder, choice.typeArrayCopy(), choice.nameArrayCopy(),
                    choice.openIdArrayCopy());
        }
    }

    private void render() {
        if (priceTv == null) {
            return;
        }
        String price = skuData != null && !TextUtils.isEmpty(skuData.getReal_total()) ? skuData.getReal_total()
                : (!TextUtils.isEmpty(realTotal) && !"0".equals(realTotal) ? realTotal : productPrice());
        priceTv.setText(TextUtils.isEmpty(price) ? "" : "¥" + price);
        stockTv.setVisibility(stock >= 0 ? View.VISIBLE : View.GONE);
        stockTv.setText(stock > 0 ? "库存" + stock + "件" : "暂时缺货");
        chosenTv.setText(choice.sopText());
        if (!TextUtils.isEmpty(thumbnail)) {
            Glide.with(context.getApplicationContext()).load(thumbnail).into(imgIv);
        }
    }

    private String productPrice() {
        return bean == null || bean.getData() == null || bean.getData().getProduct() == null
                ? "" : bean.getData().getProduct().getReal_total();
    }
}
