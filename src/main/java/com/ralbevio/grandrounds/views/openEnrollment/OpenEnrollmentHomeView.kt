/*
 * Shows an open-enrollment callout's headline and subtitle on the older home card, which is its
 * own tap target.
 */
package com.ralbevio.grandrounds.views.openEnrollment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import callouts.OECalloutState
import com.ralbevio.grandrounds.databinding.ViewHomeOpenEnrollmentCardBinding
import views.setClickListener

/** The home screen's open-enrollment card: its headline and text; a tap runs the callout's action. */
class OpenEnrollmentHomeView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
) : FrameLayout(context, attrSet) {

    private val binding = ViewHomeOpenEnrollmentCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupView(state: OECalloutState, onClick: () -> Unit) {
        binding.tvOpenEnrollmentTitle.text = state.headline
        // The subtitle fills the body view; bullets and button text are not shown.
        binding.tvOpenEnrollmentBody.text = state.subtitle
        // Set on the view itself, so a tap anywhere on the card runs onClick.
        setClickListener { onClick() }
    }
}
