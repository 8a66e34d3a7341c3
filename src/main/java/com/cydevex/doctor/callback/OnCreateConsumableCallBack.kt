/*
 * Callback that delivers a created consumable. Implementers override the empty default.
 */
package com.cydevex.doctor.callback

import com.cydevex.framework.model.CreateConsumable

interface OnCreateConsumableCallBack {
    fun createConsumableCallBack(consumable: CreateConsumable) {}
}
