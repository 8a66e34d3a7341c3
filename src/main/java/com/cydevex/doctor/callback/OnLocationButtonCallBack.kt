package com.cydevex.doctor.callback

interface OnLocationButtonCallBack {
    /**
     * lat and lot are nullable, so coordinates may be absent.
     */
    fun onButtonCallBack(id: String,status:String ,lat:Double?,lot:Double?) {}
}
