/*
 * Multiline variant of DoDInputLayout that inflates its own layout and adds the multi-line flag
 * before the base attribute handling.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import com.solrador.android.patient.R

open class DoDMultilineInputLayout : DoDInputLayout {

    val MININUM_CHAR_COUNT = 5

    /**
     * initAttrs runs twice per construction: once through the override called from the base
     * constructor and again here.
     */
    constructor(context: Context) : super(context) { initAttrs() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }

    override fun initAttrs(attrs: AttributeSet?) {
        editText.inputType = editText.inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        super.initAttrs(attrs)
    }

    override fun inflateLayout() { View.inflate(context, R.layout.view_dod_multiline_input_layout, this) }
}
