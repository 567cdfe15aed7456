package com.example.maidumall.redBagMessage.adapter;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.maidumall.R;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.redBag.model.NewRedBagsMyListBean;

import java.util.List;

/**
 * The red-bag tab's list: per red bag its amount and state, time, order amount, the helpers so far
 * and, while help is still missing, an invite button. Taps go to the listener: the row opens the
 * red bag, "查看订单" its order, the invite button the share and the helpers their popup.
 */
public class NewRedBagMessageAdapter extends RecyclerView.Adapter<NewRedBagMessageAdapter.ViewHolder> {
    /** Helpers shown as avatars in a row; the rest only count. */
    private static final int MAX_AVATARS = 5;

    private Context context;
    private List<NewRedBagsMyListBean.DataX.Data> list;
    private OnItemClickListener onItemClickListener;

    public NewRedBagMessageAdapter(Context context, List<NewRedBagsMyListBean.DataX.Data> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_new_red_bag_message, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewRedBagsMyListBean.DataX.Data bean = list.get(position);
        String bounty = TextUtils.isEmpty(bean.getBounty()) ? "0.00" : bean.getBounty();
        holder.newRedMsgMoney.setText("¥" + bounty);
        holder.newRedMsgTime.setText(bean.getCreated_at());
        if (TextUtils.isEmpty(bean.getOrder_price())) {
            holder.newRedMsgOrderPrice.setVisibility(View.GONE);
        } else {
            holder.newRedMsgOrderPrice.setVisibility(View.VISIBLE);
            holder.newRedMsgOrderPrice.setText("订单金额 ¥" + bean.getOrder_price());
        }

        int need = toInt(bean.getNeed_help_person());
        int helped = toInt(bean.getHelped_person());
        boolean received = "1".equals(bean.getIs_receive());
        boolean waitingForHelp = !received && need > 0 && helped < need;
        if (received) {
            holder.newRedMsgState.setText("已领取");
        } else if (waitingForHelp) {
            holder.newRedMsgState.setText("待助力");
        } else {
            holder.newRedMsgState.setText("待领取");
        }

        // Helpers: the avatars of the first few and the count against the number needed.
        List<NewRedBagsMyListBean.DataX.Data.Help> helps = bean.getHelp();
        holder.newRedMsgHelpAvatars.removeAllViews();
        if (need > 0) {
            holder.newRedMsgHelpLl.setVisibility(View.VISIBLE);
            holder.newRedMsgHelpNum.setText("已助力 " + Math.min(helped, need) + "/" + need);
            int size = (int) (28 * context.getResources().getDisplayMetrics().density);
            int shown = helps == null ? 0 : Math.min(helps.size(), MAX_AVATARS);
            for (int i = 0; i < shown; i++) {
                ImageView avatar = new ImageView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                // Avatars overlap by a quarter, as a stack.
                lp.leftMargin = i == 0 ? 0 : -size / 4;
                holder.newRedMsgHelpAvatars.addView(avatar, lp);
                NewRedBagsMyListBean.DataX.Data.Help help = helps.get(i);
                Glide.with(context).load(help == null ? null : help.getUser_img()).placeholder(R.mipmap.user_image)
                        .apply(RequestOptions.circleCropTransform()).into(avatar);
            }
        } else {
            holder.newRedMsgHelpLl.setVisibility(View.GONE);
        }

        holder.newRedMsgOrderBtn.setVisibility(TextUtils.isEmpty(bean.getOrder_id()) ? View.GONE : View.VISIBLE);
        holder.newRedMsgShareBtn.setVisibility(waitingForHelp ? View.VISIBLE : View.GONE);

        holder.newRedMsgCard.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                NewRedBagsMyListBean.DataX.Data item = itemAt(holder);
                if (item != null) {
                    onItemClickListener.toRedDetails(item.getCode(), item.getId());
                }
            }
        });
        holder.newRedMsgOrderBtn.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                NewRedBagsMyListBean.DataX.Data item = itemAt(holder);
                if (item != null) {
                    onItemClickListener.toOrder(item.getOrder_id());
                }
            }
        });
        holder.newRedMsgShareBtn.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                NewRedBagsMyListBean.DataX.Data item = itemAt(holder);
                if (item != null) {
                    int missing = Math.max(0, toInt(item.getNeed_help_person()) - toInt(item.getHelped_person()));
                    onItemClickListener.onShare(item.getId(), item.getBounty(), "还差" + missing + "人助力",
                            holder.getAdapterPosition());
                }
            }
        });
        holder.newRedMsgHelpLl.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                NewRedBagsMyListBean.DataX.Data item = itemAt(holder);
                if (item != null) {
                    onItemClickListener.showPop(holder.getAdapterPosition(), item.getBounty(), item.getIs_receive(), item.getHelp());
                }
            }
        });
    }

    /** The row's red bag at tap time, or null when no listener is set or the row is gone. */
    private NewRedBagsMyListBean.DataX.Data itemAt(ViewHolder holder) {
        int index = holder.getAdapterPosition();
        if (onItemClickListener == null || index == RecyclerView.NO_POSITION || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /** The server sends the helper counts as text; anything unreadable counts as 0. */
    private static int toInt(String number) {
        if (TextUtils.isEmpty(number)) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_red_msg_card)
        LinearLayout newRedMsgCard;
        @BindView(R.id.new_red_msg_money)
        TextView newRedMsgMoney;
        @BindView(R.id.new_red_msg_state)
        TextView newRedMsgState;
        @BindView(R.id.new_red_msg_time)
        TextView newRedMsgTime;
        @BindView(R.id.new_red_msg_order_price)
        TextView newRedMsgOrderPrice;
        @BindView(R.id.new_red_msg_help_ll)
        LinearLayout newRedMsgHelpLl;
        @BindView(R.id.new_red_msg_help_avatars)
        LinearLayout newRedMsgHelpAvatars;
        @BindView(R.id.new_red_msg_help_num)
        TextView newRedMsgHelpNum;
        @BindView(R.id.new_red_msg_order_btn)
        TextView newRedMsgOrderBtn;
        @BindView(R.id.new_red_msg_share_btn)
        TextView newRedMsgShareBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /** The invite button: share red bag id for help; money is its amount as text. */
        void onShare(int id, String money, String content, int position);

        /** "查看订单": the red bag's order ids as text. */
        void toOrder(String id);

        /** The row: open the red bag with its code and round id. */
        void toRedDetails(String redBagCode, int turnId);

        /** The helpers: show who helped; type is the red bag's is_receive ("1" received). */
        void showPop(int position, String money, String type, List<NewRedBagsMyListBean.DataX.Data.Help> result);
    }
}
