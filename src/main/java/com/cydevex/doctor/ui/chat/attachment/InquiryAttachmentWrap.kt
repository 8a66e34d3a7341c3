/*
 * Pairs an optional InquiryAttachment with an integer type value.
 */
package com.cydevex.doctor.ui.chat.attachment

data class InquiryAttachmentWrap(
    val data: InquiryAttachment? = null,
    val type: Int,
)
