/*
 * Lists completion words in a quick-adapter list. convert writes each word into tv_candidate with
 * every occurrence of the typed text coloured, and a click handler set in the constructor passes
 * the tapped row's name to IDialogListenter. setEditText affects only later binds; rows already
 * shown keep their colouring until they are rebound.
 */
package com.example.maidumall.search.model;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;

/**
 * Search words that complete what was typed, one per row, with the typed text drawn red inside
 * each word. A tap hands the word to the listener.
 */
public class CandidateAdapter extends BaseQuickAdapter<SsearchCandidateBean.DataBeanX.DataBean, BaseViewHolder> {

    public interface IDialogListenter {
        void onSuccess(String result);
    }

    private IDialogListenter iDialogListenter;
    /**
     * The typed text, marked in every word that holds it.
     */
    private String editText;

    public CandidateAdapter(int layoutResId) {
        super(layoutResId);
        // Registered once here, but it reads the listener field at tap time, so
        // setiDialogListenter may be called before or after construction.
        setOnItemClickListener((adapter, view, position) -> {
            if (iDialogListenter != null) {
                iDialogListenter.onSuccess(getData().get(position).getName());
            }
        });
    }

    public void setiDialogListenter(IDialogListenter iDialogListenter) {
        this.iDialogListenter = iDialogListenter;
    }

    public void setEditText(String editText) {
        this.editText = editText;
    }

    @Override
    protected void convert(BaseViewHolder helper, SsearchCandidateBean.DataBeanX.DataBean item) {
        // A null name is treated as empty, so the row shows nothing and no span is set.
        String name = item.getName() == null ? "" : item.getName();
        SpannableString text = new SpannableString(name);
        if (!TextUtils.isEmpty(editText)) {
            int from = 0;
            int at;
            // Matching is case-sensitive and resumes after the end of each hit, so overlapping
            // hits are skipped: typing "aa" in "aaa" marks only the first two letters.
            while ((at = name.indexOf(editText, from)) >= 0) {
                text.setSpan(new ForegroundColorSpan(Color.parseColor("#FA4616")), at, at + editText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = at + editText.length();
            }
        }
        helper.setText(R.id.tv_candidate, text);
    }
}
