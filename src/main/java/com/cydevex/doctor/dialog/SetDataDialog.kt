/*
 * Builds a bottom-anchored dialog listing seven day tags, ticks those found in the caller's
 * dateSelected list, lets the user toggle any of them, and on confirm passes the ticked names
 * together with comeType to OnCustomButtonClick. The status list is shared by the adapter, the
 * item click handler and the confirm handler. initView must run before initFrequency, because
 * initFrequency attaches screenAdapter, which is lateinit and is only created in initView.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.DialogSetDataBinding
import com.cydevex.doctor.ui.prescription.adapter.ScreenAdapter
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.ScreenTag

class SetDataDialog {
    class Builder(activity: FragmentActivity,private val comeType: Int,private var dateSelected: ArrayList<String>,onCustomBottomClick: OnCustomButtonClick) :
        BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding: DialogSetDataBinding = DialogSetDataBinding.inflate(LayoutInflater.from(activity))

        private lateinit var screenAdapter: ScreenAdapter
        /**
         * Cleared and refilled on each confirm, so repeated confirms never carry over stale names.
         */
        private val dates = ArrayList<String>()
        /**
         * The same list instance is handed to the adapter, so an adapter position indexes straight
         * into it.
         */
        private val status = ArrayList<ScreenTag>()
        private var onBottomClick: OnCustomButtonClick

        init {
            onBottomClick = onCustomBottomClick
            initView()
            initFrequency()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            screenAdapter = ScreenAdapter(2)
            mBinding.tvCancel.onClick {
                dismiss()
            }
            screenAdapter.setOnItemClickListener { model,position ->
                status[position].isSelect=!status[position].isSelect
                screenAdapter.setData(status)
            }
            mBinding.tvConfirm.onClick {
                dates.clear()
                for (data in status) {
                    if (data.isSelect) {
                        dates.add(data.name)
                    }
                }
                // The names are sent in ArrayList's toString format: ticking the first and third
                // tags yields "[周一, 周三]", and ticking nothing yields "[]".
                onBottomClick.onButtonCallBack(comeType,dates.toString())
                dismiss()
            }
        }


        private fun initFrequency() {
            status.add(ScreenTag("1", "周一",isHave("周一")))
            status.add(ScreenTag("2", "周二",isHave("周二")))
            status.add(ScreenTag("3", "周三",isHave("周三")))
            status.add(ScreenTag("4", "周四",isHave("周四")))
            status.add(ScreenTag("5", "周五",isHave("周五")))
            status.add(ScreenTag("6", "周六",isHave("周六")))
            status.add(ScreenTag("7", "周日",isHave("周日")))
            mBinding.rcyState.let {
                val space = 10.dpToPx()
                val decoration = NormalItemDecoration()
                decoration.setBounds(space, space, space, space)
                decoration.setLastBottom(true)
                it.addItemDecoration(decoration)
                it.adapter=screenAdapter
            }
            screenAdapter.setData(status)
        }
        /**
         * Uses a substring match, not equality, so an entry such as "周一,周三" ticks both tags, and
         * an empty dateSelected leaves every tag unticked.
         */
        private fun isHave(week:String):Boolean{
            for (data in dateSelected) {
                if (data.contains(week)){
                    return true
                }
            }
            return false
        }


    }
}
