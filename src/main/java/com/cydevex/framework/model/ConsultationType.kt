/*
 * Pairs a consultation type name with a count for it.
 */
package com.cydevex.framework.model

data class ConsultationType(val name: String, val count: Int) {

}
