/*
 * Defines the review states, each with a display label and a numeric code, and two lookups (by
 * code or by label) that return null when nothing matches.
 */
package com.cydevex.doctor.ui.home.hospital

enum class HospitalReviewStatus(val key:String,val code:Int) {
    PENDING("待审核",0),
    REVIEWED("已审核",1),
    ALL("全部",99);

    companion object {
        fun fromCode(code: Int): HospitalReviewStatus? {
            return values().find { it.code == code }
        }

        fun fromDisplayName(name:String): HospitalReviewStatus? {
            return values().find { it.key == name }
        }
    }
}
