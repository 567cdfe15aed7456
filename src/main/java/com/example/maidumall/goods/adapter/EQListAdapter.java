package com.example.maidumall.goods.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;
import com.example.maidumall.goods.model.EQListBean;

/**
 * The row of search filters above a goods list ("全部", "超级红包", then the brands or categories
 * the search matched). One entry is selected at a time, drawn red on a pale red chip; a tap hands
 * the tapped entry to the callback, which decides whether to select it with setPosition.
 */
public class EQListAdapter extends BaseQuickAdapter<EQListBean.DataX, BaseViewHolder> {

    public interface Callback {
        void onSelected(int position, EQListBean.DataX dataX);
    }

    /**
     * Index of the selected entry; -1 when none is.
     */
    private int position = -1;

    public EQListAdapter(int layoutResId, Callback callback) {
        super(layoutResId);
        setOnItemClickListener((adapter, view, position) -> {
            if (callback != null) {
                callback.onSelected(position, getData().get(position));
            }
        });
    }

    /**
     * Selects the entry at position and redraws the row.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, EQListBean.DataX item) {
        TextView name = helper.getView(R.id.tv_eq_name);
        name.setText(item.getName());
        boolean selected = getItemPosition(item) == position;
        name.setTextColor(Color.parseColor(selected ? "#FA4616" : "#262626"));
        name.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        name.setBackgroundResource(selected ? R.drawable.label_check_select : R.drawable.label_check_unselect);
    }
}
