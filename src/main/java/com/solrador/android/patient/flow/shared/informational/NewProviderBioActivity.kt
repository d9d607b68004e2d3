/*
 * Screen that shows a provider's bio and details and offers actions that depend on the provider's
 * state: see now, schedule, change primary doctor, or remove from favorites. onPostCreate binds
 * the provider and then builds the buttons, and clicks are passed to the presenter, which reports
 * back through the ProviderBioView callbacks. A successful change-primary result refreshes the
 * patient and closes the screen with the same result code.
 */
package com.solrador.android.patient.flow.shared.informational

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity3
import com.solrador.android.patient.flow.shared.informational.presenter.PcpPresenter
import com.solrador.android.patient.flow.shared.informational.view.ProviderBioView
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.Dialogs

class NewProviderBioActivity : BaseActivity3(), ProviderBioView {
    /**
     * Created on first use and given this activity as its view, along with the shared disposables
     * and the current provider.
     */
    private val presenter: PcpPresenter by lazy { PcpPresenter(this, getApiService(), getAnalytics(), getSchedulers(), disposables, getPatientRepository(), getPatientManager(), getProvider(), getVisitManager()) }
    /**
     * Read once on first access, so later changes to the provider's flags are not reflected in
     * these values.
     */
    private val isPrimaryLazy: Boolean by lazy { getProvider().is_primary?:false }
    private val isFavoriteLazy: Boolean by lazy { getProvider().is_favorite?:false }

    private fun startSchedule(){
        presenter.trackAction("SCHEDULE")
        presenter.schedule()
    }

    /**
     * Nothing is set when the provider is not available by appointment.
     */
    private fun addScheduleButton(){
        if (getProvider().available_by_appointment) {
            setPrimaryButton(
                R.string.schedule_appt,
                View.OnClickListener  {
                    startSchedule()
                }
            )
        }
    }

    private fun addChangePrimaryButton(isFavoriteProvider: Boolean, isPrimaryProvider: Boolean) {
        // Shown only for a primary doctor who is not also a favorite.
        if (isPrimaryProvider && !isFavoriteProvider) {
            setSecondaryButton(R.string.button_label_change_primary_doctor,View.OnClickListener  {
                // is_primary is read again at click time rather than using the cached flag, so the
                // navigation happens only while the provider is still primary.
                val primary = getProvider().is_primary
                if (primary?:false) {
                    presenter.trackAction("CHANGE")
                    // 10500 is the request code checked in onActivityResult
                    Navigator.startChangePrimaryDoctor(this@NewProviderBioActivity, 10500)
                }
            })
        }
    }

    private fun addFavoriteButton(isFavoriteProvider: Boolean, isPrimaryProvider: Boolean) {
        // The remove option exists only for a favorite who is not the primary doctor; in every
        // other case the tertiary button is hidden.
        if (isFavoriteProvider && !isPrimaryProvider) {
            setTertiaryButton(R.string.remove_from_fav, View.OnClickListener {
                Dialogs.builder(this, R.string.remove_fav).let { dialog ->
                    val bio: ProviderBio? = getProvider().bio
                    // When bio is null, a null name is passed into the message template.
                    dialog.setMessage(getString(R.string.remove_dr_TEMPLATE, bio?.salutationAndName))
                    dialog.setPositiveButton(R.string.remove, object : Dialogs.DialogButtonListener {
                        override fun onClick() {
                            presenter.removeFavorite()
                        }
                    })
                    dialog.setNegativeButton(R.string.cancel, null)
                    dialog.show()
                }
            })
        } else {
            hideTertiaryButton()
        }
    }

    /**
     * Only shift_status 1 gives the see-now primary action with scheduling as the secondary
     * action; a null or any other status falls back to the schedule button alone.
     */
    private fun addVisitButtons() {
        val shiftStatus = getProvider().shift_status
        if (shiftStatus != null) {
            if (shiftStatus == 1) {
                setPrimaryButton(
                    R.string.see_provider_now,
                    View.OnClickListener {
                        presenter.trackAction("SEE MD NOW")
                        presenter.seeProviderNow()
                    })
                setSecondaryButton(
                    R.string.schedule_appt,
                    View.OnClickListener {
                        startSchedule()
                    })
            } else {
                addScheduleButton()
            }
        } else {
            addScheduleButton()
        }
    }

    override fun refreshActions() {
        // Passing false as the favorite flag makes the remove condition fail, so this call always
        // hides the tertiary button.
        addFavoriteButton(false, isPrimaryLazy)
    }

    override fun  hideProgress() = onToggleProgressDialog(false)

    override fun showProgress() = onToggleProgressDialog(true)

    override fun startMedicalVisit() {
        Navigator.startVisit(this, getProvider().id, VisitType.Medical, CareType.ON_DEMAND_VISIT)
    }

    override fun startVisit(id: Int, visitType: VisitType, careType: CareType) {
        Navigator.startVisit(this, id, visitType, careType)
    }

    override fun onDataRefreshed()  = Unit

    override fun onViewUpdated() = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for the change-primary request is acted on; other results leave the
        // screen open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10500) {
                getPatientManager().refreshPatient()
                // Passes the OK code on to the caller before closing this screen.
                setResult(resultCode)
                finish()
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?){
        super.onPostCreate(savedInstanceState)
        // The bio and details are bound before the buttons are built. The change-primary and
        // favorite buttons use the cached flags.
        bindProvider(getProvider())
        bindProviderDetails(getProviderDetails(getProvider()), { })
        addVisitButtons()
        addChangePrimaryButton(isFavoriteLazy, isPrimaryLazy)
        addFavoriteButton(isFavoriteLazy, isPrimaryLazy)
    }

    companion object Launcher {
        @JvmStatic
        fun createIntent(context: Context, provider: Provider) = Intent(context, NewProviderBioActivity::class.java).apply {
            // The provider is stored under the "provider_extras" key.
            putExtra("provider_extras", provider)
        }

    }

}
