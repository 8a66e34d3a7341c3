/*
 * Base fragment that inflates its view from the ViewBinding type given as its type argument, using
 * the same reflective static inflate call. It holds the binding only between getContentView and
 * onDestroyView, so mBinding is null outside that window.
 */
package com.cydevex.doctor.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cydevex.framework.base.BaseFragment
import com.cydevex.framework.ext.saveAsUnChecked
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * VB 实现基类
 * VB 扩展
 */
abstract class BaseVBFragment<VB : ViewBinding> : BaseFragment() {

    /**
     * 可为空
     */
    var mBinding: VB? = null //clean when onDestroyView

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // 通过泛型参数反射调用 VB 的静态 inflate 方法
        val type = javaClass.genericSuperclass as ParameterizedType
        val cls = type.actualTypeArguments[0] as Class<VB>
        val method: Method = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // The fragment's own layoutInflater is used, and the inflater and container parameters are
        // ignored, so the root is created without a parent.
        mBinding = method.invoke(this, layoutInflater)!!.saveAsUnChecked()
        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so the fragment does not keep the destroyed view hierarchy.
        mBinding = null
    }

    override fun getLayoutResId(): Int = 0
}
