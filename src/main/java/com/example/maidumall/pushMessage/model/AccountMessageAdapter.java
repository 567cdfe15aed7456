package com.example.maidumall.pushMessage.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.maidumall.R;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.pushMessage.bean.AccountNotificationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Account messages: payments, refunds, after-sales and red bags, each with its time, title, amount
 * and text. A row that points somewhere (an order, an after-sale, a red bag) shows "查看详情" and,
 * when tapped, reports what it points at under one of the keys "pay", "refund", "return" and
 * "redbag"; the screen opens the matching page.
 */
public class AccountMessageAdapter extends RecyclerView.Adapter<AccountMessageAdapter.ViewHolder> {
    public static final String KEY_RETURN = "return";
    public static final String KEY_RED_BAG = "redbag";
    public static final String KEY_PAY = "pay";
    public static final String KEY_REFUND = "refund";

    private Context context;
    private List<AccountNotificationBean.DataX.Data> data;
    private OnItemClickListener onItemClickListener;

    public AccountMessageAdapter(Context context, List<AccountNotificationBean.DataX.Data> data) {
        this.context = context;
        this.data = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_account_message, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccountNotificationBean.DataX.Data bean = data.get(position);
        holder.accountMessageTime.setText(bean.getCreated_at());
        holder.accountMessageTitle.setText(bean.getTitle());
        holder.accountMessageContent.setText(bean.getFull_describes());
        if (TextUtils.isEmpty(bean.getMoney())) {
            holder.accountMessageMoney.setVisibility(View.GONE);
        } else {
            holder.accountMessageMoney.setVisibility(View.VISIBLE);
            holder.accountMessageMoney.setText("¥" + bean.getMoney());
        }
        String key = keyOf(bean);
        holder.accountMessageMore.setVisibility(key == null ? View.GONE : View.VISIBLE);
        holder.accountMessageCard.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                int index = holder.getAdapterPosition();
                if (onItemClickListener == null || index == RecyclerView.NO_POSITION) {
                    return;
                }
                AccountNotificationBean.DataX.Data item = data.get(index);
                String itemKey = keyOf(item);
                if (itemKey != null) {
                    onItemClickListener.onClick(itemKey, item.getOrder_id(), item.getReturn_id(), item.getRedbag_id(), item.getReturn_type());
                }
            }
        });
    }

    /**
     * What the message points at, or null when it points at nothing that can be opened. An
     * after-sale or red-bag id decides first; otherwise the kind does: 1 payment, 2 refund, 3
     * after-sale, 4 red bag. Payments and refunds need an order to open.
     */
    private static String keyOf(AccountNotificationBean.DataX.Data bean) {
        if (bean.getReturn_id() > 0) {
            return KEY_RETURN;
        }
        if (bean.getRedbag_id() > 0) {
            return KEY_RED_BAG;
        }
        switch (bean.getType()) {
            case 1:
                return bean.getOrder_id() > 0 ? KEY_PAY : null;
            case 2:
                return bean.getOrder_id() > 0 ? KEY_REFUND : null;
            case 3:
                // Refund-type after-sales (4 and 5) are opened by their order.
                return bean.getOrder_id() > 0 ? KEY_RETURN : null;
            default:
                return null;
        }
    }

    /** Shows list (kept by reference) and redraws everything. */
    public void replaceData(List<AccountNotificationBean.DataX.Data> list) {
        this.data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.account_message_time)
        TextView accountMessageTime;
        @BindView(R.id.account_message_card)
        LinearLayout accountMessageCard;
        @BindView(R.id.account_message_title)
        TextView accountMessageTitle;
        @BindView(R.id.account_message_money)
        TextView accountMessageMoney;
        @BindView(R.id.account_message_content)
        TextView accountMessageContent;
        @BindView(R.id.account_message_more)
        TextView accountMessageMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * @param key        "pay", "refund", "return" or "redbag"
         * @param returnType 1 to 3 open the after-sale by returnId, 4 and 5 the refund by orderId
         */
        void onClick(String key, int orderId, int returnId, int redbagId, int returnType);
    }
}
