/*
 * Shows review-centre products as rows and passes taps on a row's button to a listener set from
 * outside. The constructor keeps the given list, or an empty one. onCreateViewHolder inflates a
 * row that ButterKnife fills in. onBindViewHolder writes the picture, text and button look from
 * the product at that position. The adapter starts nothing itself: a click reports the row's
 * current index to the OnSubmitClickListener, if one is set.
 */
package com.example.maidumall.remark.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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

/**
 * Bought products in the review centre: picture (image, else thumbnail), name, attributes and
 * price, with "去评价" while not reviewed and "已评价" after. Tapping the button reports the row to
 * the screen, which opens the review form.
 */
public class EvaluationCenterAdapter extends RecyclerView.Adapter<EvaluationCenterAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is kept as given, not copied, so an index passed to the listener points
     * into this same list.
     */
    private List<EvaluationCenterListBean.DataBeanX.DataBean> data;
    /**
     * May stay null; taps are then ignored.
     */
    private OnSubmitClickListener onSubmitClickListener;

    public EvaluationCenterAdapter(Context context, List<EvaluationCenterListBean.DataBeanX.DataBean> data) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.data = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_evaluation_center, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EvaluationCenterListBean.DataBeanX.DataBean bean = data.get(position);
        // isEmpty treats null and "" alike, so either one falls back to thumbnail.
        String picture = TextUtils.isEmpty(bean.getImage()) ? bean.getThumbnail() : bean.getImage();
        Glide.with(context).load(picture).placeholder(R.mipmap.iv_loading_icon).into(holder.evaluationCenterImg);
        holder.evaluationCenterName.setText(bean.getPname());
        holder.evaluationCenterAttr.setText(bean.getAttr());
        // A null or empty price shows "¥0.00"; otherwise the text is shown as it is, e.g.
        // "¥59.90".
        holder.evaluationCenterPrice.setText("¥" + (TextUtils.isEmpty(bean.getPrice_real()) ? "0.00" : bean.getPrice_real()));
        // Only exactly 1 counts as reviewed. The button is not disabled here, so the listener is
        // also called for reviewed rows and must check is_remark itself.
        boolean reviewed = bean.getIs_remark() == 1;
        holder.evaluationCenterBtn.setText(reviewed ? "已评价" : "去评价");
        holder.evaluationCenterBtn.setBackgroundResource(reviewed ? R.drawable.order_btn_f3f4f8 : R.drawable.sku_details_btn_pay_8);
        holder.evaluationCenterBtn.setTextColor(reviewed ? Color.parseColor("#999999") : Color.WHITE);
        // A new listener is set on every bind, so a recycled holder does not keep the previous
        // row's handler.
        holder.evaluationCenterBtn.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                // The position is read at click time. NO_POSITION, returned while the row is being
                // removed or updated, suppresses the call.
                int index = holder.getAdapterPosition();
                if (onSubmitClickListener != null && index != RecyclerView.NO_POSITION) {
                    onSubmitClickListener.onClick(v, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Can be set or replaced at any time: each tap reads the field when it happens, so rows that
     * are already bound use the new listener.
     */
    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    /**
     * The fields are package-visible so the binding class can assign them. bind runs in the
     * constructor, before onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluation_center_img)
        ImageView evaluationCenterImg;
        @BindView(R.id.evaluation_center_name)
        TextView evaluationCenterName;
        @BindView(R.id.evaluation_center_attr)
        TextView evaluationCenterAttr;
        @BindView(R.id.evaluation_center_price)
        TextView evaluationCenterPrice;
        @BindView(R.id.evaluation_center_btn)
        TextView evaluationCenterBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** The review button of row index (in the list the adapter shows) was tapped. */
    public interface OnSubmitClickListener {
        /**
         * view is the tapped button, and index is the adapter position at the moment of the tap.
         */
        void onClick(View view, int index);
    }
}
