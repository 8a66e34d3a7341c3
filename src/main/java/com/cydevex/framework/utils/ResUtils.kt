package com.cydevex.framework.utils

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.cydevex.framework.helper.CompassAppHelper

fun getStrArrayFromRes(arrayId: Int): Array<String> {
    return CompassAppHelper.getApplication.resources.getStringArray(arrayId)
}

fun getStrFromResource(stringId: Int): String {
    return CompassAppHelper.getApplication.getString(stringId)
}

fun getStrFromResource(stringId: Int, vararg formatArgs: Any): String {
    return CompassAppHelper.getApplication.getString(stringId, *formatArgs)
}

fun getColorFromResource(colorRes: Int): Int {
    return ContextCompat.getColor(CompassAppHelper.getApplication, colorRes)
}

fun getDimenFromResource(dimenRes: Int): Int {
    return CompassAppHelper.getApplication.resources.getDimensionPixelSize(dimenRes)
}

fun getDrawableResource(drawable: Int): Drawable? {
    return ContextCompat.getDrawable(CompassAppHelper.getApplication, drawable)
}

fun getColorDrawable(colorRes: Int): ColorDrawable {
    return ColorDrawable(ContextCompat.getColor(CompassAppHelper.getApplication, colorRes))
}
