package com.example.maidumall.redBag.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.maidumall.R;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;

import java.util.List;

/**
 * The helper slots of a red bag that needs friends' help, one per helper needed. A slot holds a
 * helper's avatar URL, "image_is_null" for a helper without one (the default avatar is shown), or
 * "" while it is still open: an open slot is an invite cell, and tapping it asks the screen to share
 * the red bag.
 */
public class HelpListAdapter extends RecyclerView.Adapter<HelpListAdapter.ViewHolder> {
    /** The screens' marker for a filled slot whose helper has no avatar. */
    private static final String IMAGE_IS_NULL = "image_is_null";

    private Context context;
    private List<String> list;
    private ShareListener shareListener;

    public HelpListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_help_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String slot = list.get(position);
        if (TextUtils.isEmpty(slot)) {
            // Open slot: a dashed circle with "+" that invites. A load still running for a helper
            // shown here before must not land on it.
            Glide.with(context).clear(holder.helpListImg);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor("#FFF3EE"));
            float density = context.getResources().getDisplayMetrics().density;
            circle.setStroke((int) density, Color.parseColor("#FF5322"), 3 * density, 2 * density);
            holder.helpListImg.setImageDrawable(circle);
            holder.helpListInvite.setVisibility(View.VISIBLE);
            holder.helpListSlot.setOnClickListener(new OnNoDoubleClickUtil() {
                @Override
                public void onOverClick(View v) {
                    if (shareListener != null) {
                        shareListener.share();
                    }
                }
            });
        } else {
            holder.helpListInvite.setVisibility(View.GONE);
            Object avatar = IMAGE_IS_NULL.equals(slot) ? R.mipmap.user_image : slot;
            Glide.with(context).load(avatar).placeholder(R.mipmap.user_image)
                    .apply(RequestOptions.circleCropTransform()).into(holder.helpListImg);
            holder.helpListSlot.setOnClickListener(null);
            holder.helpListSlot.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.help_list_slot)
        FrameLayout helpListSlot;
        @BindView(R.id.help_list_img)
        ImageView helpListImg;
        @BindView(R.id.help_list_invite)
        TextView helpListInvite;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** An open slot was tapped: the screen shares the red bag to ask for help. */
    public interface ShareListener {
        void share();
    }
}
