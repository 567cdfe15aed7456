/*
 * Shows log entries as RecyclerView rows with a product, two values from the item's active record
 * and a credit figure. onBindViewHolder fills each row from the item at its position and sets a
 * click handler only when a listener exists. replaceData swaps the list that binding and
 * getItemCount read.
 */
package com.example.maidumall.mine.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;

import java.util.ArrayList;
import java.util.List;

public class GuoDuLogListAdapter extends RecyclerView.Adapter<GuoDuLogListAdapter.ViewHolder> {
    private List<GuoDuLogBean.DataBeanX.DataBean> data;
    private int[] type = {4, 8};
    private int pos = -1;
    Context context;
    /**
     * Checked during binding, so rows bound before setOnItemClickListener report no clicks.
     */
    private OnItemClickListener onItemClickListener;

    public GuoDuLogListAdapter(Context context, List<GuoDuLogBean.DataBeanX.DataBean> data) {
        this.context = context;
        this.data = data;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_guodulog_details, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemBalanceDate.setText(data.get(position).getAddtime());
        // Each item needs at least one product, because index 0 is read here and again for the
        // image.
        holder.itemBalanceName.setText(data.get(position).getProducts().get(0).getPname());
        // getActive must return non-null, since both this line and the next read from it.
        holder.tv_yuan.setText(data.get(position).getActive().getRedbags());
        holder.tv_xiane.setText(data.get(position).getActive().getRed_money());
        // Concatenating with "" gives setText a String whatever getGuoduCredit returns. A bare int
        // would instead select the resource-ID overload of setText.
        holder.itemBalanceMoney.setText(data.get(position).getGuoduCredit() + "");


        if (onItemClickListener != null) {

            holder.itemView.setOnClickListener(new OnNoDoubleClickUtil() {
                @Override
                public void onOverClick(View v) {
                    // getLayoutPosition is read at click time, so the position stays current if
                    // rows move after binding.
                    onItemClickListener.onClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        // Loads the first product's image, with the loading placeholder shown until it arrives.
        Glide.with(context).load(data.get(position).getProducts().get(0).getImage()).placeholder(R.mipmap.iv_loading_icon).into(holder.item_balance_image);
    }

    /**
     * The new list replaces the old one by reference and everything redraws.
     */
    public void replaceData(List<GuoDuLogBean.DataBeanX.DataBean> List) {
        if (this.data == null) {
            data = new ArrayList<>();
        }
        data = List;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // data must be non-null here, since size is called on it directly.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_balance_name)
        TextView itemBalanceName;
        @BindView(R.id.tv_yuan)
        TextView tv_yuan;
        @BindView(R.id.tv_xiane)
        TextView tv_xiane;
        @BindView(R.id.item_balance_date)
        TextView itemBalanceDate;
        @BindView(R.id.item_balance_money)
        TextView itemBalanceMoney;
        @BindView(R.id.item_balance_image)
        ImageView item_balance_image;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);

    }


}
