package com.example.maidumall.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;

/**
 * The service guarantees of a product ("正品保障", "七天无理由", ...) in one horizontal row, each
 * behind a small check mark. A tap on any of them tells the listener, which opens the full list.
 */
public class BaoZhang2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public interface IDialogListenter {
        void onClick(int i);
    }

    private IDialogListenter iDialogListenter;

    public BaoZhang2Adapter() {
        super(R.layout.item_bao_zhang2);
        setOnItemClickListener((adapter, view, position) -> {
            if (iDialogListenter != null) {
                iDialogListenter.onClick(position);
            }
        });
    }

    public void setiDialogListenter(IDialogListenter iDialogListenter) {
        this.iDialogListenter = iDialogListenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_bao_zhang2_name, item);
    }
}
