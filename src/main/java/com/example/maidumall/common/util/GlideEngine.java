/*
 * Loads pictures for the picture selector's ImageEngine through Glide, with one method for each
 * place the selector shows an image: plain and GIF previews, a preview that may need the
 * scrollable long-image view, folder covers and grid cells. A single shared instance comes from
 * createGlideEngine. Each load binds to the given Context through Glide.with. The variants differ
 * only in how they decode (bitmap, GIF or default), the size they request, the cropping and the
 * way the result reaches the view. The long-image preview picks its view only after the bitmap
 * arrives, because the choice rests on the decoded width and height, and it reports the start and
 * end of loading to an optional callback.
 */
package com.example.maidumall.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image loader, on Glide. One shared instance; the selector calls it for
 * the album grid, the folder list and the preview (where a long picture goes to the subsampling
 * view so it can be scrolled at full width).
 */
public class GlideEngine implements ImageEngine {

    /**
     * The one shared engine, created lazily by createGlideEngine.
     */
    private static GlideEngine instance;

    /**
     * Private so that instances come only from createGlideEngine.
     */
    private GlideEngine() {
    }

    /**
     * Returns the same engine on every call; the inner null check under the class lock keeps two
     * threads that arrive together from each creating one.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /** Preview of one picture. */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview that may be a long picture: the bitmap is loaded first, and a long one is shown in
     * longImageView (scaled to the width, scrollable), any other in imageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // Requested as a bitmap rather than a drawable, so setResource gets pixel width and height
        // to judge whether the picture is long.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // The super call shows the placeholder, if any, before the callback shows
                        // its loading state.
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Loading is hidden on failure as well, so a failed load does not leave
                        // the loading state shown.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // Loading is hidden before the null check, so a null result still ends the
                        // loading state.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource == null) {
                            return;
                        }
                        // With no longImageView, longImage is false and the picture goes to
                        // imageView; exactly one of the two views is left visible.
                        boolean longImage = longImageView != null
                                && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        // longImageView may be absent, so only its visibility is guarded;
                        // imageView's visibility is set either way.
                        if (longImageView != null) {
                            longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                        }
                        imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                        if (longImage) {
                            // Reached only when longImage is true, which implies longImageView is
                            // non-null.
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                            // Each load hands over the new bitmap together with a fresh
                            // ImageViewState (scale 0, centre (0,0), orientation 0).
                            longImageView.setImage(ImageSource.cachedBitmap(resource),
                                    new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Same as the callback version with no callback, so loading start and end are not
        // reported.
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decoded as an animated GIF.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /** Cover of an album folder: a small rounded thumbnail. */
    @Override
    public void loadFolderImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        // override(180, 180) times sizeMultiplier(0.5f) makes Glide load the cover at 90 by 90
        // pixels, centre-cropped; the placeholder shows until it arrives.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Wraps the bitmap so its corners are rounded by 8 pixels, instead of
                        // setting it directly as BitmapImageViewTarget would.
                        RoundedBitmapDrawable rounded =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        rounded.setCornerRadius(8);
                        imageView.setImageDrawable(rounded);
                    }
                });
    }

    /** Cell of the album grid. */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Each cell is requested at 200 by 200 pixels, centre-cropped, with the selector's
        // placeholder shown while loading.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
