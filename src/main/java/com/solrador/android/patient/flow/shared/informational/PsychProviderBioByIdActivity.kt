/*
 * Shows the same bio screen when only a provider id is known, fetching the provider before
 * anything is bound. loadProvider shows a progress dialog and asks ByIdPresenterImpl to load by
 * id. onSlotsLoaded turns the result into localProvider, rebuilds the options menu and runs the
 * inherited bindProvider, which in turn uses this class's showAvailabilityButton. A change menu
 * item opens a dialog that either restarts the psychiatry intake or sends the user to BH triage or
 * a psychology intake. The availability button here starts the intake for the loaded provider's
 * visit type.
 */
package com.solrador.android.patient.flow.shared.informational

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.shared.informational.presenter.ByIdPresenterImpl
import com.solrador.android.patient.flow.shared.informational.view.ByIdBioView
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.flow.visitation.intake.VisitIntakeFlow
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.followup.SlotObjectItem
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.misc.ErrorHandler
import shared.app.patient.core.util.fromPricingSegments as convertSegments
import kotlin.jvm.JvmStatic

class PsychProviderBioByIdActivity : NewPsychProviderBioActivity(), ByIdBioView {

    /**
     * Stays null until slots arrive. The availability handler uses !! and so assumes loading has finished.
     */
    private var localProvider: Provider ?= null

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            providerId: Int,
            visitType: VisitType? = null,
            isReturningPatient: Boolean? = null
        ): Intent {
            val intent = Intent(context, PsychProviderBioByIdActivity::class.java)
            // visitType may be null here, unlike in the parent's createIntent.
            intent.putExtra("provider_id_extras", providerId)
                    .putExtra("visit_type_extras", visitType)
            if (isReturningPatient != null) {
                intent.putExtra("is_returning_patient", isReturningPatient)
            }
            return intent
        }
    }

    /**
     * This is distinct from the parent's presenter, which bindProvider still uses for its own
     * tracking. It takes the base class's selectedSlot() at first use.
     */
    private val presenter by lazy {
        ByIdPresenterImpl(
            this,
            selectedSlot(),
            providerRepo,
            dataStore(),
            visitType()
        )
    }

    private val providerId by lazy {
        // Reads 0 when the extra is missing.
        intent.getIntExtra("provider_id_extras", 0)
    }

    override fun loadProvider() {
        // The dialog stays up until the presenter calls hideProgress.
        onToggleProgressDialog(true)
        // The flag is true only for psychiatry visits.
        presenter.loadProvider(providerId(), visitType() == VisitType.Psychiatry)
    }

    override fun hideProgress() {
        onToggleProgressDialog(false)
    }

    override fun onError(throwable: Throwable) {
        ErrorHandler.ErrorReporter.handleError(this, throwable)
    }

    override fun onSlotsLoaded(slots: SlotObjectItem) {
        // Rebuilding the menu reruns onCreateOptionsMenu, so the change item is decided again now
        // that localProvider is set.
        invalidateOptionsMenu()
        localProvider = slots.toProvider(visitType = visitType())
        bindProvider(localProvider!!)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Before slots arrive, canChangeProvider receives null.
        if (byIdPresenter().canChangeProvider(localProvider) || byIdPresenter().canChangeTherapist()) {
            menuInflater.inflate(R.menu.change, menu)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId) {
            R.id.action_change -> {
                // When both checks pass, the provider-change dialog wins over the therapist one.
                if (byIdPresenter().canChangeProvider(localProvider)) {
                    showChangeProviderDialog()
                } else if (byIdPresenter().canChangeTherapist()) {
                    localProvider?.let { byIdPresenter().trackSelection(it, "CHANGE") }
                    showChangeTherapistDialog()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun showChangeProviderDialog() {
        val dialog = Dialogs.create(this, R.string.are_you_sure)
        dialog.setMessage(getString(R.string.change_psych_warning))
        dialog.setPositiveButton(R.string.change) {
            if (visitType() == VisitType.Psychiatry)
                // For psychiatry only, the stored pricing segments are replaced with their
                // converted form; the safe call passes null through unchanged.
                dataStore().setPricingSegments(dataStore().pricingSegments()?.convertSegments())
            // The intake opens with provider id 0, and then a Psychiatry visit starts whatever
            // visitType() is.
            startActivity(VisitIntakeFlow.create().openIntake(
                NewPsychProviderBioActivity::class.java.name,
                Navigator.appointmentIntent(this, 0, CareType.BH_APPOINTMENT, visitType(), false),
                CareType.BH_APPOINTMENT
            ))
            Navigator.startVisit(this, VisitType.Psychiatry)
        }
        dialog.setNegativeButton(R.string.cancel, null)
        dialog.show()
    }

    private fun showChangeTherapistDialog() {
        // The modal view is tracked before the dialog is built. Each button later tracks its own
        // action.
        byIdPresenter().trackEvent("CHANGE THERAPIST MODAL", null)
        val dialog = Dialogs.create(this, R.string.dialog_title_change_therapist)
        dialog.setMessage(R.string.dialog_body_change_therapist)
        dialog.setPositiveButton(R.string.dialog_primary_button_text_change_therapist) {
            byIdPresenter().trackEvent("CHANGE THERAPIST MODAL ACTION", AnalyticsTracker.propertiesOf("CHANGE"))
            // Inside run the new flow is the receiver, so isBhTriage is called on it and the
            // activity must be named with this@.
            VisitIntakeFlow.create().run {
                if (isBhTriage()) {
                    startActivity(com.solrador.android.patient.flow.visitation.bhtriage.view.BHTriageActivity.createIntent(this@PsychProviderBioByIdActivity))
                } else {
                    startActivity(VisitIntakeFlow.create().openIntake(
                        NewPsychProviderBioActivity::class.java.name,
                        Navigator.appointmentIntent(
                            this@PsychProviderBioByIdActivity,
                            0,
                            CareType.BH_APPOINTMENT,
                            visitType(),
                            false
                        ),
                        CareType.BH_APPOINTMENT
                    ))
                    Navigator.startVisit(this@PsychProviderBioByIdActivity, VisitType.Psychology)
                }
            }
        }
        // The back button only records the "BACK" action.
        dialog.setNegativeButton(R.string.dialog_secondary_button_text_change_therapist) {
            byIdPresenter().trackEvent("CHANGE THERAPIST MODAL ACTION", AnalyticsTracker.propertiesOf("BACK"))
        }
        dialog.show()
    }

    override fun showAvailabilityButton() {
        showActionButton(R.string.view_full_availability) {
            byIdPresenter().trackSelection(localProvider!!, "AVAILABILITY")
            // Only Psychology and Psychiatry start an intake; any other type just keeps the
            // tracked selection.
            when(visitType()) {
                VisitType.Psychology -> startPsychologyVisit(localProvider!!.provider_id)
                VisitType.Psychiatry -> {
                    startPsychiatryVisit(localProvider!!.provider_id)
                    // The provider name is saved after the psychiatry intake has been started.
                    dataStore().setProviderName(localProvider?.bio?.name)
                }
                else -> Unit
            }
        }
    }

    private fun byIdPresenter() = presenter

    private fun providerId() = providerId
}
