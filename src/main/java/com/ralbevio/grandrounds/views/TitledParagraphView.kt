/*
 * Compound view showing a fixed, non-expandable title and body, both read once from the
 * TitledParagraph styleable at construction. It uses the same attribute indices as the expandable
 * variant but ignores the min lines and expanded entries, and it marks the title as an
 * accessibility heading.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.ViewTitledParagraphFixedBinding
import com.ralbevio.grandrounds.extensions.setAsHeading

class TitledParagraphView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = 0
) : FrameLayout(context, attrSet, defStyleResource) {

    val binding = ViewTitledParagraphFixedBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attribute indices: 0 = body, 3 = title
        context.obtainStyledAttributes(attrSet, R.styleable.TitledParagraph, 0, 0).apply {
            val title = getString(3)
            binding.paragraphTitle.text = title

            // A missing body attribute yields null here, which TextView shows as empty text.
            binding.paragraphBody.text = this.getString(0)

            binding.paragraphTitle.setAsHeading()
            ViewCompat.setAccessibilityHeading(binding.paragraphTitle, true)
        }.recycle()
    }
}
