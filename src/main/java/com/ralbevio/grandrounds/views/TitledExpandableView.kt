/*
 * Compound view that inflates a titled, expandable paragraph layout into itself and fills it once
 * from the TitledParagraph styleable attributes during construction. The title is marked as an
 * accessibility heading. The body text, the expanded flag and the line count are passed together
 * to the body's setup call, and later changes go through the public binding.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.ViewTitledParagraphExpandableBinding
import com.ralbevio.grandrounds.extensions.setAsHeading

class TitledExpandableView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = 0
) : FrameLayout(context, attrSet, defStyleResource) {

    val binding = ViewTitledParagraphExpandableBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attribute indices: 0 = body, 1 = min lines, 2 = expanded, 3 = title
        context.obtainStyledAttributes(attrSet, R.styleable.TitledParagraph, 0, 0).apply {
            val title = getString(3)
            binding.paragraphTitle.text = title

            binding.paragraphTitle.setAsHeading()
            ViewCompat.setAccessibilityHeading(binding.paragraphTitle, true)

            val expanded = this.getBoolean(2, false)
            // A missing body attribute becomes an empty string, so setup never receives null, and
            // a missing min lines value falls back to 0.
            val paragraphBodyString = this.getString(0) ?: ""
            val minLines = this.getInt(1, 0)

            binding.paragraphBody.setup(paragraphBodyString, expanded, linesToShow = minLines)
        }.recycle()
    }
}
