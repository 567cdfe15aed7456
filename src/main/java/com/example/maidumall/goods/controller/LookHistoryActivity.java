/*
 * Shows the locally stored browsing history as a vertical list and lets the user open, delete or
 * clear entries. onCreate creates the DAO helper, then initData loads every record, builds the
 * adapter with delete and item-click callbacks, and chooses between the list and the empty
 * placeholder. Each change goes to the database first, then to the in-memory list, then to the
 * adapter, and the placeholder's visibility is recomputed afterwards. Back and clear taps arrive
 * through onViewClicked, and clearing goes through a confirmation dialog.
 */
package com.example.maidumall.goods.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.daoManager.LookHistoryDaoUtil;
import com.example.maidumall.goods.model.LookHistoryAdapter;
import com.example.maidumall.goods.model.LookHistoryModel;
import com.example.maidumall.utils.MyLogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class LookHistoryActivity extends BaseActivity {
    @BindView(R.id.look_history_back)
    ImageView lookHistoryBack;
    @BindView(R.id.look_history_clear)
    TextView lookHistoryClear;
    @BindView(R.id.look_history_rec)
    RecyclerView lookHistoryRec;
    @BindView(R.id.look_history_refresh)
    SmartRefreshLayout lookHistoryRefresh;
    @BindView(R.id.look_history_blank)
    LinearLayout lookHistoryBlank;
    LookHistoryDaoUtil lookHistoryDaoUtil;
    List<LookHistoryModel> lookHistoryModels;
    LookHistoryAdapter lookHistoryAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The DAO helper must exist before initData, which queries it straight away; initData also
        // uses the bound view fields, so both steps follow super.onCreate.
        lookHistoryDaoUtil = new LookHistoryDaoUtil();
        initData();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("LookHistoryActivity页面");
        return R.layout.activity_look_history;
    }

    private void initData() {
        MyUtil.setTouchDelegate(lookHistoryBack, 20);
        lookHistoryModels = lookHistoryDaoUtil.queryAllLookHistoryData();
        lookHistoryAdapter = new LookHistoryAdapter(this, lookHistoryModels);
        // The database row is deleted using the model still at position before the list shifts,
        // then the list entry is removed; with one entry left, deleting position 0 leaves size 0,
        // which shows the blank view and hides the refresh layout.
        lookHistoryAdapter.setOnDeleteClickListener((view, position) -> {
            lookHistoryDaoUtil.deleteLookHistoryData(lookHistoryModels.get(position));
            lookHistoryModels.remove(position);
            lookHistoryAdapter.notifyItemRemoved(position);
            lookHistoryBlank.setVisibility(lookHistoryModels.size() > 0 ? View.GONE : View.VISIBLE);
            lookHistoryRefresh.setVisibility(lookHistoryModels.size() > 0 ? View.VISIBLE : View.GONE);
        });
        lookHistoryAdapter.setOnItemClickListener((view, position) -> {
            // Opens the detail screen with the entry's shop code and extend id under the keys
            // shopCode and extendId.
            Intent it = new Intent(LookHistoryActivity.this, GoodsDetailsActivity.class);
            it.putExtra("shopCode", lookHistoryModels.get(position).getShopcode());
            it.putExtra("extendId", lookHistoryModels.get(position).getExtendid());
            startActivity(it);

        });
        lookHistoryRec.setAdapter(lookHistoryAdapter);
        lookHistoryRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Exactly one of the blank placeholder and the refresh layout is visible: a non-empty list
        // shows the refresh layout and an empty one shows the placeholder.
        lookHistoryBlank.setVisibility(lookHistoryModels.size() > 0 ? View.GONE : View.VISIBLE);
        lookHistoryRefresh.setVisibility(lookHistoryModels.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.look_history_back, R.id.look_history_clear})
    public void onViewClicked(View view) {
        // Clicks that OnClickUtil judges too fast are ignored before any id is checked.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.look_history_back:
                finish();
                break;
            case R.id.look_history_clear:
                // The dialog is offered only when there is something to clear; otherwise a short
                // toast says there is no history.
                if (lookHistoryModels.size() > 0) {
                    showClearDialog();
                } else {
                    ToastUtil.showShortToast("当前暂无浏览记录");
                }
                break;
            default:
                break;
        }
    }

    private void showClearDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("确认清空浏览记录")
                .setPositiveButton("确认", (dialogInterface, i) -> {
                    // Confirming empties the database, then the list, then refreshes the whole
                    // adapter, since every row is gone.
                    lookHistoryDaoUtil.deleteAllLookHistoryData();
                    lookHistoryModels.clear();
                    lookHistoryAdapter.notifyDataSetChanged();
                    lookHistoryBlank.setVisibility(View.VISIBLE);
                    lookHistoryRefresh.setVisibility(View.GONE);
                    ToastUtil.showShortToast("已清空浏览记录");
                })
                .setNegativeButton("取消", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }).create();

        dialog.show();
        // getButton is called after show because the dialog's buttons exist only once it is shown;
        // the cancel button's text is then set to gray.
        final Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(Color.parseColor("#878787"));
    }
}
