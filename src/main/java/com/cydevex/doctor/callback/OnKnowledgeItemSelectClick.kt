/*
 * Knowledge category selection callback that passes the category and its position.
 */
package com.cydevex.doctor.callback

import com.cydevex.framework.model.KnowledgeCate

/**
 *  预约指导选择
 */
interface OnKnowledgeItemSelectClick {
    fun onCateSelectCallBack(cate: KnowledgeCate, position: Int) {}
}
