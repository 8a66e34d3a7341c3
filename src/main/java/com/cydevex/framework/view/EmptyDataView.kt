/*
 * Shows a centered vertical placeholder with an image and a text for empty-data states. Its
 * children come from a view binding inflated in init. Optional XML attributes set the first text,
 * image, background and bottom padding. Setters that return this can change them later in a chain.
 */
package com.cydevex.framework.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.cydevex.framework.R
import com.cydevex.framework.databinding.ViewEmptyDataBinding

/**
 * @description: 空数据提示自定义View
 */
class EmptyDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: ViewEmptyDataBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Match-parent by default; a parent that supplies its own layout params replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Attaches the inflated children to this layout; must run before obtainAttributes, which
        // writes into mBinding.
        mBinding = ViewEmptyDataBinding.inflate(LayoutInflater.from(context), this, true)
        obtainAttributes(context, attrs)
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        // When built in code with no attrs, no attribute is read, so there is no background or
        // padding and the layout's own image and text stay.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyDataView)
            val text = typedArray.getString(R.styleable.EmptyDataView_emptyText)
            // When the attribute is missing, the image falls back to ic_data_empty and the
            // background to transparent.
            val emptyImage = typedArray.getResourceId(
                R.styleable.EmptyDataView_emptyImage,
                R.mipmap.ic_data_empty
            )
            val bgColor = typedArray.getColor(
                R.styleable.EmptyDataView_bg_color,
                ContextCompat.getColor(context, R.color.transparent)
            )
            // The dimension is in pixels and truncated, for example 12.7 becomes 12.
            val paddingBottom = typedArray.getDimension(R.styleable.EmptyDataView_emptyPaddingBottom, 0f).toInt()
            typedArray.recycle()
            // Missing or empty text keeps whatever text the inflated layout defines.
            if (!text.isNullOrEmpty()) mBinding.tvNoData.text = text
            mBinding.ivNoData.setImageResource(emptyImage)
            setBackgroundColor(bgColor)
            // Also sets left, top and right padding to 0, replacing any padding set earlier.
            setPadding(0, 0, 0, paddingBottom)
        }
    }

    fun setBgColor(@ColorInt color: Int): EmptyDataView {
        setBackgroundColor(color)
        return this
    }

    fun setImageResource(@DrawableRes resId: Int): EmptyDataView {
        // Passing 0 hides the image; any other id shows it again and loads the drawable.
        if (resId == 0) {
            mBinding.ivNoData.visibility = GONE
        } else {
            mBinding.ivNoData.visibility = VISIBLE
            mBinding.ivNoData.setImageResource(resId)
        }
        return this
    }

    /**
     * Unlike the XML path, null or empty here clears the text.
     */
    fun setText(str: String?): EmptyDataView {
        mBinding.tvNoData.text = str
        return this
    }
}
