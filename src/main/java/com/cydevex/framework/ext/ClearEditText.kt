/*
 * Adds a tap-to-clear icon at the end of an AppCompatEditText. A text watcher and a focus listener
 * both call updateClearIcon, which sets or removes the end compound drawable while keeping the
 * other three. onTouchEvent treats a release over that drawable's area as a request to clear the
 * text.
 */
package com.cydevex.framework.ext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点击清空
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set here because setCompoundDrawablesRelative draws each drawable at its own
     * bounds, so without them the icon would have no size.
     */
    private val clearIcon: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            val size = 18.dpToPx()
            setBounds(0, 0, size, size)
        }

    /**
     * Comes after the clearIcon initializer, which runs first, so the icon is loaded before any
     * listener can call updateClearIcon.
     */
    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateClearIcon()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // A later setOnFocusChangeListener call replaces this listener, and the icon then stops
        // following focus.
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
    }

    private fun updateClearIcon() {
        val drawables = compoundDrawablesRelative
        val show = hasFocus() && !text.isNullOrEmpty()
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearIcon else null, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 is the end drawable, which is set only while the icon is shown.
        val icon = compoundDrawablesRelative[2]
        // The hit area is the strip from the right padding inward by the icon's width.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - icon.bounds.width()
        ) {
            // Clearing fires the watcher, which hides the icon; returning true consumes the
            // release so the base class does not handle it.
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
