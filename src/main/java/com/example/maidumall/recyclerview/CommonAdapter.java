package com.example.maidumall.recyclerview;

import android.content.Context;

import java.util.List;

/**
 * Adapter whose rows all share one layout; a subclass only binds each row in convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected final int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.mLayoutId = layoutId;
    }

    @Override
    protected final int getItemLayoutId(int viewType) {
        return mLayoutId;
    }
}
