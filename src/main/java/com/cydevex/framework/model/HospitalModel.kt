/*
 * Holds one hospital record as an immutable data class; no parameter has a default, so callers
 * must supply all thirteen values.
 */
package com.cydevex.framework.model

/**
 * Equality, hashCode and copy all cover every constructor value, including status, the only Int
 * field.
 */
data class HospitalModel(
        val address: String,
        val city: String,
        val cityText: String,
        val code: String,
        val county: String,
        val countyText: String,
        val id: String,
        val name: String,
        val province: String,
        val provinceText: String,
        val ptCode: String,
        val remark: String,
        val status: Int
)
