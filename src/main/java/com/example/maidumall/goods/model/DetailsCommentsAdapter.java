/*
 * Copies at most MAX_SHOWN reviews out of the remark once, in the constructor. It binds each into
 * a row whose avatar, spec line, text and picture strip fall back or hide when the review lacks
 * them. The shown list is fixed after construction, so new reviews need a new adapter. The click
 * listener is read only when a row is tapped, so it may be set before or after binding.
 */
package com.example.maidumall.goods.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The reviews shown on a product's details page (at most MAX_SHOWN of the remark's list): avatar,
 * nickname, date, the bought spec, the text and up to three pictures. A tap on a review tells the
 * listener, which opens the full review list.
 */
public class DetailsCommentsAdapter extends RecyclerView.Adapter<DetailsCommentsAdapter.ViewHolder> {

    private static final int MAX_SHOWN = 2;
    /**
     * Matches the picture slots in the item layout; each bind walks exactly this many children of
     * the images row, so the layout must hold at least that many ImageViews.
     */
    private static final int MAX_PICTURES = 3;

    private final Context context;
    private final List<GoodsDetailsBean.DataBean.RemarkBean.ListBean> list = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * The remark's list is cut to its first MAX_SHOWN entries and copied into this adapter's own
     * list: 5 reviews show 2 and 1 shows 1. A null remark or a null list leaves the adapter empty.
     */
    public DetailsCommentsAdapter(Context context, GoodsDetailsBean.DataBean.RemarkBean remark) {
        this.context = context;
        if (remark != null && remark.getList() != null) {
            List<GoodsDetailsBean.DataBean.RemarkBean.ListBean> all = remark.getList();
            list.addAll(all.subList(0, Math.min(MAX_SHOWN, all.size())));
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_details_comments, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsDetailsBean.DataBean.RemarkBean.ListBean bean = list.get(position);
        // An empty or null avatar path loads the default avatar, and a failed download falls back
        // to the same picture.
        if (TextUtils.isEmpty(bean.getImgpath())) {
            Glide.with(context).load(R.mipmap.user_image).into(holder.head);
        } else {
            Glide.with(context).load(bean.getImgpath()).error(R.mipmap.user_image).into(holder.head);
        }
        holder.name.setText(bean.getNickname());
        holder.time.setText(dateOf(bean.getCreated_at()));
        holder.attr.setText(bean.getAttr());
        // The spec line is hidden when empty so it leaves no gap in the row.
        holder.attr.setVisibility(TextUtils.isEmpty(bean.getAttr()) ? View.GONE : View.VISIBLE);
        holder.content.setText(TextUtils.isEmpty(bean.getContent()) ? "此用户没有填写评价。" : bean.getContent());

        // Picture slots are reused: each shows the review's picture of the same index or is hidden.
        List<String> images = bean.getImages();
        // Caps the pictures at MAX_PICTURES: 5 images fill 3 slots, and a null or empty list hides
        // the whole strip.
        int count = images == null ? 0 : Math.min(images.size(), MAX_PICTURES);
        holder.images.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < MAX_PICTURES; i++) {
            ImageView iv = (ImageView) holder.images.getChildAt(i);
            if (i < count) {
                iv.setVisibility(View.VISIBLE);
                GlideUtil.INSTANCE.loadRoundImage(iv, images.get(i), 8);
            } else {
                // INVISIBLE rather than GONE keeps the slot's space, so the filled slots do not
                // shift.
                iv.setVisibility(View.INVISIBLE);
            }
        }

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is looked up at tap time, so it stays right after rows move; it can
                // be RecyclerView.NO_POSITION while the adapter is updating.
                listener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * The date part of "yyyy-MM-dd HH:mm:ss"; other text is shown as it is.
     */
    private static String dateOf(String createdAt) {
        // A null date shows as empty text.
        if (createdAt == null) {
            return "";
        }
        int space = createdAt.indexOf(' ');
        // Cuts at the first space, so a date followed by a time keeps only the date. Text with no
        // space, or with a space at index 0, is returned whole.
        return space > 0 ? createdAt.substring(0, space) : createdAt;
    }

    @Override
    public int getItemCount() {
        // At most MAX_SHOWN, whatever the remark held.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView name;
        TextView time;
        TextView attr;
        TextView content;
        LinearLayout images;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.item_details_comments_head);
            name = itemView.findViewById(R.id.item_details_comments_name);
            time = itemView.findViewById(R.id.item_details_comments_time);
            attr = itemView.findViewById(R.id.item_details_comments_attr);
            content = itemView.findViewById(R.id.item_details_comments_content);
            images = itemView.findViewById(R.id.item_details_comments_images);
        }
    }
}
