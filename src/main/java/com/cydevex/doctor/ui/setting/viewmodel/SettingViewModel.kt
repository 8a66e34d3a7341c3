/*
 * Exposes read-status and handset-mode settings by passing every read and write straight to
 * SettingRepo.
 */
package com.cydevex.doctor.ui.setting.viewmodel

import com.cydevex.network.viewmodel.BaseViewModel
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo

class SettingViewModel : BaseViewModel() {
    fun getShowReadStatus(): Boolean {
        return SettingRepo.getShowReadStatus()
    }

    fun setShowReadStatus(showRead: Boolean) {
        SettingRepo.setShowReadStatus(showRead)
    }

    /**
     * Nothing is cached here, so each get reads the current value from SettingRepo.
     */
    var audioPlayMode: Boolean
        get() { return SettingRepo.getHandsetMode() }
        set(value) { SettingRepo.setHandsetMode(value) }
}
