/*
 * Lets a buyer rate an ordered item and post a written review with up to five images and one
 * video. Three star rows set the product, express and shipping scores, and a remark is required
 * before sending. Opening the screen fetches the user info and then an upload key, which builds
 * ossUtil; the media picker refuses to open until that exists. Picked media is shown at once and
 * uploaded in the background. Returned addresses are kept per item so a delete takes out the right
 * one, and a failed upload takes its items back off. Submitting posts the scores, remark,
 * anonymity flag, comma-joined image addresses and video address, then opens
 * EvaluateFinishActivity.
 */
package com.example.maidumall.remark.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.bumptech.glide.Glide;
import com.example.maidumall.Oss.OSSCallback;
import com.example.maidumall.Oss.OssKeyBean;
import com.example.maidumall.Oss.OssUtil;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.GlideEngine;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.remark.model.SubmitEvaluationBean;
import com.example.maidumall.remark.model.UpLoadImgBean;
import com.example.maidumall.remark.model.UploadImgAdapter;
import com.example.maidumall.remark.view.FullyGridLayoutManager;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.ActivityLoadView;
import com.google.common.base.Joiner;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State is shared by three paths. selectList holds what the grid shows. mediaUrl, imgUrl and video
 * hold what will be sent. selectImageNum, isSelectedVideo and isSelectVideo decide what the picker
 * may offer next. Picking, uploading, deleting and failing must keep these in step.
 */
public class SubmitEvaluationActivity extends BaseActivity {



    @BindView(R.id.evaluation_details_back)
    ImageView evaluationDetailsBack;
    @BindView(R.id.goods_img)
    ImageView goodsImg;

    /**
     * The latest picker result, whose items OSSImag pairs with their uploaded addresses, or takes
     * back off when their upload fails. The upload handler reads it by upLoadNum, in step with
     * imgList.
     */
    List<LocalMedia>imagesCallback;

    UploadImgAdapter uploadImgAdapter;
    @BindView(R.id.express_one_star)
    ImageView expressOneStar;
    @BindView(R.id.express_two_star)
    ImageView expressTwoStar;
    @BindView(R.id.express_three_star)
    ImageView expressThreeStar;
    @BindView(R.id.express_four_star)
    ImageView expressFourStar;
    @BindView(R.id.express_five_star)
    ImageView expressFiveStar;
    @BindView(R.id.express_star_text)
    TextView expressStarText;
    @BindView(R.id.speed_one_star)
    ImageView speedOneStar;
    @BindView(R.id.speed_two_star)
    ImageView speedTwoStar;
    @BindView(R.id.speed_three_star)
    ImageView speedThreeStar;
    @BindView(R.id.speed_four_star)
    ImageView speedFourStar;
    @BindView(R.id.speed_five_star)
    ImageView speedFiveStar;
    @BindView(R.id.speed_star_text)
    TextView speedStarText;
    @BindView(R.id.remark_edit)
    EditText remarkEdit;
    @BindView(R.id.add_photo)
    LinearLayout addPhoto;
    @BindView(R.id.remark_img_rec)
    RecyclerView remarkImgRec;
    @BindView(R.id.is_anonymous)
    CheckBox isAnonymous;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.submit_remark_indicator)
    ActivityLoadView loadView;

    @BindView(R.id.goods_one_star)
    ImageView goodsOneStar;
    @BindView(R.id.goods_two_star)
    ImageView goodsTwoStar;
    @BindView(R.id.goods_three_star)
    ImageView goodsThreeStar;
    @BindView(R.id.goods_four_star)
    ImageView goodsFourStar;
    @BindView(R.id.goods_five_star)
    ImageView goodsFiveStar;
    @BindView(R.id.goods_star_text)
    TextView goodsStarText;
    @BindView(R.id.line_edit)
    LinearLayout lineEdit;

    private int imageSize = 0;

    /**
     * Set from the user info reply and sent as user_id when asking for the upload key; stays 0 if
     * that reply carries no data.
     */
    private int userId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData starts the user info request, whose chain must finish before showAlbum will
        // open the picker. initWidget then wires the media grid and its click and delete handlers.
        initData();
        initWidget();
    }


    /**
     * Starts at 5, so a product score is sent even when no goods star is tapped; each goods star
     * tap sets it to a value from 1 to 5.
     */
    int scoreProduct = 5;       //产品评分
    /**
     * scoreDeliver and scorePace both start at 0 and are sent as 0 when their star row is never
     * tapped.
     */
    int scoreDeliver = 0;       //快递速度
    int scorePace = 0 ;         //发货速度
    /**
     * Taken from the details_id extra, 0 when the extra is absent, and sent with the review to
     * name the order line.
     */
    int detailsId = 0;
    String TAG = "SubmitEvaluationActivity";

    /**
     * Uploaded image addresses in the order their uploads finished; joined with commas into the
     * imgs parameter, so an empty list sends an empty string.
     */
    List<String> imgUrl = new ArrayList<>();
    /**
     * Holds at most one address, since a later video upload replaces it; the empty string means no
     * video, which is what the isImage check after submit reads.
     */
    String video = "";
    /**
     * The uploaded address of each displayed item, so a delete takes out that item's own address.
     */
    Map<LocalMedia, String> mediaUrl = new HashMap<>();

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("SubmitEvaluationActivity页面");
        return R.layout.activity_submit_evaluation;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the loading animation and drops any queued handler messages, so no upload step
        // runs after the screen is gone.
        loadView.stop();
        postHandler.removeCallbacksAndMessages(null);
    }

    private void initData() {
        // Only starts the request; the key arrives later, so ossUtil can still be null when the
        // user first taps to add media.
        getUserInformation();
        MyUtil.setTouchDelegate(evaluationDetailsBack, 20);
        // Read before the goods image load so the id is in place by the time a submit can happen.
        detailsId =  getIntent().getIntExtra("details_id",0);
        String imgUrl = getIntent().getStringExtra("goods_img");
        Glide.with(this).load(imgUrl).into(goodsImg);

    }

    /**
     * 提交评论
     */
    private void submitRemark(){
        // scoreProduct starts at 5 and the goods stars set only 1 to 5, so in practice the remark
        // length decides this check. A remark of only spaces has a length above 0 and passes.
        if ((scoreProduct  == 0 | remarkEdit.getText().length() <= 0) ){

            ToastUtil.showShortToastCenter("评价内容不能为空");
            return;
        }
        // Loading is shown before the post and hidden in both the success and error callbacks.
        showLoading();
        // anonymous is sent as 1 when the box is ticked, else 0. imgs is imgUrl joined by commas,
        // so two stored addresses become one string with a single comma between them.
        OkGo.<String>post("https://app.shop.example/api/v1/order/remark_store")
                .params("details_id", detailsId)
                .params("score_product",scoreProduct)
                .params("score_note",remarkEdit.getText().toString())
                .params("score_deliver", scoreDeliver)
                .params("score_pace",scorePace)
                .params("anonymous", isAnonymous.isChecked()?1:0)
                .params("imgs", Joiner.on(",").join(imgUrl))
                .params("video",video)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        LogUtils.d(TAG,response.body());
                        LogUtils.d(TAG,"detailsId" + detailsId);
                        SubmitEvaluationBean submitEvaluationBean = JSON.parseObject(response.body(),SubmitEvaluationBean.class);
                        // On a true status the finish screen opens. Otherwise the server message
                        // is shown and the form, with its picked media and stored addresses, stays
                        // for another try.
                        if (submitEvaluationBean.isStatus()){
                            Intent intent = new Intent(SubmitEvaluationActivity.this,EvaluateFinishActivity.class);
                            // && binds tighter than ||, so this is true when imgUrl has any entry
                            // or video is non-empty; no images plus an uploaded video still gives
                            // true.
                            if (imgUrl!= null && imgUrl.size() > 0 ||!TextUtils.isEmpty(video)){
                                intent.putExtra("isImage",true);
                            }else {
                                intent.putExtra("isImage",false);
                            }
                         startActivity(intent);
                            // Finishing here keeps Back from returning to a form that was already
                            // sent.
                            finish();
                        }else {
                            ToastUtil.showShortToast(submitEvaluationBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the loading view is cleared; nothing else is reset, so the user can
                        // tap submit again.
                        super.onError(response);
                        hideLoading();
                    }
                });

        }

    /***
     * 弹起软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
//设置可获得焦点
        editText.setFocusable(true);
        // In touch mode requestFocus succeeds only for views focusable in touch mode, so both
        // flags are set before asking for focus.
        editText.setFocusableInTouchMode(true);
//请求获得焦点
        editText.requestFocus();
//调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The IME attaches to the focused view, which is why focus is requested first; flag 0 asks
        // for a plain, non-forced show.
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * 初始化录入的图片
     */

    private int maxSelectNum= 6;
    private void initWidget() {
        // Three columns per row; the existing comment on the re-sort relies on the video landing
        // in the first row.
        remarkImgRec.setLayoutManager(new FullyGridLayoutManager(this,3, FullyGridLayoutManager.VERTICAL,false));
        // The add cell in the grid calls onAddPicClickListener, which opens the same picker as the
        // add_photo view.
        uploadImgAdapter = new UploadImgAdapter(this, onAddPicClickListener,2);
        // Six slots fit the picker's limits of five images in all plus one video.
        uploadImgAdapter.setSelectMax(maxSelectNum);
        remarkImgRec.setAdapter(uploadImgAdapter);

        uploadImgAdapter.setOnItemClickListener(new UploadImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes selectList, the list handed to the adapter by setList, so a
                // tapped cell maps to its own item.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Only type codes 1 and 2 are handled, for image preview and video playback;
                    // any other code does nothing.
                    int pictureType = PictureMimeType.getMimeType(media.getMimeType());
                    LogUtils.d("tupian","点击的类型" + pictureType);
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(SubmitEvaluationActivity.this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true).
                                    loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position,selectList);

                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(SubmitEvaluationActivity.this).externalPictureVideo(media.getPath());
                            break;
                    }
                }
            }
        });
        uploadImgAdapter.setOnDeleteClickListener(new UploadImgAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View v, int pos) {

               // Each row takes out its own uploaded address. A row whose upload is still running
               // has none yet, and its address is not kept when it comes. An uploaded row is the
               // video when its address is, as the upload sorted it; one still uploading goes by
               // its type.
               LocalMedia media = selectList.remove(pos);
               String url = mediaUrl.remove(media);
               boolean isVideo = url != null ? PictureMimeType.isUrlHasVideo(url) : PictureMimeType.isHasVideo(media.getMimeType());
               if(isVideo){
                   video = "";
               }else {
                   imgUrl.remove(url);
                   selectImageNum = selectImageNum - 1;
               }

                // The picker mode is worked out again after every delete. It is video-only only
                // when no video is shown and five images are still counted.
                isSelectVideo = false;

                // Example: five images and no video, delete one. isVideo is false and
                // isSelectedVideo is false, so the count drops to 4 and isSelectVideo stays false;
                // the next picker offers one more image or a video. If instead the video is
                // deleted with five images counted, isSelectedVideo clears and isSelectVideo
                // becomes true.
                if (isVideo || !isSelectedVideo){

                    isSelectedVideo =  false;
                    if (selectImageNum < 5 ){
                        isSelectVideo = false;
                    }else {
                        isSelectVideo = true;
                    }
                }
               // A single-item removal notice keeps the positions of the remaining cells in step
               // with selectList.
               uploadImgAdapter.notifyItemRemoved(pos);
            }
        });
    }

    private UploadImgAdapter.onAddPicClickListener onAddPicClickListener = new UploadImgAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showAlbum();
        }
    };
    private List<LocalMedia> selectList = new ArrayList<>();

    private int selectImageNum = 0;

    private boolean isSelectVideo = false;

    /**
     * True once a picked path is a video. It is cleared when the video's row is deleted or its
     * upload fails.
     */
    private boolean isSelectedVideo = false;



    /**
     * 选择相册
     */
    private void showAlbum() {
        // Picked media is uploaded through ossUtil, which is set only once the upload key is in.
        if (ossUtil == null){
            ToastUtil.showShortToast("获取数据失败，请退出重试");
            return;
        }

        // Reached when five images are counted and no video is picked; the picker is video-only,
        // one item, 3 to 60 seconds.
        if (isSelectVideo){
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .maxVideoSelectNum(1)
                    .minSelectNum(0)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isWithVideoImage(false)
                    .isCamera(true)
                    .videoMaxSecond(60)
                    .videoMinSecond(3)
                    .isZoomAnim(true)
                    .isOriginalImageControl(true)
                    .compress(true)
                    .isPreviewVideo(true)
                    .isMaxSelectEnabledMask(true)
                    .isAutomaticTitleRecyclerTop(true)
                    .minimumCompressSize(1024)
                    .glideOverride(160, 160)
                    .withAspectRatio(1,1)
                    .previewEggs(true)
                    .rotateEnabled(false)
                    .scaleEnabled(true)
                    .isWeChatStyle(true)
                    .forResult(188);
        }else {
            // Example: with 3 images counted, up to 2 more may be picked. If a video is already
            // picked, only images are offered; otherwise images or one video. Both branches use
            // request code 188, which onActivityResult matches.
            PictureSelector.create(this)
                    .openGallery(isSelectedVideo ? PictureMimeType.ofImage() : PictureMimeType.ofAll())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(5 - selectImageNum)
                    .maxVideoSelectNum(1)
                    .minSelectNum(0)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isWithVideoImage(false)
                    .isCamera(true)
                    .videoMaxSecond(60)
                    .videoMinSecond(3)
                    .isZoomAnim(true)
                    .isOriginalImageControl(true)
                    .compress(true)
                    .isPreviewVideo(true)
                    .isMaxSelectEnabledMask(true)
                    .isAutomaticTitleRecyclerTop(true)
                    .minimumCompressSize(1024)
                    .glideOverride(160, 160)
                    .withAspectRatio(1,1)
                    .previewEggs(true)
                    .rotateEnabled(false)
                    .scaleEnabled(true)
                    .isWeChatStyle(true)
                    .forResult(188);
        }
    }


    List<File> imgList;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for code 188 is handled; a cancelled picker leaves every list and
        // count as it was.
        if (resultCode == RESULT_OK && requestCode == 188) {

            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // imagesCallback is set before showSelectPic because OSSImag captures it as the list
            // its returned addresses pair with, item by item.
            imagesCallback = images;
            showSelectPic(images);

        }
    }

    private void showSelectPic(List<LocalMedia> images) {

        imgList = new ArrayList<File>();
        // imgPath gets exactly one path per picked item, in the same order, so imgPath index i and
        // picked index i refer to the same media.
        List<String>imgPath = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            // On Android Q and up, image/jpeg items use getAndroidQToPath and every other type
            // uses getRealPath; below Q every item uses getPath.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (images.get(i).getMimeType().equals("image/jpeg")){
                    String sdCard = images.get(i).getAndroidQToPath();
                    imgPath.add(sdCard);
                    // Each path is classed by its address, not its mime type. A video path sets
                    // isSelectedVideo, and any other path adds one to selectImageNum.
                    if (PictureMimeType.isUrlHasVideo(sdCard)){
                        isSelectedVideo = true;
                    }else {
                        selectImageNum = selectImageNum + 1;
                    }
                } else {
                    String sdCard = images.get(i).getRealPath();
                    imgPath.add(sdCard);

                    if (PictureMimeType.isUrlHasVideo(sdCard)){
                        isSelectedVideo = true;
                    }else {
                        selectImageNum = selectImageNum + 1;
                    }
                }
            } else {
                String sdCard = images.get(i).getPath();
                imgPath.add(sdCard);

                if (PictureMimeType.isUrlHasVideo(sdCard)){
                    isSelectedVideo = true;
                }else {
                    selectImageNum = selectImageNum + 1;
                }
            }
            // Visibility is switched inside the loop, so an empty result leaves the add view and
            // the grid as they were.
            addPhoto.setVisibility(View.GONE);
            remarkImgRec.setVisibility(View.VISIBLE);
            // Items are shown before their upload finishes; OSSImag later skips those deleted
            // meanwhile and takes them back off if the upload fails.
            selectList.add(images.get(i));

        }
        // Example: 2 images from an earlier pick plus 3 now makes 5 with no video, so the next
        // picker opens video-only.
        if (selectImageNum == 5 && !isSelectedVideo){
            isSelectVideo = true;
        }
        // The list is re-sorted after each pick so the video stays in the first row.
        MyUtil.sortOfVideo(selectList);
        uploadImgAdapter.setList(selectList);
        uploadImgAdapter.notifyDataSetChanged();
        // Uploading starts only after the list is shown, so a delete can already reach an item
        // whose upload is still running.
        OSSImag(imgPath);
        upLoadNum = 0;
}
    private Handler postHandler =new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                LogUtils.d("tupian当前",upLoadNum + "");
                LogUtils.d("tupian当前",imgList.get(upLoadNum) + "");
                if (upLoadNum < imgList.size()){
                    loadView.setVisibility(View.VISIBLE);
                    loadView.start();
                    OkGo.<String>post("https://app.shop.example/api/v1/upload")
                            .params("file",
                                    imgList.get(upLoadNum)
                            )
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {

                                    LogUtils.d("tupian上传",response.body());
                                    UpLoadImgBean upLoadImgBean = JSON.parseObject(response.body(),UpLoadImgBean.class);
                                    loadView.stop();
                                    loadView.setVisibility(View.GONE);
                                    if(upLoadImgBean.isStatus()){
                                        addPhoto.setVisibility(View.GONE);
                                        remarkImgRec.setVisibility(View.VISIBLE);
                                        selectList.add(imagesCallback.get(upLoadNum));
                                        MyUtil.sortOfVideo(selectList);
                                        uploadImgAdapter.setList(selectList);
                                        uploadImgAdapter.notifyDataSetChanged();

                                        upLoadNum = upLoadNum + 1;
                                        postHandler.sendEmptyMessage(1);
                                        if (PictureMimeType.isUrlHasVideo(upLoadImgBean.getData())){
                                            video =  upLoadImgBean.getData();
                                        }else {
                                            imgUrl.add(upLoadImgBean.getData());
                                        }
                                    }else {
                                        ToastUtil.showShortToast("上传失败，请重试");
                                    }


                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    LogUtils.d("tupian上传ERROR",response.body());
                                    loadView.stop();
                                    loadView.setVisibility(View.GONE);
                                    ToastUtil.showShortToast("上传失败，请重试");
                                }
                            });
                }
            }

        }
    };



    //图片上传
    int upLoadNum = 0;




    @OnClick({R.id.evaluation_details_back, R.id.express_one_star, R.id.express_two_star, R.id.express_three_star, R.id.express_four_star, R.id.express_five_star, R.id.speed_one_star, R.id.speed_two_star, R.id.speed_three_star, R.id.speed_four_star, R.id.speed_five_star,R.id.add_photo,R.id.submit,R.id.goods_one_star,R.id.goods_two_star,R.id.goods_three_star,R.id.goods_four_star,R.id.goods_five_star,R.id.line_edit})
    public void onViewClicked(View view) {
        // Returns at once when OnClickUtil.isTooFast(500) reports the click as too soon, so one
        // double tap cannot submit twice.
        if (OnClickUtil.isTooFast(500)){return;}
        switch (view.getId()) {
            case R.id.evaluation_details_back:
                finish();
                break;
            // Each express star n lights stars 1 to n, dims the rest, sets the label for that
            // level and makes it visible, and sets scoreDeliver to n.
            case R.id.express_one_star:
                expressOneStar.setImageResource(R.mipmap.one_star);
                expressTwoStar.setImageResource(R.mipmap.no_star);
                expressThreeStar.setImageResource(R.mipmap.no_star);
                expressFourStar.setImageResource(R.mipmap.no_star);
                expressFiveStar.setImageResource(R.mipmap.no_star);
                expressStarText.setText("非常差");
                expressStarText.setVisibility(View.VISIBLE);
                scoreDeliver = 1;
                break;
            case R.id.express_two_star:

                expressOneStar.setImageResource(R.mipmap.one_star);
                expressTwoStar.setImageResource(R.mipmap.two_star);
                expressThreeStar.setImageResource(R.mipmap.no_star);
                expressFourStar.setImageResource(R.mipmap.no_star);
                expressFiveStar.setImageResource(R.mipmap.no_star);
                expressStarText.setText("差");
                expressStarText.setVisibility(View.VISIBLE);
                scoreDeliver = 2;
                break;
            case R.id.express_three_star:
                expressOneStar.setImageResource(R.mipmap.one_star);
                expressTwoStar.setImageResource(R.mipmap.two_star);
                expressThreeStar.setImageResource(R.mipmap.three_star);
                expressFourStar.setImageResource(R.mipmap.no_star);
                expressFiveStar.setImageResource(R.mipmap.no_star);
                expressStarText.setText("一般");
                expressStarText.setVisibility(View.VISIBLE);
                scoreDeliver = 3;
                break;
            case R.id.express_four_star:
                expressOneStar.setImageResource(R.mipmap.one_star);
                expressTwoStar.setImageResource(R.mipmap.two_star);
                expressThreeStar.setImageResource(R.mipmap.three_star);
                expressFourStar.setImageResource(R.mipmap.four_star);
                expressFiveStar.setImageResource(R.mipmap.no_star);
                expressStarText.setText("好");
                expressStarText.setVisibility(View.VISIBLE);
                scoreDeliver = 4;
                break;
            case R.id.express_five_star:
                expressOneStar.setImageResource(R.mipmap.one_star);
                expressTwoStar.setImageResource(R.mipmap.two_star);
                expressThreeStar.setImageResource(R.mipmap.three_star);
                expressFourStar.setImageResource(R.mipmap.four_star);
                expressFiveStar.setImageResource(R.mipmap.five_star);
                expressStarText.setText("非常好");
                expressStarText.setVisibility(View.VISIBLE);
                scoreDeliver = 5;
                break;
            // The speed row works the same way as the express row but sets scorePace.
            case R.id.speed_one_star:
                speedOneStar.setImageResource(R.mipmap.one_star);
                speedTwoStar.setImageResource(R.mipmap.no_star);
                speedThreeStar.setImageResource(R.mipmap.no_star);
                speedFourStar.setImageResource(R.mipmap.no_star);
                speedFiveStar.setImageResource(R.mipmap.no_star);
                speedStarText.setText("非常差");
                speedStarText.setVisibility(View.VISIBLE);
                scorePace = 1;
                break;
            case R.id.speed_two_star:
                speedOneStar.setImageResource(R.mipmap.one_star);
                speedTwoStar.setImageResource(R.mipmap.two_star);
                speedThreeStar.setImageResource(R.mipmap.no_star);
                speedFourStar.setImageResource(R.mipmap.no_star);
                speedFiveStar.setImageResource(R.mipmap.no_star);
                speedStarText.setText("差");
                speedStarText.setVisibility(View.VISIBLE);
                scorePace = 2;
                break;
            case R.id.speed_three_star:
                speedOneStar.setImageResource(R.mipmap.one_star);
                speedTwoStar.setImageResource(R.mipmap.two_star);
                speedThreeStar.setImageResource(R.mipmap.three_star);
                speedFourStar.setImageResource(R.mipmap.no_star);
                speedFiveStar.setImageResource(R.mipmap.no_star);
                speedStarText.setText("一般");
                speedStarText.setVisibility(View.VISIBLE);
                scorePace = 3;
                break;
            case R.id.speed_four_star:
                speedOneStar.setImageResource(R.mipmap.one_star);
                speedTwoStar.setImageResource(R.mipmap.two_star);
                speedThreeStar.setImageResource(R.mipmap.three_star);
                speedFourStar.setImageResource(R.mipmap.four_star);
                speedFiveStar.setImageResource(R.mipmap.no_star);
                speedStarText.setText("好");
                speedStarText.setVisibility(View.VISIBLE);
                scorePace = 4;
                break;
            case R.id.speed_five_star:
                speedOneStar.setImageResource(R.mipmap.one_star);
                speedTwoStar.setImageResource(R.mipmap.two_star);
                speedThreeStar.setImageResource(R.mipmap.three_star);
                speedFourStar.setImageResource(R.mipmap.four_star);
                speedFiveStar.setImageResource(R.mipmap.five_star);
                speedStarText.setText("非常好");
                speedStarText.setVisibility(View.VISIBLE);
                scorePace = 5;
                break;
            case R.id.add_photo:
                // Goes through the same ossUtil check as the grid's add cell.
                showAlbum();
                break;
            case R.id.submit:
                submitRemark();
                break;
            // The goods row sets the label text without changing its visibility, unlike the other
            // two rows, and sets scoreProduct to n.
            case R.id.goods_one_star:

                goodsOneStar.setImageResource(R.mipmap.one_star);
                goodsTwoStar.setImageResource(R.mipmap.no_star);
                goodsThreeStar.setImageResource(R.mipmap.no_star);
                goodsFourStar.setImageResource(R.mipmap.no_star);
                goodsFiveStar.setImageResource(R.mipmap.no_star);
                goodsStarText.setText("非常差");
                 scoreProduct = 1;
                break;
            case R.id.goods_two_star:
                goodsOneStar.setImageResource(R.mipmap.one_star);
                goodsTwoStar.setImageResource(R.mipmap.two_star);
                goodsThreeStar.setImageResource(R.mipmap.no_star);
                goodsFourStar.setImageResource(R.mipmap.no_star);
                goodsFiveStar.setImageResource(R.mipmap.no_star);
                goodsStarText.setText("差");

                scoreProduct = 2;
                break;
            case R.id.goods_three_star:
                goodsOneStar.setImageResource(R.mipmap.one_star);
                goodsTwoStar.setImageResource(R.mipmap.two_star);
                goodsThreeStar.setImageResource(R.mipmap.three_star);
                goodsFourStar.setImageResource(R.mipmap.no_star);
                goodsFiveStar.setImageResource(R.mipmap.no_star);
                goodsStarText.setText("一般");
                scoreProduct = 3;
                break;
            case R.id.goods_four_star:
                goodsOneStar.setImageResource(R.mipmap.one_star);
                goodsTwoStar.setImageResource(R.mipmap.two_star);
                goodsThreeStar.setImageResource(R.mipmap.three_star);
                goodsFourStar.setImageResource(R.mipmap.four_star);
                goodsFiveStar.setImageResource(R.mipmap.no_star);
                goodsStarText.setText("好");
                scoreProduct = 4;
                break;
            case R.id.goods_five_star:
                goodsOneStar.setImageResource(R.mipmap.one_star);
                goodsTwoStar.setImageResource(R.mipmap.two_star);
                goodsThreeStar.setImageResource(R.mipmap.three_star);
                goodsFourStar.setImageResource(R.mipmap.four_star);
                goodsFiveStar.setImageResource(R.mipmap.five_star);
                goodsStarText.setText("非常好");
                scoreProduct = 5;
                break;
            case R.id.line_edit:
                // Tapping the area around the remark box focuses the box and raises the keyboard.
                showSoftInputFromWindow(this,remarkEdit);
                 break;
        }
    }




    /**
     * 获取用户信息
     */
    private void getUserInformation() {

        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        UserInfoBean userInfoBean = JSON.parseObject(response.body(),UserInfoBean.class);
                        // A reply that parses to null or has no data shows the error toast, and no
                        // upload key is requested.
                        if (userInfoBean != null && userInfoBean.getData() != null){
                            userId =  userInfoBean.getData().getId();
                            // An OSS token is requested only after the user id arrives, and
                            // ossUtil is set only on code 200. OSSImag uses ossUtil, so the
                            // picker opens only once this chain has succeeded.
                            OkGo.<String>post("https://app.shop.example/api/v1/oss/authorize")
                                    .params("user_id",userId)
                                    .execute(new OkGoCallBack() {
                                        @Override
                                        public void onNesSuccess(Response<String> response) {
                                            OssKeyBean  ossKeyBean = JSON.parseObject(response.body(), OssKeyBean.class);
                                            // Any code other than 200 leaves ossUtil null with no
                                            // message, and the picker keeps refusing to open.
                                            if(ossKeyBean.getCode() == 200){
                                                ossUtil = new OssUtil(SubmitEvaluationActivity.this,ossKeyBean.getData().getBucket_domain(),"",ossKeyBean.getData().getSecurityToken(),ossKeyBean.getData().getAccessKeyId(),ossKeyBean.getData().getAccessKeySecret(),ossKeyBean.getData().getEndpoint(),ossKeyBean.getData().getBucket(),ossKeyBean.getData().getCallbackUrl(),ossKeyBean.getData().getCallbackBody(),ossKeyBean.getData().getCallbackContentType());
                                                ossUtil.OSSStas();
                                            }
                                        }
                                    });
                        }else {
                            ToastUtil.showShortToast("获取数据失败，请退出重试");
                        }
                        // Runs after the user info reply, before the upload key reply has come
                        // back.
                        hideLoading();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network error here also stops the key request, so the picker stays
                        // closed for this screen.
                        ToastUtil.showShortToast("获取数据失败，请检查网络后重试");
                        hideLoading();
                    }
                });
    }


    private void OSSImag(List<String> imgPath){
        // Callers reach this only through a pick, which showAlbum allows only once ossUtil is set.
        showLoading();
        // The picker result these paths came from, so each address goes with its item and a failed
        // upload can take its items back off.
        final List<LocalMedia> picked = imagesCallback;
        ossUtil.uploadImages(imgPath, new OSSCallback() {
            @Override
            public void onSuccess(List<String> urls) {
                hideLoading();
                // urls index i is paired with picked index i, matching the order imgPath was built
                // in.
                if (urls != null && urls.size() > 0){
                for (int i = 0; i < urls.size(); i++){
                    // An item deleted while its upload ran is not sent.
                    if (!selectList.contains(picked.get(i))){
                        continue;
                    }
                    // Keyed by the LocalMedia object, so the delete handler can find this item's
                    // address after the list is re-sorted.
                    mediaUrl.put(picked.get(i), urls.get(i));
                    // Classed by the returned address; a second video address replaces the first
                    // in video.
                    if (PictureMimeType.isUrlHasVideo(urls.get(i))){
                        video =  urls.get(i);
                    }else {
                        imgUrl.add(urls.get(i));
                    }

                   }
                }



            }

            @Override
            public void onFailure(ClientException clientException, ServiceException serviceException) {
                // A failed OSS upload leaves imgUrl and video unchanged, so the picked items that
                // are still displayed are taken back off the screen and out of the counts.
                hideLoading();
                Log.e(TAG,"上传失败");
                ToastUtil.showShortToast("上传失败，请重试");
                // remove returns true only while the item is still shown, so an item the user
                // already deleted is not counted down a second time.
                for (int i = 0; i < picked.size(); i++){
                    if (selectList.remove(picked.get(i))){
                        // The local path at the same index tells whether the lost item was the
                        // video or one of the images.
                        if (PictureMimeType.isUrlHasVideo(imgPath.get(i))){
                            isSelectedVideo = false;
                        }else {
                            selectImageNum = selectImageNum - 1;
                        }
                    }
                }
                // Example: five images picked at once set isSelectVideo; if that upload fails all
                // five come off, the count returns to 0, and the picker offers images or a video
                // again.
                isSelectVideo = selectImageNum == 5 && !isSelectedVideo;
                uploadImgAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Null until the upload key reply carries code 200; showAlbum checks it before opening the
     * picker.
     */
    private OssUtil ossUtil;

}
