package com.example.maidumall.goods.view;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.maidumall.goods.model.DetailsSkuBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the SKU choosers (SkuPopDialog, SkuPop) have chosen: per spec group of the goods, the
 * group's name (typeArray), the chosen value's openid (openIdArray) and its name (nameArray), the
 * three arrays the screens keep. It works on its own copies, so a screen's arrays change only when
 * the screen takes the ones reported to it. It also asks the server for the SKU a full choice
 * names (price, stock, picture, extendid).
 */
class SkuChoice {

    /**
     * The SKU of a full choice, as the server answered it.
     */
    static class Sku {
        final DetailsSkuBean bean;
        final int extendId;
        final int stock;
        final String thumbnail;
        final String referencePrice;

        Sku(DetailsSkuBean bean, int extendId, int stock, String thumbnail, String referencePrice) {
            this.bean = bean;
            this.extendId = extendId;
            this.stock = stock;
            this.thumbnail = thumbnail;
            this.referencePrice = referencePrice;
        }
    }

    interface OnSkuListener {
        void onSku(Sku sku);

        void onFail(String msg);
    }

    private static final String PRODUCT_DETAILS_URL = "https://app.shop.example/api/v1/goods/product_details";
    private static final String SECKILL_SWITCH_URL = "https://app.shop.example/api/v1/seckill/switch_attr";

    List<GoodsDetailsBean.DataBean.ProductBean.AttrBean> attrs = new ArrayList<>();
    String[] typeArray = new String[0];
    String[] openIdArray = new String[0];
    String[] nameArray = new String[0];
    /**
     * Names of the goods' spec values by openid, once loaded.
     */
    Map<String, String> names = new HashMap<>();

    /**
     * Starts from the screen's arrays (copied) for the goods of bean. A group without a chosen
     * value takes the value the bean marks (state 1) or, failing that, the one of the goods'
     * default SKU (attrmin).
     */
    void init(GoodsDetailsBean bean, String[] types, String[] openIds, String[] valueNames) {
        GoodsDetailsBean.DataBean.ProductBean product = bean == null || bean.getData() == null
                ? null : bean.getData().getProduct();
        attrs = product == null || product.getAttr() == null ? new ArrayList<>() : product.getAttr();
        int size = attrs.size();
        typeArray = new String[size];
        openIdArray = new String[size];
        nameArray = new String[size];
        List<String> defaults = new ArrayList<>();
        if (product != null && product.getAttrmin() != null) {
            for (GoodsDetailsBean.DataBean.ProductBean.AttrminBean min : product.getAttrmin()) {
                defaults.add(min.getOpenid());
            }
        }
        for (int i = 0; i < size; i++) {
            GoodsDetailsBean.DataBean.ProductBean.AttrBean attr = attrs.get(i);
            typeArray[i] = types != null && i < types.length && !TextUtils.isEmpty(types[i]) ? types[i] : attr.getName();
            String openId = openIds != null && i < openIds.length ? openIds[i] : null;
            String marked = null;
            String byDefault = null;
            if (attr.getType() != null) {
                for (GoodsDetailsBean.DataBean.ProductBean.AttrBean.TypeBean type : attr.getType()) {
                    if (type.getState() == 1 && marked == null) {
                        marked = type.getOpenid();
                    }
                    if (defaults.contains(type.getOpenid()) && byDefault == null) {
                        byDefault = type.getOpenid();
                    }
                }
            }
            if (TextUtils.isEmpty(openId) || !hasValue(attr, openId)) {
                openId = marked != null ? marked : byDefault;
            }
            openIdArray[i] = openId;
            boolean sameAsGiven = openIds != null && i < openIds.length && openId != null && openId.equals(openIds[i]);
            nameArray[i] = sameAsGiven && valueNames != null && i < valueNames.length ? valueNames[i] : null;
            refreshName(i);
        }
    }

    private static boolean hasValue(GoodsDetailsBean.DataBean.ProductBean.AttrBean attr, String openId) {
        if (attr.getType() == null) {
            return false;
        }
        for (GoodsDetailsBean.DataBean.ProductBean.AttrBean.TypeBean type : attr.getType()) {
            if (openId.equals(type.getOpenid())) {
                return true;
            }
        }
        return false;
    }

    void setNames(Map<String, String> names) {
        this.names = names == null ? new HashMap<>() : names;
        for (int i = 0; i < nameArray.length; i++) {
            refreshName(i);
        }
    }

    private void refreshName(int group) {
        String name = names.get(openIdArray[group]);
        if (!TextUtils.isEmpty(name)) {
            nameArray[group] = name;
        }
    }

    /**
     * Chooses value openId in group; false when it was chosen already.
     */
    boolean choose(int group, String openId) {
        if (group < 0 || group >= openIdArray.length || openId.equals(openIdArray[group])) {
            return false;
        }
        openIdArray[group] = openId;
        nameArray[group] = null;
        refreshName(group);
        return true;
    }

    boolean allChosen() {
        for (String openId : openIdArray) {
            if (TextUtils.isEmpty(openId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * "已选：红色 XL" once every group has a value, else "请选择 颜色 尺码" naming the groups left.
     */
    String sopText() {
        StringBuilder text = new StringBuilder();
        if (allChosen()) {
            text.append("已选：");
            for (int i = 0; i < nameArray.length; i++) {
                if (i > 0) {
                    text.append(' ');
                }
                text.append(TextUtils.isEmpty(nameArray[i]) ? "" : nameArray[i]);
            }
        } else {
            text.append("请选择");
            for (int i = 0; i < openIdArray.length; i++) {
                if (TextUtils.isEmpty(openIdArray[i])) {
                    text.append(' ').append(typeArray[i] == null ? "" : typeArray[i]);
                }
            }
        }
        return text.toString();
    }

    String[] typeArrayCopy() {
        return typeArray.clone();
    }

    String[] openIdArrayCopy() {
        return openIdArray.clone();
    }

    String[] nameArrayCopy() {
        return nameArray.clone();
    }

    /**
     * Asks for the SKU of the current choice of goods shopCode: the flash-sale switch for a
     * session (screeningsId above 0), else the product details (cartId above 0 moves that cart line
     * to the SKU; newcomer 1 asks for the newcomer price).
     */
    void requestSku(String shopCode, int extendId, int screeningsId, int cartId, int newcomer, OnSkuListener listener) {
        HttpParams params = new HttpParams();
        params.put("shopcode", shopCode == null ? "" : shopCode, new boolean[0]);
        params.put("attrcur", JSON.toJSONString(openIdArray), new boolean[0]);
        String url;
        if (screeningsId > 0) {
            url = SECKILL_SWITCH_URL;
            params.put("screenings_id", screeningsId, new boolean[0]);
        } else {
            url = PRODUCT_DETAILS_URL;
            params.put("extendid", extendId, new boolean[0]);
            if (cartId > 0) {
                params.put("cart_id", cartId, new boolean[0]);
            }
            if (newcomer == 1) {
                params.put("newcomer", "1", new boolean[0]);
            }
        }
        OkGo.<String>post(url).params(params).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                Sku sku = parseSku(response.body());
                if (sku != null) {
                    listener.onSku(sku);
                } else {
                    String msg = null;
                    try {
                        JSONObject body = JSON.parseObject(response.body());
                        msg = body == null ? null : body.getString("msg");
                    } catch (RuntimeException ignored) {
                        // not JSON: the general message below
                    }
                    listener.onFail(TextUtils.isEmpty(msg) ? "获取商品属性失败" : msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                listener.onFail("获取商品属性失败");
            }
        });
    }

    /**
     * The SKU of a product_details / switch_attr answer, or null when it says no.
     */
    static Sku parseSku(String body) {
        try {
            DetailsSkuBean bean = JSON.parseObject(body, DetailsSkuBean.class);
            JSONObject json = JSON.parseObject(body);
            JSONObject data = json == null ? null : json.getJSONObject("data");
            if (bean == null || !bean.isStatus() || data == null) {
                return null;
            }
            int extendId = data.containsKey("extendid") ? data.getIntValue("extendid") : data.getIntValue("extend_id");
            int stock = data.containsKey("stock") ? data.getIntValue("stock") : -1;
            return new Sku(bean, extendId, stock, data.getString("thumbnail"), data.getString("reference_price"));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
