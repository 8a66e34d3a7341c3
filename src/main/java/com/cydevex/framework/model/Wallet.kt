/*
 * Holds a doctor's wallet amounts plus its transactions, which default to an empty list.
 */
package com.cydevex.framework.model

data class Wallet(
    val doctorId: String?,
    val balanceMoney: Double,  //余额
    val freezeMoney: Double,  //冻结金额
    val auditMoney: Double,  //审核中金额
    val list: MutableList<WalletDetail>? = mutableListOf()     //钱包的交易详情
)
