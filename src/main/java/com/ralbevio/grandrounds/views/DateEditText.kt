package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralbevio.grandrounds.databinding.ViewDateEditTextBinding

/** A date typed as month, day and year (view_date_edit_text), with its picker button. */
class DateEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = ViewDateEditTextBinding.inflate(LayoutInflater.from(context), this, true)
}
