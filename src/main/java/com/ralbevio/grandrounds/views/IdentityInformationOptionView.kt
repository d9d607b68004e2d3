/*
 * Shows a header and sub header taken from layout attributes, and lets code replace the sub header
 * later.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ViewIdentityInformationOptionBinding

class IdentityInformationOptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Declared before init so the layout is already inflated and attached to this FrameLayout when
   * the attributes are applied.
   */
  private val binding =
      ViewIdentityInformationOptionBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    val styleable = context.obtainStyledAttributes(attrs, R.styleable.IdentityInformationOptionView)
    // Set the text for the option header and sub header
    binding.identityInformationHeaderTV.text =
        styleable.getString(0)
    binding.identityInformationSubHeaderTV.text =
        styleable.getString(1)
    styleable.recycle()
  }

  /**
   * Overrides the sub header set from XML; a null value leaves the text view empty.
   */
  fun setIdentityInformationSubHeaderTV(fieldName: String?) {
    binding.apply { identityInformationSubHeaderTV.text = fieldName }
  }
}
