package com.example.maidumall.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads a picture into an image view, cropped to fill it, with rounded corners.
 */
object GlideUtil {

    /**
     * [radius] is the corner radius in pixels; 0 or less gives square corners.
     */
    fun loadRoundImage(imageView: ImageView, url: String?, radius: Int) {
        val request = Glide.with(imageView).load(url)
        if (radius > 0) {
            request.transform(CenterCrop(), RoundedCorners(radius)).into(imageView)
        } else {
            request.transform(CenterCrop()).into(imageView)
        }
    }

    /**
     * As [loadRoundImage], with a radius in pixels that need not be whole.
     */
    fun loadRoundImage2(imageView: ImageView, url: String?, radius: Float) {
        val request = Glide.with(imageView).load(url)
        if (radius > 0f) {
            request.transform(CenterCrop(), GranularRoundedCorners(radius, radius, radius, radius)).into(imageView)
        } else {
            request.transform(CenterCrop()).into(imageView)
        }
    }
}
