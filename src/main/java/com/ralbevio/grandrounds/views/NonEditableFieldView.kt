package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralbevio.grandrounds.databinding.ViewNonEditableFieldBinding

/** A labelled value that the member can read but not edit. */
class NonEditableFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewNonEditableFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows [value] under the label. */
    fun setNonEditableFieldName(value: String?) {
        binding.nonEditableFieldName.text = value
    }

    /** The value shown under the label, as a property (the family screens' form). */
    var nonEditableFieldName: String?
        get() = binding.nonEditableFieldName.text?.toString()
        @JvmName("showNonEditableFieldName") set(value) = setNonEditableFieldName(value)
}
