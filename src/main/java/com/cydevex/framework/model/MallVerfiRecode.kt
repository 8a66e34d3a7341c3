/*
 * Holds one record's prices, statuses, codes and verification details as an immutable value, with
 * no behaviour of its own.
 */
package com.cydevex.framework.model

/**
 * Generated equality and copy cover every constructor property.
 */
data class MallVerfiRecode(
	val patientUserId: String?,
	val hospitalId: Int?,
	val price: Int,
	val payPrice: Int,
	val address: String?,
	val status: Int?,
	val afterSaleStatus: Int?,
	val rejectMsg: String?,
	val payOrderId: String?,
	val receiveType: Int?,
	val selfGetCode: String,
	val verifiedPerson: String?,
	val verifiedTime: Long,
	val remark: String,
	val id: String,
	val createTime: Long,
	val num: Int,
	val singlePrice: Double?,
	val name: String,
	val mobile: String,
	val verifiedName: String
)
