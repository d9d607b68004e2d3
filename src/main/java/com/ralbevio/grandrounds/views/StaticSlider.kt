/*
 * Draws a dollar range as a band on a fixed-scale bar. setup places two guidelines at the range
 * ends as fractions of barMax, sets the title and wires the optional info section. Labels are
 * chosen later by setRangeUI, which runs from a one-time layout callback so that it sees the
 * band's measured width.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.StaticSliderViewBinding
import views.clickWithDebounce
import expandable.ExpansionUpdateListener

@StabilityInferred(parameters = 0)
class StaticSlider @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = 0
) : ConstraintLayout(context, attrSet, defStyleResource) {
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child and every binding
     * lookup below resolves inside it.
     */
    private val binding = StaticSliderViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Chooses how to label the range from the band's current pixel width, so it must run after
     * layout, as setup arranges.
     */
    private fun setRangeUI(
        startRangeDollarText: TextView,
        endRangeDollarText: TextView,
        barMax: Double,
        rangeMinimum: Int,
        rangeMaximum: Int
    ) {
        // A band wider than 95 pixels gets separate start and end labels. A narrower one gets a
        // single combined label instead.
        if (binding.rangeView.width > 95) {
            startRangeDollarText.text = rootView.context.getString(R.string.dollar_amount).format(rangeMinimum)
            endRangeDollarText.text = rootView.context.getString(R.string.dollar_amount).format(rangeMaximum)
            // Int divided by Double gives a Double, so 50 / 1000.0 = 0.05 falls below 0.06 and the
            // start label's width becomes constrained.
            if (rangeMinimum / barMax < 0.06) {
                (startRangeDollarText.layoutParams as ConstraintLayout.LayoutParams).let {
                    it.constrainedWidth = true
                    it.matchConstraintMinWidth = -2
                    // Reassigning the params is what makes the view apply the changed constraints.
                    startRangeDollarText.layoutParams = it
                }
            }
        } else {
            // When both ends are equal, only one amount is shown, for example 200 rather than 200
            // to 200.
            binding.rangeBackupText.text =
                if (rangeMinimum != rangeMaximum)
                    rootView.context.getString(R.string.dollar_range_amount).format(rangeMinimum, rangeMaximum)
                else
                    rootView.context.getString(R.string.dollar_amount).format(rangeMinimum)
            // This branch also constrains the label when the band has zero width because both ends
            // are equal.
            if (rangeMinimum / barMax < 0.06 || rangeMinimum == rangeMaximum) {
                (binding.rangeBackupText.layoutParams as ConstraintLayout.LayoutParams).let {
                    it.constrainedWidth = true
                    it.matchConstraintMinWidth = -2
                    binding.rangeBackupText.layoutParams = it
                }
            }
        }
    }

    fun setup(
        barMin: Double,
        barMax: Double,
        rangeMinimum: Int,
        rangeMaximum: Int,
        sliderName: String,
        showInfoLabel: Boolean = false,
        expandedText: CharSequence = "",
        spannableExpandedText: SpannableString = SpannableString(""),
        infoClickListener: OnClickListener
    ) {
        // Guide percents are fractions of barMax. For example, 200 and 500 on a 1000 bar place the
        // guidelines at 0.2 and 0.5.
        val startGuideLine = findViewById<View>(com.ralbevio.grandrounds.R.id.guidelineStart)
        val endGuideLine = findViewById<View>(com.ralbevio.grandrounds.R.id.guidelineEnd)
        (startGuideLine.layoutParams as ConstraintLayout.LayoutParams).let {
            it.guidePercent = (rangeMinimum / barMax).toFloat()
            startGuideLine.layoutParams = it
        }
        (endGuideLine.layoutParams as ConstraintLayout.LayoutParams).let {
            it.guidePercent = (rangeMaximum / barMax).toFloat()
            endGuideLine.layoutParams = it
        }

        val startRangeDollarText = findViewById<TextView>(com.ralbevio.grandrounds.R.id.rangeStartText)
        val endRangeDollarText = findViewById<TextView>(com.ralbevio.grandrounds.R.id.rangeEndText)
        val rangeTitle = binding.titleInfoLayout.findViewById<TextView>(com.ralbevio.grandrounds.R.id.rangeNameText)
        val rangeView = findViewById<View>(com.ralbevio.grandrounds.R.id.rangeView)
        // Width is zero until layout, so labelling waits for the first global layout. Each call to
        // setup adds a new listener.
        rangeView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so setRangeUI runs once per setup call even
                // though layout happens repeatedly.
                rangeView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                setRangeUI(
                    startRangeDollarText, endRangeDollarText, barMax, rangeMinimum, rangeMaximum
                )
            }
        })

        rangeTitle.text = sliderName
        binding.infoImg.visibility = if (showInfoLabel) VISIBLE else GONE
        if (showInfoLabel) {
            // Plain expandedText wins when it is non-empty. Otherwise the spannable text is shown.
            binding.infoText.text = expandedText.ifEmpty { spannableExpandedText }
            binding.infoImg.clickWithDebounce { binding.expandableView.toggle() }
            // Links in the spannable only respond to taps once a LinkMovementMethod is set.
            if (spannableExpandedText.isNotEmpty()) binding.infoText.movementMethod = LinkMovementMethod.getInstance()
            binding.expandableView.setOnExpansionUpdateListener(object : ExpansionUpdateListener {
                override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
                    // The caller's listener is notified, with the info icon as the view, only when
                    // the expansion reports state 3.
                    if (state == 3) {
                        infoClickListener.onClick(binding.infoImg)
                    }
                }
            })
        }
    }
}
