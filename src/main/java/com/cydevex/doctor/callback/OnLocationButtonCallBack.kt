package com.cydevex.doctor.callback

interface OnLocationButtonCallBack {
    /**
     * lat and lon are nullable, so coordinates may be absent.
     */
    fun onButtonCallBack(id: String,status:String ,lat:Double?,lon:Double?) {}
}
