/*
 * Top-level helpers that look up string arrays, strings, colors, dimensions and drawables by
 * resource id through CompassAppHelper.getApplication, plus Int extension forms that forward to
 * the plain functions.
 */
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

/**
 * formatArgs is spread into getString, which fills the resource's format placeholders.
 */
fun getStrFromResource(stringId: Int, vararg formatArgs: Any): String {
    return CompassAppHelper.getApplication.getString(stringId, *formatArgs)
}

/**
 * ContextCompat.getColor resolves the color on all API levels, using the context's theme where the
 * platform supports it.
 */
fun getColorFromResource(colorRes: Int): Int {
    return ContextCompat.getColor(CompassAppHelper.getApplication, colorRes)
}

/**
 * The dimension is converted to whole pixels, rounded, with any nonzero value giving at least 1.
 */
fun getDimenFromResource(dimenRes: Int): Int {
    return CompassAppHelper.getApplication.resources.getDimensionPixelSize(dimenRes)
}

/**
 * The result is nullable, so callers must handle a null drawable.
 */
fun getDrawableResource(drawable: Int): Drawable? {
    return ContextCompat.getDrawable(CompassAppHelper.getApplication, drawable)
}

/**
 * Each call builds a new ColorDrawable, so instances are not shared between callers.
 */
fun getColorDrawable(colorRes: Int): ColorDrawable {
    return ColorDrawable(ContextCompat.getColor(CompassAppHelper.getApplication, colorRes))
}

// The same look-ups as Int extensions (`R.color.x.getColorFromResource()`), which the app also uses.
// Their JVM names differ from the plain functions', whose (Int) signatures they share.

@JvmName("getStrFromResourceExt")
fun Int.getStrFromResource(): String = getStrFromResource(this)

@JvmName("getColorFromResourceExt")
fun Int.getColorFromResource(): Int = getColorFromResource(this)

@JvmName("getDrawableResourceExt")
fun Int.getDrawableResource(): Drawable? = getDrawableResource(this)

@JvmName("getColorDrawableExt")
fun Int.getColorDrawable(): ColorDrawable = getColorDrawable(this)
