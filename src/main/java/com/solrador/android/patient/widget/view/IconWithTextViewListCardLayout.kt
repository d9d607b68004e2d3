/*
 * Builds a card that holds a list of icon-and-label rows inside a root LinearLayout inflated at
 * construction. Each addIconTextItem call inflates one row, gives its icon and bold label the same
 * blue tint, sets the label margins from dimensions read once per instance, then appends the row
 * to the end of the list and returns it.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.solrador.android.patient.R

import com.solrador.android.util.bindView

class IconWithTextViewListCardLayout(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {
  private val parentView: LinearLayout by bindView(R.id.rootView)
  /**
   * Pixel sizes resolved once per card; every row's label reuses them, the first for left and
   * right margins and the second for top and bottom.
   */
  private val normalMargin = resources.getDimensionPixelSize(R.dimen.margin_normal)
  private val insetMargin = resources.getDimensionPixelSize(R.dimen.margin_inset)

  init {
    View.inflate(context, R.layout.cardview_icon_textview_lists, this)
  }

  fun addIconTextItem(imageResourceId: Int, titleResourceId: Int): View {
    val iconTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dod_bright_blue))
    // Inflated with no parent; addView at the end attaches it, so the returned row is already in
    // the list.
    return View.inflate(context, R.layout.list_item_image_text, null).also { view ->
      view.findViewById<ImageView>(R.id.listItemImageView)
        .apply {
          ImageViewCompat.setImageTintList(this, iconTintList)
          setImageResource(imageResourceId)
        }

      val listItemImageTextView = view.findViewById<CustomFontTextView>(R.id.listItemImageTextView)
        .apply {
          // Passing the current typeface keeps its family and only adds bold.
          setTypeface(typeface, Typeface.BOLD)
          setTextColor(iconTintList)
          setText(titleResourceId)
        }
      (listItemImageTextView.layoutParams as LinearLayout.LayoutParams)
        .apply {
          setMargins(normalMargin, insetMargin, normalMargin, insetMargin)
        }.let {
          // Assigning the edited params back requests a new layout so the margins take effect.
          listItemImageTextView.layoutParams = it
        }

      parentView.addView(view)
    }
  }
}
