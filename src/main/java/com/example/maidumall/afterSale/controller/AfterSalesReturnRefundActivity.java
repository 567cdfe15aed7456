/*
 * Drives the screen where a buyer files a new after-sale request for one order item, or edits a
 * saved one, covering return with refund, exchange, and refund before receipt. onCreate reads the
 * intent, starts a user-info request that leads to upload credentials, and loads either the saved
 * application or the item's page data. It then builds the photo grid and opens the reason popup.
 * Choosing a reason or changing the quantity asks the server for the refundable amount, which
 * fills refundMoney and totalFreight, and priceReal for quantity changes. Picked media are shown
 * at once and uploaded, and the returned addresses collect in imgUrl and video; selectList,
 * mediaUrl, selectImageNum and the two video flags are shared by the picker, the upload callbacks
 * and the delete handler. Submitting posts either a new application or a change to the saved one,
 * then opens its details.
 */
package com.example.maidumall.afterSale.controller;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.address.model.SelectAddressBean;
import com.example.maidumall.afterSale.model.AfterSaleInfoBean;
import com.example.maidumall.afterSale.model.AfterSaleMoneyBecauseBean;
import com.example.maidumall.afterSale.model.AfterSaleSubmitBean;
import com.example.maidumall.afterSale.view.GetServiceListPopWindow;
import com.example.maidumall.afterSale.view.SelectMailWayPopWindow;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.GlideEngine;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.remark.model.UpLoadImgBean;
import com.example.maidumall.remark.model.UploadImgAdapter;
import com.example.maidumall.remark.view.FullyGridLayoutManager;
import com.example.maidumall.utils.MActivityManager;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.ActivityLoadView;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also receives the mail-way popup's choice through onClick, which sets return_method for the
 * apply request.
 */
public class AfterSalesReturnRefundActivity extends BaseActivity implements SelectMailWayPopWindow.OnClickListener {


    @BindView(R.id.return_refund_title)
    TextView returnRefundTitle;
    @BindView(R.id.return_refund_back)
    ImageView returnRefundBack;
    @BindView(R.id.return_refund_goods_img)
    ImageView returnRefundGoodsImg;
    @BindView(R.id.return_refund_goods_name)
    TextView returnRefundGoodsName;
    @BindView(R.id.return_refund_goods_attr)
    TextView returnRefundGoodsAttr;
    @BindView(R.id.return_refund_goods_price)
    TextView returnRefundGoodsPrice;
    @BindView(R.id.return_refund_goods_num)
    TextView returnRefundGoodsNum;
    /**
     * Holds the return quantity as digits. Each place that reads it treats empty as 1 and parses
     * it otherwise, and the plus and minus buttons rewrite it.
     */
    @BindView(R.id.return_refund_num)
    TextView returnRefundNum;
    @BindView(R.id.order_subtract)
    TextView orderSubtract;
    @BindView(R.id.order_add)
    TextView orderAddTv;
    @BindView(R.id.return_refund_reason)
    TextView returnRefundReason;
    @BindView(R.id.return_refund_reason_data)
    EditText returnRefundReasonData;
    @BindView(R.id.return_refund_photo_rec)
    RecyclerView returnRefundPhotoRec;
    @BindView(R.id.return_refund_money)
    TextView returnRefundMoney;
    /**
     * Shows the fixed-amount note with the order freight, filled in by the reason lookup.
     */
    @BindView(R.id.return_refund_money_data)
    TextView returnRefundMoneyData;
    @BindView(R.id.return_refund_red_data)
    TextView returnRefundRedData;
    @BindView(R.id.return_refund_money_type)
    TextView returnRefundMoneyType;
    @BindView(R.id.return_refund_person_name)
    EditText returnRefundPersonName;
    @BindView(R.id.return_refund_person_tel)
    EditText returnRefundPersonTel;
    @BindView(R.id.return_refund_money_btn_submit)
    Button returnRefundMoneyBtnSubmit;
    @BindView(R.id.line_return_refund)
    LinearLayout lineReturnRefund;
    @BindView(R.id.submit_aftersale_indicator)
    ActivityLoadView loadView;
    /**
     * Red-packet deduction row; only the reason lookup makes it visible, and nothing in this class
     * hides it again.
     */
    @BindView(R.id.return_lucky_money_ll)
    RelativeLayout returnLuckyMoneyLl;
    @BindView(R.id.return_lucky_money_di_kou_tv)
    TextView returnLuckyMoneyDiKouTv;
    @BindView(R.id.return_shop_money_tv)
    TextView returnShopMoneyTv;
    /**
     * Self-send panel, shown when the mail-way popup reports position 1.
     */
    @BindView(R.id.zxjh_rl)
    RelativeLayout zxjhRl;
    /**
     * Pickup panel, shown for position 0 and hidden outright for refund-before-receipt requests in
     * initData.
     */
    @BindView(R.id.smqj_rl)
    LinearLayout smqjRl;
    /**
     * Return address text, built from page data or from the address picker's result.
     */
    @BindView(R.id.user_address_tv)
    TextView userAddressTv;
    @BindView(R.id.user_name_phone_tv)
    TextView userContentTv;
    // 退货原因
    private int cancelReasonId = 0;
    // 售后类型 1:退货退款 2:换货 3:未收货退款
    private int returnType = 1;
    /**
     * 退货申请照片
     */
    private List<String> imgUrl = new ArrayList<>();
    /**
     * 视频地址
     */
    private String video = "";
    /**
     * The uploaded address of each shown item, so a delete takes out that item's own address.
     */
    private Map<LocalMedia, String> mediaUrl = new HashMap<>();
    /**
     * 照片图片集合
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * 商品详情ID
     */
    private int detailsId;
    /**
     * 图片最大选择数量
     */
    private int maxSelectNum = 6;
    /**
     * 上传图片循环所需的计数
     */
    private int upLoadNum = 0;
    //全部售后商品消息
    private AfterSaleInfoBean afterSaleInfoBean;
    /**
     * Grid adapter over selectList; its add tile opens the album, and it is capped at maxSelectNum
     * tiles.
     */
    private UploadImgAdapter uploadImgAdapter;
    /**
     * Files the postHandler loop sends one by one, indexed by upLoadNum; showSelectPic replaces it
     * with a new empty list.
     */
    private List<File> imgList;
    private String TAG = "AfterSalesReturnRefundActivity";
    /**
     * Non-zero when editing a saved application; initData then loads the edit data, and submit
     * sends a change request instead of a new one.
     */
    private int returnId;
    private boolean isSelectVideo = false;       //是否只能再选择视频
    private boolean isSelectedVideo = false;     //是否已经选择视频
    private int selectImageNum = 0;              //已选图片的数量
    private int return_method = 2;             // 退货方式 1:自行寄回 2:上门取件

    /**
     * Reason popup, built once in initWidget from the type and the detailsId string as they stand
     * at that moment.
     */
    private GetServiceListPopWindow getServiceListPopWindow;
    /**
     * Latest picker result; OSSImag captures it for each upload, and the postHandler loop indexes
     * it with upLoadNum.
     */
    private List<LocalMedia> imagesCallback;
    /**
     * Null until both the user-info and authorize requests succeed; showAlbum refuses to open the
     * picker while it is null.
     */
    private OssUtil ossUtil;
    /**
     * Sent as addressId with a new application; set from page data and replaced when an address is
     * picked.
     */
    private String addressId = "";
    /**
     * Set only by the quantity lookup, and sent as price_real by both submit paths.
     */
    private String priceReal;
    /**
     * Overwritten by whichever response came last, either page data on edit or the amount
     * lookup by reason or quantity, and then submitted as total_freight.
     */
    private double totalFreight;
    /**
     * When true, exchange and refund-before-receipt applications need at least one uploaded image
     * or a video before submitting; it starts false.
     */
    private boolean isShopError = false;

    /**
     * initData must run before initWidget, because initWidget builds the reason popup from the
     * returnType and detailsId that initData reads from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initWidget();
        // Posted so the popup, which is anchored to this row, opens only after the view is
        // attached and laid out.
        returnRefundReason.post(new Runnable() {
            @Override
            public void run() {
                selectServiceReason();
            }
        });
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("AfterSalesReturnRefundActivity页面");

        return R.layout.activity_after_sales_return_refund;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the loading animation. The next line drops queued upload messages, so the
        // postHandler loop cannot start another request after the screen is gone.
        loadView.stop();
        postHandler.removeCallbacksAndMessages(null);
    }

    private void initWidget() {

        // Four media tiles per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        returnRefundPhotoRec.setLayoutManager(manager);

        uploadImgAdapter = new UploadImgAdapter(this, onAddPicClickListener, 1);

        // Six tiles fit the five images and the one video that showAlbum lets the user pick.
        uploadImgAdapter.setSelectMax(maxSelectNum);
        returnRefundPhotoRec.setAdapter(uploadImgAdapter);

        getServiceListPopWindow = new GetServiceListPopWindow(this, returnType, detailsId + "");

        uploadImgAdapter.setOnItemClickListener(new UploadImgAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // Positions index selectList, the list handed to the adapter; with nothing picked,
                // the tap is ignored.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String mimeType = media.getMimeType();
                    // Maps the MIME string to the picker's type constant, so a video opens the
                    // player and an image opens the gallery preview.
                    int type = PictureMimeType.getMimeType(mimeType);
                    switch (type) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(AfterSalesReturnRefundActivity.this).externalPictureVideo(media.getPath());
                            break;
                        // The whole selectList goes to the preview with the tapped position, so
                        // the user can swipe through the other items.
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(AfterSalesReturnRefundActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .isNotPreviewDownload(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                            break;
                        default:
                            break;
                    }
                }
            }
        });


        uploadImgAdapter.setOnDeleteClickListener(new UploadImgAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View v, int pos) {
                // Each item takes out its own uploaded address. An item whose upload is still
                // running has none yet, and its address is not kept when it comes. An uploaded
                // item is the video when its address is, as the upload sorted it; one still
                // uploading, or the saved video, goes by its type.
                LocalMedia media = selectList.remove(pos);
                // Also null for a saved video, because getUpdatePageData never puts that video
                // into mediaUrl.
                String url = mediaUrl.remove(media);
                boolean isVideo = url != null ? PictureMimeType.isUrlHasVideo(url) : PictureMimeType.isHasVideo(media.getMimeType());

                if (isVideo) {
                    video = "";
                } else {
                    // With a null url nothing is found in imgUrl, yet the image count still drops,
                    // so an image deleted mid-upload frees its slot at once.
                    imgUrl.remove(url);
                    selectImageNum--;
                }
                // Recomputed after every delete. Video-only picking stays on only while 5 images
                // remain and no video is shown. While a video is shown, both flags stay as they
                // are, apart from this reset.
                isSelectVideo = false;
                // Example: five images, no video, one image deleted gives isVideo false and
                // isSelectedVideo false, so the branch runs and a count of 4 leaves video-only
                // picking off. With a video shown and an image deleted, the branch is skipped.
                if (isVideo || !isSelectedVideo) {
                    isSelectedVideo = false;
                    // Deleting the video while five images remain turns video-only picking back
                    // on.
                    if (selectImageNum < 5) isSelectVideo = false;
                    else isSelectVideo = true;
                }

                // Removes only that tile; the list itself was already shortened above.
                uploadImgAdapter.notifyItemRemoved(pos);
            }
        });

    }

    /**
     * Fills the goods card, quantity and contact fields from afterSaleInfoBean, so it runs only
     * after a page-data response has been parsed with status set.
     */
    private void initView() {

        // Widens the back button's touch area.
        MyUtil.setTouchDelegate(returnRefundBack, 20);

        // Exchanges hide the refund section; selectServiceReason also skips the amount lookup for
        // them.
        if (returnType == 2) {//换货
            lineReturnRefund.setVisibility(View.GONE);
        }

        Glide.with(this).load(afterSaleInfoBean.getData().getThumbnail()).into(returnRefundGoodsImg);
        returnRefundGoodsName.setText(afterSaleInfoBean.getData().getPname());
        returnRefundGoodsPrice.setText(afterSaleInfoBean.getData().getPrice_real());


        // An empty quantity leaves orderNum at -1, which keeps the plus button from raising the
        // count; a non-numeric one makes parseInt throw.
        if (!TextUtils.isEmpty(afterSaleInfoBean.getData().getNum())) {
            orderNum = Integer.parseInt(afterSaleInfoBean.getData().getNum());
        }
        returnRefundGoodsNum.setText(afterSaleInfoBean.getData().getNum());
        // The return quantity starts at the full ordered quantity.
        returnRefundNum.setText(afterSaleInfoBean.getData().getNum());

        String name = afterSaleInfoBean.getData().getPerson() + " " + afterSaleInfoBean.getData().getPhone();
        userContentTv.setText(name);
        String aliasS = "";
        // A send-back address, when present, gives only the region names; otherwise the order's
        // region plus street address is shown.
        if (afterSaleInfoBean.getData().getSend() != null) {
            aliasS = afterSaleInfoBean.getData().getSend().getSendProvinceName() + afterSaleInfoBean.getData().getSend().getSendCityName() + afterSaleInfoBean.getData().getSend().getSendAreaName();
        } else {
            aliasS = afterSaleInfoBean.getData().getProvinceName() + afterSaleInfoBean.getData().getCityName() + afterSaleInfoBean.getData().getAreaName() + afterSaleInfoBean.getData().getAddress();
        }
        userAddressTv.setText(aliasS);
        // Kept for the apply request, and replaced if another address is picked.
        addressId = afterSaleInfoBean.getData().getUser_address_id();


        // Example: the attributes Red and XL show as Red,XL; with no attributes the text is left
        // as the layout has it.
        if (afterSaleInfoBean.getData().getAttrs() != null)
            returnRefundGoodsAttr.setText(
                    Joiner.on(",").join(afterSaleInfoBean.getData().getAttrs())
            );
        returnRefundPersonName.setText(afterSaleInfoBean.getData().getPerson());
        returnRefundPersonTel.setText(afterSaleInfoBean.getData().getPhone());
        // A refund type of 0 reads as a return to the original payment; any other value reads as a
        // refund to shopping credit.
        returnRefundMoneyType.setText(afterSaleInfoBean.getData().getRefund_type() == 0 ? "原支付返还" : "退至购物金");
    }

    /**
     * Starts the credential chain first, then reads the extras that decide which page data to
     * load.
     */
    private void initData() {
        getUserInformation();
        // Missing extras read as 0, which overrides the field defaults.
        detailsId = getIntent().getIntExtra("detailsId", 0);
        returnId = getIntent().getIntExtra("returnId", 0);
        returnType = getIntent().getIntExtra("returnType", 0);
        // A returnType of 0 matches no case, so the layout's title stays.
        switch (returnType) {
            case 1:
                returnRefundTitle.setText("退货退款");
                break;
            case 2:
                returnRefundTitle.setText("换货");
                returnRefundReason.setText("请选择换货原因");
                break;
            case 3:
                returnRefundTitle.setText("未收货退款");
                smqjRl.setVisibility(View.GONE);
                break;
        }
        // Editing takes precedence: returnId is checked before detailsId.
        if (returnId != 0) {//修改申请
            getUpdatePageData();
        } else {
            if (detailsId != 0) {//申请售后
                getGoodsData();
            } else {
                // With neither id there is nothing to load, so the screen closes with a toast.
                finish();
                ToastUtil.showShortToast("获取商品信息失败，请重试");
            }
        }
    }

    /**
     * Loads a saved application for editing and restores its reason, amounts, text and media, so
     * the form can be resent through updateAfterSale.
     */
    private void getUpdatePageData() {
        OkGo.<String>get("https://app.shop.example/api/v1/aftersale/update_page_data")
                .params("return_id", returnId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        afterSaleInfoBean = JSON.parseObject(response.body(), AfterSaleInfoBean.class);
                        //获取商品数据成功
                        if (afterSaleInfoBean.isStatus() && afterSaleInfoBean.getData() != null) {
                            // Fills the goods card and contact fields first; the saved values
                            // below are then restored on top.
                            initView();
                            cancelReasonId = afterSaleInfoBean.getData().getReturn_because_id();
                            detailsId = afterSaleInfoBean.getData().getDetails_id();
                            // The saved application supplies the amounts, so no lookup runs unless
                            // the reason or quantity changes.
                            refundMoney = afterSaleInfoBean.getData().getAccept_money().getMoney(); // 退款金额
                            totalFreight = afterSaleInfoBean.getData().getAccept_money().getTotal_freight(); // 运费 (总运费)

                            returnRefundReason.setText(afterSaleInfoBean.getData().getReturn_reason());
                            returnRefundReasonData.setText(afterSaleInfoBean.getData().getReturn_note_returns());
                            List<String> stringList = new ArrayList<>();
                            // The saved images arrive as one string, which is empty when nothing
                            // was saved.
                            if (afterSaleInfoBean.getData().getReturn_images().isEmpty())
                                stringList = new ArrayList<>();
                            else {
                                // Example: a.jpg,b.jpg gives two entries; a trailing comma adds no
                                // empty entry, because String.split drops trailing empty strings.
                                stringList = Arrays.asList(afterSaleInfoBean.getData().getReturn_images().split(","));
                            }
                            // Each saved image is added to imgUrl and selectList, with its address
                            // kept for a delete.
                            for (String s : stringList) {
                                //添加到退货集合当中
                                imgUrl.add(s);
                                selectImageNum++;
                                LocalMedia media = new LocalMedia(s, 0, false, 0, 0, 0);
                                // The MIME type is taken from the address, so a tap opens the
                                // image preview.
                                media.setMimeType(PictureMimeType.getImageMimeType(s));
                                mediaUrl.put(media, s);
                                selectList.add(media);
                            }
                            if (afterSaleInfoBean.getData().getReturn_video() != null && !afterSaleInfoBean.getData().getReturn_video().isEmpty()) {
                                //添加到退货集合当中
                                video = afterSaleInfoBean.getData().getReturn_video();
                                isSelectedVideo = true;
                                // The duration is read from the video address for the tile.
                                long time = MyUtil.getPlayTime(video);
                                LocalMedia media = new LocalMedia(video, time, false, 0, 0, 0);
                                // Marked as MP4, so the tap and delete handlers treat it as video.
                                media.setMimeType("video/mp4");
                                // Inserted at position 0, where sortOfVideo puts a picked video.
                                selectList.add(0, media);
                            }
                            // Example: five saved images and no video give true, so the next pick
                            // offers only video.
                            isSelectVideo = selectImageNum == 5 && !isSelectedVideo;

                            // Shows the restored media in the grid.
                            uploadImgAdapter.setList(selectList);
                            uploadImgAdapter.notifyDataSetChanged();

                        } else {
                            ToastUtil.showShortToast(afterSaleInfoBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the item for a new application; the amount labels stay unfilled until a reason is
     * picked or the quantity changes.
     */
    private void getGoodsData() {
        OkGo.<String>get("https://app.shop.example/api/v1/aftersale/page_data")
                .params("details_id", detailsId)
                .params("return_type", returnType)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        afterSaleInfoBean = JSON.parseObject(response.body(), AfterSaleInfoBean.class);
                        //获取商品数据成功
                        if (afterSaleInfoBean.isStatus()) {
                            initView();
                        } else {
                            ToastUtil.showShortToast(afterSaleInfoBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Requested refund amount as a string, sent as money; set from the saved application or the
     * latest amount lookup.
     */
    private String refundMoney;

    /**
     * Shows the reason popup under the reason row. Each pick records the reason id and text and,
     * except for exchanges, asks the server what may be refunded for that reason and the current
     * quantity.
     */
    private void selectServiceReason() {
        getServiceListPopWindow.popShow(returnRefundReason);
        getServiceListPopWindow.setCheckedChangeListener((id, name, why) -> {
            //原因参数
            cancelReasonId = id;
            returnRefundReason.setText(name);
            // Exchanges stop after recording the reason, since their refund section is hidden.
            if (returnType == 2) return;
            //根据原因获取售后可申请价格
            OkGo.<String>get("https://app.shop.example/api/v1/aftersale/accept_money_from_because")
                    .params("because_id", id)
                    .params("num", TextUtils.isEmpty(returnRefundNum.getText().toString()) ? 1 : Integer.parseInt(returnRefundNum.getText().toString()))
                    .params("details_id", detailsId)
                    .params("return_type", returnType)
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            AfterSaleMoneyBecauseBean refundMoneyBean = JSON.parseObject(response.body(), AfterSaleMoneyBecauseBean.class);
                            MyLogUtils.Log_e("根据原因获取售后可申请价格" + new Gson().toJson(refundMoneyBean));
                            // The label shows money_real while refundMoney keeps money, so the
                            // shown and submitted amounts come from different fields.
                            returnRefundMoney.setText(refundMoneyBean.getData().getMoney_real());
                            refundMoney = refundMoneyBean.getData().getMoney();
                            // Replaces any freight restored from a saved application.
                            totalFreight = refundMoneyBean.getData().getTotal_freight();
                            //有红包抵扣
                            if (!TextUtils.isEmpty(refundMoneyBean.getData().getRedMoney_real()) && Double.parseDouble(refundMoneyBean.getData().getRedMoney_real()) > 0) {
                                // Example: a deduction of 3.50 shows the row with -3.50; an empty
                                // or zero deduction leaves the row as it was.
                                returnLuckyMoneyLl.setVisibility(View.VISIBLE);
                                returnLuckyMoneyDiKouTv.setText("-" + refundMoneyBean.getData().getRedMoney_real());
                            }
                            //退货金额
                            returnShopMoneyTv.setText(refundMoneyBean.getData().getPrice_real());

                            // The freight figure is shown beside the note that the amount cannot
                            // be changed.
                            returnRefundMoneyData.setText("不可修改，含订单运费 ¥" + refundMoneyBean.getData().getTotal_freight());
                            // The count field is enabled after the first successful reason lookup.
                            returnRefundNum.setEnabled(true);
                        }
                    });


        });
    }

    //根据商品数量获取售后可申请价格
    private void setReturnOrderShopNum(int newNumber) {
        // When no reason has been picked yet, a fixed id is sent in its place, so the amount can
        // still be looked up.
        OkGo.<String>get("https://app.shop.example/api/v1/aftersale/accept_money_from_because")
                .params("because_id", cancelReasonId == 0 ? 24 : cancelReasonId)
                .params("num", newNumber)
                .params("details_id", detailsId)
                .params("return_type", returnType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AfterSaleMoneyBecauseBean refundMoneyBean = JSON.parseObject(response.body(), AfterSaleMoneyBecauseBean.class);
                        // An empty money value leaves every amount unchanged.
                        if (!TextUtils.isEmpty(refundMoneyBean.getData().getMoney())) {
                            // Unlike the reason lookup, the label, priceReal and refundMoney all
                            // take money here.
                            returnRefundMoney.setText(refundMoneyBean.getData().getMoney());
                            priceReal = refundMoneyBean.getData().getMoney();
                            refundMoney = refundMoneyBean.getData().getMoney();
                            totalFreight = refundMoneyBean.getData().getTotal_freight();
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a failed request the count falls back to 1, while the amounts keep
                        // their earlier values.
                        returnRefundNum.setText("1");
                        returnRefundNum.setHint("1");
                    }
                });


    }

    /**
     * Posts a new application. The phone must pass MyUtil.isCellphone in addition to the
     * 11-character check done by the click handler.
     */
    private void submitAfterSale() {
        if (MyUtil.isCellphone(returnRefundPersonTel.getText().toString())) {
            // Logs every field about to be posted.
            MyLogUtils.Log_e("ReturnRefund提交参数because_id" + cancelReasonId + "details_id" + detailsId + "return_type" + returnType + "money" + refundMoney + "note" + returnRefundReasonData.getText().toString() + "phone" + returnRefundPersonTel.getText().toString() + "person" + returnRefundPersonName.getText().toString() + Joiner.on(",").join(imgUrl));

            //售后申请
            OkGo.<String>post("https://app.shop.example/api/v1/aftersale/apply")
                    .params("because_id", cancelReasonId)
                    .params("details_id", detailsId)
                    .params("return_type", returnType)
                    .params("money", refundMoney)//申请金额
                    .params("price_real", priceReal)//付款金额
                    .params("total_freight", totalFreight) //邮费
                    .params("note", returnRefundReasonData.getText().toString())
                    .params("phone", returnRefundPersonTel.getText().toString())
                    .params("person", returnRefundPersonName.getText().toString())
                    .params("images", Joiner.on(",").join(imgUrl))
                    .params("video", video)
                    .params("return_method", return_method)
                    .params("num", TextUtils.isEmpty(returnRefundNum.getText().toString()) ? 1 : Integer.parseInt(returnRefundNum.getText().toString()))
                    .params("addressId", addressId)
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("商品售后申请接口", response.body());
                            AfterSaleSubmitBean afterSaleSubmitBean = JSON.parseObject(response.body(), AfterSaleSubmitBean.class);
                            // On success the details screen opens for the new return id, this
                            // screen closes, the picker's cache files are deleted, and the
                            // after-sales list screen is closed as well.
                            if (afterSaleSubmitBean.isStatus()) {
                                //跳转详情
                                IntentUtil.get().goActivityPut(AfterSalesReturnRefundActivity.this, AfterSaleDetailsActivity.class, "returnId", afterSaleSubmitBean.getData().getReturn_id());
                                finish();
                                PictureFileUtils.deleteAllCacheDirFile(AfterSalesReturnRefundActivity.this);
                                //关闭退款退货申请列表
                                MActivityManager.getInstance().finishActivity(AfterSalesManagerActivity.class);
                            } else {
                                ToastUtil.showShortToast(afterSaleSubmitBean.getMsg());
                            }
                        }
                    });
        } else {
            // Reached when the phone text is 11 characters but not a valid cellphone number.
            ToastUtil.showShortToastCenter("请输入正确手机号");
        }
    }

    /**
     * Posts changes to the saved application by return id. Unlike submitAfterSale, it sends no
     * details id, type, quantity, return method or address, and it runs no cellphone check.
     */
    private void updateAfterSale() {
        //修改退货申请
        OkGo.<String>post("https://app.shop.example/api/v1/aftersale/change_apply")
                .params("return_id", returnId)
                .params("because_id", cancelReasonId)

                .params("money", refundMoney)//申请金额
                .params("price_real", priceReal)//付款金额
                .params("total_freight", totalFreight) //邮费
                .params("note", returnRefundReasonData.getText().toString())
                .params("phone", returnRefundPersonTel.getText().toString())
                .params("person", returnRefundPersonName.getText().toString())
                .params("images", Joiner.on(",").join(imgUrl))
                .params("video", video)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        AfterSaleSubmitBean afterSaleSubmitBean = JSON.parseObject(response.body(), AfterSaleSubmitBean.class);
                        // On success the details screen opens, but the after-sales list screen is
                        // left open, unlike a new application.
                        if (afterSaleSubmitBean.isStatus()) {
                            //跳转详情
                            IntentUtil.get().goActivityPut(AfterSalesReturnRefundActivity.this, AfterSaleDetailsActivity.class, "returnId", afterSaleSubmitBean.getData().getReturn_id());
                            finish();
                            PictureFileUtils.deleteAllCacheDirFile(AfterSalesReturnRefundActivity.this);
                        } else {
                            ToastUtil.showShortToast(afterSaleSubmitBean.getMsg());
                        }
                    }
                });


    }


    /**
     * 打开相册的页面
     */
    private void showAlbum() {
        // Uploads need the client that getUserInformation builds; without it nothing could be
        // sent, so the picker is not opened.
        if (ossUtil == null) {
            ToastUtil.showShortToast("获取数据失败，请退出重试");
            return;
        }
        // Video-only mode: five images are already shown and there is no video, so only one video,
        // 3 to 60 seconds long, may be added.
        if (isSelectVideo) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .maxVideoSelectNum(1) // 视频最大选择数量
                    .minSelectNum(0)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)// 是否可预览图片
                    .isWithVideoImage(false)//视频和图片不能同选
                    .isCamera(true)// 是否显示拍照按钮
                    .videoMaxSecond(60)
                    .videoMinSecond(3)
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .isOriginalImageControl(true)// 是否显示原图控制按钮,如果设置为true则用户可以自由选择是否使用原图,压缩、裁剪功能将会失效
                    .compress(true)// 是否压缩
                    .isPreviewVideo(true)// 预览视频播放
                    .isMaxSelectEnabledMask(true)
                    .isAutomaticTitleRecyclerTop(true)// 多图选择效果，回到顶部按钮
                    .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                    .glideOverride(160, 160)
                    .withAspectRatio(1, 1)// 裁剪比例
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .isWeChatStyle(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        } else {
            // Images only once a video is shown. The image cap is what is left of five; for
            // example, three images shown allow two more.
            PictureSelector.create(this)
                    .openGallery(isSelectedVideo ? PictureMimeType.ofImage() : PictureMimeType.ofAll())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(5 - selectImageNum)
                    .maxVideoSelectNum(1) // 视频最大选择数量
                    .minSelectNum(0)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)// 是否可预览图片
                    .isWithVideoImage(false)//视频和图片不能同选
                    .isCamera(true)// 是否显示拍照按钮
                    .videoMaxSecond(60)
                    .videoMinSecond(3)
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .isOriginalImageControl(true)// 是否显示原图控制按钮,如果设置为true则用户可以自由选择是否使用原图,压缩、裁剪功能将会失效
                    .compress(true)// 是否压缩
                    .isPreviewVideo(true)// 预览视频播放
                    .isMaxSelectEnabledMask(true)
                    .isAutomaticTitleRecyclerTop(true)// 多图选择效果，回到顶部按钮
                    .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                    .glideOverride(160, 160)
                    .withAspectRatio(1, 1)// 裁剪比例
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .isWeChatStyle(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }

    }

    /**
     * 展示选中的图片
     *
     * @param obtainResult
     */
    private void showSelectPic(List<LocalMedia> obtainResult) {
        // imgList is reset here for the postHandler loop; the paths for this upload go into path.
        imgList = new ArrayList<>();
        List<String> path = new ArrayList<>();
        // On Android 10 and later, one JPEG without an AndroidQToPath rejects the whole batch
        // before any counter or list is touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (LocalMedia m : obtainResult) {
                if (m.getMimeType().equals("image/jpeg") && m.getAndroidQToPath() == null) {
                    showToast("请不要勾选原图");
                    return;
                }
            }
        }
        // Each item's path is chosen by platform and type, and its URL decides whether it counts
        // as the video or as one more image.
        for (int i = 0; i < obtainResult.size(); i++) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (obtainResult.get(i).getMimeType().equals("image/jpeg")) {
                    String compressPath = obtainResult.get(i).getAndroidQToPath();
                    if (compressPath == null) {
                        showToast("请不要勾选原图");
                        return;
                    }
                    path.add(compressPath);
                    if (PictureMimeType.isUrlHasVideo(compressPath)) {
                        isSelectedVideo = true;
                    } else selectImageNum++;

                } else {
                    // Non-JPEG items on Android 10 and later use the real path.
                    String compressPath = obtainResult.get(i).getRealPath();
                    path.add(compressPath);
                    if (PictureMimeType.isUrlHasVideo(compressPath)) {
                        isSelectedVideo = true;
                    } else selectImageNum++;

                }

            } else {
                // Before Android 10 the plain path is used.
                String compressPath = obtainResult.get(i).getPath();
                path.add(compressPath);

                if (PictureMimeType.isUrlHasVideo(compressPath)) {
                    isSelectedVideo = true;
                } else selectImageNum++;

            }
            // Items are added to selectList in picker order, matching the order of path.
            selectList.add(obtainResult.get(i));
        }

        // Switched on only here; a delete or a failed upload recomputes it and can switch it off.
        if (selectImageNum == 5 && !isSelectedVideo) {
            isSelectVideo = true;
        }

        // Sorted before display so a video sits at position 0.
        MyUtil.sortOfVideo(selectList);
        uploadImgAdapter.setList(selectList);
        uploadImgAdapter.notifyDataSetChanged();
        // Starts the upload with paths in the same order as imagesCallback, which OSSImag relies
        // on to pair each returned address with its item.
        OSSImag(path);
        // Resets the counter that the postHandler loop steps through.
        upLoadNum = 0;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only a confirmed pick is handled; a cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    imagesCallback = PictureSelector.obtainMultipleResult(result);
                    showSelectPic(imagesCallback);
                    break;
            }
        }

        // Request code 2 is the one the address row starts the picker with; result code 1 carries
        // the chosen address.
        if (requestCode == 2 && resultCode == 1) {
            Bundle extras = result.getExtras();
            // When the address extra is missing, the shown address is left unchanged.
            SelectAddressBean.DataBean serializable = (SelectAddressBean.DataBean) extras.getSerializable("addressBean");
            if (serializable != null) {
                // Copied into the bean, so a later tap on the address row passes the new id as
                // currentId.
                afterSaleInfoBean.getData().setCityName(serializable.getCity());
                afterSaleInfoBean.getData().setCity(String.valueOf(serializable.getCity_id()));
                afterSaleInfoBean.getData().setProvinceName(serializable.getProvince());
                afterSaleInfoBean.getData().setProvince(String.valueOf(serializable.getProvince_id()));
                afterSaleInfoBean.getData().setPerson(serializable.getName());
                afterSaleInfoBean.getData().setPhone(serializable.getPhone());
                afterSaleInfoBean.getData().setAreaName(serializable.getArea());
                afterSaleInfoBean.getData().setArea(String.valueOf(serializable.getArea_id()));
                afterSaleInfoBean.getData().setUser_address_id(String.valueOf(serializable.getId()));
                afterSaleInfoBean.getData().setAddress(serializable.getAddress());
                afterSaleInfoBean.getData().setUser_address_id(serializable.getId() + "");

                String name = serializable.getName() + " " + serializable.getPhone();
                userContentTv.setText(name);
                // Unlike the send-back case in initView, this text includes the street address.
                String aliasS = serializable.getProvince() + serializable.getCity() + serializable.getArea() + serializable.getAddress();
                userAddressTv.setText(aliasS);
                // Becomes the addressId of the next apply request.
                addressId = afterSaleInfoBean.getData().getUser_address_id();
            }

        }
    }


    /**
     * 获取用户信息，再取得OSS授权并初始化OSS
     */
    private void getUserInformation() {
        // A failed or empty user response leaves ossUtil null, and that keeps the album closed.
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        UserInfoBean userInfoBean = JSON.parseObject(response.body(), UserInfoBean.class);
                        if (userInfoBean != null && userInfoBean.getData() != null) {
                            int userId = userInfoBean.getData().getId();

                            // 取得授权
                            OkGo.<String>post("https://app.shop.example/api/v1/oss/authorize")
                                    .params("user_id", userId)
                                    .execute(new OkGoCallBack() {
                                        @Override
                                        public void onNesSuccess(Response<String> response) {
                                            OssKeyBean ossKeyBean = JSON.parseObject(response.body(), OssKeyBean.class);
                                            // Only a code of 200 builds the upload client; any
                                            // other code leaves ossUtil null.
                                            if (ossKeyBean.getCode() == 200) {

                                                ossUtil = new OssUtil(AfterSalesReturnRefundActivity.this, ossKeyBean.getData().getBucket_domain(),
                                                        "", ossKeyBean.getData().getSecurityToken(), ossKeyBean.getData().getAccessKeyId(),
                                                        ossKeyBean.getData().getAccessKeySecret(), ossKeyBean.getData().getEndpoint(),
                                                        ossKeyBean.getData().getBucket(), ossKeyBean.getData().getCallbackUrl(),
                                                        ossKeyBean.getData().getCallbackBody(), ossKeyBean.getData().getCallbackContentType());
                                                ossUtil.OSSStas();
                                            }
                                        }
                                    });
                        } else {
                            ToastUtil.showShortToast("获取数据失败，请退出重试");
                        }
                        // hideLoading runs once the user info arrives, without waiting for the
                        // authorize request it started.
                        hideLoading();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showShortToast("获取数据失败，请检查网络后重试");
                        hideLoading();
                    }
                });


    }


    /**
     * Uploads the picked paths through ossUtil and, on success, files each returned address under
     * its item. It assumes ossUtil is set, which showAlbum checks before the picker opens.
     */
    private void OSSImag(List<String> urlImageList) {
        // Stays shown until either callback hides it.
        showLoading();
        // The picker result these paths came from, so each address goes with its item and a failed
        // upload can take its items back off.
        final List<LocalMedia> picked = imagesCallback;
        // Items come back as URLs. A URL recognised as video replaces video, so only the last
        // video is kept. Every other URL is appended to imgUrl in the order returned, unless its
        // item was deleted while the upload ran.
        ossUtil.uploadImages(urlImageList, new OSSCallback() {
            @Override
            public void onSuccess(List<String> data) {
                hideLoading();
                // An empty result changes nothing, so the tiles stay shown with no address behind
                // them.
                if (data == null || data.size() <= 0) {
                    return;
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        // Skips items the user deleted while the upload ran, so their addresses
                        // are never submitted.
                        if (!selectList.contains(picked.get(i))) continue;
                        // Kept so a later delete removes exactly this address.
                        mediaUrl.put(picked.get(i), data.get(i));
                        if (PictureMimeType.isUrlHasVideo(data.get(i))) {
                            video = data.get(i);
                            continue;
                        }
                        imgUrl.add(data.get(i));
                    }
                }
            }

            @Override
            public void onFailure(ClientException clientException, ServiceException serviceException) {
                hideLoading();
                Log.e(TAG, "上传失败");
                // Nothing of this upload reached imgUrl or video, so the picked items that are
                // still shown are taken back off the screen and out of the counts.
                ToastUtil.showShortToast("上传失败，请重试");
                // Index i of picked and index i of urlImageList refer to the same item, because
                // showSelectPic built the paths in picker order.
                for (int i = 0; i < picked.size(); i++) {
                    if (selectList.remove(picked.get(i))) {
                        // An item that was already deleted is skipped, because remove returns
                        // false and its count was adjusted at delete time.
                        if (PictureMimeType.isUrlHasVideo(urlImageList.get(i))) isSelectedVideo = false;
                        else selectImageNum--;
                    }
                }
                // Example: five images kept with no video restores video-only mode; anything else
                // turns it off.
                isSelectVideo = selectImageNum == 5 && !isSelectedVideo;
                uploadImgAdapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick({R.id.return_refund_back, R.id.return_refund_reason, R.id.return_refund_money_btn_submit, R.id.order_add, R.id.order_subtract, R.id.go_select_address_rl, R.id.smqj_top_rl, R.id.zxjh_rl})
    public void onViewClicked(View view) {
        // Drops taps that follow the previous one too quickly.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            //选择地址
            case R.id.go_select_address_rl:
                Intent intent = new Intent();
                // addressCode 1 and the current id go to the address picker; its answer returns
                // under request code 2.
                intent.putExtra("addressCode", 1);
                intent.putExtra("currentId", afterSaleInfoBean.getData().getUser_address_id());
                intent.setClass(this, SelectAddressActivity.class);
                startActivityForResult(intent, 2);

                break;
            case R.id.order_add:
                // The count field holds digits written by these buttons or loaded from the order, or
                // is empty when the order has no quantity, which counts as 1.
                int num = TextUtils.isEmpty(returnRefundNum.getText().toString()) ? 1 : Integer.parseInt(returnRefundNum.getText().toString());
                // Example: with 3 ordered and the field at 2, the count becomes 3 and a new amount
                // lookup runs; at 3 the tap does nothing.
                if (num < orderNum) {
                    num++;
                    returnRefundNum.setText(String.valueOf(num));
                    setReturnOrderShopNum(num);
                }


                break;
            case R.id.order_subtract:
                int number = TextUtils.isEmpty(returnRefundNum.getText().toString()) ? 1 : Integer.parseInt(returnRefundNum.getText().toString());
                // The count never goes below 1.
                if (number > 1) {
                    number--;
                    returnRefundNum.setText(String.valueOf(number));
                    setReturnOrderShopNum(number);
                }


                break;
            case R.id.return_refund_back:
                //关闭
                finish();
                break;

            case R.id.return_refund_reason:
                //选择理由数据
                selectServiceReason();
                break;
            case R.id.return_refund_money_btn_submit:
                String s = returnRefundPersonTel.getText().toString();
                // Only an 11-character phone passes here; submitAfterSale also checks its format.
                if (!TextUtils.isEmpty(s) && s.length() == 11) {

                    // Edits skip the description and proof checks below.
                    if (returnId != 0) {//修改申请
                        updateAfterSale();
                    } else {
                        if (detailsId != 0) {//申请售后
                            // A description is required unless the chosen reason's text contains
                            // the seven-day no-reason return phrase.
                            if (!returnRefundReason.getText().toString().contains("七天无理由退货")
                                    && TextUtils.isEmpty(returnRefundReasonData.getText())
                            ) {
                                ToastUtil.showShortToast("请描述申请售后服务的具体原因");
                                return;
                            }
                            // Proof is demanded only when isShopError is set and the type is
                            // exchange or refund before receipt; one uploaded image or a video is
                            // enough.
                            if (isShopError&& (returnType == 2 || returnType == 3)) {
                                if (imgUrl.size() < 1 && TextUtils.isEmpty(video)) {
                                    ToastUtil.showShortToastCenter("请上传凭证");
                                    return;

                                }

                            }
                            // Reached only for a new application with a known detailsId.
                            submitAfterSale();
                        }
                    }

                } else {
                    ToastUtil.showLongToastCenter("请输入正确的手机号码");
                }

                break;
            case R.id.smqj_top_rl:
                // Position 0 stands for pickup and 1 for self-send, as onClick maps them.
                selectMilWay(0);
                break;
            case R.id.zxjh_rl:
                selectMilWay(1);
                break;

        }
    }

    /**
     * A new popup is made on each tap, told which option is current, and reports the choice back
     * to onClick.
     */
    private void selectMilWay(int which) {
        SelectMailWayPopWindow selectMailWayPopWindow = new SelectMailWayPopWindow(this, which);

        selectMailWayPopWindow.popShow(returnRefundReason);
        selectMailWayPopWindow.setCheckedChangeListener(this);
    }

    /**
     * Maps the popup position to return_method: 0 gives 2 (pickup) and 1 gives 1 (self-send); any
     * other position changes nothing.
     */
    @Override
    public void onClick(int position) {
        switch (position) {
            case 0:
                return_method = 2;
                smqjRl.setVisibility(View.VISIBLE);
                zxjhRl.setVisibility(View.GONE);
                break;
            case 1:
                return_method = 1;
                zxjhRl.setVisibility(View.VISIBLE);
                smqjRl.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * The grid's add tile opens the album.
     */
    private UploadImgAdapter.onAddPicClickListener onAddPicClickListener = () -> showAlbum();

    /**
     * Upper bound for the plus button, read from the order quantity in initView; it stays -1 until
     * then.
     */
    private int orderNum = -1;

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, which is the main
     * thread for an activity field; onDestroy clears its queue.
     */
    private Handler postHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 uploads imgList[upLoadNum] and, on success, posts the next message, so the
            // files go up one at a time and in order.
            if (msg.what == 1) {
                // Stops once every file has been sent; a failed upload also ends the chain,
                // because no next message is posted.
                if (upLoadNum >= imgList.size()) {//照片集合位置是否大于图片数量
                    return;
                }
                //提交一张图片
                OkGo.<String>post("https://app.shop.example/api/v1/upload")
                        .params("file", imgList.get(upLoadNum))
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                UpLoadImgBean upLoadImgBean = JSON.parseObject(response.body(), UpLoadImgBean.class);
                                if (upLoadImgBean.isStatus()) {
                                    // The item at the same index of imagesCallback is the one just
                                    // uploaded, and it is re-sorted so a video stays first.
                                    selectList.add(imagesCallback.get(upLoadNum));
                                    MyUtil.sortOfVideo(selectList);
                                    loadView.setVisibility(View.GONE);
                                    loadView.stop();
                                    uploadImgAdapter.setList(selectList);
                                    uploadImgAdapter.notifyDataSetChanged();
                                    upLoadNum++;
                                    postHandler.sendEmptyMessage(1);
                                    // A video address replaces video; any other address is
                                    // appended to imgUrl.
                                    if (PictureMimeType.isUrlHasVideo(upLoadImgBean.getData())) {
                                        video = upLoadImgBean.getData();
                                    } else imgUrl.add(upLoadImgBean.getData());
                                } else {
                                    ToastUtil.showShortToast("上传失败，请重试");
                                }
                            }
                        });
            }
        }
    };
}
