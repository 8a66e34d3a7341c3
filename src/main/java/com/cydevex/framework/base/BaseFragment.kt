/*
 * Inflates the fragment's layout in onCreateView and, once the view exists, calls initView,
 * initData and intListener in that order. Toasts go through BaseViewModel.toast; the loading
 * helper is created from the fragment's context on first use.
 */
package com.cydevex.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.cydevex.framework.utils.LoadingUtils
import com.cydevex.network.viewmodel.BaseViewModel

/**
 * 所有 Fragment 的基类：内容布局、初始化顺序（initView → initData → intListener）、提示与加载框
 */
abstract class BaseFragment : Fragment() {

    /**
     * Null until the first showLoading made while attached.
     */
    private var loadingUtils: LoadingUtils? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return getContentView(inflater, container)
    }

    /**
     * 内容布局；子类可改为绑定布局
     */
    open fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Not attached here, since the fragment manager adds the view to its container.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initData()
        intListener()
    }

    abstract fun getLayoutResId(): Int

    abstract fun initView(view: View, savedInstanceState: Bundle?)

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
        // Before attach or after detach there is no context, and the call does nothing.
        val context = context ?: return
        if (loadingUtils == null) loadingUtils = LoadingUtils(context)
        loadingUtils?.showLoading(msg)
    }

    fun dismissLoading() {
        // Does nothing if loading was never shown.
        loadingUtils?.dismissLoading()
    }
}
