package com.cydevex.framework.model

import java.io.Serializable

/**
 * balanceMoney is a String here, while changePrice and Wallet.balanceMoney are Doubles.
 */
data class WalletDetail(
    val id: String?,    //id
    val walletId: String?,    //父级id
    val type: Int?,
    val title: String?,    //标题
    val icon: String?,
    val changePrice: Double,    //变化金额
    val balanceMoney: String,    //余额
    val source: Int,    //交易原因
    val payerName: String,    //交易人名字
    val payer: String,    //交易人头像
    val createTime: Long    //创建时间
) : Serializable
