/*
 * Base activity that builds its screen from a ViewBinding type and sends the user back to login
 * when a "login_failure" event arrives. setContentLayout reflectively calls the static
 * inflate(LayoutInflater) of the binding class named as this class's type argument. onCreate
 * subscribes a per-instance observer to the LiveDataBus key, and onDestroy removes it. When the
 * event fires, the stored user and dictionary data are cleared before the login screen is shown.
 */
package com.cydevex.doctor.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.framework.base.BaseActivity
import com.cydevex.framework.ext.saveAsUnChecked
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.utils.LiveDataBus
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * VB 实现基类
 * VB 扩展
 */

abstract class BaseVBActivity<VB : ViewBinding> : BaseActivity() {

    /**
     * Set only in setContentLayout; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB

    override fun setContentLayout() {
        // 通过泛型参数反射调用 VB 的静态 inflate 方法
        val type = javaClass.genericSuperclass as ParameterizedType
        // Index 0 works only when the concrete subclass directly extends BaseVBActivity with a
        // concrete binding type. Any other shape makes the casts fail at runtime.
        val cls = type.actualTypeArguments[0] as Class<VB>
        val method: Method = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // inflate is static, so the receiver passed to invoke is ignored.
        mBinding = method.invoke(this, layoutInflater)!!.saveAsUnChecked()
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate, so the bus subscription is tied to this activity's
        // lifecycle.
        registerAccountObservable()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this instance's observer from the bus key.
        LiveDataBus.remove("login_failure", String::class.java, mFailureObserver)
    }

    /**
     * 订阅事件处理
     */
    private val mFailureObserver = Observer<String> {
        // Session data is cleared before navigating, so the login screen starts with no stored
        // user.
        UserInfoManager.clearUserInfo()
        DictionariesManager.clearInfo()
        // Skips navigation when login is already on top, so a repeated event does not start it
        // again.
        if (ActivityUtils.getTopActivity() !is LoginActivity) {
            ActivityUtils.finishOtherActivities(LoginActivity::class.java)
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
    }

    private fun registerAccountObservable() {
        val data = LiveDataBus.get("login_failure", String::class.java)
        // Removing first means a second registration does not attach the same observer twice.
        data.removeObserver(mFailureObserver)
        data.observe(this, mFailureObserver)
    }

    /**
     * Returns 0 because the view comes from the binding in setContentLayout.
     */
    override fun getLayoutResId(): Int = 0
}
