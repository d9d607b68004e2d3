/*
 * Shows a warning banner whose title comes from a layout attribute and can later be replaced with
 * styled text through setup.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ViewInfoWarningBannerBinding

class InfoWarningBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding =
      ViewInfoWarningBannerBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Runs after binding is created, so the title view exists when the XML title is applied.
   */
  init {
    val styleable = context.obtainStyledAttributes(attrs, R.styleable.InfoWarningBannerView)
    binding.infoWarningTitle.text =
        styleable.getString(0)
    styleable.recycle()
  }

  // Support binding rich text to the warning banner title
  fun setup(title: SpannableString) {
    // Assigning the SpannableString keeps its spans and overwrites any title set from XML.
    binding.infoWarningTitle.text = title
  }

}
