/*
 * Runs the search screen: a query box with live candidate suggestions, a grid of hot keywords
 * fetched from the server, and a label list of past searches kept in SPUtils storage. Searching by
 * the Enter key, the search button, a candidate row or a hot keyword prepends the term to
 * historyList, saves the whole list as JSON under "historyList" and opens GoodsListActivity with a
 * "SearchName" extra and request code 1001. Tapping a history label only opens the goods list.
 * onResume reloads the history from storage each time the screen shows. onActivityResult puts a
 * term sent back from the goods list into the box, and the text watcher then starts a new
 * candidate request for it.
 */
package com.example.maidumall.search.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.donkingliang.labels.LabelsView;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.search.model.CandidateAdapter;
import com.example.maidumall.search.model.SearchHotAdapter;
import com.example.maidumall.search.model.SearchHotBean;
import com.example.maidumall.search.model.SsearchCandidateBean;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_close)
    ImageView searchClose;
    @BindView(R.id.search_delete)
    ImageView searchDelete;
    @BindView(R.id.search_labelview)
    LabelsView searchLabelHistory;
    @BindView(R.id.search_refresh)
    TextView searchRefresh;
    @BindView(R.id.search_rec)
    RecyclerView searchRec;
    @BindView(R.id.search_history)
    RelativeLayout searchHistory;
    private CandidateAdapter candidateAdapter = null;
    @BindView(R.id.cl)
    RelativeLayout cl;
    Gson gson = new Gson();
    /**
     * Search history, newest first at index 0. Search actions insert at the front and write the
     * whole list back. onResume replaces this object with the stored copy, trimmed to ten entries
     * and deduplicated.
     */
    List<String> historyList=new ArrayList<>();
    String TAG="SearchActivity";
    /**
     * Ids of the hot keywords last shown, sent as the JSON array "last" on the next hot-keyword
     * request. It starts as ten zeros. A reply with fewer items overwrites only the leading slots,
     * so the later slots keep ids from an earlier batch.
     */
    int[]hotId=new int[10];
    @BindView(R.id.ll_Candidate)
    LinearLayout ll_Candidate;
    @BindView(R.id.rv_Candidate)
    RecyclerView rv_Candidate;
    /**
     * Term passed in by the caller. It is shown as the hint and is used as the query when the
     * search button is pressed with an empty box.
     */
    private String searchName="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int statusHeight = ImmersionBar.getStatusBarHeight(this);//获取状态栏高度
        // The cast holds only while cl sits inside a LinearLayout. The top margin is the status
        // bar height plus the value DisplayUtil.dip2px gives for 10, so the content starts below
        // the status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cl.getLayoutParams();
        params.topMargin = statusHeight + DisplayUtil.dip2px(this,10);
        cl.setLayoutParams(params);
        searchName = getIntent().getStringExtra("search_name");
        if(!TextUtils.isEmpty(searchName)){
            searchEdit.setHint(searchName);
        }else{
            searchEdit.setHint("搜索商品或品牌");
        }
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit sends a new candidate request, including text set in
                // onActivityResult. Replies can therefore arrive out of order, and searchCandidate
                // discards stale ones. Emptying the box hides the panel and the clear button.
                if (s.length()>0){
                    searchCandidate();
                    searchClose.setVisibility(View.VISIBLE);
                }else{
                    ll_Candidate.setVisibility(View.GONE);
                    searchClose.setVisibility(View.GONE);
                }
            }
        });
        candidateAdapter = new CandidateAdapter(R.layout.layout_search_candidate);
        rv_Candidate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_Candidate.setAdapter(candidateAdapter);
        // Called with the chosen candidate. It follows the same save-and-open steps as the other
        // search paths.
        candidateAdapter.setiDialogListenter(new CandidateAdapter.IDialogListenter() {
            @Override
            public void onSuccess(String name) {
                historyList.add(0,name);
                SPUtils.getInstance().put("historyList", gson.toJson(historyList));
                Intent intent = new Intent();
                intent.putExtra("SearchName", name);
                intent.setClass(SearchActivity.this, GoodsListActivity.class);
                startActivityForResult(intent, 1001);
            }
        });
        // Returning true consumes touches that reach the candidate panel itself, so taps on its
        // empty area are not passed on to the views behind it.
        ll_Candidate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        initData();
        netWork();
        // The 200 ms delay lets the screen settle before the box takes focus. showSoftInput needs
        // a focused view, so requestFocus runs first. The task cancels its own Timer so the timer
        // thread ends after this one run, and runOnUiThread moves the view calls onto the UI
        // thread.
        final Timer focusTimer = new Timer();
        focusTimer.schedule(new TimerTask() {
            public void run() {
                focusTimer.cancel();
                runOnUiThread(new Runnable() {
                    public void run() {
                        searchEdit.setFocusable(true);
                        searchEdit.setFocusableInTouchMode(true);
                        searchEdit.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager)searchEdit.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(searchEdit, 0);
                    }
                });
            }
        }, 200);
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("SearchActivity页面");
        return R.layout.activity_search;
    }

    /**
     * Requests hot keywords, passing the previous batch's ids. When the status is true, it records
     * the new ids and installs a new two-column adapter, so the refresh button replaces the grid.
     * When the status is false, the old grid stays in place.
     */
    private void netWork() {
        OkGo.<String>get("https://app.shop.example/api/v1/search/hot_keyword")
                .params("last", JSON.toJSONString(hotId))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.d(TAG,response.body());
                        SearchHotBean searchHotBean = JSON.parseObject(response.body(), SearchHotBean.class);
                        if (searchHotBean.isStatus()){
                            List<SearchHotBean.DataBean> list=searchHotBean.getData();
                            for (int i=0;i<list.size();i++){
                                hotId[i] = list.get(i).getId();
                            }
                            SearchHotAdapter searchHotAdapter=new SearchHotAdapter(SearchActivity.this,list);
                            searchRec.setAdapter(searchHotAdapter);
                            searchRec.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2));
                            // The handler reads the list captured from this reply, so positions
                            // match the adapter built just above.
                            searchHotAdapter.setOnItemClickListener((view, position) -> {
                                historyList.add(0,list.get(position).getName());
                                SPUtils.getInstance().put("historyList", gson.toJson(historyList));
                                Intent intent = new Intent();
                                intent.putExtra("SearchName", list.get(position).getName());
                                intent.setClass(SearchActivity.this, GoodsListActivity.class);
                                startActivityForResult(intent, 1001);
                            });
                        }
                    }

                });
    }
    /**
     * Posts the trimmed box text as "search" and fills the candidate panel from the reply.
     */
    private void searchCandidate() {
        final String query = searchEdit.getText().toString().trim();
        PostRequest<String> postRequest = OkGo.<String>post("https://app.shop.example/api/v1/goods/searchCandidate")
                .params("search", query);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                MyLogUtils.Log_e("搜索候选词>" + response.body());
                // Drops replies for a query the user has since changed. For example, typing "ab"
                // then "abc" sends two requests; if the "ab" reply arrives while the box shows
                // "abc", it is ignored.
                if (!query.equals(searchEdit.getText().toString().trim())) {
                    return;
                }
                if (response.body() == null) {
                    return;
                }
                SsearchCandidateBean searchCandidateBean = JSON.parseObject(response.body(), SsearchCandidateBean.class);
                if (searchCandidateBean.isStatus()) {
                    List<SsearchCandidateBean.DataBeanX.DataBean> allData = searchCandidateBean.getData().getData();
                    MyLogUtils.Log_e("搜索候选词>" + new Gson().toJson(allData));
                    if (allData == null) {
                        return;
                    }
                    // An empty result hides the panel. Otherwise the adapter gets the current
                    // trimmed text and its rows are replaced with the new data.
                    if (allData.size() > 0) {
                        candidateAdapter.setEditText(searchEdit.getText().toString().trim());
                        ll_Candidate.setVisibility(View.VISIBLE);
                        candidateAdapter.replaceData(allData);
                        candidateAdapter.notifyDataSetChanged();
                    } else {
                        ll_Candidate.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Shows the given terms as labels. Tapping one opens the goods list for that term without
     * adding it to history again.
     */
    private void addTextView(List<String> strings) {
        searchLabelHistory.setLabels(strings);
        searchLabelHistory.setOnLabelClickListener((label, data, position) -> {
            Intent intent = new Intent();
            intent.putExtra("SearchName", data.toString());
            intent.setClass(SearchActivity.this, GoodsListActivity.class);
            startActivityForResult(intent, 1001);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again after returning from GoodsListActivity, so terms saved
        // before leaving appear as labels on return.
        if(SPUtils.getInstance().contains("historyList")){
            searchHistory.setVisibility(View.VISIBLE);
            String s = SPUtils.getInstance().getString("historyList");
            // Guava's TypeToken supplies the List<String> type that Gson needs to rebuild the
            // generic list.
            Type listType = new TypeToken<List<String>>() {}.getType();
            historyList=gson.fromJson(s, listType);
            // 最多保留10条
            for (int i = historyList.size() - 1; i > 9; i--) {
                // Removing from the tail keeps the lower indexes valid: with 13 entries, indexes
                // 12, 11 and 10 are removed. Trimming runs before deduplication, so ten stored
                // entries containing two repeats show as eight labels.
                historyList.remove(i);
            }
            // removeDuplicate edits historyList in place, so the next save writes the deduplicated
            // list.
            addTextView(removeDuplicate(historyList));
        }else{
            searchHistory.setVisibility(View.GONE);
        }

    }

    private void initData() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only an Enter reported as a KeyEvent is handled, and only on ACTION_DOWN so one
                // press runs once. Editor actions with a null event return false and get the
                // default handling.
                if (event != null) {  // 回车键事件
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // An empty box is not searched. The text is used untrimmed here, unlike in
                        // the candidate request.
                        if (searchEdit.getText().toString().isEmpty()){
                            return false;
                        }
                        historyList.add(0,searchEdit.getText().toString());
                        SPUtils.getInstance().put("historyList", gson.toJson(historyList));
                        Intent intent = new Intent();
                        intent.putExtra("SearchName", searchEdit.getText().toString());
                        intent.setClass(SearchActivity.this, GoodsListActivity.class);
                        startActivityForResult(intent, 1001);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Keeps the first copy of each term in its original order; for newest-first history, that is
     * the most recent use. For example, ["b","a","b"] becomes ["b","a"]. The passed list is
     * cleared and refilled, and the same object is returned.
     */
    public static List<String> removeDuplicate(List<String> list) {
        Set<String> set = new LinkedHashSet<>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }
    @OnClick({R.id.search_close, R.id.search_delete, R.id.search_refresh,R.id.search_list_back_iv,R.id.go_search_tv})
    public void onViewClicked(View view) {
        // Ignores the click when OnClickUtil.isTooFast reports true, on top of the binding's own
        // debouncing listener.
        if (OnClickUtil.isTooFast())
            return;
        switch (view.getId()) {
            case R.id.go_search_tv:
                if (searchEdit.getText() != null && !TextUtils.isEmpty(searchEdit.getText().toString())) {
                    historyList.add(0,searchEdit.getText().toString());
                    SPUtils.getInstance().put("historyList", gson.toJson(historyList));
                    Intent intent = new Intent();
                    intent.putExtra("SearchName", searchEdit.getText().toString());
                    intent.setClass(SearchActivity.this, GoodsListActivity.class);
                    startActivityForResult(intent, 1001);
                }else{//输入框无内容时，把搜索框开始提示的热词填写到goodsListActivity
                    // With an empty box, the caller's term shown as the hint is searched instead.
                    // If there is no such term either, a toast asks for input.
                    if (!TextUtils.isEmpty(searchName)){
                        historyList.add(0,searchName);
                        SPUtils.getInstance().put("historyList", gson.toJson(historyList));
                        Intent intent = new Intent();
                        intent.putExtra("SearchName", searchName);
                        intent.setClass(SearchActivity.this, GoodsListActivity.class);
                        startActivityForResult(intent, 1001);
                    }else{
                        ToastUtil.showShortToastCenter("请输入要搜索的内容");
                    }

                }
                break;
            case R.id.search_list_back_iv://返回
                finish();
                break;
            case R.id.search_close:
                // Clearing the text also fires afterTextChanged, which hides the same panel and
                // the clear button.
                searchEdit.setText(null);
                ll_Candidate.setVisibility(View.GONE);
                break;
            case R.id.search_delete:
                // Removing the key makes onResume hide the history section on later visits. The
                // label view is reset with the now-empty list.
                SPUtils.getInstance().remove("historyList");
                historyList.clear();
                searchHistory.setVisibility(View.GONE);
                searchLabelHistory.setLabels(historyList);
                break;
            case R.id.search_refresh:
                // netWork sends the current hotId, so the server receives the ids of the batch
                // being replaced.
                netWork();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the goods list with result code 1000 is handled. The returned term
        // goes into the box with the cursor at its end.
        if (requestCode == 1001 && resultCode == 1000) {
            if (data == null)
                return;
            MyLogUtils.Log_e("返回搜索>>" + data.getStringExtra("SearchName"));
            searchEdit.setText(data.getStringExtra("SearchName"));
            searchEdit.requestFocus();
            searchEdit.setSelection(searchEdit.getText().length());
        }
    }
}
