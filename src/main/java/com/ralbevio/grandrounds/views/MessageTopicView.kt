/*
 * Fills one inflated topic row: the badge text, the label and the icon each go straight to their
 * own child view, and the badge's visibility follows its text every time it is set.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.ralbevio.grandrounds.databinding.ItemMessageTopicBinding

/** A message topic row: its icon, its label and a badge (hidden while empty). */
class MessageTopicView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding = ItemMessageTopicBinding.inflate(LayoutInflater.from(context), this, true)

    var badgeText: CharSequence?
        get() = binding.itemBadgeTextView.text
        set(value) {
            binding.itemBadgeTextView.text = value
            // Null and "" both hide the badge, so an empty bubble never shows; any other text,
            // even a single space, shows it.
            binding.itemBadgeTextView.isVisible = !value.isNullOrEmpty()
        }

    fun setTopicLabelText(text: CharSequence) {
        binding.itemMessageTopicTextView.text = text
    }

    fun setIconDrawable(drawable: Drawable?) {
        binding.itemMessageTopicImageView.setImageDrawable(drawable)
    }
}
