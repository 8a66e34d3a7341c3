package com.cydevex.network.error

/**
 * 客户端识别的错误：code 与服务器返回的 code 同一编码
 */
enum class ERROR(val code: Int, val errMsg: String) {
    /** 请求失败且没有说明 */
    NOT_FOUND(404, "请求失败，请稍后重试"),

    /** 登录失效（服务器以 406 表示令牌无效） */
    LOGIN_FAILURE(406, "登录已失效，请重新登录"),

    /** 网络不可用或连接失败 */
    NETWORD_ERROR(1002, "网络连接失败，请检查网络"),

    /** 数据解析失败 */
    PARSE_ERROR(1003, "数据解析错误"),

    /** 请求超时 */
    TIMEOUT_ERROR(1004, "请求超时，请稍后重试"),

    /** 其他异常 */
    UNKNOWN(1000, "未知错误")
}
