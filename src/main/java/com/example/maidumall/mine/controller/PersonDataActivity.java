/*
 * Shows and edits the user's profile (avatar, nickname, gender, birthday and phone), starting from
 * a UserInfoBean passed in the launching Intent. Row clicks all go through onViewClicked. Each
 * opens a picker, another screen or a popup. A nickname change comes back through
 * onActivityResult. Gender and birthday are posted straight to the user-info endpoint. An avatar
 * change runs as a chain: photo popup, permission request, PictureSelector gallery or camera,
 * onActivityResult, an authorize call that builds ossUtil, upload of the first file, then a
 * user-info post with the uploaded path.
 */
package com.example.maidumall.mine.controller;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.example.maidumall.Oss.OSSCallback;
import com.example.maidumall.Oss.OssKeyBean;
import com.example.maidumall.Oss.OssUtil;
import com.example.maidumall.R;
import com.example.maidumall.accountSecurity.controller.ChangeBinding1Activity;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.GlideEngine;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.mine.model.GenderPopWindow;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.popwindow.TipPermissionsPopup;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//个人资料
public class PersonDataActivity extends BaseActivity implements GenderPopWindow.GenderPopWindowListener {
    /**
     * Log tag used by the upload failure callback in OSSImag.
     */
    private final String TAG = "PersonDataActivity";
    @BindView(R.id.person_data_header)
    ImageView personDataHeader;
    @BindView(R.id.person_data_name)
    TextView personDataName;
    @BindView(R.id.person_data_nickname)
    TextView personDataNickname;
    @BindView(R.id.person_data_sex)
    TextView personDataSex;
    @BindView(R.id.person_data_birthday)
    TextView personDataBirthday;
    @BindView(R.id.person_data_phone)
    TextView person_data_phone;

    /**
     * Avatar source popup. showPop sets it and closePopupWindow nulls it, so null means no such
     * popup is open.
     */
    private PopupWindow pop;
    /**
     * Rebuilt from fresh credentials on every successful authorize response in showSelectPic;
     * OSSImag uploads through whatever instance was set last.
     */
    private OssUtil ossUtil;
    /**
     * Built once by showTimePicker during onCreate; the birthday row only calls show() on it.
     */
    private TimePickerView pvTime;
    /**
     * Replaced on every gender-row click; finishPassword and the dismiss listener act on the most
     * recent instance.
     */
    private GenderPopWindow genderPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker must exist before any click reaches the birthday row, where pvTime.show() is
        // called without a null check.
        showTimePicker();
        initData();
    }

    private void initData() {
        // If the extra is missing or has no data block, both early returns leave every view at its
        // layout default.
        UserInfoBean infoBean = (UserInfoBean) getIntent().getSerializableExtra("UserInfoBean");
        LogUtils.d("个人信息Bean = ", new Gson().toJson(infoBean));
        if (infoBean == null) {
            return;
        }
        if (infoBean.getData() == null) {
            return;
        }
        String imgpath = infoBean.getData().getImgpath();
        Glide.with(PersonDataActivity.this).load(imgpath).placeholder(R.mipmap.user_image).into(personDataHeader);
        // The name row and the nickname row both show the nickname, and onActivityResult updates
        // the two together.
        personDataName.setText(infoBean.getData().getNickname());
        personDataNickname.setText(infoBean.getData().getNickname());
        // Gender codes are 0 for female (女) and 1 for male (男); any other value shows secret (保密).
        // postSex sends the same mapping back, using 2 for secret.
        if (infoBean.getData().getSex() == 0) {
            personDataSex.setText("女");
        } else if (infoBean.getData().getSex() == 1) {
            personDataSex.setText("男");
        } else {
            personDataSex.setText("保密");
        }
        person_data_phone.setText(infoBean.getData().getPhone());
        personDataBirthday.setText(infoBean.getData().getBirthday());
    }

    /**
     * 开启相册
     */
    private void showAlbum() {
        // Single-image gallery with a camera tile, 1:1 crop and compression. Files under 1024 KB
        // are left uncompressed. The result comes back to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(PersonDataActivity.this)
                .openGallery(PictureMimeType.ofImage())        //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())        //外部传入图片加载引擎，必传项
                .minSelectNum(0)    //设置最小选择数量
                .imageSpanCount(4)                //每行显示个数int
                .selectionMode(PictureConfig.SINGLE)                //多选 or 单选
                .previewImage(true)                                //是否可预览图片true or false
                .isCamera(true)         //是否显示拍照按钮true or false
                .withAspectRatio(1, 1)    //1：1 裁剪(头像使用)
                .hideBottomControls(true)                            //是否显示uCrop工具栏，默认不显示true or false
                .isEnableCrop(true)                                    //是否裁剪true or false
                .freeStyleCropEnabled(true)                        //裁剪框是否可拖拽true or false
                .showCropGrid(true)        //是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isZoomAnim(true)                        //图片列表点击 缩放效果 默认true
                .compress(true)            //是否压缩true or false
                .isMaxSelectEnabledMask(true)                        //选择数到了最大阀值列表是否启用蒙层效果
                .isAutomaticTitleRecyclerTop(true)                //多图选择时 滑动列表 是否替换标题
                .minimumCompressSize(1024)    //图片小于多少kb不压缩
                .glideOverride(160, 160)                //Glide加载分辨率
                .withAspectRatio(1, 1)                //裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .previewEggs(true)                        //预览界面底部缩略图是否显示动画 true or false
                .rotateEnabled(false)    //裁剪是否可旋转图片true or false
                .scaleEnabled(true)        //裁剪是否可放大缩小图片true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 弹出照片显示界面
     */
    private void showPop() {
        View bottomView = View.inflate(PersonDataActivity.this, R.layout.layout_bottom_dialog, null);
        TextView tv_album = bottomView.findViewById(R.id.tv_album);
        TextView tv_camera = bottomView.findViewById(R.id.tv_camera);
        TextView tv_cancel = bottomView.findViewById(R.id.tv_cancel);

        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height values, so the sheet spans
        // the screen and is as tall as its content.
        pop = new PopupWindow(bottomView, -1, -2);   //调整窗体宽高
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the sheet or Back dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to half opacity while the sheet is up. The dismiss listener
        // below restores 1.0 whichever way the sheet is closed.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.AnimUp);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // One listener serves all three buttons. Whatever branch runs, closePopupWindow is called
        // at the end, so the sheet closes and the dim is lifted before the permission flow
        // continues.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album: //开启相册
                        // Requests storage permissions. getPermission(true) then may show an
                        // explanatory popup into tipPerPop, which both callbacks dismiss if
                        // present.
                        XXPermissions.with(PersonDataActivity.this)
                                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (tipPerPop != null) {
                                            tipPerPop.dismiss();
                                        }

                                        showAlbum();
                                        Log.e("shuju", "-----onGranted----tipPerPop：" + tipPerPop + "");
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        Log.e("shuju", "-----onDenied----");
                                        if (tipPerPop != null) {
                                            tipPerPop.dismiss();
                                        }
                                    }
                                });
                        getPermission(true);
                        break;
                    case R.id.tv_camera: //调用相机
                        XXPermissions.with(PersonDataActivity.this)
                                .permission(Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        Log.e("shuju", "-----onGranted----");
                                        // The camera opens only when every requested permission is
                                        // granted. Request code 909 is the one matched for camera
                                        // results in onActivityResult.
                                        if (all) {
                                            PictureSelector.create(PersonDataActivity.this)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .forResult(909);
                                            if (tipPerPop != null) {
                                                tipPerPop.dismiss();
                                            }
                                            // Stores false under isShowPicture, the flag
                                            // getPermission(true) reads, so later album requests
                                            // skip the explanatory popup.
                                            MMKVHelper.INSTANCE.putMMKVValue(ConstantsCode.isShowPicture, false);
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        Log.e("shuju", "-----onDenied----");
                                        if (tipPerPop != null) {
                                            tipPerPop.dismiss();
                                        }
                                    }
                                });
                        getPermission(false);
                        break;
                    case R.id.tv_cancel:    //点击“取消”按钮
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(listener);//开启相册
        tv_camera.setOnClickListener(listener);//调用相机
        tv_cancel.setOnClickListener(listener);//点击“取消”按钮

    }

    /**
     * Most recent permission explanation popup. getPermission replaces it each time it shows one;
     * the permission callbacks and the avatar save reply dismiss it.
     */
    private TipPermissionsPopup tipPerPop = null;

    /**
     * true selects the album variant (isShowPicture flag, popup type 4) and false the camera
     * variant (isShowCarme flag, type 2). Both flags read as true when nothing is stored, so the
     * popup keeps appearing until a false value is saved.
     */
    private void getPermission(boolean flag) {
        if (flag) {
            boolean isShow = MMKVHelper.INSTANCE.getMMKVValue(ConstantsCode.isShowPicture, true);
            if (isShow) {
                tipPerPop = new TipPermissionsPopup(PersonDataActivity.this);
                if (!tipPerPop.isShowing()) {
                    tipPerPop.showContactPopupWindow(4);
                }
            }
        } else {
            boolean isShow = MMKVHelper.INSTANCE.getMMKVValue(ConstantsCode.isShowCarme, true);
            if (isShow) {
                tipPerPop = new TipPermissionsPopup(PersonDataActivity.this);
                if (!tipPerPop.isShowing()) {
                    tipPerPop.showContactPopupWindow(2);
                }
            }
        }
    }

    /**
     * Does nothing when no sheet is open. Nulling pop after dismiss makes the second call in the
     * click listener a no-op.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reply from ReviseNameActivity, started with request code 1. Result code 101 carries the
        // new nickname in the nickName extra, which is copied into both name rows.
        if (requestCode == 1 && resultCode == 101) {
            String nickname = data.getStringExtra("nickName");
            personDataNickname.setText(nickname);
            personDataName.setText(nickname);
        }

        // Picker results count only with RESULT_OK, so a cancelled pick leaves the avatar
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<File> imageLists = new ArrayList<>();
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    // Prefers the cropped file. A cropped pick has a cut path that is used; an
                    // uncropped pick returns null here and falls back to getPath.
                    if (selectList.get(i).getCutPath() == null) {
                        File file = new File(selectList.get(i).getPath());
                        imageLists.add(file);
                    } else {
                        File file = new File(selectList.get(i).getCutPath());
                        imageLists.add(file);
                    }
                }
                showSelectPic(imageLists);
            } else if (requestCode == 909) { //拍照结果回调
                List<File> imageLis = new ArrayList<>();
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectLis = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectLis.size(); i++) {
                    // Camera entries without a real path are skipped. The list can therefore be
                    // empty, and showSelectPic then returns without any request.
                    if (!TextUtils.isEmpty(selectLis.get(i).getRealPath())) {
                        File file = new File(selectLis.get(i).getRealPath());
                        imageLis.add(file);
                    }
                }
                showSelectPic(imageLis);
            }

        }
    }

    /**
     * Returns at once on a null or empty list. Otherwise it fetches upload credentials first,
     * because ossUtil is built from them. Only the first file in the list is uploaded.
     */
    private void showSelectPic(List<File> imgList) {
        if (imgList == null || imgList.isEmpty()) {
            return;
        }
        OkGo.<String>post("https://app.shop.example/api/v1/oss/authorize")
                .params("user_id", "123456")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // The response's data block supplies bucket domain, security token, key
                        // pair, endpoint, bucket and callback settings, all passed to the OssUtil
                        // constructor.
                        OssKeyBean keyBean = JSON.parseObject(response.body(), OssKeyBean.class);
                        ossUtil = new OssUtil(PersonDataActivity.this, keyBean.getData().getBucket_domain(), "",
                                keyBean.getData().getSecurityToken(), keyBean.getData().getAccessKeyId(), keyBean.getData().getAccessKeySecret(), keyBean.getData().getEndpoint(),
                                keyBean.getData().getBucket(), keyBean.getData().getCallbackUrl(), keyBean.getData().getCallbackBody(),
                                keyBean.getData().getCallbackContentType());
                        // ossUtil is set up here before OSSImag uploads through it on the next
                        // line.
                        ossUtil.OSSStas();  //初始化oss

                        LogUtils.d("请求网络上传图片", imgList.get(0).toString());
                        OSSImag(imgList.get(0).toString());
                    }
                });
    }

    /**
     * Uploads one local file. On success, the first returned server path is saved as the user's
     * imgpath. That follow-up post and its view updates run through runOnUiThread.
     */
    private void OSSImag(String path) {
        Log.e("OSSImag", "allPath == " + path);
        ossUtil.uploadImage(path, new OSSCallback() {
            @Override
            public void onSuccess(List<String> allPath) {//已全部上传成功
                //allPath为List<String>类型，所有文件上传成功后拿到的上传成功后的文件地址，之后就可以放心的使用这个地址和设置给后台（举个例子）
                Log.i("OSSImag", "allPath == " + allPath);//打印所有上传成功的文件服务器地址
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkGo.<String>post("https://app.shop.example/api/v1/user/set_userinfo")
                                .params("imgpath", allPath.get(0))
                                .execute(new OkGoCallBack() {
                                    @Override
                                    public void onNesSuccess(Response<String> response) {
                                        if (tipPerPop != null) {
                                            tipPerPop.dismiss();
                                        }
                                        CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                                        // On success the header loads the uploaded path and the
                                        // picture selector's cache files are deleted. Otherwise
                                        // the server message is toasted and the old avatar stays.
                                        if (currencyBean.isStatus()) {
                                            Glide.with(PersonDataActivity.this).load(allPath.get(0)).into(personDataHeader);
                                            ToastUtil.showShortToast("修改成功");

                                            //清除文件缓存
                                            PictureFileUtils.deleteCacheDirFile(PersonDataActivity.this, 1);
                                            //清除所有缓存
                                            PictureFileUtils.deleteAllCacheDirFile(PersonDataActivity.this);
                                        } else {
                                            ToastUtil.showShortToast(currencyBean.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        // A failed save is only logged; the header keeps the
                                        // previous image.
                                        LogUtils.d("修改ERROR", response.body());
                                    }
                                });


                    }
                });

            }

            @Override
            public void onFailure(ClientException clientExcepion, ServiceException serviceException) {//上传失败回调

                // Both exception messages are logged for a failed upload.
                Log.e(TAG, "上传失败 = " + clientExcepion.getMessage());
                Log.e(TAG, "上传失败 = " + serviceException.getMessage());
            }
        });
    }

    @OnClick({R.id.person_data_back, R.id.person_data_line_header, R.id.person_data_line_name,
            R.id.person_data_line_nickname, R.id.person_data_line_sex, R.id.person_data_line_birthday, R.id.person_data_line_bang_phone})
    public void onViewClicked(View view) {
        // Drops rapid repeat clicks in addition to the binding's debouncing listener.
        if (OnClickUtil.isTooFast()) return;
        // person_data_line_name is bound to this handler but has no case, so its clicks fall
        // through with no action.
        switch (view.getId()) {
            case R.id.person_data_back:
                finish();
                break;
            case R.id.person_data_line_bang_phone:
                IntentUtil.get().goActivity(PersonDataActivity.this, ChangeBinding1Activity.class);
                break;
            case R.id.person_data_line_birthday:
                pvTime.show();
                break;
            case R.id.person_data_line_header:
                showPop();
                break;
            case R.id.person_data_line_nickname:
                // Passes the current nickname for editing; the reply returns under request code 1
                // and is handled in onActivityResult.
                Intent intent = new Intent(PersonDataActivity.this, ReviseNameActivity.class);
                intent.putExtra("nickName", personDataNickname.getText().toString());
                startActivityForResult(intent, 1);
                break;
            case R.id.person_data_line_sex:
                // Options in the order female, male, secret. The chosen label text comes back
                // through finishPassword.
                List<String> list = new ArrayList<>();
                list.add("女");
                list.add("男");
                list.add("保密");
                genderPopWindow = new GenderPopWindow(this, list);
                genderPopWindow.setGenderPopWindowListener(this);
                // The popup is anchored at the bottom of the person_view_ll root view.
                genderPopWindow.showAtLocation((View) findViewById(R.id.person_view_ll), Gravity.BOTTOM, 0, 0);
                //设置popWindow关闭监听，当popWindow关闭，背景恢复1f
                genderPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //此处设置显示popWindow后的背景alpha值
                        genderPopWindow.backgroundAlpha(PersonDataActivity.this, 1f);
                    }
                });
                break;
        }
    }

    /**
     * Posts the yyyy-MM-dd string from the picker. The loading indicator is hidden on both success
     * and error, and the text is rewritten only when status is true.
     */
    private void postBirthday(String birthday) {
        showLoading();
        OkGo.<String>post("https://app.shop.example/api/v1/user/set_userinfo")
                .params("birthday", birthday)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        LogUtils.d("修改", response.body());
                        CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                        LogUtils.d("修改", new Gson().toJson(currencyBean));
                        if (currencyBean.isStatus()) {
                            ToastUtil.showShortToast("修改成功");
                            personDataBirthday.setText(birthday);
                        } else {
                            ToastUtil.showShortToast(currencyBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
    }

    //性别返回数据
    @Override
    public void finishPassword(String password) {
        // The parameter holds the chosen gender label, and an empty label is ignored. The row text
        // changes before the server replies and is not reverted on failure.
        if (!TextUtils.isEmpty(password)) {
            personDataSex.setText(password);
            genderPopWindow.backgroundAlpha(PersonDataActivity.this, 1f);
            genderPopWindow.dismiss();
            postSex(password);
        }
    }

    private void postSex(String password) {
        showLoading();
        // Maps the label to a code: 男 gives 1, 女 gives 0, 保密 gives 2, and any other label keeps
        // the default 0. For example, choosing 保密 sends sex=2, which initData later shows as 保密.
        int sex = 0;
        if ("男".equals(password)) {
            sex = 1;
        } else if ("女".equals(password)) {
            sex = 0;
        } else if ("保密".equals(password)) {
            sex = 2;
        }
        OkGo.<String>post("https://app.shop.example/api/v1/user/set_userinfo")
                .params("sex", sex)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        LogUtils.d("修改", response.body());

                        CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                        LogUtils.d("修改", new Gson().toJson(currencyBean));
                        if (currencyBean.isStatus()) {
                            ToastUtil.showShortToast("修改成功");
                        } else {
                            ToastUtil.showShortToast(currencyBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
    }


    /**
     * Required by GenderPopWindowListener; no action here.
     */
    @Override
    public void disMiss() {

    }

    @Override
    public int bindLayout() {
        // Layout resource for this screen.
        return R.layout.activity_person_data;
    }

    /**
     * Builds the birthday picker once. Its range runs from 1 Jan 1950 (Calendar months start at 0,
     * so 0 is January) to today, and only the year, month and day wheels show. A selected date is
     * formatted like 1990-05-03, shown at once and sent through postBirthday.
     */
    public void showTimePicker() {
        Calendar calendarCurrent = Calendar.getInstance();
        int year = calendarCurrent.get(Calendar.YEAR);
        int month = calendarCurrent.get(Calendar.MONTH);
        int day = calendarCurrent.get(Calendar.DAY_OF_MONTH);
        //  时间选择器，将当前的时间设置为默认的选中时间
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(1950, 0, 1);  //默认开始时间
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(year, month, day);  //默认结束时间，默认当前
        //时间选择器
        pvTime = new TimePickerView.Builder(PersonDataActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                String time = sdf.format(date);
                personDataBirthday.setText(time);
                //调接口修改生日
                postBirthday(time);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(Color.BLACK)//取消按钮颜色
                .setSubmitColor(Color.BLACK)//确定按钮颜色
                .setSubCalSize(16)//滚轮文字大小
                .setRangDate(calendarStart, calendarEnd)   //最大开始 最大结束范围
                .isCyclic(false)//是否循环滚动
                .setType(new boolean[]{true, true, true, false, false, false})//显示年月日时分秒，默认全部显示
                .isCenterLabel(false) // 设置轮子显示的数据是否只显示中间选中项的值，默认只显示选中项文字
                .build();
        // Starts the wheels on today, the end of the range.
        pvTime.setDate(calendarEnd);    //默认当前显示时间
    }
}
