/*
 * Pairs an Int type with one required and one optional Long date.
 */
package com.cydevex.framework.model

data class DateWarp(val type:Int,val date:Long,val date2:Long?,val reportType:String? = null)
