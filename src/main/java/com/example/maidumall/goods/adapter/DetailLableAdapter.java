package com.example.maidumall.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;

/**
 * The tags shown under a product's price on the details page, one text each, in the layout the
 * caller names; that layout holds the text view tv_lable.
 */
public class DetailLableAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DetailLableAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_lable, item);
    }
}
