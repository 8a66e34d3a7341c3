// Stand-in for the NetEase UIKit size helpers (com.netease.yunxin.kit.common.utils.SizeUtils).
package com.netease.yunxin.kit.common.utils

import android.content.res.Resources

object SizeUtils {
    /** Density-independent pixels to whole pixels, rounded to nearest. */
    @JvmStatic
    fun dp2px(dpValue: Float): Int =
        (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
