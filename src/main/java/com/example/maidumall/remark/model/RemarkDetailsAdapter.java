/*
 * Binds each review from a list of GoodsRemarkBean.DataX.Data into an inflated row: the avatar and
 * name, a star image picked from the score, the text, a strip of picture cells, the bought
 * attributes and the time. The fixed widgets come from ViewHolder. bindPictures rebuilds the
 * picture strip on every bind and wires each cell to preview, which hands all of that review's
 * addresses to the picture library's full-screen viewer. The list is held by reference and swapped
 * through replaceData, which redraws everything.
 */
package com.example.maidumall.remark.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.maidumall.R;
import com.example.maidumall.common.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's reviews: reviewer's avatar and name with the stars given, the text, up to
 * MAX_PICTURES pictures (tap one to page through all of them full screen), the bought attributes
 * and the time.
 */
public class RemarkDetailsAdapter extends RecyclerView.Adapter<RemarkDetailsAdapter.ViewHolder> {
    /**
     * Largest number of cells in a row; any further addresses can be reached only through the
     * viewer.
     */
    private static final int MAX_PICTURES = 4;
    /**
     * Indexed by score, from 0 (no star) to 5 (five stars); a score above 5 is clamped to the last
     * image before indexing.
     */
    private static final int[] STARS = {R.mipmap.no_star, R.mipmap.one_star, R.mipmap.two_star,
            R.mipmap.three_star, R.mipmap.four_star, R.mipmap.five_star};

    private Context context;
    private List<GoodsRemarkBean.DataX.Data> data;

    public RemarkDetailsAdapter(Context context, List<GoodsRemarkBean.DataX.Data> data) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and binding never see null.
        this.data = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_remark_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsRemarkBean.DataX.Data bean = data.get(position);
        Glide.with(context).load(bean.getImgpath()).placeholder(R.mipmap.user_image)
                .apply(RequestOptions.circleCropTransform()).into(holder.remarkDetailsUserImg);
        holder.remarkDetailsUserName.setText(TextUtils.isEmpty(bean.getNickname()) ? "匿名用户" : bean.getNickname());
        // A score of zero or below hides the star image. A score of 7, for example, shows index
        // min(7, 5) = 5, the five-star image.
        if (bean.getScore() > 0) {
            holder.remarkDetailsStar.setVisibility(View.VISIBLE);
            holder.remarkDetailsStar.setImageResource(STARS[Math.min(bean.getScore(), 5)]);
        } else {
            holder.remarkDetailsStar.setVisibility(View.GONE);
        }
        // An empty text is replaced by a fixed notice, so the text line is never blank.
        holder.remarkDetailsContent.setText(TextUtils.isEmpty(bean.getContent()) ? "此用户没有填写评价" : bean.getContent());
        // Visibility is set on every bind because holders are reused; a row without attributes
        // must not keep the line of the row it showed before.
        holder.remarkDetailsAttr.setVisibility(TextUtils.isEmpty(bean.getAttr()) ? View.GONE : View.VISIBLE);
        holder.remarkDetailsAttr.setText(bean.getAttr());
        holder.remarkDetailsTime.setText(bean.getCreated_at());
        bindPictures(holder, bean.getImages());
    }

    /** One square cell per picture, side by side; tapping one opens the full-screen viewer at it. */
    private void bindPictures(ViewHolder holder, List<String> images) {
        // Cells from the review this reused holder showed before are removed first; otherwise
        // pictures would pile up across binds.
        holder.remarkDetailsImages.removeAllViews();
        if (images == null || images.isEmpty()) {
            holder.remarkDetailsImages.setVisibility(View.GONE);
            return;
        }
        holder.remarkDetailsImages.setVisibility(View.VISIBLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Cells are 80 dp squares with 6 dp gaps, converted to pixels. At density 2.0 that gives
        // 160 px cells and 12 px gaps, truncated by the int cast.
        int size = (int) (80 * density);
        int gap = (int) (6 * density);
        // With 6 addresses only 4 cells are made, but tapping any of them still opens all 6 in the
        // viewer.
        int shown = Math.min(images.size(), MAX_PICTURES);
        for (int i = 0; i < shown; i++) {
            ImageView picture = new ImageView(context);
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = gap;
            holder.remarkDetailsImages.addView(picture, lp);
            Glide.with(context).load(images.get(i)).placeholder(R.mipmap.iv_loading_icon).into(picture);
            // Copied to a final local so that each listener keeps the index of its own cell.
            final int index = i;
            picture.setOnClickListener(v -> preview(images, index));
        }
    }

    private void preview(List<String> images, int index) {
        // The viewer needs an Activity; with any other Context a tap does nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        List<LocalMedia> medias = new ArrayList<>();
        for (String url : images) {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            // Every entry is given the JPEG type, whatever its address holds.
            media.setMimeType("image/jpeg");
            medias.add(media);
        }
        PictureSelector.create((Activity) context)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(index, medias);
    }

    /** Shows list (kept by reference) and redraws everything. */
    public void replaceData(List<GoodsRemarkBean.DataX.Data> list) {
        // Same null rule as in the constructor.
        this.data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.remark_details_user_img)
        ImageView remarkDetailsUserImg;
        @BindView(R.id.remark_details_user_name)
        TextView remarkDetailsUserName;
        @BindView(R.id.remark_details_star)
        ImageView remarkDetailsStar;
        @BindView(R.id.remark_details_content)
        TextView remarkDetailsContent;
        @BindView(R.id.remark_details_images)
        LinearLayout remarkDetailsImages;
        @BindView(R.id.remark_details_attr)
        TextView remarkDetailsAttr;
        @BindView(R.id.remark_details_time)
        TextView remarkDetailsTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
