package com.cydevex.framework.model

import java.io.Serializable

data class Address(
        val lon: String, //东经
        val lat: String, //北纬
        val address: String, //具体地址
        val provinceCode: String, //省
        val cityCode: String, //市
        val countyCode: String, //区县
        val person: String, //地址联系人
        val mobile: String, //地址联系手机号
    ) : Serializable {

    /**
     * An empty lon gives 0.0. Any other non-numeric text, including blanks, throws
     * NumberFormatException.
     */
    fun lonAsDouble(): Double {
        if (lon.length > 0) {
            return lon.toDouble()
        } else {
            return 0.0
        }
    }

    /**
     * Same rule as lonAsDouble, applied to lat.
     */
    fun latAsDouble(): Double {
        if (lat.length > 0) {
            return lat.toDouble()
        } else {
            return 0.0
        }
    }

}
