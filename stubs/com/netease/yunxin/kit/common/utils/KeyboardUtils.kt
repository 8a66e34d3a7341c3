// Stand-in for the NetEase UIKit keyboard helpers (com.netease.yunxin.kit.common.utils.KeyboardUtils).
package com.netease.yunxin.kit.common.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /** Hides the soft keyboard shown for the given view's window. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
