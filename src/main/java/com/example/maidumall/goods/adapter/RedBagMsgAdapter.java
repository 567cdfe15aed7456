/*
 * Binds winner rows and runs a self-scrolling loop on a Handler tied to the main thread. Attaching
 * to a RecyclerView starts the loop; each run moves one row and posts itself again three seconds
 * later. Detaching or calling stopAutoScroll removes the pending run. The loop and the attach
 * callbacks share the RecyclerView reference, which is null while the adapter is detached.
 */
package com.example.maidumall.goods.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.redBag.model.RedBagMsgBean;

import java.util.List;

/**
 * The latest red-bag winners (avatar, nickname and amount, the amount in red), in the row layout
 * of the details page's winner notices. Once attached to a list it scrolls on by itself, one row
 * every three seconds, back to the top after the last; stopAutoScroll ends that, and it also ends
 * when the adapter is detached.
 */
public class RedBagMsgAdapter extends RecyclerView.Adapter<RedBagMsgAdapter.ViewHolder> {

    private static final long INTERVAL_MS = 3000;

    private final Context context;
    private final List<RedBagMsgBean.DataBean> list;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecyclerView recyclerView;
    /**
     * The index this loop last scrolled to, counted by the loop itself. A manual scroll does not
     * change it.
     */
    private int current = 0;

    private final Runnable scroller = new Runnable() {
        @Override
        public void run() {
            // With no list or fewer than two rows it returns without posting again, so the loop
            // ends. Only a new attach restarts it; adding rows later does not.
            if (recyclerView == null || getItemCount() < 2) {
                return;
            }
            // With three rows, 0 to 1 and 1 to 2 scroll smoothly. Then 2 wraps to 0, which jumps
            // at once instead of gliding back past every row.
            current = (current + 1) % getItemCount();
            if (current == 0) {
                recyclerView.scrollToPosition(0);
            } else {
                recyclerView.smoothScrollToPosition(current);
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public RedBagMsgAdapter(Context context, List<RedBagMsgBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Stops the scrolling; call it when the screen goes away.
     */
    public void stopAutoScroll() {
        handler.removeCallbacks(scroller);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        current = 0;
        // Removing any pending run first keeps a re-attach from starting a second loop that would
        // move two rows per tick.
        handler.removeCallbacks(scroller);
        handler.postDelayed(scroller, INTERVAL_MS);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        stopAutoScroll();
        // Cleared so that a run still posted would stop at the null check instead of scrolling a
        // detached list.
        this.recyclerView = null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_details_guafenban, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedBagMsgBean.DataBean bean = list.get(position);
        // A null or empty avatar URL loads the bundled user image. A URL that fails to load shows
        // icon_default_loading.
        if (TextUtils.isEmpty(bean.getUser_img())) {
            Glide.with(context).load(R.mipmap.user_image).into(holder.head);
        } else {
            Glide.with(context).load(bean.getUser_img()).error(R.mipmap.icon_default_loading).into(holder.head);
        }
        // The nickname is HTML-escaped before fromHtml, so markup characters in it show as text. A
        // null nickname becomes the text "null" through String.valueOf.
        holder.msg.setText(Html.fromHtml(TextUtils.htmlEncode(String.valueOf(bean.getNickname())) + " 领取 <font color='#FF2F23'>"
                + bean.getBounty() + "</font> 元红包"));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView msg;
        ImageView head;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            msg = itemView.findViewById(R.id.msg);
            head = itemView.findViewById(R.id.comments_head);
        }
    }
}
