/*
 * Pairs a required name with a required count.
 */
package com.cydevex.framework.model

data class BusinessProcessing(val name: String, val count: Int){
}
