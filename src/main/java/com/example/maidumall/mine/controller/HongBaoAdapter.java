package com.example.maidumall.mine.controller;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.maidumall.R;
import com.example.maidumall.redBag.model.NewRedBagsMyListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The mine screen's vertical notice banner of the user's red bags (redbags/mylist): one red bag a
 * page, with its amount, how far its helping has come and when it was won. The avatar is the
 * latest helper's, if any. Clicks are the banner's own listener's, set by MineFragment.
 */
public class HongBaoAdapter extends BannerAdapter<NewRedBagsMyListBean.DataX.Data, HongBaoAdapter.ViewHolder> {

    public HongBaoAdapter(List<NewRedBagsMyListBean.DataX.Data> datas) {
        super(datas);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The banner's pager needs pages that fill it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hong_bao, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, NewRedBagsMyListBean.DataX.Data data, int position, int size) {
        holder.moneyTv.setText("红包 ¥" + (TextUtils.isEmpty(data.getBounty()) ? "0.00" : data.getBounty()));
        holder.statusTv.setText(status(data));
        holder.timeTv.setText(data.getCreated_at() == null ? "" : data.getCreated_at());

        String avatar = null;
        if (data.getHelp() != null && !data.getHelp().isEmpty()) {
            avatar = data.getHelp().get(data.getHelp().size() - 1).getUser_img();
        }
        Glide.with(holder.avatarIv)
                .load(avatar)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.mipmap.red_ms_user_iv)
                        .error(R.mipmap.red_ms_user_iv))
                .into(holder.avatarIv);
    }

    /**
     * "已领取" once received; otherwise the helping progress, e.g. "已有2人助力，还差1人", or
     * "待领取" when the bag needs no help.
     */
    private static String status(NewRedBagsMyListBean.DataX.Data data) {
        if ("1".equals(data.getIs_receive())) {
            return "已领取";
        }
        int need = toInt(data.getNeed_help_person());
        int helped = toInt(data.getHelped_person());
        if (need > 0) {
            if (helped >= need) {
                return "已有" + helped + "人助力，助力已完成";
            }
            return "已有" + helped + "人助力，还差" + (need - helped) + "人";
        }
        return "待领取";
    }

    private static int toInt(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatarIv;
        final TextView moneyTv;
        final TextView statusTv;
        final TextView timeTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarIv = itemView.findViewById(R.id.hong_bao_avatar_iv);
            moneyTv = itemView.findViewById(R.id.hong_bao_money_tv);
            statusTv = itemView.findViewById(R.id.hong_bao_status_tv);
            timeTv = itemView.findViewById(R.id.hong_bao_time_tv);
        }
    }
}
