/*
 * Shows a list of log entries in a RecyclerView, one inflated row per entry. onBindViewHolder
 * fills each row from the entry's date, its first product, its red packet and its order total, and
 * loads the product image with Glide. ButterKnife fills the holder fields through the companion
 * ViewBinding class. An optional click listener, if it is set before rows are bound, receives the
 * row view and its current position.
 */
package com.example.maidumall.mine.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhanYongLogListAdapter extends RecyclerView.Adapter<ZhanYongLogListAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list is held directly, not copied, and it must be non-null because getItemCount
     * calls size on it.
     */
    private List<ZhanYongLogBean.DataBeanX.DataBean> data;
    private int[] type = {4, 8};
    private int pos = -1;

    public ZhanYongLogListAdapter(Context context, List<ZhanYongLogBean.DataBeanX.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and parent is passed
        // only so that layout params are taken from it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zhanyonglog_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemBalanceDate.setText(data.get(position).getAddtime());
        // Only the first product of each entry is shown, so every entry needs a non-empty products
        // list and a non-null redbag, or binding throws.
        holder.itemBalanceName.setText(data.get(position).getProducts().get(0).getPname());
        holder.tv_credit1.setText(data.get(position).getRedbag().getCredit1());
        holder.itemBalanceMoney.setText(data.get(position).getRedbag().getMoney());
        // The order-amount label is joined to the raw total string, so a total of "25.00" appears
        // right after the currency sign, as in "…￥25.00".
        holder.price_real.setText("订单金额:￥" + data.get(position).getTotal());
        // The handler is attached only if a listener is already set when this row is bound, so
        // rows bound earlier get no click handler until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new OnNoDoubleClickUtil() {
                @Override
                public void onOverClick(View view) {
                    // getLayoutPosition is read at click time, so the reported index follows later
                    // moves instead of the position captured at bind.
                    onItemClickListener.onClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        //根据网络地址去设置图片
        Glide.with(context)
                .load(data.get(position).getProducts().get(0).getImage())
                .placeholder(R.mipmap.iv_loading_icon)
                .into(holder.item_balance_image);
    }


    public void replaceData(List<ZhanYongLogBean.DataBeanX.DataBean> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        } else {
            // The new list is stored by reference and every row is redrawn.
            this.data = data;
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_balance_name)
        TextView itemBalanceName;
        @BindView(R.id.price_real)
        TextView price_real;
        @BindView(R.id.item_balance_date)
        TextView itemBalanceDate;
        @BindView(R.id.item_balance_money)
        TextView itemBalanceMoney;
        @BindView(R.id.tv_credit1)
        TextView tv_credit1;
        @BindView(R.id.item_balance_image)
        ImageView item_balance_image;

        public ViewHolder(View view) {
            super(view);
            // Binding goes through the ViewBinding class, which throws if any annotated id is
            // missing from the inflated row.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    private ZhanYongLogListAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(ZhanYongLogListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
