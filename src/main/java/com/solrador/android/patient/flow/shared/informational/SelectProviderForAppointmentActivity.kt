/*
 * Shows a provider's header and bio for booking. Picking a bio item, or confirming a slot chosen
 * earlier, hands off to onBioItemSelected with a length in minutes. When no slot was chosen, the
 * bottom action asks the presenter to show availability. The view callback goToSelectTypeForVisit
 * starts the visit intake flow, and subclasses can replace that step by overriding startIntake.
 */
package com.solrador.android.patient.flow.shared.informational

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity3
import com.solrador.android.patient.flow.shared.informational.presenter.AppointmentPresenter
import com.solrador.android.patient.flow.shared.informational.view.AppointmentProviderView
import com.solrador.android.patient.flow.visitation.intake.VisitIntakeFlow
import com.solrador.android.patient.model.Provider

open class SelectProviderForAppointmentActivity : BaseActivity3(), AppointmentProviderView {

    private val presenter by lazy {
        AppointmentPresenter(
            this,
            dialogManager,
            provider,
            pricingManager
        )
    }

    override fun goToSelectTypeForVisit(vid: Int) {
        startIntake(vid)
    }

    open fun startIntake(vid: Int) {
        // Passes this activity's runtime class, so a subclass is named rather than this base
        // class.
        VisitIntakeFlow.getInstance().start(this, javaClass, vid)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        showProviderHeader(provider)
        // The tapped item index is passed on with the current pricing segment's length, or 0 when
        // there is no segment.
        showProviderBio(provider) { index ->
            onBioItemSelected(
                index,
                provider,
                pricingManager
                    .currentSegment()
                    ?.segmentLengthInMinutes
                    ?: 0
            )
        }
        // A time chosen on the calendar before the doctor is held with them for its length; else their availability opens.
        if (selectedSlot() > 0) {
            showBottomAction(R.string.select) {
                // The length comes from the "slotLength" extra when it is positive, then from the
                // current segment, then 0. For example, slotLength 0 and a 30-minute segment give
                // 30.
                onBioItemSelected(selectedSlot(), provider, intent.getIntExtra("slotLength", 0).takeIf { it > 0 } ?: pricingManager.currentSegment()?.segmentLengthInMinutes ?: 0)
            }
        } else {
            showBottomAction(R.string.view_availability) {
                presenter.onViewAvailabilityClicked()
            }
        }
        // Runs last, after the bottom action is wired, and its call forces the lazy presenter to
        // be built.
        presenter.start()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, provider: Provider): Intent {
            val i = Intent(context, SelectProviderForAppointmentActivity::class.java)
            i.putExtra("provider_extras", provider)
            return i
        }
    }
}
