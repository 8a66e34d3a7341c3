// Stand-in for loper7 DateTimePicker (com.loper7.date_time_picker): a bottom dialog with a title, a
// DateTimePicker and cancel / choose buttons; choose hands the picked time (millis) to setOnChoose.
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.loper7.date_time_picker.DateTimePicker

/**
 * Based on the platform Dialog and laid out at the bottom of a full-width transparent window,
 * whereas the library's dialog is a Material bottom sheet.
 */
class CardDatePickerDialog(context: Context) : Dialog(context) {

    companion object {
        /** Background models: a card with margins and round corners, a flat sheet, a card at the bottom edge. */
        const val CARD = 0
        const val CUBE = 1
        const val STACK = 2

        @JvmStatic
        fun builder(context: Context): Builder = Builder(context)
    }

    private var builder: Builder? = null
    private lateinit var picker: DateTimePicker

    class Builder(private val context: Context) {
        internal var title: String? = null
        internal var showBackNow = true
        internal var labels = arrayOf("年", "月", "日", "时", "分", "秒")
        internal var displayTypes: IntArray? = null
        internal var minTime = 0L
        internal var maxTime = 0L
        internal var defaultTime = 0L
        internal var model = CARD
        internal var themeColor = 0
        internal var wrapSelectorWheel = true
        internal var chooseText = "确定"
        internal var cancelText = "取消"
        internal var onChoose: ((Long) -> Unit)? = null
        internal var onCancel: (() -> Unit)? = null

        fun setTitle(value: String): Builder = apply { title = value }

        /** A "back to now" button over the picker. */
        fun showBackNow(value: Boolean): Builder = apply { showBackNow = value }

        /** The unit after each column; "" shows none. */
        fun setLabelText(
            year: String = "年", month: String = "月", day: String = "日",
            hour: String = "时", min: String = "分", second: String = "秒"
        ): Builder = apply { labels = arrayOf(year, month, day, hour, min, second) }

        /** 0 or less: no limit. */
        fun setMinTime(millisecond: Long): Builder = apply { minTime = millisecond }

        /** 0 or less: no limit. */
        fun setMaxTime(millisecond: Long): Builder = apply { maxTime = millisecond }

        /** The time shown first; 0 or less: now. */
        fun setDefaultTime(millisecond: Long): Builder = apply { defaultTime = millisecond }

        /** CARD, CUBE or STACK. */
        fun setBackGroundModel(value: Int): Builder = apply { model = value }

        /** The columns: DateTimeConfig types (DateTimePicker.YEAR ...). */
        fun setDisplayType(vararg types: Int): Builder = apply { displayTypes = types }

        fun setDisplayType(types: List<Int>?): Builder = apply { displayTypes = types?.toIntArray() }

        fun setThemeColor(color: Int): Builder = apply { themeColor = color }

        fun setWrapSelectorWheel(wrap: Boolean): Builder = apply { wrapSelectorWheel = wrap }

        fun setOnChoose(text: String = "确定", listener: ((Long) -> Unit)? = null): Builder = apply {
            chooseText = text
            onChoose = listener
        }

        fun setOnCancel(text: String = "取消", listener: (() -> Unit)? = null): Builder = apply {
            cancelText = text
            onCancel = listener
        }

        fun build(): CardDatePickerDialog = CardDatePickerDialog(context).also { it.builder = this }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val b = builder ?: Builder(context)
        val density = context.resources.displayMetrics.density
        fun dp(v: Int) = (v * density).toInt()
        val accent = if (b.themeColor != 0) b.themeColor else Color.rgb(47, 144, 246)

        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(16), dp(12), dp(16), dp(12))
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                val r = dp(12).toFloat()
                // Any model other than CUBE or STACK gets the rounded card corners in this stub,
                // while the library takes such a value as a drawable resource for the background.
                cornerRadii = when (b.model) {
                    CUBE -> FloatArray(8)
                    STACK -> floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
                    else -> FloatArray(8) { r }
                }
            }
        }
        b.title?.let { title ->
            card.addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(Color.BLACK)
                setPadding(0, dp(4), 0, dp(8))
            })
        }
        picker = DateTimePicker(context).apply {
            setDisplayType(b.displayTypes)
            setLabelText(b.labels[0], b.labels[1], b.labels[2], b.labels[3], b.labels[4], b.labels[5])
            setMinMillisecond(b.minTime)
            setMaxMillisecond(b.maxTime)
            setDefaultMillisecond(b.defaultTime)
            setWrapSelectorWheel(b.wrapSelectorWheel)
            setThemeColor(b.themeColor)
        }
        if (b.showBackNow) {
            card.addView(TextView(context).apply {
                text = "回到今天"
                gravity = Gravity.END
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(accent)
                setPadding(0, 0, 0, dp(4))
                setOnClickListener { picker.setDefaultMillisecond(System.currentTimeMillis()) }
            })
        }
        card.addView(picker, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(0, dp(8), 0, 0)
        }
        fun button(label: String, color: Int, onClick: () -> Unit) = TextView(context).apply {
            text = label
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(color)
            setPadding(0, dp(10), 0, dp(10))
            setOnClickListener { onClick() }
        }
        buttons.addView(button(b.cancelText, Color.GRAY) {
            b.onCancel?.invoke()
            dismiss()
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(button(b.chooseText, accent) {
            b.onChoose?.invoke(picker.getMillisecond())
            dismiss()
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        card.addView(buttons)

        val margin = if (b.model == CARD) dp(12) else 0
        val root = FrameLayout(context).apply {
            addView(card, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(margin, margin, margin, margin)
            })
        }
        setContentView(root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
