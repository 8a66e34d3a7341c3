/*
 * Holds one mall order as an immutable value, grouping audit fields, payment and status codes,
 * delivery details, the ordered products and the shipping address, none of which can change after
 * construction.
 */
package com.cydevex.framework.model

/**
 * No parameter has a default, so every field must be passed. Only the fields typed with ? accept
 * null, such as cancelTime, rejectMsg and deliveryNumber. Generated equality and copy also compare
 * and carry the product list and address.
 */
data class MallGoodWrap(
    val createTime: Long,
    val updateTime: Long,
    val creator: String,
    val updater: String,
    val deleted: Boolean,

    val id: String,
    val patientUserId: String,
    val hospitalId: Int,
    val price: Int,
    val payPrice: Int,
    val payTime: Long,
    val cancelTime: Long?,
    val status: Int,
    val afterSaleStatus: Int,
    val rejectMsg: String?,
    val payOrderId: String,
    val deliveryServe: Int,

    val remark: String,
    val dept: String,
    val deliveryCompany: String?,

    /**
     * 收货方式
     */
    val receiveType: Int,

    /**
     * 核销人
     */
    val verifiedPerson: String?,
    /**
     * 自取码
     */
    val selfGetCode: String,
    /**
     * 物流单号
     */
    val deliveryNumber: String?,
    /**
     * 物流单
     */
    val deliveryBill: String?,

    /**
     * 报关商品名称
     */
    val exportProduct: String?,


    /**
     *订单商品列表
     */
    val orderProductList: List<OrderProduct>,
    /**
     * 售后展示状态
     */
    val afterSaleOrderStatus: String?,

    /**
     * 物流地址
     */
    val address: OrderAddress
)
