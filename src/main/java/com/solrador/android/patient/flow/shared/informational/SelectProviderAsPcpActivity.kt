/*
 * Shows a provider's header and bio with one bottom button that asks a presenter to make them the
 * patient's primary doctor, then reports back to the caller. The presenter calls back into this
 * view to toggle progress, to show the failure dialog and to return the provider. On success or
 * skip the activity finishes with RESULT_OK and the provider. A RESULT_OK from request code 10500
 * is passed on after the patient repository is refreshed.
 */
package com.solrador.android.patient.flow.shared.informational

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity3
import com.solrador.android.patient.flow.shared.informational.presenter.PcpPresenter
import com.solrador.android.patient.flow.shared.informational.view.ProviderBioView
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.Dialogs

class SelectProviderAsPcpActivity : BaseActivity3(), ProviderBioView {
    /**
     * Built lazily from the base activity's services and the provider; the button tap is its only
     * use in this class, so it is first created on that tap.
     */
    private val presenter by lazy {
        PcpPresenter(
            this,
            apiClient,
            accountManager,
            pricingManager,
            dialogManager,
            eventTracker,
            patientRepository,
            provider,
            schedulers
        )
    }

    override fun returnSelectedProvider() {
        // The provider goes back under "extra_provider", not the "provider_extras" key that
        // createIntent uses, so callers must read this key.
        setResult(RESULT_OK, Intent().putExtra("extra_provider", provider))
        finish()
    }

    override fun showProgressDialog() {
        onToggleProgressDialog(
            true
        )
    }

    override fun hideProgressDialog() {
        onToggleProgressDialog(
            false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result other than RESULT_OK, falls through and leaves this
        // screen open.
        if (resultCode == RESULT_OK && requestCode == 10500) {
            // The repository is refreshed before finishing, and only the result code is passed on,
            // with no provider extra.
            patientRepository.refresh()
            setResult(resultCode)
            finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        showProviderHeader(
            provider
        )
        // Bio items have no action on this screen, so the selection callback is empty.
        showProviderBio(providerForBio(provider)) { }
        showBottomButton(
            R.string.button_label_select_as_primary_doctor,
            View.OnClickListener {
                // On every tap, onSelectClicked runs before selectAsPrimaryDoctor.
                presenter.onSelectClicked()
                presenter.selectAsPrimaryDoctor()
            })
    }

    override fun onShowNoProvidersAvailableDialog() {}

    override fun onShowNoProviderAvailabilityDialog() {}

    override fun showSetPrimaryDoctorFailedDialog() {
        val builder = Dialogs.builder(this, R.string.pcp_set_primary_doctor_failed_title)
        builder.setDialogManager(dialogManager)
        builder.content(R.string.pcp_set_primary_doctor_failed_content)
        builder.positiveButton(R.string.try_again) { }
        // Skipping still ends the screen with RESULT_OK and the provider, the same result as a
        // successful change.
        builder.negativeButton(R.string.dialog_skip) { returnSelectedProvider() }
        builder.show()
    }

    override fun goToVisitTypeSelect(id: Int, visitType: VisitType, careType: CareType) {}

    companion object {
        @JvmStatic
        fun createIntent(context: Context, provider: Provider): Intent {
            // The provider travels under "provider_extras".
            val i = Intent(context, SelectProviderAsPcpActivity::class.java)
            i.putExtra("provider_extras", provider)
            return i
        }
    }
}
