/*
 * Shows one web page in a WebView under a title bar. Callers open it through start, which puts the
 * URL and title into the extras that initView reads back.
 */
package com.cydevex.doctor.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityArticleDetailBinding

/**
 * H5 页面：隐私政策、服务协议、文章、视频、处方详情等；标题为打开时给出的类型
 */
class WebDetailActivity : BaseVBActivity<ActivityArticleDetailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras give an empty title and an empty URL, never null.
        mBinding.titleBar.setMiddleText(intent.getStringExtra(KEY_TYPE).orEmpty())
        mBinding.webView.loadUrl(intent.getStringExtra(KEY_URL).orEmpty())
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first walks the WebView's own history; the activity closes only when there is no
        // earlier page.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TYPE = "type"

        fun start(activity: Context, url: String?, type: String?) {
            activity.startActivity(
                Intent(activity, WebDetailActivity::class.java)
                    .putExtra(KEY_URL, url)
                    .putExtra(KEY_TYPE, type)
            )
        }
    }
}
