/*
 * Lists an order's goods in groups, one row for each element of the outer list returned by
 * getDetail(). Each row holds a nested vertical list driven by OrderGoodsAdapter2. Change
 * callbacks from the inner adapter are forwarded to the registered onNumChangeListener with the
 * row position appended. Each row also has a buyer-message field that opens a bottom dialog.
 * Confirming the dialog stores the text under the preference key "buyMessage" and reports it with
 * the supplier id of the group's first item. The listener and the newcomer flag are read while
 * rows bind, so set them before the list is shown.
 */
package com.example.maidumall.order.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;
import com.example.maidumall.utils.SharePreUtil;
import com.example.maidumall.widget.ButtomDialogView;

/**
 * 订单的数据集
 */
public class GetOrderAdapter2 extends RecyclerView.Adapter<GetOrderAdapter2.ViewHolder> {

    private Context context;
    private GetOrderBean getOrderBean;
    private GetOrderAdapter2.onNumChangeListener listener;
    private onExpressSelectListener expressListener;
    private boolean isCar;
    private boolean isNewComer;

    /**
     * Already bound rows are not refreshed; they keep the previous value until they are bound
     * again.
     */
    public void setNewComer(boolean newComer) {
        isNewComer = newComer;
    }

    public GetOrderAdapter2(Context context, GetOrderBean getOrderBean, boolean isCar) {
        this.context = context;
        this.getOrderBean = getOrderBean;
        this.isCar = isCar;

    }

    @NonNull
    @Override
    public GetOrderAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GetOrderAdapter2.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sub_order2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GetOrderAdapter2.ViewHolder holder, int position) {
        // A new inner adapter is created on every bind, so no goods from the group a recycled
        // holder showed before carry over.
        OrderGoodsAdapter2 adapter = new OrderGoodsAdapter2(context,  getOrderBean.getData().getDetail().get(position), isCar);
        adapter.setNewComer(isNewComer);
        // Keeps the inner list out of nested scrolling with its scrolling parent.
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setAdapter(adapter);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // The listener is read at bind time. If it is set after this row was bound, this row's
        // inner changes are not forwarded until the row binds again. The third argument passed on
        // is this row's bind-time position.
        if (listener != null) {
            adapter.setOnNumChangeListener(new OrderGoodsAdapter2.OnNumChangeListener() {
                @Override
                public void OnChange(int pos, int price) {
                    listener.onChange(pos, price, position);

                }
            });
        }
        // Every row reads the same key, so once a message is saved, every row shows it when bound.
        // An empty or absent value leaves whatever text the recycled holder already had.
        if (!TextUtils.isEmpty(SharePreUtil.getStringData("buyMessage"))) {
            holder.buyerMessageEt.setText(SharePreUtil.getStringData("buyMessage"));
        }

        holder.buyerMessageEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog view is inflated on each click, so the editor starts from the
                // layout's contents, not from the message currently shown.
                View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_edit_bottom, null);
                ButtomDialogView buttomDialogView = new ButtomDialogView(context, inflate, false, false);
                buttomDialogView.show();
                EditText editText = inflate.findViewById(R.id.et);
                TextView num = inflate.findViewById(R.id.tv_num);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Shows the current character count; for example, typing "abc" shows 3.
                        num.setText(editable.length() + "");

                    }
                });
                inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                    buttomDialogView.dismiss();

                });
                // Confirming trims the text before showing it, so "  hi " becomes "hi". That
                // trimmed text is what gets saved and reported.
                inflate.findViewById(R.id.tv_sure).setOnClickListener(v -> {
                    buttomDialogView.dismiss();
                    holder.buyerMessageEt.setText(editText.getText().toString().trim());
                    // Saving and reporting happen only when a listener is set; without one, the
                    // text is displayed but not persisted. The supplier id comes from the group's
                    // first item, so the group must not be empty.
                    if (listener != null) {
                        SharePreUtil.saveStringData("buyMessage", holder.buyerMessageEt.getText().toString());
                         listener.onEtChange(getOrderBean.getData().getDetail().get(position).get(0).getSupplierid(), holder.buyerMessageEt.getText().toString());

                    }

                });
            }

        });

    }

    public void setOnNumChangeListener(onNumChangeListener listener) {
        this.listener = listener;

    }

    public void setOnExpressSelectListener(onExpressSelectListener listener) {
        this.expressListener = listener;
    }

    /**
     * Host callback. onChange receives the inner adapter's two values followed by the row
     * position.
     */
    public interface onNumChangeListener {
        void onChange(int productid, int num, int supplierid);
        void onEtChange(int supplierid, String message);

    }

    /**
     * 配送方式回调
     */
    public interface onExpressSelectListener {
        void onClick(int supplierid);

    }

    @Override
    public int getItemCount() {
        // One row per group. getData() and getDetail() must be non-null, or this throws
        // NullPointerException.
        return getOrderBean.getData().getDetail().size();
    }

    /**
     * Holds one row's nested goods list and its buyer-message text view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private TextView price, buyerMessageEt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.sub_order_rec);
            price = itemView.findViewById(R.id.carriage_price);
            buyerMessageEt = itemView.findViewById(R.id.buyer_message_et);
        }
    }
}
