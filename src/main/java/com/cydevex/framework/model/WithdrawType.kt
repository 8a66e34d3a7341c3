package com.cydevex.framework.model

/**
 * 提现的配置信息类
 */
data class WithdrawType(
        val title: String,          //标题
        val explain: String,        //解释
        val bankCardId: String,     //银行卡id
        val type: String,           //当前提现方式
        val bindStatus: Boolean     //绑定状态
)
