package com.example.maidumall.address.model;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;
import com.example.maidumall.address.controller.AddAddressActivity;

import java.util.List;

/**
 * The user's delivery addresses. Each row shows name, phone and full address, a "default" tag,
 * and buttons to set it as default, copy, delete and edit it. The selection mark follows each
 * entry's enable flag, which the screen sets; it shows once the screen is choosing an address
 * (a current address id was given, or an entry is enabled). Editing opens AddAddressActivity with
 * the entry under "EditAddress"; the other actions go to the listener.
 */
public class SelectAddressAdapter extends RecyclerView.Adapter<SelectAddressAdapter.ViewHolder> {

    private final Context context;
    private final List<SelectAddressBean.DataBean> list;
    /**
     * Id of the address the calling screen uses now; 0 when none. That entry is labelled as the
     * current one.
     */
    private final int currentId;
    private OnItemClickListener listener;

    public SelectAddressAdapter(Context context, List<SelectAddressBean.DataBean> list, int currentId) {
        this.context = context;
        this.list = list;
        this.currentId = currentId;
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);

        void onDelClick(View view, int position);

        void onCopyClick(String content);

        void onDefaultClick(View view, int position);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SelectAddressBean.DataBean bean = list.get(position);
        String region = nonNull(bean.getProvince()) + nonNull(bean.getCity()) + nonNull(bean.getArea());
        holder.name.setText(bean.getName());
        holder.phone.setText(bean.getPhone());
        holder.detail.setText(region + nonNull(bean.getAddress()));
        boolean isDefault = bean.getIsdefault() == 1;
        holder.defaultTag.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        holder.currentTag.setVisibility(currentId != 0 && bean.getId() == currentId ? View.VISIBLE : View.GONE);
        holder.defaultIv.setImageResource(isDefault ? R.mipmap.pop_pay_click_iv : R.mipmap.pop_pay_unclick_iv);
        holder.defaultTv.setText(isDefault ? "默认地址" : "设为默认");

        holder.check.setVisibility(isChoosing() ? View.VISIBLE : View.GONE);
        holder.check.setImageResource(bean.isEnable() ? R.mipmap.pop_pay_click_iv : R.mipmap.pop_pay_unclick_iv);

        holder.itemView.setOnClickListener(v -> {
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onClick(v, holder.getAdapterPosition());
            }
        });
        // Tapping the default row of the entry that already is the default does nothing.
        holder.defaultLayout.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION && list.get(pos).getIsdefault() != 1) {
                listener.onDefaultClick(v, pos);
            }
        });
        holder.delete.setOnClickListener(v -> {
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onDelClick(v, holder.getAdapterPosition());
            }
        });
        // Copies "name phone region+street", the form a courier or a chat needs.
        holder.copy.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                SelectAddressBean.DataBean b = list.get(pos);
                listener.onCopyClick(nonNull(b.getName()) + " " + nonNull(b.getPhone()) + " "
                        + nonNull(b.getProvince()) + nonNull(b.getCity()) + nonNull(b.getArea()) + nonNull(b.getAddress()));
            }
        });
        holder.edit.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            Intent intent = new Intent(context, AddAddressActivity.class);
            intent.putExtra("EditAddress", list.get(pos));
            context.startActivity(intent);
        });
    }

    /**
     * True while the screen picks an address: it was given the current address id, or it has
     * enabled an entry.
     */
    private boolean isChoosing() {
        if (currentId != 0) {
            return true;
        }
        for (SelectAddressBean.DataBean b : list) {
            if (b.isEnable()) {
                return true;
            }
        }
        return false;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView check;
        TextView name;
        TextView phone;
        TextView defaultTag;
        TextView currentTag;
        TextView detail;
        View defaultLayout;
        ImageView defaultIv;
        TextView defaultTv;
        TextView copy;
        TextView delete;
        TextView edit;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.item_select_address_check);
            name = itemView.findViewById(R.id.item_select_address_name);
            phone = itemView.findViewById(R.id.item_select_address_phone);
            defaultTag = itemView.findViewById(R.id.item_select_address_default_tag);
            currentTag = itemView.findViewById(R.id.item_select_address_current_tag);
            detail = itemView.findViewById(R.id.item_select_address_detail);
            defaultLayout = itemView.findViewById(R.id.item_select_address_default);
            defaultIv = itemView.findViewById(R.id.item_select_address_default_iv);
            defaultTv = itemView.findViewById(R.id.item_select_address_default_tv);
            copy = itemView.findViewById(R.id.item_select_address_copy);
            delete = itemView.findViewById(R.id.item_select_address_delete);
            edit = itemView.findViewById(R.id.item_select_address_edit);
        }
    }
}
