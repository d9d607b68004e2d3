/*
 * Shows one deductible accumulator: a Type-based header and icon, the remaining amount, the
 * deductible total and a progress bar for the share used. setDeductibleData redraws everything on
 * each call. A null DeductibleData hides the view, and a zero or missing remaining switches to the
 * completed style with the caller's message.
 */
package com.ralbevio.grandrounds.features.insurance.presentation.spending

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.ViewAccumulatorBinding
import com.ralbevio.grandrounds.extensions.toDollarWithComma
import com.ralbevio.grandrounds.insurance.domain.model.DeductibleData

class AccumulatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Each type pairs a header string with an icon, and setDeductibleData applies both even when
     * they are hidden.
     */
    enum class Type(@StringRes val title: Int, @DrawableRes val imageSource: Int) {
        INDIVIDUAL(
            com.solrador.android.patient.R.string.spending_individual,
            com.solrador.android.patient.R.drawable.ic_person_regular
        ),
        FAMILY(
            com.solrador.android.patient.R.string.spending_family,
            com.solrador.android.patient.R.drawable.ic_family_group_regular
        )
    }

    private val binding = ViewAccumulatorBinding.inflate(LayoutInflater.from(context), this)

    fun setDeductibleData(
        deductibleData: DeductibleData?,
        shouldShowTitleAndImage: Boolean,
        type: Type,
        zeroDeductibleMsg: String
    ) {
        with(binding) {
            // Because with is inline, this return leaves setDeductibleData, and the hidden
            // children keep their earlier values.
            if (deductibleData == null) {
                root.isVisible = false
                return
            }
            root.isVisible = true

            itemAccumulatorImage.isVisible = shouldShowTitleAndImage
            itemAccumulatorHeader.isVisible = shouldShowTitleAndImage

            itemAccumulatorHeader.text = context.getString(type.title)
            itemAccumulatorImage.setImageResource(type.imageSource)

            // A null remaining counts as 0.0 and takes the completed branch. The amount shows
            // zeroDeductibleMsg, the bar is set to 100 with the success drawable, and that message
            // also becomes the accessibility description.
            val remaining = (deductibleData.remaining ?: 0.0).toDouble()
            var accessibilityDescription = zeroDeductibleMsg

            if (remaining == 0.0) {
                itemAccumulatorText.isVisible = false
                itemAccumulatorAmount.text = zeroDeductibleMsg
                itemAccumulatorProgress.setProgress(100, false)
                itemAccumulatorProgress.progressDrawable =
                    AppCompatResources.getDrawable(context, R.drawable.custom_progress_bar_success)

            } else {
                itemAccumulatorProgress.progressDrawable =
                    AppCompatResources.getDrawable(context, R.drawable.custom_progress_bar)
                itemAccumulatorText.isVisible = true
                itemAccumulatorAmount.text = remaining.toDollarWithComma()
                // The spoken text uses the plain toString of remaining and deductible, not the
                // dollar format shown on screen.
                accessibilityDescription = context.getString(
                    com.solrador.android.patient.R.string.accessibility_spending_deductible_container_description,
                    remaining.toString(), deductibleData.deductible.toString()
                )
            }

            itemAccumulatorAmountTotal.text = deductibleData.deductible.toDollarWithComma()
            // Used as a percentage of the deductible, truncated to Int; a null used gives 0.
            val calculateUsedPercent = deductibleData.used?.let { used ->
                (used / deductibleData.deductible * 100).toInt()
            } ?: 0

            // Only the in-progress case applies this percent, so the full bar set for zero
            // remaining is kept.
            if (remaining != 0.0) {
                itemAccumulatorProgress.setProgress(calculateUsedPercent, false)
            }
            // contentDescription resolves to this view, because the binding has no such property.
            contentDescription = accessibilityDescription

        }
    }
}
