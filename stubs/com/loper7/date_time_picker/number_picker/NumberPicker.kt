// Stand-in for loper7 DateTimePicker (com.loper7.date_time_picker): one scrolling column of numbers,
// here the platform's NumberPicker.
package com.loper7.date_time_picker.number_picker

import android.content.Context
import android.util.AttributeSet

open class NumberPicker : android.widget.NumberPicker {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
