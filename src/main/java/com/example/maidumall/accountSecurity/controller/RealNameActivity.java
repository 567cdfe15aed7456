/*
 * Loads the account info when the screen opens and branches on is_auth. Zero shows the entry form.
 * Any other value shows the masked name and ID number and calls verified(), a hook that is empty
 * here and that subclasses override. Submitting checks the name and ID locally and posts both. A
 * successful reply reloads the info through getUserInfo, which stores the fresh bean under
 * "UserInfo" and so reaches the verified branch. The views found in onCreate are shared by the
 * callbacks of both requests.
 */
package com.example.maidumall.accountSecurity.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Real-name verification, opened from account safety. A verified account (user/get_userinfo
 * is_auth) shows its name and ID number, masked. Otherwise the form takes a name and an 18-digit
 * ID number, checks their form and sends them to user/real_name, which keeps them; the user info
 * is then read again and stored, so the screens that read is_auth from it see the account
 * verified.
 */
public class RealNameActivity extends BaseActivity {

    private TextView stateTv;
    private View formView;
    private EditText nameEt;
    private EditText idNumberEt;

    @Override
    public int bindLayout() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateTv = findViewById(R.id.real_name_state);
        formView = findViewById(R.id.real_name_form);
        nameEt = findViewById(R.id.real_name_name);
        idNumberEt = findViewById(R.id.real_name_id_number);
        findViewById(R.id.real_name_back).setOnClickListener(v -> finish());
        findViewById(R.id.real_name_submit).setOnClickListener(v -> {
            // A tap that isTooFast reports as too quick is dropped, so a double tap does not send
            // the form twice.
            if (OnClickUtil.isTooFast()) {
                return;
            }
            submit();
        });
        // Runs on every open, so the state text and the form's visibility come from the server and
        // never from a stored copy.
        getUserInfo();
    }

    private void getUserInfo() {
        // Hidden again in both the success and the error callback.
        showLoading();
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                hideLoading();
                UserInfoBean bean = JSON.parseObject(response.body(), UserInfoBean.class);
                // A body that does not parse, a false status or missing data shows an error.
                // Nothing is stored and the form's visibility is left as it was.
                if (bean == null || !bean.isStatus() || bean.getData() == null) {
                    stateTv.setText("获取数据失败，请退出重试");
                    return;
                }
                // Stored before branching, so the saved copy already carries the new is_auth when
                // a subclass finishes the screen in verified().
                SPUtils.setObject(RealNameActivity.this, "UserInfo", bean);
                UserInfoBean.DataBean data = bean.getData();
                // Only 0 means unverified; any other value takes the verified branch.
                if (data.getIs_auth() == 0) {
                    stateTv.setText("实名状态：未认证\n请填写本人的真实姓名和身份证号");
                    formView.setVisibility(View.VISIBLE);
                } else {
                    stateTv.setText("实名状态：已认证\n姓名：" + maskName(data.getReal_name())
                            + "\n身份证号：" + maskIdNumber(data.getIdcode()));
                    formView.setVisibility(View.GONE);
                    // Called after each successful load of a verified account, including the
                    // reload that follows a successful submit.
                    verified();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                stateTv.setText("获取数据失败，请检查网络后重试");
            }
        });
    }

    private void submit() {
        String name = nameEt.getText().toString().trim();
        // Upper-cased so that a lowercase x check character passes the [0-9X] pattern and matches
        // 'X' in checks.
        String idNumber = idNumberEt.getText().toString().trim().toUpperCase();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请输入真实姓名");
            return;
        }
        if (!isIdNumber(idNumber)) {
            ToastUtil.showShortToast("请输入正确的18位身份证号");
            return;
        }
        // The keyboard is closed before the loading dialog covers the form.
        hideInput();
        showLoading();
        OkGo.<String>post("https://app.shop.example/api/v1/user/real_name")
                .params("real_name", name)
                .params("idcode", idNumber)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                        // The server's message is shown for both outcomes; on failure the entered
                        // values stay in the form.
                        ToastUtil.showShortToast(bean.getMsg());
                        if (bean.isStatus()) {
                            // Reloading the info, rather than updating locally, shows the values
                            // the server kept and runs verified().
                            getUserInfo();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
    }

    /** The account is verified (shown, and stored as the user info). */
    protected void verified() {
    }

    /**
     * An 18-character mainland ID number: 17 digits and a check character (digit or X) that
     * matches the ISO 7064 MOD 11-2 sum of the first 17.
     */
    private static boolean isIdNumber(String id) {
        // Null is rejected first; the pattern then admits exactly 18 characters, digits except for
        // an optional X at the end.
        if (id == null || !id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        // Example: for 17 ones the sum is the sum of the weights, 100; 100 % 11 = 1 and checks[1]
        // = '0', so 111111111111111110 passes.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Subtracting '0' gives the digit's value; the pattern has already made the first 17
            // characters digits.
            sum += (id.charAt(i) - '0') * weights[i];
        }
        // sum % 11 lies in 0..10, one index for each of the 11 entries of checks.
        return checks[sum % 11] == id.charAt(17);
    }

    /** "张三" gives "*三": only the last character shows. */
    private static String maskName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        StringBuilder masked = new StringBuilder();
        // A one-character name makes the loop run zero times, so that name shows unmasked.
        for (int i = 0; i < name.length() - 1; i++) {
            masked.append('*');
        }
        return masked.append(name.charAt(name.length() - 1)).toString();
    }

    /** Only the first and last character show. */
    private static String maskIdNumber(String id) {
        // Null or empty gives an empty string; one or two characters come back unmasked, since
        // there is no middle to hide.
        if (TextUtils.isEmpty(id) || id.length() < 3) {
            return TextUtils.isEmpty(id) ? "" : id;
        }
        StringBuilder masked = new StringBuilder().append(id.charAt(0));
        // An 18-character number becomes its first character, 16 stars and its last character.
        for (int i = 1; i < id.length() - 1; i++) {
            masked.append('*');
        }
        return masked.append(id.charAt(id.length() - 1)).toString();
    }
}
