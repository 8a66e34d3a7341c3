/*
 * Draws one tab badge, either a dot or a rounded pill holding text, at an anchor the caller
 * supplies. The styling fields are set before draw runs. The Paint and RectF are reused across
 * draws, so colour and text size are set again on each call.
 */
package com.cydevex.framework.tablayout

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * 某个 tab 的角标设置，由 [DslTabLayout.updateTabBadge] 保存
 *
 * badgeText 为 null 时不显示角标，为空字符串时显示小圆点
 */
data class TabBadgeConfig(var badgeText: String? = null)

/**
 * @description: tab 右上角的角标（数字或小圆点），绘制前先交给
 * [DslTabLayout.onTabBadgeConfig] 修改
 */
class DslTabBadge {

    /** 角标文字：null 不显示，空字符串显示圆点 */
    var badgeText: String? = null

    /** 背景色 */
    var badgeSolidColor: Int = 0

    /** 文字颜色 */
    var badgeTextColor: Int = 0

    /** 文字大小 px */
    var badgeTextSize: Float = 0f

    /** 圆点半径 px */
    var badgeCircleRadius: Int = 0

    /** 相对文字右上角的偏移 px */
    var badgeOffsetX: Int = 0
    var badgeOffsetY: Int = 0

    /** 文字左右/上下内边距 px */
    var badgePaddingHorizontal: Int = 0
    var badgePaddingVertical: Int = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /**
     * 以 (anchorX, anchorY)（内容的右上角）为锚点画角标
     */
    internal fun draw(canvas: Canvas, anchorX: Float, anchorY: Float) {
        val text = badgeText ?: return
        paint.color = badgeSolidColor
        if (text.isEmpty()) {
            // The dot's left edge sits at the offset anchor, with its centre on the offset
            // anchor's height.
            canvas.drawCircle(anchorX + badgeOffsetX + badgeCircleRadius, anchorY + badgeOffsetY, badgeCircleRadius.toFloat(), paint)
            return
        }
        paint.textSize = badgeTextSize
        val textWidth = paint.measureText(text)
        val textHeight = paint.descent() - paint.ascent()
        val height = textHeight + badgePaddingVertical * 2
        // The pill is never narrower than it is tall, so a short label draws as a circle: text 10
        // px wide with 4 px padding is 18, which a 24 px height raises to 24.
        val width = maxOf(textWidth + badgePaddingHorizontal * 2, height)
        val left = anchorX + badgeOffsetX
        val centerY = anchorY + badgeOffsetY
        rect.set(left, centerY - height / 2, left + width, centerY + height / 2)
        canvas.drawRoundRect(rect, height / 2, height / 2, paint)
        paint.color = badgeTextColor
        // Shifts the baseline so the text's ascent-to-descent box is centred on centerY.
        val baseline = centerY - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, rect.centerX() - textWidth / 2, baseline, paint)
    }
}
