package com.cydevex.doctor.dialog

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.databinding.DialogMapChooseBinding
import com.cydevex.doctor.utils.OpenLocalMapUtil
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.Address

class ChooseMapDialog {

    class Builder(activity: FragmentActivity, val address: Address) : BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding = DialogMapChooseBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            mBinding.tvCancel.onClick { dismiss() }

            mBinding.clMapGaode.onClick {
                openAmapNavigation(address.latAsDouble(), address.lonAsDouble(), address.address)
                // Dismissal always follows the launch call. If the app is missing, the toast is
                // shown from inside openAmapNavigation, not here.
                this.dismiss()
            }

            mBinding.clMapBaidu.onClick {
                if (OpenLocalMapUtil.isBaiduMapInstalled(activity)){
                    openBaiduMap(address.latAsDouble(), address.lonAsDouble(), address.address)
                } else {
                    // When the app is not detected, no toast is shown. Instead, the web URI is
                    // handed to whichever app handles ACTION_VIEW for it.
                    this.openWebBaiduMap()
                }
                this.dismiss()
            }
        }

        private fun openWebBaiduMap() {
            // The coordinates are passed as their Double string forms, so 31.23 becomes "31.23".
            val webBaiduMapUri = OpenLocalMapUtil.getWebBaiduMapUri(address.latAsDouble().toString(), address.lonAsDouble().toString(), address.address, "示例应用")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webBaiduMapUri))
            activity.startActivity(intent)
        }

        /**
         * 使用高德地图打开特定地址
         *
         * @param latitude         纬度
         * @param longitude        经度
         * @param destinationName  目的地名称
         */
        private fun openAmapNavigation(latitude: Double, longitude: Double, destinationName: String?) {
            try {
                val intent = Intent()
                // setPackage limits the intent to that single app. If the app is not installed,
                // startActivity throws ActivityNotFoundException, and the catch turns it into the
                // install toast.
                intent.setPackage("com.autonavi.minimap")
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The destination name is URL-encoded, and a null name is sent as an empty
                // string.
                intent.data = Uri.parse("androidamap://route?sourceApplication=示例应用&dlat=$latitude&dlon=$longitude&dname=${Uri.encode(destinationName ?: "")}&dev=0&t=0")
                context.startActivity(intent)
            } catch (e: Exception) {
                showToast("请先安装地图APP")
            }
        }

        /**
         * 使用百度地图打开特定地址
         *
         * @param latitude         纬度
         * @param longitude        经度
         * @param destinationName  目的地名称
         */
        private fun openBaiduMap(latitude: Double, longitude: Double, destinationName: String?) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // No package is set, so any app registered for the baidumap scheme may handle the
                // route. It asks for driving mode, with the coordinates written as Double strings,
                // for example latlng:31.23,121.47.
                intent.data = Uri.parse("baidumap://map/direction?destination=latlng:$latitude,$longitude|name:${Uri.encode(destinationName ?: "")}&mode=driving")
                context.startActivity(intent)
            } catch (e: Exception) {
                showToast("请先安装地图APP")
            }
        }

    }
}
