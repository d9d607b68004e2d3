/*
 * Badge that shows a label and two heart icons for a PremiumDesignation. Callers use
 * setDesignation, which hides the view for BLANK. For any other designation it looks up a
 * HeartResources triple in getResourceBy and applies the shared icon and the per-heart tint colors
 * through setUPPIndicator.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.ViewUnitedHealthPremiumBadgeBinding
import com.ralbevio.grandrounds.data.model.providerSearch.PremiumDesignation

class UnitedPremiumBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleResource: Int = 0
) : LinearLayout(context, attrs, defStyleResource) {
    private val binding: ViewUnitedHealthPremiumBadgeBinding =
        ViewUnitedHealthPremiumBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Maps each handled designation to one drawable and two color resources. The two colors differ
     * only for EPDEI, where the first heart gets the filled color and the second gets the plain
     * one. Any other value returns null.
     */
    private fun getResourceBy(designation: PremiumDesignation): HeartResources? {
        return when (designation) {
            PremiumDesignation.PPGOLD ->
                HeartResources(
                    R.drawable.heart_icon_outlined,
                    com.solrador.android.patient.R.color.findCareUnitedCareHeart,
                    com.solrador.android.patient.R.color.findCareUnitedCareHeart
                )
            PremiumDesignation.QCDEI ->
                HeartResources(
                    R.drawable.heart_icon_filled,
                    com.solrador.android.patient.R.color.findCareUnitedCareHeartFilled,
                    com.solrador.android.patient.R.color.findCareUnitedCareHeartFilled
                )
            PremiumDesignation.EPDEI ->
                HeartResources(
                    R.drawable.heart_icon_filled,
                    com.solrador.android.patient.R.color.findCareUnitedCareHeartFilled,
                    com.solrador.android.patient.R.color.findCareUnitedCareHeart
                )
            PremiumDesignation.QPDEI ->
                HeartResources(
                    R.drawable.heart_icon_filled,
                    com.solrador.android.patient.R.color.findCareUnitedCareHeart,
                    com.solrador.android.patient.R.color.findCareUnitedCareHeart
                )
            else -> null
        }
    }

    private fun setUPPIndicator(heartResource: HeartResources) {
        binding.heartIconOne.setImageResource(heartResource.icon)
        binding.heartIconTwo.setImageResource(heartResource.icon)
        val resources = context.resources

        // Colors are resolved with a null theme and applied as a color filter over the drawable,
        // so both hearts share one icon but can differ in color.
        binding.heartIconOne.setColorFilter(resources.getColor(heartResource.heartOneColorRes, null))
        binding.heartIconTwo.setColorFilter(resources.getColor(heartResource.heartTwoColorRes, null))
    }

    fun setDesignation(title: String?, designation: PremiumDesignation) {
        // Visibility is set before the early returns. A non-BLANK designation with no mapping
        // therefore makes the view visible but leaves the label and hearts from any earlier call
        // unchanged.
        this.visibility = if (designation == PremiumDesignation.BLANK) GONE else VISIBLE
        if (designation == PremiumDesignation.BLANK) return

        val resources = getResourceBy(designation) ?: return
        binding.qualityCareLabel.text = title
        setUPPIndicator(resources)
    }

    /**
     * Holds the drawable shared by both hearts and one color for each heart, first heart then
     * second.
     */
    data class HeartResources(
        @DrawableRes val icon: Int,
        @ColorRes val heartOneColorRes: Int,
        @ColorRes val heartTwoColorRes: Int
    )
}
