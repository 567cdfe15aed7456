/*
 * Turns one gallery picture into a tappable page. newInstance stores the full URL list, this
 * page's URL and its index in the fragment arguments. initView reads them back, loads the page's
 * own URL with Glide over a loading placeholder, and on a tap hands the list and index to preview.
 * preview wraps each URL in a LocalMedia and opens PictureSelector's external preview at that
 * index, clamped into the list's range.
 */
package com.example.maidumall.goods.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.common.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture page of the goods details banner. It is given all the goods pictures, its own and
 * its index among them; it shows its own, and a tap pages through all of them full screen,
 * starting at this one.
 */
public class ImageFragment extends BaseFragment {

    /**
     * newInstance writes and initView reads each value under the same key, so renaming only one
     * side leaves that value null or 0.
     */
    private static final String ARG_IMAGE_URLS = "imageUrls";
    private static final String ARG_IMAGE_URL = "imageUrl";
    private static final String ARG_POSITION = "position";

    public static ImageFragment newInstance(ArrayList<String> imageUrls, String imageUrl, int position) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_IMAGE_URLS, imageUrls);
        args.putString(ARG_IMAGE_URL, imageUrl);
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initView(View view) {
        ImageView imageView = view.findViewById(R.id.image_fragment_iv);
        // Throws if the fragment was built without arguments, so pages must be made through
        // newInstance.
        Bundle args = requireArguments();
        Glide.with(this)
                .load(args.getString(ARG_IMAGE_URL))
                .placeholder(R.mipmap.iv_loading_icon)
                .into(imageView);
        // The list and index are read only on a tap; a missing list arrives as null, and preview
        // then does nothing.
        imageView.setOnClickListener(v -> preview(args.getStringArrayList(ARG_IMAGE_URLS), args.getInt(ARG_POSITION)));
    }

    private void preview(List<String> imageUrls, int position) {
        // Nothing opens for an empty list or once the fragment is detached from its activity.
        if (imageUrls == null || imageUrls.isEmpty() || getActivity() == null) {
            return;
        }
        List<LocalMedia> medias = new ArrayList<>();
        for (String url : imageUrls) {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            media.setMimeType("image/jpeg");
            medias.add(media);
        }
        // The start index is clamped to the list: with 3 URLs, position 5 opens at 2 and -1 opens
        // at 0. The empty check above keeps size - 1 at 0 or more.
        PictureSelector.create(getActivity())
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(Math.max(0, Math.min(position, medias.size() - 1)), medias);
    }
}
