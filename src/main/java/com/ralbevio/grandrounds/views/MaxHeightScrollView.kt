/*
 * Caps a ScrollView's height at maxHeight by replacing the height measure spec.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.solrador.android.patient.R

class MaxHeightScrollView @JvmOverloads constructor(
  context: Context, 
  attrSet: AttributeSet? = null, 
  defStyleResource: Int = 0
) : ScrollView(context, attrSet, defStyleResource) {

  private var maxHeight: Int
  /**
   * Used only when an AttributeSet exists but has no max height value; the value is in pixels.
   */
  private val defaultHeight = 200
  
  init {
    val typedArray = attrSet?.let {
      context.obtainStyledAttributes(it, R.styleable.MaxHeightScrollView)
    }

    // Read the max height from the attributes; stays 0 without them
    maxHeight = typedArray?.getDimensionPixelSize(0, defaultHeight) ?: 0

    // Recycle the TypedArray
    typedArray?.recycle()
  }

  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The parent's height spec is dropped: with maxHeight 300, content 500 tall measures 300 and
    // scrolls, while content 120 tall measures 120.
    val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
    super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
  }

  fun setMaxHeight(maxHeight: Int) {
    this.maxHeight = maxHeight
    invalidate()
  }
}
