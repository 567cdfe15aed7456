package com.example.maidumall.customerService.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.customerService.model.CustomerInterventionBean;
import com.example.maidumall.view.CommonPopWindow;

/**
 * Shown after the server has accepted a request for customer-service intervention
 * (customer_service/get_intervenes) on a service order: it says the order is now handled by
 * customer service. When it closes (button or a tap outside) the OnClickListener is told, so a
 * list can reload the order, which now shows as being handled.
 */
public class CustomerServiceInterventionPopWindow {

    public interface OnClickListener {
        void onClick();
    }

    private OnClickListener listener;

    public CustomerServiceInterventionPopWindow() {
    }

    /**
     * Shows the notice at the bottom of anchor's window for service order returnId, whose
     * intervention request bean answered.
     */
    public void popBrand(Context context, View anchor, int returnId, CustomerInterventionBean bean) {
        if (bean == null || !bean.isStatus()) {
            return;
        }
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_customer_service_intervention_window)
                .setAnimationStyle(R.style.AnimUp)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setViewOnClickListener((window, view, layoutResId) -> {
                    TextView content = view.findViewById(R.id.pop_intervention_content);
                    content.setText("您的服务单（编号 " + returnId + "）已申请客服介入，客服将尽快核实情况并与您联系，请保持电话畅通。处理期间该服务单暂不能修改。");
                    view.findViewById(R.id.pop_intervention_ok).setOnClickListener(v -> window.dismiss());
                    window.setOnDismissListener(() -> {
                        if (listener != null) {
                            listener.onClick();
                        }
                    });
                })
                .build(context)
                .showAsBottom(anchor);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
