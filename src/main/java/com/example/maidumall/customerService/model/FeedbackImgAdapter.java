package com.example.maidumall.customerService.model;

import android.content.Context;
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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback screen's picture strip: one cell per picked picture, each with a delete mark, and
 * while fewer than selectMax are held, an add cell at the end that asks the screen to open the
 * picker. The screen owns the list (setList takes it by reference) and removes from it itself when
 * a delete mark is tapped.
 */
public class FeedbackImgAdapter extends RecyclerView.Adapter<FeedbackImgAdapter.ViewHolder> {
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private OnDeleteClickListener mDeleteClickListener;

    public FeedbackImgAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, int selectMax) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getItemCount() {
        // The add cell follows the pictures only while there is room for another one.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_feedback_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.feedbackImgPic.setImageDrawable(null);
            holder.feedbackImgAdd.setVisibility(View.VISIBLE);
            holder.feedbackImgAdd.setText("+\n添加图片");
            holder.feedbackImgDel.setVisibility(View.GONE);
            holder.feedbackImgDuration.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        holder.feedbackImgAdd.setVisibility(View.GONE);
        holder.feedbackImgDel.setVisibility(View.VISIBLE);
        if (PictureMimeType.isHasVideo(media.getMimeType()) && media.getDuration() > 0) {
            holder.feedbackImgDuration.setVisibility(View.VISIBLE);
            holder.feedbackImgDuration.setText(formatDuration(media.getDuration()));
        } else {
            holder.feedbackImgDuration.setVisibility(View.GONE);
        }
        Glide.with(context).load(pathOf(media)).placeholder(R.mipmap.iv_loading_icon).centerCrop().into(holder.feedbackImgPic);
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(index, v);
            }
        });
        holder.feedbackImgDel.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (mDeleteClickListener == null || index == RecyclerView.NO_POSITION) {
                return;
            }
            boolean wasFull = list.size() >= selectMax;
            int before = list.size();
            // The screen removes the picture from the shared list and calls notifyItemRemoved.
            mDeleteClickListener.onClick(v, index);
            if (list.size() == before - 1) {
                // A full strip had no add cell; it comes back at the end, so the count the
                // RecyclerView expects (one less) is matched by one insertion.
                if (wasFull) {
                    notifyItemInserted(list.size());
                }
                // Later cells moved up one place; rebinding them keeps their labels current.
                notifyItemRangeChanged(index, getItemCount() - index);
            }
        });
    }

    /** The file to show: the compressed copy when there is one, else the copy made for Android Q+. */
    static String pathOf(LocalMedia media) {
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }

    /** 65000 ms shows as "01:05". */
    static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener l) {
        this.mDeleteClickListener = l;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.feedback_img_pic)
        ImageView feedbackImgPic;
        @BindView(R.id.feedback_img_add)
        TextView feedbackImgAdd;
        @BindView(R.id.feedback_img_duration)
        TextView feedbackImgDuration;
        @BindView(R.id.feedback_img_del)
        TextView feedbackImgDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** Tapping the add cell: the screen opens the picker for the free slots. */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /** Tapping a picture; position indexes the list given to setList. */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /** Tapping a picture's delete mark; the screen removes entry pos and notifies the removal. */
    public interface OnDeleteClickListener {
        void onClick(View v, int pos);
    }
}
