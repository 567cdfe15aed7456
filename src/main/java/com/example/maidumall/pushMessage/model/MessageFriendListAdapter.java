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
import com.bumptech.glide.request.RequestOptions;
import com.example.maidumall.R;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.customerService.model.TalkHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversations of the message tab (friends and customer service): avatar with the unread
 * count, name, last message and its time. Tapping one reports the sender and the conversation's
 * page so the screen opens the chat or the customer-service page and clears the count.
 */
public class MessageFriendListAdapter extends RecyclerView.Adapter<MessageFriendListAdapter.ViewHolder> {
    private Context context;
    private List<TalkHistoryModel> lists;
    private OnItemClickListener onItemClickListener;

    public MessageFriendListAdapter(Context context, List<TalkHistoryModel> lists) {
        this.context = context;
        this.lists = lists == null ? new ArrayList<>() : lists;
    }

    /** Shows lists, kept by reference; the caller notifies. */
    public void setLists(List<TalkHistoryModel> lists) {
        this.lists = lists == null ? new ArrayList<>() : lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_message_friend_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TalkHistoryModel model = lists.get(position);
        Glide.with(context).load(model.getImgpath()).placeholder(R.mipmap.user_image)
                .apply(RequestOptions.circleCropTransform()).into(holder.friendMessageImg);
        holder.friendMessageName.setText(model.getNickname());
        holder.friendMessageTitle.setText(model.getTitle());
        holder.friendMessageTime.setText(model.getCreated_at());
        if (model.getCount() > 0) {
            holder.friendMessageCount.setVisibility(View.VISIBLE);
            holder.friendMessageCount.setText(model.getCount() > 99 ? "99+" : String.valueOf(model.getCount()));
        } else {
            holder.friendMessageCount.setVisibility(View.GONE);
        }
        holder.friendMessageLl.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                int index = holder.getAdapterPosition();
                if (onItemClickListener == null || index == RecyclerView.NO_POSITION) {
                    return;
                }
                TalkHistoryModel item = lists.get(index);
                // The name doubles as the title of the customer-service page.
                onItemClickListener.onClick(index, item.getFrom_user_id(), item.getId(), item.getUrl(), item.getNickname());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.friend_message_ll)
        LinearLayout friendMessageLl;
        @BindView(R.id.friend_message_img)
        ImageView friendMessageImg;
        @BindView(R.id.friend_message_count)
        TextView friendMessageCount;
        @BindView(R.id.friend_message_name)
        TextView friendMessageName;
        @BindView(R.id.friend_message_time)
        TextView friendMessageTime;
        @BindView(R.id.friend_message_title)
        TextView friendMessageTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * @param position     row in the list the adapter shows
         * @param from_user_id the other side; "s_" and "c_" prefixes mark customer service
         * @param id           the conversation's server id
         * @param url          the customer-service page of the conversation
         * @param title        the name shown for the conversation
         */
        void onClick(int position, String from_user_id, int id, String url, String title);
    }
}
