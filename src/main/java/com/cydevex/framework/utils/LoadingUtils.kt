/*
 * Shows and hides one CenterLoadingView dialog for a given context, creating it on the first
 * showLoading and reusing it afterwards.
 */
package com.cydevex.framework.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.cydevex.framework.R
import com.cydevex.framework.loading.CenterLoadingView

/**
 * 加载进度窗口工具类
 */
class LoadingUtils(private val mContext: Context) {

    private var loadView: CenterLoadingView? = null

    /**
     * 显示loading
     */
    fun showLoading(txt: String?) {
        if (loadView == null) {
            loadView = CenterLoadingView(mContext, R.style.dialog)
        }
        if (loadView?.isShowing == true) {
            loadView?.dismiss()
        }
        // A null or empty text keeps the title set by an earlier call.
        if (!TextUtils.isEmpty(txt)) {
            loadView?.setTitle(txt!!)
        }
        // Showing is skipped for a finishing or destroyed activity, whose window can no longer
        // host a dialog.
        if (mContext is Activity) {
            if (!mContext.isFinishing && !mContext.isDestroyed) {
                loadView?.show()
            }
        } else {
            loadView?.show()
        }
    }

    /**
     * 隐藏loading
     */
    fun dismissLoading() {
        // Only isDestroyed is checked here, so a finishing activity can still dismiss its dialog.
        if (mContext is Activity) {
            if (!mContext.isDestroyed) {
                if (loadView?.isShowing == true) {
                    loadView?.dismiss()
                }
            }
        } else {
            if (loadView?.isShowing == true) {
                loadView?.dismiss()
            }
        }
    }

}
