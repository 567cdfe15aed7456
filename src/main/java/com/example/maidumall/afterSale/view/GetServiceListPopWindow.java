/*
 * Shows a bottom popup of reasons and reports the one the user confirms. popShow builds the popup
 * through CommonPopWindow, whose view callback stores the window, the state text and the row
 * container in fields. It then either redraws the cached reasons or calls loadReasons. loadReasons
 * sets loaded only on a successful answer, so a failed load is tried again on the next open.
 * Tapping a row stores its index and redraws every row; confirm checks that index, closes the
 * window and then calls the listener.
 */
package com.example.maidumall.afterSale.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.maidumall.R;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CommonPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The reason picker of cancelling an order and of after-sale requests. The reasons depend on the
 * kind of request (type: 1 return and refund, 2 exchange, 3 refund of goods not received, 4
 * cancel an order, 5 refund before shipping, 6 refund after shipping) and are loaded from the
 * server for that type and product the first time the picker opens. The user ticks one and
 * presses "确定": the OnClickListener gets the reason's id, its text and its place in the list,
 * and the picker closes.
 */
public class GetServiceListPopWindow {

    /**
     * Reasons of a request type, for a product: data is a list of {id, name}.
     */
    private static final String REASONS_URL = "https://app.shop.example/api/v1/aftersale/because_list";

    /**
     * Gets the chosen reason's server id, its text and its position in the loaded list, after the
     * popup has closed.
     */
    public interface OnClickListener {
        void onClick(int reasonId, String reason, int index);
    }

    private static class Reason {
        final int id;
        final String name;

        Reason(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final Context context;
    private final int type;
    private final String productId;
    /**
     * Filled once by a successful load and kept for later opens, so reopening skips the request.
     * Its order gives the positions that checkedIndex refers to.
     */
    private final List<Reason> reasons = new ArrayList<>();
    private boolean loaded;
    /**
     * -1 means nothing is ticked. A row tap sets it, and it is kept across opens, which is how the
     * last choice stays ticked.
     */
    private int checkedIndex = -1;
    private OnClickListener listener;

    private PopupWindow popupWindow;
    private TextView stateTv;
    private LinearLayout reasonsLl;

    public GetServiceListPopWindow(Context context, int type, String productId) {
        this.context = context;
        this.type = type;
        this.productId = productId;
    }

    public void setCheckedChangeListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the picker at the bottom of anchor's window, with the last choice still ticked.
     */
    public void popShow(View anchor) {
        // Returns while a popup is up, so a double tap neither stacks a second window nor sends a
        // second request.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_get_service_list_window)
                .setAnimationStyle(R.style.AnimUp)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setViewOnClickListener((window, view, layoutResId) -> {
                    popupWindow = window;
                    TextView title = view.findViewById(R.id.pop_service_list_title);
                    title.setText(title());
                    stateTv = view.findViewById(R.id.pop_service_list_state);
                    reasonsLl = view.findViewById(R.id.pop_service_list_reasons);
                    view.findViewById(R.id.pop_service_list_close).setOnClickListener(v -> window.dismiss());
                    view.findViewById(R.id.pop_service_list_ok).setOnClickListener(v -> confirm());
                })
                .build(context)
                .showAsBottom(anchor);
        // Both branches write to stateTv and reasonsLl, so they rely on the view callback above
        // having assigned them.
        if (loaded) {
            showReasons();
        } else {
            loadReasons();
        }
    }

    private String title() {
        // Type 2 gives the exchange title and 4 the cancel title. 1, 3, 5, 6 or any other value
        // gives the refund title, which confirm also reuses in its prompt.
        switch (type) {
            case 2:
                return "换货原因";
            case 4:
                return "取消原因";
            default:
                return "退款原因";
        }
    }

    private void loadReasons() {
        stateTv.setVisibility(View.VISIBLE);
        stateTv.setText("加载中…");
        OkGo.<String>get(REASONS_URL)
                .params("type", type)
                .params("product_id", productId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        JSONObject body = parse(response.body());
                        // A parse failure (null) or status false counts as a failed load. loaded
                        // stays false, and the server's msg, or a fallback text, replaces the
                        // loading text.
                        if (body != null && body.getBooleanValue("status")) {
                            reasons.clear();
                            JSONArray data = body.getJSONArray("data");
                            if (data != null) {
                                for (int i = 0; i < data.size(); i++) {
                                    JSONObject item = data.getJSONObject(i);
                                    // Null entries are skipped, and a missing id reads as 0
                                    // through getIntValue.
                                    if (item != null) {
                                        reasons.add(new Reason(item.getIntValue("id"), item.getString("name")));
                                    }
                                }
                            }
                            loaded = true;
                            showReasons();
                        } else if (stateTv != null) {
                            stateTv.setText(body != null && body.getString("msg") != null
                                    ? body.getString("msg") : "获取原因失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The parent callback runs first. The error text then replaces the loading
                        // message, and because loaded stays false the next open retries.
                        super.onError(response);
                        if (stateTv != null) {
                            stateTv.setText("获取原因失败，请重试");
                        }
                    }
                });
    }

    /**
     * fastjson throws a RuntimeException on a body it cannot read as an object. Returning null
     * lets the caller treat that like any other failed answer.
     */
    private static JSONObject parse(String body) {
        try {
            return JSON.parseObject(body);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void showReasons() {
        if (reasonsLl == null) {
            return;
        }
        // Rows are rebuilt from scratch on every call, so a tap only needs to change checkedIndex
        // and call this again to move the mark.
        reasonsLl.removeAllViews();
        // A successful but empty list shows this text in stateTv instead of rows.
        if (reasons.isEmpty()) {
            stateTv.setVisibility(View.VISIBLE);
            stateTv.setText("暂无可选原因");
            return;
        }
        stateTv.setVisibility(View.GONE);
        for (int i = 0; i < reasons.size(); i++) {
            final int index = i;
            TextView row = new TextView(context);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = DisplayUtil.dip2px(context, 12);
            row.setPadding(0, padding, 0, padding);
            // For example, with checkedIndex 1 and three reasons, only the second row gets the
            // filled dot and the highlight color.
            boolean checked = i == checkedIndex;
            row.setTextColor(Color.parseColor(checked ? "#FA4616" : "#333333"));
            row.setText((checked ? "● " : "○ ") + reasons.get(i).name);
            row.setOnClickListener(v -> {
                checkedIndex = index;
                showReasons();
            });
            reasonsLl.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void confirm() {
        // Rejects both the unset -1 and any index past the list. For type 2 with nothing ticked,
        // the prompt reads 请选择换货原因.
        if (checkedIndex < 0 || checkedIndex >= reasons.size()) {
            ToastUtil.showShortToast("请选择" + title());
            return;
        }
        Reason reason = reasons.get(checkedIndex);
        // The window closes before the listener runs, so the caller acts with the popup already
        // gone.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (listener != null) {
            listener.onClick(reason.id, reason.name, checkedIndex);
        }
    }
}
