/*
 * Exposes the IM kit's message-notification settings as properties. Each getter reads SettingRepo
 * directly and each setter writes through it. Only the push-notify and push-detail setters pass a
 * callback. That callback posts a FetchResult to the LiveData for that setting.
 */
package com.cydevex.doctor.ui.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cydevex.network.viewmodel.BaseViewModel
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo

/**
 * Message notification settings, read from and written to the IM kit's SettingRepo. The two
 * settings that go through the IM server report their outcome with the value that was asked for.
 */
class SettingNotifyViewModel : BaseViewModel() {

    //推送是否显示详情的设置结果
    val notifyDetailLiveData = MutableLiveData<FetchResult<Boolean>>()

    //新消息通知开关的设置结果
    val toggleNotificationLiveData = MutableLiveData<FetchResult<Boolean>>()

    var toggleNotification: Boolean
        get() = SettingRepo.isPushNotify()
        set(value) {
            // Setting the property does not change what the getter returns until SettingRepo
            // itself stores the new value.
            SettingRepo.setPushNotify(value, resultCallback(toggleNotificationLiveData, value))
        }

    var ringToggle: Boolean
        get() = SettingRepo.getRingMode()
        set(value) {
            // Ring and vibrate writes take no callback, so no LiveData reports their outcome.
            SettingRepo.setRingMode(value)
        }

    var vibrateToggle: Boolean
        get() = SettingRepo.getVibrateMode()
        set(value) {
            SettingRepo.setVibrateMode(value)
        }

    var pushShowNoDetail: Boolean
        get() = SettingRepo.getPushShowNoDetail()
        set(value) {
            SettingRepo.setPushShowNoDetail(value, resultCallback(notifyDetailLiveData, value))
        }

    /**
     * The posted value is the requested one even on Error, so observers must use the status, not
     * the value, to know whether the change took effect.
     */
    private fun resultCallback(
        liveData: MutableLiveData<FetchResult<Boolean>>,
        value: Boolean
    ): FetchCallback<Void> = object : FetchCallback<Void> {
        override fun onSuccess(param: Void?) {
            liveData.value = FetchResult(LoadStatus.Success, value)
        }

        override fun onFailed(code: Int) {
            // onFailed and onException post the same Error result, so observers cannot tell a
            // server code from an exception.
            liveData.value = FetchResult(LoadStatus.Error, value)
        }

        override fun onException(exception: Throwable?) {
            liveData.value = FetchResult(LoadStatus.Error, value)
        }
    }
}
