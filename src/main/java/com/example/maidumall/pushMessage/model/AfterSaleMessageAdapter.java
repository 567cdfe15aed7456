/*
 * Shows after-sale progress messages in a RecyclerView. onCreateViewHolder inflates one row, which
 * ButterKnife binds inside the ViewHolder. onBindViewHolder fills the row from the message at that
 * position and attaches a click listener to its card. On a tap, the listener looks up the item at
 * the holder's current position and reports it to onItemClickListener, but only if that item has
 * an after-sale id. replaceData swaps the whole list and redraws every row.
 */
package com.example.maidumall.pushMessage.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * After-sale progress messages: time, title, the product's picture and the message text. Tapping a
 * message that names an after-sale reports its position; the screen opens that after-sale.
 */
public class AfterSaleMessageAdapter extends RecyclerView.Adapter<AfterSaleMessageAdapter.ViewHolder> {
    /**
     * Used to inflate rows and as Glide's context for image loads.
     */
    private Context context;
    /**
     * Never null: the constructor and replaceData both turn null into an empty list, so
     * getItemCount and data.get never see null. The caller's list is kept by reference, not
     * copied.
     */
    private List<MessageDetailsBean.DataX.Data> data;
    /**
     * Until a listener is set, taps on cards do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public AfterSaleMessageAdapter(Context context, List<MessageDetailsBean.DataX.Data> data) {
        this.context = context;
        this.data = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_after_sale_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind resets every view, so values from a recycled row do not carry over.
        MessageDetailsBean.DataX.Data bean = data.get(position);
        holder.afterSaleMessageTime.setText(bean.getCreated_at());
        holder.afterSaleMessageTitle.setText(bean.getTitle());
        holder.afterSaleMessageContent.setText(bean.getFull_describes());
        // The loading icon shows until the picture arrives; rebinding a recycled row starts a new
        // load into the same ImageView.
        Glide.with(context).load(bean.getImage()).placeholder(R.mipmap.iv_loading_icon).into(holder.afterSaleMessageImg);
        // A message without an after-sale id has nothing to open.
        boolean canOpen = bean.getReturn_id() > 0;
        holder.afterSaleMessageMore.setVisibility(canOpen ? View.VISIBLE : View.GONE);
        // A new listener replaces the old one on each bind, so a recycled card never keeps the
        // previous message's handler.
        holder.afterSaleMessageCard.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                // Read at tap time, not taken from position, because rows may have moved since
                // binding. It is NO_POSITION while the row is being removed.
                int index = holder.getAdapterPosition();
                // The after-sale id is checked again on the current item, since the list may have
                // changed after this row was bound.
                if (onItemClickListener != null && index != RecyclerView.NO_POSITION && data.get(index).getReturn_id() > 0) {
                    onItemClickListener.onClick(v, index);
                }
            }
        });
    }

    /** Shows list (kept by reference) and redraws everything. */
    public void replaceData(List<MessageDetailsBean.DataX.Data> list) {
        // A null list becomes empty, which shows no rows.
        this.data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Can be set or replaced at any time; cards read the field when tapped.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.after_sale_message_time)
        TextView afterSaleMessageTime;
        @BindView(R.id.after_sale_message_card)
        LinearLayout afterSaleMessageCard;
        @BindView(R.id.after_sale_message_title)
        TextView afterSaleMessageTitle;
        @BindView(R.id.after_sale_message_img)
        ImageView afterSaleMessageImg;
        @BindView(R.id.after_sale_message_content)
        TextView afterSaleMessageContent;
        @BindView(R.id.after_sale_message_more)
        TextView afterSaleMessageMore;

        /**
         * ButterKnife.bind fills the fields through the matching binding class and throws if any
         * id is missing from the row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** position indexes the list the adapter shows. */
    public interface OnItemClickListener {
        /**
         * The position is the adapter position at tap time, so it indexes the list passed to the
         * constructor or to the last replaceData call.
         */
        void onClick(View view, int position);
    }
}
