/*
 * A Material card that shows one virtual appointment. bind fills the header, title and
 * practitioner line from a VirtualAppointment. The title helper is handed handleJoinVisitView so
 * it can report minutes remaining, and those minutes decide whether the join button and its
 * divider show. Click handling is attached separately through
 * setJoinVisitButtonSafeOnClickListener and does not depend on bind.
 */
package com.ralbevio.grandrounds.views.virtualAppointment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.R
import com.google.android.material.card.MaterialCardView
import com.ralbevio.data.shared.VirtualAppointment
import com.ralbevio.grandrounds.databinding.ViewVirtualAppointmentCardBinding
import com.ralbevio.grandrounds.presentation.visits.model.getPlaceHolderForUrgentCare
import com.ralbevio.grandrounds.virtualAppointment.data.model.checkAppointmentDate
import com.ralbevio.grandrounds.virtualAppointment.data.model.getHeaderText
import extensions.safeOnClick
import visibility.toVisibility

class VirtualAppointmentCardView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = R.attr.materialCardViewStyle,
) : MaterialCardView(context, attrSet, defStyleResource) {

    /**
     * Inflating with attachToParent set to true makes the layout's views children of this card
     * itself.
     */
    private val binding = ViewVirtualAppointmentCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun bind(virtualAppointment: VirtualAppointment) {
        with(binding) {
            header.text = virtualAppointment.getHeaderText(context)
            title.text = virtualAppointment.checkAppointmentDate(context, ::handleJoinVisitView)
            subtitleOne.text = if (virtualAppointment.practitionerName.isNullOrEmpty()) {
                getPlaceHolderForUrgentCare(context)
            } else {
                virtualAppointment.practitionerName
            }
        }
    }

    fun setJoinVisitButtonSafeOnClickListener(safeOnClickListener: (View) -> Unit) {
        binding.btnJoinVisit.safeOnClick { safeOnClickListener(it) }
    }

    private fun handleJoinVisitView(timeRemainingInMinutes: Int) {
        binding.apply {
            // Five or fewer minutes shows the button and divider, so 5, 0 or -2 show them and 6
            // hides them.
            val showJoinVisitButton = timeRemainingInMinutes <= 5
            btnJoinVisit.visibility = showJoinVisitButton.toVisibility()
            viewDivider.visibility = showJoinVisitButton.toVisibility()
        }
    }
}
