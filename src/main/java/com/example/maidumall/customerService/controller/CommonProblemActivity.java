package com.example.maidumall.customerService.controller;

import android.os.Bundle;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.OnClickUtil;

/**
 * The helper's common questions, opened from the message centre's helper row with the "flag"
 * extra naming where it was opened from ("message"). The app has no server path that serves the
 * questions, so the screen says there are none yet and leads to the feedback screen, whose
 * messages do reach the server.
 */
public class CommonProblemActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_common_problem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.common_problem_back).setOnClickListener(v -> finish());
        findViewById(R.id.common_problem_feedback).setOnClickListener(v -> {
            if (OnClickUtil.isTooFast()) {
                return;
            }
            IntentUtil.get().goActivity(this, FeedbackActivity.class);
        });
        // Opened from the message centre the screen is the helper's; otherwise it is a plain
        // question list.
        TextView titleTv = findViewById(R.id.common_problem_title);
        titleTv.setText("message".equals(getIntent().getStringExtra("flag")) ? "小助手" : "常见问题");
    }
}
