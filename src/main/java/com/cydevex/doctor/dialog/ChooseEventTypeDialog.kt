/*
 * Shows a bottom sheet, 40% of the screen high, that lists KnowledgeCate items and reports a
 * tapped item's position, name and id to an OnCustomItemClick listener. The listener is optional
 * and is set after construction through setCustomItemClick. It only has to be set before the user
 * taps, because the click handler reads it at tap time.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.cydevex.doctor.callback.OnCustomItemClick
import com.cydevex.framework.adapter.MenuListAdapter
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.databinding.DialogEventChooseBinding
import com.cydevex.framework.model.KnowledgeCate

/**
 * 事件类型选择弹框
 */
class ChooseEventTypeDialog {
    class Builder(activity: FragmentActivity, val menuList: ArrayList<KnowledgeCate>?) :
        BaseDialogFragment.Builder<ChooseEventTypeDialog.Builder>(activity) {
        private val mBinding = DialogEventChooseBinding.inflate(LayoutInflater.from(activity))
        private val mMenuAdapter by lazy { MenuListAdapter() }
        private var onCustomItemClick: OnCustomItemClick? = null

        init {
            initView()
        }

        /**
         * Returns Unit rather than the builder, so this call cannot be chained with the other
         * builder setters.
         */
        fun setCustomItemClick(onCustomItemClick: OnCustomItemClick) {
            this.onCustomItemClick = onCustomItemClick
        }


        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            // The height is a fixed fraction of the screen. For example, a screen 2000 pixels high
            // gives (2000 * 0.4).toInt() = 800 pixels.
            setHeight((ScreenUtils.getScreenHeight() * 0.4).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            initMenu()
        }

        private fun initMenu() {
            mBinding.rvMenuList.adapter = mMenuAdapter
            mMenuAdapter.setOnItemClickListener { adapter, view, position ->
                this@Builder.dismiss()
                // The sheet is already dismissed by this point. If menuList is null or no listener
                // is set, a tap only closes the sheet. The position indexes menuList, the same
                // list given to setNewInstance below.
                menuList?.let {
                    onCustomItemClick?.let { itemClick ->
                        itemClick.onItemCallBack(position, it[position].name, it[position].id)
                    }
                }

            }
            mMenuAdapter.setNewInstance(menuList)
        }
    }
}
