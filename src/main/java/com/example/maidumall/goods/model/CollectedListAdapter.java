/*
 * Shows collected goods in a RecyclerView, one row per DataBean, with its image, name, bounty,
 * sale price, activity minimum price and an off-sale marker. onBindViewHolder fills the row at
 * once, then a delayed task sets the bounty-related views. Taps open GoodsDetailsActivity for
 * items whose onsale is 1. Long presses and taps on the collected icon go to an optional
 * OnItemLongClickListener set with setOnItemLongClickListener. replaceData swaps the list and
 * redraws every row.
 */
package com.example.maidumall.goods.model;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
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
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.utils.StringUtils;
import com.hjq.shape.layout.ShapeConstraintLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectedListAdapter extends RecyclerView.Adapter<CollectedListAdapter.ViewHolder> {

    /**
     * type is set only by the three-argument constructor; the value "home" hides the collected
     * icon on every row, and any other value or null leaves it as the layout has it.
     */
    Context context;
    List<CollectedListBean.DataBeanX.DataBean> data;
    String type;

    public CollectedListAdapter(Context context, List<CollectedListBean.DataBeanX.DataBean> data, String type) {
        this.context = context;
        this.data = data;
        this.type = type;
    }

    /**
     * Leaves type null, so binding never hides the collected icon.
     */
    public CollectedListAdapter(Context context, List<CollectedListBean.DataBeanX.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_collected_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list binds nothing; getItemCount reports zero in that case.
        if (data != null) {
            Glide.with(context).load(data.get(position).getImage()).placeholder(R.mipmap.iv_loading_icon).into(holder.itemCollectedListImg);
            // Reset first because holders are reused; the marker is shown again further down only
            // for items whose onsale is not 1.
            holder.notHave.setVisibility(View.GONE);
            holder.itemCollectedListName.setText(data.get(position).getName());
            float bounty = data.get(position).getBounty();
            holder.tv_red_packet.setText(StringUtils.getTwoDecimal2("" + bounty));
            if (!TextUtils.isEmpty(type) && type.equals("home")) {
                holder.collectedIv.setVisibility(View.INVISIBLE);
            }
            // Runs about 100 ms later on this thread's looper. It reads the bounty of the item
            // captured at bind time.
            final CollectedListBean.DataBeanX.DataBean bean = data.get(position);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A bounty of exactly 0.0 hides the bounty views and the bottom row and sets
                    // the first label text; any other value, negative included, shows them.
                    if (bean.getBounty() == 0.0F) {
                        holder.tv_red_packet.setVisibility(View.GONE);
                        holder.ll_min1.setVisibility(View.GONE);
                        holder.tex_min1.setText("优惠价");
                        holder.ll_bottom.setVisibility(View.GONE);
                    } else {
                        holder.ll_bottom.setVisibility(View.VISIBLE);
                        holder.tv_red_packet.setVisibility(View.VISIBLE);
                        holder.ll_min1.setVisibility(View.VISIBLE);
                        holder.tex_min1.setText("原价");
                        // With a nonzero bounty, a label3 that contains "17" anywhere shows
                        // sl_chaoji in place of sll; a null or empty label3 shows the sll text,
                        // the same as a label3 without a match.
                        if (!TextUtils.isEmpty(bean.getLabel3())) {

                            if (bean.getLabel3().contains("17")) {
                                holder.sl_chaoji.setVisibility(View.VISIBLE);
                                holder.sll.setVisibility(View.GONE);
                            } else {
                                holder.sl_chaoji.setVisibility(View.GONE);
                                holder.sll.setVisibility(View.VISIBLE);
                                holder.sll.setText("红包");
                            }
                        } else {
                            holder.sl_chaoji.setVisibility(View.GONE);
                            holder.sll.setVisibility(View.VISIBLE);
                            holder.sll.setText("红包");
                        }
                    }
                }
            }, 100);
            // Splits the sale price at '.' into the whole part plus the dot and the part after it;
            // for example "12.50" gives "12." and "50", while "12" goes whole into max11 and
            // clears max12.
            if (data.get(position).getSaleprice().contains(".")) {
                holder.max11.setText(data.get(position).getSaleprice().split("\\.")[0] + ".");
                holder.max12.setText(data.get(position).getSaleprice().split("\\.")[1]);
            } else {
                holder.max11.setText(data.get(position).getSaleprice());
                holder.max12.setText(null);
            }
            // The activity minimum price is split the same way into min11 and min12.
            if (data.get(position).getActive().getMin().contains(".")) {
                holder.min11.setText(data.get(position).getActive().getMin().split("\\.")[0] + ".");
                holder.min12.setText(data.get(position).getActive().getMin().split("\\.")[1]);
            } else {
                holder.min11.setText(data.get(position).getActive().getMin());
                holder.min12.setText(null);
            }
            // OnNoDoubleClickUtil delivers the tap through onOverClick; position is the value
            // captured at bind time, and items whose onsale is not 1 ignore the tap.
            holder.itemView.setOnClickListener(new OnNoDoubleClickUtil() {
                @Override
                public void onOverClick(View v) {
                    if (data.get(position).getOnsale() == 1) {
                        Intent intent = new Intent(context, GoodsDetailsActivity.class);
                        intent.putExtra("shopCode", data.get(position).getShopcode());
                        intent.putExtra("extendId", data.get(position).getExtend_id());
                        context.startActivity(intent);
                    }
                }
            });
            // The long press is attached only when a listener exists at bind time; returning true
            // consumes the press, and notifyDataSetChanged then rebinds every visible row.
            if (longClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // getLayoutPosition is read when the press happens, so it gives the row's
                        // current place rather than the bound position.
                        longClickListener.onLongClick(holder.itemView, holder.getLayoutPosition());
                        notifyDataSetChanged();
                        return true;
                    }
                });
            }
            // Unlike the long press, the listener is checked when the tap happens, so a tap with
            // no listener set does nothing.
            holder.collectedIv.setOnClickListener(view -> {
                if (longClickListener != null) {
                    longClickListener.cancelCollected(holder.itemView, holder.getLayoutPosition());
                }
            });

            if (data.get(position).getOnsale() != 1) {
                holder.notHave.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.ic_unsale).into(holder.notHave);
            }
        }
    }

    /**
     * The given list is stored by reference, not copied, and every row is rebound; passing null
     * makes getItemCount return 0.
     */
    public void replaceData(List<CollectedListBean.DataBeanX.DataBean> dataBeans) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.data = dataBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor through
     * CollectedListAdapter$ViewHolder_ViewBinding, which assigns them directly, so they must stay
     * non-private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_collected_list_img)
        ImageView itemCollectedListImg;
        @BindView(R.id.item_collected_list_name)
        TextView itemCollectedListName;
        @BindView(R.id.collected_iv)
        ImageView collectedIv;
        @BindView(R.id.item_collected_list_img_not_have)
        ImageView notHave;
        @BindView(R.id.tex_min1)
        TextView tex_min1;
        @BindView(R.id.sl)
        ShapeConstraintLayout sl;
        @BindView(R.id.sl_chaoji)
        ImageView sl_chaoji;
        @BindView(R.id.ll_min1)
        LinearLayout ll_min1;
        @BindView(R.id.ll_bottom)
        LinearLayout ll_bottom;
        @BindView(R.id.tv_red_packet)
        TextView tv_red_packet;
        @BindView(R.id.sll)
        TextView sll;
        @BindView(R.id.max11)
        TextView max11;
        @BindView(R.id.max12)
        TextView max12;
        @BindView(R.id.min11)
        TextView min11;
        @BindView(R.id.min12)
        TextView min12;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Null until setOnItemLongClickListener is called; binding and the icon tap both check for
     * null before using it.
     */
    private OnItemLongClickListener longClickListener;

    /**
     * 自定义一个 OnItemLongClickListener接口
     */
    public interface OnItemLongClickListener {
        /**
         * 自定义的 RecycleView的每一项长按点击事件
         *
         * @param view 点击的子项的view
         * @param i    点击的位置
         */
        void onLongClick(View view, int i);

        /**
         * Called with the row view and its current layout position when the collected icon on that
         * row is tapped.
         */
        void cancelCollected(View view, int i);
    }

}
