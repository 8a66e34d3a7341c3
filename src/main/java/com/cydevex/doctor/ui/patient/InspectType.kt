/*
 * Defines the two kinds of lab work, each tied to a type code, its UI texts and its background
 * drawables. fromTypeCode maps a code back to a kind. A null or unknown code falls back to
 * INSPECTION, so "3" yields INSPECTION. Only "2" selects EXAMINATION.
 */
package com.cydevex.doctor.ui.patient

import com.cydevex.doctor.R

/**
 * 检验检查类型枚举
 */
enum class InspectType(
    /** 类型编码: "1"=检验, "2"=检查 */
    val typeCode: String,
    /** UI 前缀文本: "标本类型：" / "部位：" */
    val typeText: String,
    /** 列表项标签文本: "检验" / "检查" */
    val labelText: String,
    /** 类型标签背景 */
    val tagBgRes: Int,
    /** 根布局背景 */
    val rootBgRes: Int
) {
    INSPECTION(
        typeCode = "1",
        typeText = "标本类型：",
        labelText = "检验",
        tagBgRes = R.drawable.bg_inspect_type_tag_blue,
        rootBgRes = R.drawable.bg_inspect_item_blue
    ),
    EXAMINATION(
        typeCode = "2",
        typeText = "部位：",
        labelText = "检查",
        tagBgRes = R.drawable.bg_inspect_type_tag_green,
        rootBgRes = R.drawable.bg_inspect_item_yellow
    );

    companion object {
        /** 根据 typeCode 获取枚举，默认返回 INSPECTION */
        fun fromTypeCode(typeCode: String?): InspectType =
            entries.find { it.typeCode == typeCode } ?: INSPECTION
    }
}
