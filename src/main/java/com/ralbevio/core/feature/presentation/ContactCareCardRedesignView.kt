/*
 * Contact card view that inflates its layout, checks every required child, and keeps the ones it
 * changes in a ContactCareCardRedesignViewBinding. setUpView switches on the contact type in the
 * supplied data. It fills texts and visibility, attaches a debounced click that forwards to the
 * NoButtonClickListener, and records one analytics event. It then sets the availability line. The
 * listener is read at click time, so it can be assigned before or after setUpView.
 */
package com.ralbevio.core.feature.presentation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import analytics.AnalyticsTracker
import com.solrador.android.patient.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.imageview.ShapeableImageView
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Card
import com.ralbevio.core.foundation.analytics.ViewContactCardAmplitude
import contactcard.CareCoordinatorContact
import contactcard.ClinicalTeamContact
import contactcard.ContactCareCardData
import contactcard.EmergencyContact
import databinding.ContactCareCardRedesignViewBinding
import extensions.onDebounceClick
import images.loadImage
import widget.NoButtonClickListener

class ContactCareCardRedesignView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet?,
    defStyleResource: Int = 0
) : ConstraintLayout(context, attrSet, defStyleResource) {

    /**
     * Holds only the views this class updates; the card container, frame and container layout are
     * checked in init but not stored.
     */
    val binding: ContactCareCardRedesignViewBinding

    var listener: NoButtonClickListener? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_contact_care_card_redesign, this, false)
        addView(view)
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        // Looked up only so that a layout without this view fails at construction.
        ViewBindings.findChildViewById<Card>(view, R.id.cardContainerView)
            ?: throw missingView(R.id.cardContainerView)
        val careTeamAvailability =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.careTeamAvailability)
                ?: throw missingView(R.id.careTeamAvailability)
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.contactCareCardFrame)
            ?: throw missingView(R.id.contactCareCardFrame)
        val contactCareHeadshot =
            ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.contactCareHeadshot)
                ?: throw missingView(R.id.contactCareHeadshot)
        val contactCareImageView =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.contactCareImageView)
                ?: throw missingView(R.id.contactCareImageView)
        val contactCareTeamHeader =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.contactCareTeamHeader)
                ?: throw missingView(R.id.contactCareTeamHeader)
        val contactCareTeamSubHeader =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.contactCareTeamSubHeader)
                ?: throw missingView(R.id.contactCareTeamSubHeader)
        val contactUsBtn = ViewBindings.findChildViewById<Button>(view, R.id.contactUsBtn)
            ?: throw missingView(R.id.contactUsBtn)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.lytContactCareContainer)
            ?: throw missingView(R.id.lytContactCareContainer)
        // The cast needs the layout's root to be a ConstraintLayout, or construction throws
        // ClassCastException.
        binding = ContactCareCardRedesignViewBinding(
            view as ConstraintLayout,
            careTeamAvailability,
            contactCareHeadshot,
            contactCareImageView,
            contactCareTeamHeader,
            contactCareTeamSubHeader,
            contactUsBtn
        )
    }

    /**
     * Can be called again on the same view, and each call replaces the button's click handler. The
     * availability text is set on every call whatever the contact type.
     */
    fun setUpView(contactCareCardData: ContactCareCardData) {
        when (val contactType = contactCareCardData.contactType) {
            is CareCoordinatorContact -> {
                binding.apply {
                    contactCareTeamHeader.text =
                        context.getString(R.string.contact_your_care_coordinator)
                    contactCareTeamSubHeader.text = context.getString(
                        R.string.contact_card_subheader_full,
                        contactType.name
                    )
                    // The care coordinator's name fills both the subheader and the button label
                    // through format arguments.
                    contactUsBtn.setText(context.getString(
                        R.string.contact_card_contact,
                        contactType.name
                    ))
                    // Headshot visibility is reset here, so after a clinical-team or emergency
                    // setup on the same view the headshot is shown again and the static image is
                    // hidden.
                    contactCareHeadshot.isVisible = true
                    contactCareImageView.isVisible = false
                    contactCareHeadshot.run {
                        // The background comes from the theme attribute bgBrandWeak, and
                        // Color.BLUE is used when the theme does not resolve that attribute.
                        setBackgroundColor(
                            MaterialColors.getColor(
                                this@ContactCareCardRedesignView.context,
                                R.attr.bgBrandWeak,
                                Color.BLUE
                            )
                        )
                        // The placeholder drawable is passed along with the image URL to
                        // loadImage.
                        loadImage(contactType.imageUrl, R.drawable.ic_doctor_placeholder)
                    }
                    contactUsBtn.onDebounceClick {
                        listener?.onClickListener()
                    }
                }
                // The first argument is true only in this branch; the clinical-team and emergency
                // branches send false.
                AnalyticsTracker.track(
                    ViewContactCardAmplitude(true, contactCareCardData.analyticsSource),
                    true
                )
            }

            is ClinicalTeamContact -> {
                // The header, subheader and button texts are not set here, so they keep the
                // layout's values or those from an earlier care-coordinator setup on this view.
                binding.apply {
                    contactUsBtn.onDebounceClick {
                        listener?.onClickListener()
                    }
                    contactCareHeadshot.isVisible = false
                    contactCareImageView.isVisible = true
                }
                AnalyticsTracker.track(
                    ViewContactCardAmplitude(false, contactCareCardData.analyticsSource),
                    true
                )
            }

            is EmergencyContact -> {
                // Same handling as the clinical-team branch: a static image instead of the
                // headshot, and no text changes.
                binding.apply {
                    contactUsBtn.onDebounceClick {
                        listener?.onClickListener()
                    }
                    contactCareHeadshot.isVisible = false
                    contactCareImageView.isVisible = true
                }
                AnalyticsTracker.track(
                    ViewContactCardAmplitude(false, contactCareCardData.analyticsSource),
                    true
                )
            }
        }

        // When afterHoursMessage is null, the default after-hours string resource is shown
        // instead.
        contactCareCardData.afterHoursMessage?.let {
            binding.careTeamAvailability.text = it
        } ?: kotlin.run {
            binding.careTeamAvailability.text =
                context.getString(R.string.emergency_message_after_hour)
        }
    }
}
