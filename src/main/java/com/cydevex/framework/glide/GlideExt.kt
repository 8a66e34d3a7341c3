/*
 * Loads images into an ImageView with Glide, showing the app's default images while loading and on
 * failure. Each call starts a request tied to the view's lifecycle and replaces any earlier
 * request on the same target view. No fallback drawable is set, so a null url shows the error
 * image.
 */
package com.cydevex.framework.glide

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cydevex.framework.R

/**
 * 加载网络图片，失败或地址为空时显示默认图
 */
fun ImageView.setUrl(url: String?) {
    Glide.with(this)
        .load(url)
        .placeholder(R.mipmap.default_img)
        .error(R.mipmap.default_img)
        .into(this)
}

/**
 * 加载圆形图片（头像），失败或地址为空时显示默认头像
 */
fun ImageView.setUrlCircle(url: String?) {
    Glide.with(this)
        .load(url)
        .placeholder(R.mipmap.default_head)
        .error(R.mipmap.default_head)
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}

/**
 * 加载圆角图片，radius 为圆角半径 px
 */
fun ImageView.setUrlRound(url: String?, radius: Int = 10) {
    // CenterCrop runs first so the corners are rounded on the cropped image. The radius is kept at
    // least 1 because RoundedCorners rejects 0 or less.
    Glide.with(this)
        .load(url)
        .placeholder(R.mipmap.default_img)
        .error(R.mipmap.default_img)
        .transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1)))
        .into(this)
}

/**
 * 显示视频第 frameTimeMicros 微秒处的画面作为封面
 */
fun ImageView.setVideoFirstFrame(imageView: ImageView, url: String?, frameTimeMicros: Long) {
    // frameOf picks the frame at that time in microseconds; for example, 1000000 takes the frame
    // at one second.
    Glide.with(imageView)
        .load(url)
        .apply(RequestOptions.frameOf(frameTimeMicros).centerCrop())
        .placeholder(R.mipmap.default_img)
        .error(R.mipmap.default_img)
        .into(imageView)
}
