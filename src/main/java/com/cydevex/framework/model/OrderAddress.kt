/*
 * Immutable delivery address for an order, holding contact details, coordinates, and region codes
 * paired with their names.
 */
package com.cydevex.framework.model

/**
 * Only mobile is non-null, and latitude and longitude are stored as strings.
 */
data class OrderAddress(
    val lat: String?,
    val lon: String?,
    val mobile: String,
    val person: String?,
    val address: String?,
    val cityCode: String?,
    val cityName: String?,
    val countyCode: String?,
    val countyName: String?,
    val locationUrl: String?,
    val provinceCode: String?,
    val provinceName: String?
)
