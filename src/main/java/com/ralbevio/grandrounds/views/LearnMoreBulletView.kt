/*
 * Shows an icon, a title and a description, all read from layout attributes once at construction.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ItemLearnMoreBulletBinding

class LearnMoreBulletView @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet? = null, defStyleResource: Int = 0
) : FrameLayout(context, attrSet, defStyleResource) {

  /**
   * Declared before the init block so the child views exist when the attributes are applied.
   */
  private val binding = ItemLearnMoreBulletBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    init(context, attrSet, defStyleResource)
  }

  private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    // Inside apply, getDrawable and getString are called on the TypedArray, and defStyleResource
    // is passed through as its default style attribute.
    context.obtainStyledAttributes(attrs, R.styleable.LearnMoreBulletView, defStyleAttr, 0).apply {
      binding.icon.setImageDrawable(getDrawable(1))
      binding.title.text = getString(2)
      binding.description.text = getString(0)

      recycle()
    }
  }
}
