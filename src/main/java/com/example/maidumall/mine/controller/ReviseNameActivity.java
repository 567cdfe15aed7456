/*
 * Lets the user edit their nickname, with the current name arriving as the "nickName" intent extra
 * and filling the text box. The commit button posts the box's text to set_userinfo. On a
 * successful status the activity finishes with result code 101 and the new name under "nickName"
 * for the caller. A clear button empties the box without contacting the server.
 */
package com.example.maidumall.mine.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ReviseNameActivity extends BaseActivity {


    @BindView(R.id.revise_name_edit)
    EditText reviseNameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();

    }

    private void initData() {
        String nickName = getIntent().getStringExtra("nickName");
        reviseNameEdit.setText(nickName);
        // Places the cursor after the last character so typing continues the existing name.
        reviseNameEdit.setSelection(reviseNameEdit.length());
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_revise_name;
    }

    @OnClick({R.id.revise_name_back, R.id.revise_name_commit, R.id.revise_name_clear})
    public void onViewClicked(View view) {
        if (OnClickUtil.isTooFast())
            return;

        switch (view.getId()) {
            case R.id.revise_name_back:
                finish();
                break;
            case R.id.revise_name_commit:
                // Sends whatever the box holds at the moment the button is pressed.
                OkGo.<String>post("https://app.mall.example/api/v1/user/set_userinfo")
                        .params("nickname", reviseNameEdit.getText().toString())
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                                if (currencyBean.isStatus()) {
                                    LogUtils.d("修改名字回传", reviseNameEdit.getText().toString());
                                    ToastUtil.showShortToast("修改成功");
                                    Intent intent = new Intent();
                                    intent.putExtra("nickName", reviseNameEdit.getText().toString());
                                    // The caller can check for code 101 and read the "nickName"
                                    // extra. On a false status the activity stays open and shows
                                    // the server's message instead.
                                    setResult(101, intent);
                                    finish();
                                } else {
                                    ToastUtil.showShortToast(currencyBean.getMsg());
                                }
                            }
                        });
                break;
            case R.id.revise_name_clear:
                // Only clears the text locally; nothing is sent until commit is pressed.
                reviseNameEdit.setText("");
                break;
        }
    }
}
