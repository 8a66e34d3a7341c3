package com.cydevex.framework.constant

/**
 * 常用语列表的操作模式：LIST 浏览（点击使用），DELETE 管理（点击删除）
 */
enum class UsefulTypeOpeEnum {
    LIST,
    DELETE
}
