/*
 * Collects a feedback message, an optional phone number and up to three picked images, then posts
 * them to a leave-message endpoint. Picking images opens a gallery picker whose result arrives in
 * onActivityResult. The chosen files are then uploaded one at a time through a Handler that
 * re-posts itself after each successful upload. Each success appends the local media to selectList
 * and the returned server value to imgUrl, so both lists grow in step and share indices with the
 * adapter. Submitting joins imgUrl with commas, sends it with the text and phone, and closes the
 * screen when the response status is true.
 */
package com.example.maidumall.customerService.controller;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.GlideEngine;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.customerService.model.FeedbackImgAdapter;
import com.example.maidumall.remark.model.UpLoadImgBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.google.common.base.Joiner;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.feedback_text_num)
    TextView feedbackTextNum;
    @BindView(R.id.feedback_edit)
    EditText feedbackEdit;
    @BindView(R.id.feedback_picture_num)
    TextView feedbackPictureNum;

    @BindView(R.id.feedback_rec)
    RecyclerView feedbackRec;
    /**
     * Displays selectList; built in initWidget with the add-picture callback and maxSelectNum.
     */
    FeedbackImgAdapter feedbackImgAdapter;

    /**
     * Server values returned by successful uploads, in the same order as selectList; joined with
     * commas as the images parameter on submit.
     */
    List<String> imgUrl = new ArrayList<>();
    @BindView(R.id.feedback_tel)
    EditText feedbackTel;

    private FeedbackImgAdapter.onAddPicClickListener onAddPicClickListener;

    /**
     * Local media whose upload succeeded; index i here matches index i in imgUrl, which is why the
     * delete listener removes the same position from both.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Cap on kept images; showAlbum subtracts the current count from it, so with 1 image kept the
     * picker allows 2 more.
     */
    final int maxSelectNum = 3;

    /**
     * Latest picker result; the upload chain reads it by upLoadNum to choose which entry to add to
     * selectList after each success.
     */
    List<LocalMedia> imagesCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWidget();
        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void initWidget() {
        // Method reference so the adapter's add-picture callback opens the picker through
        // showAlbum.
        onAddPicClickListener = this::showAlbum;
        feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the character count against 200, e.g. 57 typed characters show "57/200".
                feedbackTextNum.setText(s.toString().length() + "/200");

            }
        });
        feedbackImgAdapter = new FeedbackImgAdapter(this, onAddPicClickListener, maxSelectNum);
        feedbackRec.setAdapter(feedbackImgAdapter);
        feedbackRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        feedbackImgAdapter.setOnItemClickListener(new FeedbackImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against an empty selection; position is used directly as an index into
                // selectList.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // Maps the stored MIME string to a picture-selector type constant so the
                    // switch can choose image preview or video playback; any other type does
                    // nothing.
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片 可自定长按保存路径
                            PictureSelector.create(FeedbackActivity.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            PictureSelector.create(FeedbackActivity.this).externalPictureVideo(media.getPath());
                            break;
                    }
                }
            }
        });
        feedbackImgAdapter.setOnDeleteClickListener(new FeedbackImgAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View v, int pos) {
                // Removes the same index from selectList and imgUrl so the two lists stay aligned,
                // then refreshes the counter, e.g. removing one of 3 shows "2/3".
                selectList.remove(pos);
                imgUrl.remove(pos);
                feedbackImgAdapter.notifyItemRemoved(pos);
                feedbackPictureNum.setText(imgUrl.size()+"/"+maxSelectNum);
            }
        });
    }

    private void submit() {
        // Only a non-empty message is sent; phone may be empty, and with no images Joiner produces
        // an empty string for images.
        if (feedbackEdit.length() > 0) {
            OkGo.<String>post("https://app.mall.example/api/v1/leave_messages/store")
                    .params("message", feedbackEdit.getText().toString())
                    .params("phone", feedbackTel.getText().toString())
                    .params("images", Joiner.on(",").join(imgUrl))
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("意见反馈",response.body());
                            // The body is parsed as CurrencyBean; a true status closes the screen
                            // and a false one shows the server's message.
                            CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                            if (bean.isStatus()){
                                finish();
                                ToastUtil.showShortToast("提交成功");
                            }else{
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        }
                    });
        } else {
            ToastUtil.showShortToast("反馈内容不能为空");
        }
    }

    private void showAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(maxSelectNum - selectList.size())
                .minSelectNum(0)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片 true or false
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在选择模式为多选时有效
                .isCamera(true)
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isOriginalImageControl(true)// 开启原图功能
                .compress(true)
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .isAutomaticTitleRecyclerTop(true)// 连续点击标题栏RecyclerView滚动到顶部
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .glideOverride(160, 160)//  列表图片加载宽高,越小列表越流畅
                .withAspectRatio(1, 1)//  裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isWeChatStyle(true)//仿微信样式
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with request code 188 starts uploading; a cancelled picker leaves
        // both lists unchanged.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片、视频、音频选择结果回调
            imagesCallback = PictureSelector.obtainMultipleResult(data);
            showSelectPic(imagesCallback);
        }
    }

    /**
     * Files built from the latest pick, uploaded in order by postHandler.
     */
    List<File> imgList;

    //逐张上传选中的图片
    private void showSelectPic(List<LocalMedia> mAdapterList) {
        imgList = new ArrayList<>();
        for (int i = 0; i < mAdapterList.size(); i++) {
            String compatPath;
            // From API 29 the path from getAndroidQToPath is used, otherwise getPath; either one
            // becomes a File for upload.
            if (Build.VERSION.SDK_INT >= 29) {
                compatPath = mAdapterList.get(i).getAndroidQToPath();
            } else {
                compatPath = mAdapterList.get(i).getPath();
            }
            File file = new File(compatPath);
            imgList.add(file);
        }
        // Resets the cursor so the chain starts at the first file of this pick; message 1 then
        // starts the first upload.
        upLoadNum = 0;
        postHandler.sendEmptyMessage(1);
    }

    /**
     * Index of the next file to upload within imgList and imagesCallback; shared by the handler
     * and its callbacks.
     */
    int upLoadNum = 0;
    private Handler postHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Stops once every file of this pick has been handled; e.g. with 2 files,
                    // uploads run for indices 0 and 1, then message 1 with upLoadNum 2 does
                    // nothing.
                    if (upLoadNum < imgList.size()) {
                        //图片上传
                        OkGo.<String>post("https://app.mall.example/api/v1/upload").params("file", imgList.get(upLoadNum))
                                .execute(new OkGoCallBack() {
                                    @Override
                                    public void onNesSuccess(Response<String> response) {
                                        UpLoadImgBean bean = JSON.parseObject(response.body(), UpLoadImgBean.class);
                                        if (bean.isStatus()) {
                                            // The media is taken at upLoadNum before the
                                            // increment, so the kept media matches the file just
                                            // uploaded.
                                            selectList.add(imagesCallback.get(upLoadNum));
                                            feedbackImgAdapter.setList(selectList);
                                            feedbackImgAdapter.notifyDataSetChanged();
                                            upLoadNum += 1;
                                            // Queues the next upload only after this success, so
                                            // requests run one at a time and imgUrl follows pick
                                            // order.
                                            postHandler.sendEmptyMessage(1);
                                            imgUrl.add(bean.getData());
                                            feedbackPictureNum.setText(imgUrl.size()+"/"+maxSelectNum);
                                        } else{
                                            // On a false status no further message is sent, so the
                                            // rest of this pick is not uploaded and nothing is
                                            // added for this file.
                                            ToastUtil.showShortToast("上传失败，请重试");
                                        }
                                    }
                                });
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.feedback_back, R.id.feedback_submit})
    public void onViewClicked(View view) {
        // Ignores a click that comes too soon after the previous one, as judged by OnClickUtil.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.feedback_back:
                finish();
                break;
            case R.id.feedback_submit:
                submit();
                break;
        }
    }

    @Override
    public int bindLayout() {
        // Layout holding the views bound by the @BindView fields.
        return R.layout.activity_feedback;
    }
}
