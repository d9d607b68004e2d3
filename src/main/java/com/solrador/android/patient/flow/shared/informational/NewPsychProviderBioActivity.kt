/*
 * Shows a behavioral-health provider's bio screen from a provider passed in the launch intent,
 * with BioPresenterImpl handling display and tracking. createIntent packs the provider, a selected
 * time, the visit type and an optional returning-patient flag into extras that the lazy properties
 * read back on first use. Once onPostCreate runs, loadProvider hands currentProvider() to
 * bindProvider. bindProvider resets and loads slots, sets up the action button, asks the presenter
 * to show the provider and stores the earliest available appointment as the selected slot.
 * Subclasses can replace loadProvider and showAvailabilityButton to change where the provider
 * comes from and what the button does.
 */
package com.solrador.android.patient.flow.shared.informational

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity3
import com.solrador.android.patient.flow.shared.informational.presenter.BioPresenterImpl
import com.solrador.android.patient.flow.shared.informational.view.BioPresenter
import com.solrador.android.patient.flow.visitation.intake.VisitIntakeFlow
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Pair
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.VisitType
import kotlin.jvm.JvmStatic

open class NewPsychProviderBioActivity : BaseActivity3(), BioPresenter {

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            provider: Provider,
            selectedTime: Int,
            visitType: VisitType,
            isReturningPatient: Boolean? = null
        ): Intent {
            val intent = Intent(context, NewPsychProviderBioActivity::class.java)
            intent.putExtra("provider_extras", provider)
            intent.putExtra("selectedTime", selectedTime)
            intent.putExtra("visit_type_extras", visitType)
            // The flag is written only when non-null, so isReturningPatient can use hasExtra to
            // tell "not given" apart from false.
            if (isReturningPatient != null) {
                intent.putExtra("is_returning_patient", isReturningPatient)
            }
            return intent
        }
    }

    /**
     * The cast needs the extra to hold a VisitType when this is first read.
     */
    private val visitType by lazy {
        intent.getSerializableExtra("visit_type_extras") as VisitType
    }

    private val selectedTime by lazy {
        // Defaults to 0, which showAvailabilityButton treats as no time selected.
        intent.getIntExtra("selectedTime", 0)
    }

    private val isReturningPatient: Boolean? by lazy {
        if (intent.hasExtra("is_returning_patient")) {
            intent.getBooleanExtra("is_returning_patient", false)
        } else {
            null
        }
    }

    /**
     * Built on first use with the selectedTime and visitType read from the intent.
     */
    private val presenter by lazy {
        BioPresenterImpl(
            this,
            selectedTime,
            providerRepo,
            dataStore(),
            visitType()
        )
    }

    override fun startPsychiatryVisit(providerId: Int) {
        VisitIntakeFlow.create()
            .startIntake(this, javaClass, providerId, VisitType.Psychiatry)
    }

    open fun showAvailabilityButton() {
        // For example, selectedTime 0 gives the full-availability label and action "AVAILABILITY",
        // and 90 gives the select label and "SELECT". Both open the same intake.
        val isAvailability = selectedTime > 0
        val resource = when(isAvailability) {
            true -> R.string.select_this_therapist
            false -> R.string.view_full_availability
        }
        val action = when(isAvailability) {
            true -> "SELECT"
            false -> "AVAILABILITY"
        }
        showActionButton(resource) {
            startActivity(VisitIntakeFlow.create().openIntake(
                NewPsychProviderBioActivity::class.java.name,
                Navigator.appointmentIntent(this, currentProvider().getProviderId(), CareType.BH_APPOINTMENT, visitType(), false),
                CareType.BH_APPOINTMENT
            ))
            bioPresenter().trackSelection(currentProvider(), action)
            bioPresenter().trackView(currentProvider())
        }
    }

    override fun startPsychologyVisit(providerId: Int) {
        VisitIntakeFlow.create()
            .startIntake(this, javaClass, providerId, VisitType.Psychology)
    }

    override fun bindProvider(provider: Provider) {
        resetSlots(provider)
        // With a current segment, a loaded slot records the provider name, tracks the shortcut and
        // opens booking with the segment length (0 if null). Without one, slots load against a
        // default segment and the callback does nothing.
        val segment = dataStore().currentSegment()
        if (segment != null) {
            loadSlots(provider) {
                dataStore().setProviderName(provider.bio?.name)
                bioPresenter().trackSelection(provider, "AVAILABILITY SHORTCUT")
                openSlotBooking(it, provider, segment.segmentLengthInMinutes ?: 0)
            }
        } else {
            loadSlots(withDefaultSegment(provider)) { }
        }
        showAvailabilityButton()
        presenter.showProvider(provider, isReturningPatient)

        // Sorting and then taking firstOrNull picks the smallest appointment value. A null or
        // empty list leaves selectedSlot unchanged.
        provider.available_appointments?.sortedBy { it } ?.firstOrNull() ?.let {
            bioPresenter().selectedSlot = it
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Binding starts only after onCreate has finished and onPostCreate has run.
        loadProvider()
    }

    open fun loadProvider() {
        bindProvider(currentProvider())
    }

    override fun onBookPair(pair: Pair, providerId: Int) {
        Navigator.startBooking(this, pair, providerId, CareType.BH_APPOINTMENT, VisitType.Psychology)
    }

    fun bioPresenter() = presenter

    fun visitType() = visitType
}
