/*
 * Runs a barcode scanner in a DecoratedBarcodeView, with a journeyapps CaptureManager handling
 * decoding. onCreate builds the manager from the launching intent and saved state and starts
 * decoding. onResume, onPause, onDestroy and onSaveInstanceState forward to the manager, so it
 * must exist before those run. When the activity restarts or a permission request returns, camera
 * permission is checked again. If it is missing, a dialog either finishes the activity or opens
 * the app settings page. Toolbar clicks arrive through butterknife bindings and are throttled by
 * OnClickUtil.
 */
package com.example.maidumall.zxing;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.daoManager.PermissionPageManagement;
import com.hjq.permissions.XXPermissions;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class CustomCaptureActivity extends BaseActivity {
    /**
     * Created in onCreate and used by every later lifecycle call.
     */
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;
    private TextView tv_please_go_to_setting;
    private TextView tv_cancel;
    private TextView tv_go_to_setting;

    @Override
    public int bindLayout() {
        return R.layout.activity_custom_capture;
    }

    /**
     * Only the camera permission is checked before scanning.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barcodeScannerView = (DecoratedBarcodeView) findViewById(R.id.dbv_custom);

        capture = new CaptureManager(this, barcodeScannerView);
        // Reads scan settings from the launching intent, plus any state saved in the bundle.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts decoding; the CaptureManager handles the result.
        capture.decode();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the camera preview; onPause below pauses it again.
        capture.onResume();
    }

    @Override
    protected void onRestart() {
        // onRestart runs when the user comes back from a stopped state, such as the settings page,
        // so a grant or revoke made there is caught here.
        super.onRestart();
        //检查用户权限
        examinationPermission();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    /**
     * The request code and results are not read; the current grant state is queried instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        //检查用户权限
        examinationPermission();
    }

    /**
     * 检查用户权限
     */
    private void examinationPermission() {
        if (!XXPermissions.isGranted(this, needPermissions)) {
            setPermissionDialog();
        }
    }

    private void setPermissionDialog() {
        // Each call builds a new dialog and reassigns the three text view fields to its views.
        final Dialog dialog = new Dialog(this, R.style.dialog);
        View view = View.inflate(this, R.layout.dialog_prompted_view, null);
        tv_please_go_to_setting = (TextView) view.findViewById(R.id.tv_please_go_to_setting);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_go_to_setting = (TextView) view.findViewById(R.id.tv_go_to_setting);
        dialog.setContentView(view);
        // Touching outside does not close the dialog, so the user must pick one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;   //宽度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;  //高度
        params.gravity = Gravity.CENTER;//位置居中
        dialogWindow.setAttributes(params);

        tv_please_go_to_setting.setText(R.string.un_authorized_use_of_camera);//此时的文本信息为未授权使用摄像头

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the scanner too, since it cannot scan without the camera.
                dialog.dismiss();
                finish();
            }
        });
        tv_go_to_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Opens the app's settings page; when the user comes back, onRestart checks the
                // permission again.
                PermissionPageManagement.ApplicationInfo(CustomCaptureActivity.this);
            }
        });
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; keys it does not consume fall through to the
        // default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.qr_code_back, R.id.qr_code_question, R.id.qr_code_album, R.id.qr_code_ok, R.id.qr_code_history})
    public void onViewClicked(View view) {
        // Drops clicks that come too soon after an earlier one.
        if (OnClickUtil.isTooFast()) return;
        switch (view.getId()) {
            case R.id.qr_code_back:
                // Back closes the scanner.
                finish();
                break;
            case R.id.qr_code_question:
                break;
            case R.id.qr_code_album:
                break;
            case R.id.qr_code_ok:
                break;
            case R.id.qr_code_history:
                break;
        }
    }
}
