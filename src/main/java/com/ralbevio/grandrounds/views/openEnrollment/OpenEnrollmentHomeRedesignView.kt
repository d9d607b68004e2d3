/*
 * Copies an open-enrollment callout state into the redesigned card: each text goes to its own
 * view, and the bullets are joined into one text first.
 */
package com.ralbevio.grandrounds.views.openEnrollment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import bullets.toBulletedText
import callouts.OECalloutState
import com.ralbevio.grandrounds.databinding.ViewRedesignHomeOpenEnrollmentCardBinding
import views.setClickListener

/** The redesigned home's open-enrollment card: headline, subtitle, bullets and its call to action. */
class OpenEnrollmentHomeRedesignView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
) : FrameLayout(context, attrSet) {

    private val binding = ViewRedesignHomeOpenEnrollmentCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUpView(state: OECalloutState, onClick: () -> Unit) {
        binding.tvOpenEnrollmentTitle.text = state.headline
        binding.tvOpenEnrollmentSubtitle.text = state.subtitle
        // The bullets become a single bulleted text for one text view; null goes as the second
        // argument.
        binding.tvOpenEnrollmentBody.text = state.bullets.toBulletedText(context, null)
        binding.btnStartEnrollment.text = state.ctaText
        // Only the start button gets the tap handler.
        binding.btnStartEnrollment.setClickListener { onClick() }
    }
}
