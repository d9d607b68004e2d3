/*
 * Shows an image beside a text label, both taken from layout attributes when the view is built.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ViewImageTextListItemBinding

class ImageTextListItemView @JvmOverloads constructor(
  context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

  private val binding = ViewImageTextListItemBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Going through the theme with defStyleAttr lets a theme-supplied default style fill
    // attributes the layout omits.
    val typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ImageTextListItemView, defStyleAttr, 0)

    try {
      binding.listItemText.text = typedArray.getString(1)
      binding.listItemImage.setImageDrawable(typedArray.getDrawable(0))
    } finally {
      typedArray.recycle()
    }
  }
}
