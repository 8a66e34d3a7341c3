package com.cydevex.framework.model

/**
 * price is an Int but singlePrice is a String, and isMedicine accepts any Number.
 */
data class OrderProduct(
    val orderId: String?,
    val productId: String, // 商品id
    val num: Int, // 商品数目
    val price: Int, // 单价

    val id: String?, // 订单商品id
    val createTime: Long?,

    val productName: String, // 商品名称
    val coverImg: String, // 商品图片
    val spec: String?, // 商品单位
    val singlePrice: String, // 商品价格
    val type: Int,
    val isMedicine: Number?,
)
