/*
 * Drug selection callback that delivers the chosen drug, with a no-op default.
 */
package com.cydevex.doctor.callback

import com.cydevex.framework.model.Drug

/**
 * 药品选择子项点击事件
 */
interface OnDrugSelectClick {
    fun onDrugSelectCallBack(drug: Drug) {}
}
