/*
 * Sets the content layout in onCreate and then calls initView, initData and intListener in that
 * order, so subclasses have their views before loading data or adding listeners. Toasts go through
 * BaseViewModel.toast, and the loading helper is built on first use.
 */
package com.cydevex.framework.base

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.cydevex.framework.utils.LoadingUtils
import com.cydevex.network.viewmodel.BaseViewModel

/**
 * 所有界面的基类：内容布局、初始化顺序（initView → initData → intListener）、提示与加载框
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Created only when loading is first shown or dismissed.
     */
    private val loadingUtils by lazy { LoadingUtils(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, which looks up views in this layout.
        setContentLayout()
        initView(savedInstanceState)
        initData()
        intListener()
    }

    /**
     * 设置内容布局；子类可改为绑定布局
     */
    open fun setContentLayout() {
        setContentView(getLayoutResId())
    }

    abstract fun getLayoutResId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun intListener() {}

    fun showToast(msg: String?) {
        BaseViewModel.toast(msg)
    }

    fun showToast(@StringRes resId: Int) {
        showToast(getString(resId))
    }

    fun showLoading() {
        showLoading("")
    }

    fun showLoading(msg: String?) {
        loadingUtils.showLoading(msg)
    }

    fun dismissLoading() {
        loadingUtils.dismissLoading()
    }
}
