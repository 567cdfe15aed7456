/*
 * Builds one RecyclerView row per attribute group entirely in code, a title above a wrapping flex
 * of chips, and rebuilds every chip on each bind from three pieces of state: attrs, openIds and
 * names. setData and setNames each replace their state and rebind all rows, so they can be called
 * in either order. loadValueNames is static and touches no adapter instance: it sends a GET with
 * the goods' extendid and shopcode, parses data.product.attr[].type[] into an openid-to-name map
 * and passes it to an OnNamesListener, so names reach the chips only when that map is given to
 * setNames. Taps only report the row index and openid; the marked chip follows openIds at the next
 * rebind, such as after setData.
 */
package com.example.maidumall.goods.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The spec groups of the SKU choosers (SkuPopDialog, SkuPop): one row per attribute of the goods
 * (e.g. "颜色") with its values as chips; the chosen value of each group (openIds[group]) is
 * marked. A tap on a value tells the OnValueClickListener the group and the value's openid.
 * <p>
 * The goods bean the screens parse keeps each value's openid and state but not its name, so the
 * names come from {@link #loadValueNames}: the goods details answer read as JSON. Until they are
 * in, a chip shows "…".
 */
class SkuSpecAdapter extends RecyclerView.Adapter<SkuSpecAdapter.Holder> {

    /**
     * group is the row's adapter position, which is also the index into attrs and openIds; openId
     * is never null because null openids are not reported.
     */
    interface OnValueClickListener {
        void onValueClick(int group, String openId);
    }

    /**
     * Called only after the whole answer parsed without a runtime exception. The map can be empty
     * when no group has a type array, and a later duplicate openid overwrites an earlier one.
     */
    interface OnNamesListener {
        void onNames(Map<String, String> names);
    }

    /**
     * Queried with the query parameters extendid and shopcode.
     */
    private static final String DETAILS_URL = "https://app.shop.example/api/v1/goods/details";

    private final Context context;
    private final OnValueClickListener listener;
    /**
     * One row per entry; setData keeps this non-null, so getItemCount never has to check.
     */
    private List<GoodsDetailsBean.DataBean.ProductBean.AttrBean> attrs = new ArrayList<>();
    /**
     * Indexed by row position; rows past its length have no marked value.
     */
    private String[] openIds = new String[0];
    /**
     * openid to display name; a missing or empty name shows as "…".
     */
    private Map<String, String> names = new HashMap<>();

    SkuSpecAdapter(Context context, OnValueClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the given list and array themselves, so later changes the caller makes to them show at
     * the next bind. Every row is rebound because the selection may have moved in any group.
     */
    void setData(List<GoodsDetailsBean.DataBean.ProductBean.AttrBean> attrs, String[] openIds) {
        this.attrs = attrs == null ? new ArrayList<>() : attrs;
        this.openIds = openIds == null ? new String[0] : openIds;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows because any chip's label may change.
     */
    void setNames(Map<String, String> names) {
        this.names = names == null ? new HashMap<>() : names;
        notifyDataSetChanged();
    }

    /**
     * Asks the goods details for the SKU extendId of the goods shopCode and hands the names of all
     * its spec values (openid to name) to listener; nothing is handed on when it fails.
     */
    static void loadValueNames(int extendId, String shopCode, OnNamesListener listener) {
        // Only onNesSuccess is overridden, so on any other outcome the listener is never called. A
        // null shopCode is sent as an empty value.
        OkGo.<String>get(DETAILS_URL)
                .params("extendid", extendId)
                .params("shopcode", shopCode == null ? "" : shopCode)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // Filled during the walk but handed on only at the end, so a partly parsed
                        // answer is never passed on.
                        Map<String, String> names = new HashMap<>();
                        try {
                            JSONObject body = JSON.parseObject(response.body());
                            // Each level is checked for null; if data, product or attr is missing,
                            // the method returns without calling the listener.
                            JSONObject data = body == null ? null : body.getJSONObject("data");
                            JSONObject product = data == null ? null : data.getJSONObject("product");
                            JSONArray attrs = product == null ? null : product.getJSONArray("attr");
                            if (attrs == null) {
                                return;
                            }
                            // Example: attr
                            // [{type:[{openid:"a1",name:"Red"}]},{type:[{openid:"b1",name:"M"}]}]
                            // gives {"a1":"Red","b1":"M"}. A group without a type array is skipped
                            // rather than ending the walk.
                            for (int i = 0; i < attrs.size(); i++) {
                                JSONArray types = attrs.getJSONObject(i).getJSONArray("type");
                                if (types == null) {
                                    continue;
                                }
                                for (int j = 0; j < types.size(); j++) {
                                    JSONObject type = types.getJSONObject(j);
                                    names.put(type.getString("openid"), type.getString("name"));
                                }
                            }
                        } catch (RuntimeException e) {
                            // A body that is not valid JSON, or a null entry in either array,
                            // throws here and drops every name, so the chips keep showing "…".
                            return;
                        }
                        listener.onNames(names);
                    }
                });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built without a layout file. The title sits above the chips.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(dp(16), dp(8), dp(16), dp(4));
        // Full width, so the flex box wraps chips at the list's width.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.addView(title);
        FlexboxLayout values = new FlexboxLayout(context);
        // WRAP lets chips flow onto further lines instead of being squeezed onto one.
        values.setFlexWrap(FlexWrap.WRAP);
        LinearLayout.LayoutParams valuesParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        valuesParams.topMargin = dp(8);
        row.addView(values, valuesParams);
        return new Holder(row, title, values);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GoodsDetailsBean.DataBean.ProductBean.AttrBean attr = attrs.get(position);
        holder.title.setText(attr.getName());
        // Holders are reused, so the chips from an earlier bind must be removed before new ones
        // are added.
        holder.values.removeAllViews();
        // A group without values shows only its title.
        if (attr.getType() == null) {
            return;
        }
        // openIds may be shorter than attrs; those groups then have no marked chip.
        String chosen = position < openIds.length ? openIds[position] : null;
        for (GoodsDetailsBean.DataBean.ProductBean.AttrBean.TypeBean type : attr.getType()) {
            String openId = type.getOpenid();
            // A value with a null openid is never marked, and tapping it does nothing.
            boolean selected = openId != null && openId.equals(chosen);
            TextView chip = new TextView(context);
            String name = names.get(openId);
            chip.setText(TextUtils.isEmpty(name) ? "…" : name);
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            chip.setGravity(Gravity.CENTER);
            chip.setMinWidth(dp(56));
            chip.setPadding(dp(14), dp(6), dp(14), dp(6));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(14));
            // Marked chips get orange text, a light orange fill and a 1dp orange border. Other
            // chips get dark text on grey with no border.
            if (selected) {
                chip.setTextColor(Color.parseColor("#FA4616"));
                background.setColor(Color.parseColor("#FFF1EC"));
                background.setStroke(dp(1), Color.parseColor("#FA4616"));
            } else {
                chip.setTextColor(Color.parseColor("#333333"));
                background.setColor(Color.parseColor("#F4F4F4"));
            }
            chip.setBackground(background);
            // Keeps the view's selected state in step with the drawn style.
            chip.setSelected(selected);
            // Captured at bind time. Every setter rebinds all rows, so a captured position stays
            // valid until the list changes through them.
            final int group = position;
            chip.setOnClickListener(v -> {
                if (listener != null && openId != null) {
                    listener.onValueClick(group, openId);
                }
            });
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Right and bottom margins only, so the gaps fall between chips and across wrapped
            // lines.
            params.setMargins(0, 0, dp(10), dp(10));
            holder.values.addView(chip, params);
        }
    }

    @Override
    public int getItemCount() {
        return attrs.size();
    }

    /**
     * Rounds to the nearest pixel. For example, dp(14) is 28 px at density 2.0 and 21 px at 1.5,
     * and dp(1) at 0.75 rounds to 1.
     */
    private int dp(float value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Keeps the title and the flex box of chips so that binding does not look them up.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final FlexboxLayout values;

        Holder(LinearLayout itemView, TextView title, FlexboxLayout values) {
            super(itemView);
            this.title = title;
            this.values = values;
        }
    }
}
