/*
 * Shows text cut to a set number of lines, with a show-more/show-less button on the left or right.
 * Styled attributes applied at init can override the text's size, color and font. `setup` sets the
 * text and line limit and picks which button is live. After layout, it shows that button only if
 * the text has more lines than the limit. `toggleExpand` flips `isExpanded` and swaps the line cap
 * and the button labels together.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.content.res.TypedArray
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ViewExpandableTextViewBinding
import com.ralbevio.grandrounds.extensions.consumeStyledAttributes
import java.util.regex.Pattern
import views.setClickListener
import visibility.toInvertedVisibility
import visibility.toVisibility

@StabilityInferred(parameters = 0)
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrSet, defStyleAttr) {
    private val binding = ViewExpandableTextViewBinding.inflate(LayoutInflater.from(context), this@ExpandableTextView, true)

    /**
     * Default line limit; each `setup` call replaces it with `linesToShow`.
     */
    private var collapseLines = 8
    private var isExpanded = false
    private var shouldExpand = false
    /**
     * Values returned for absent attributes, so the layout's own size and font stay when the
     * styleable does not set them.
     */
    private val defaultTextSize = -1.0f
    private val defaultFontFamily = -1

    init {
        consumeStyledAttributes(context,
            attrSet,
            R.styleable.ExpandableTextView,
            defStyleAttr,
            ::setTextStyle)
    }

    private fun setTextStyle(typedArray: TypedArray) {

            // Indices 0, 1 and 2 are positions in `R.styleable.ExpandableTextView`, so they must
            // follow that styleable's attribute order.
            val textSize = typedArray.getDimension(0, defaultTextSize)

            if(textSize != defaultTextSize) {
                // `getDimension` already returns pixels, so the unit is PX to avoid converting
                // twice.
                binding.expandableText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            typedArray.getColorStateList(1)?.let {
                binding.expandableText.setTextColor(it)
            }

            typedArray.getResourceId(2, defaultFontFamily).let {
                if(it != defaultFontFamily) {
                    binding.expandableText.typeface = ResourcesCompat.getFont(context, it)
                }
            }

    }

    /**
     * Both buttons get the same label, so whichever one `setup` made visible shows the right text.
     */
    private fun toggleExpand() {
        if (isExpanded) {
            binding.expandBtnLeft.text = resources.getString(R.string.show_more)
            binding.expandBtnRight.text = resources.getString(R.string.show_more)
            binding.expandableText.maxLines = collapseLines
            isExpanded = false
        } else {
            binding.expandBtnLeft.text = resources.getString(R.string.show_less)
            binding.expandBtnRight.text = resources.getString(R.string.show_less)
            binding.expandableText.maxLines = Integer.MAX_VALUE
            isExpanded = true
        }
    }

    fun setup(text: String, expand: Boolean = false, linesToShow: Int = 8, alignment: Int = 0) {
        // Render as HTML only when the text contains markup tags
        binding.expandableText.text = if (Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(text).find())
            Html.fromHtml(text, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM) else text
        collapseLines = linesToShow

        // Alignment 0 uses the right button; any other value uses the left one.
        val alignedCenter = alignment == 0

        // Posted so it runs after layout, when `lineCount` reflects the wrapped text.
        binding.expandableText.post {
            // For example, 10 lines with a limit of 8 shows a button and caps the text at 8. Text
            // that fits leaves both buttons' visibility and `maxLines` untouched.
            if (binding.expandableText.lineCount > collapseLines) {
                shouldExpand = true

                binding.expandBtnRight.visibility = alignedCenter.toVisibility()
                binding.expandBtnLeft.visibility = alignedCenter.toInvertedVisibility()

                // `toggleExpand` flips the current state, so `expand = true` on a fresh, collapsed
                // view opens it fully.
                if (expand) toggleExpand() else binding.expandableText.maxLines = collapseLines
            }
        }

        if (alignedCenter) {
            binding.expandBtnRight.setClickListener {
                toggleExpand()
            }

            // Clearing the other button's listener stops a button wired by an earlier `setup` with
            // a different alignment from still toggling.
            binding.expandBtnLeft.setOnClickListener(null)
        } else {
            binding.expandBtnLeft.setClickListener {
                toggleExpand()
            }
            binding.expandBtnRight.setOnClickListener(null)
        }
    }
}
