package com.solrador.android.patient.flow.profile.insurance.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.GetPayersRequest
import com.solrador.android.patient.model.Payer
import com.solrador.android.patient.model.insurance.SaveInsuranceRequest
import com.solrador.android.patient.model.insurance.SaveInsuranceResponse
import com.solrador.android.patient.model.insurance.VirtualPrimary
import com.solrador.android.util.applySchedulers
import core.app.android.common.repository.PayerRepository
import core.common.app.base.network.eligibility.EligibilityService
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

/**
 * Adding an insurance: the payers to choose from (the search), then the member's ids for the chosen payer
 * saved, and the visit kinds the saved insurance covers. Events are tracked under the screen's names.
 */
class InsuranceViewModel(
    mixpanel: MixpanelAPI?,
    private val eligibilityService: EligibilityService?,
    private val payerRepository: PayerRepository?,
    @Suppress("unused") private val accountRepository: AccountRepository?
) : MixpanelTracker(mixpanel) {

    /** The search's form. */
    constructor(mixpanel: MixpanelAPI?, eligibilityService: EligibilityService) : this(mixpanel, eligibilityService, null, null)

    /** The entry's form. */
    constructor(mixpanel: MixpanelAPI?, payerRepository: PayerRepository, accountRepository: AccountRepository) :
        this(mixpanel, null, payerRepository, accountRepository)

    private val disposables = CompositeDisposable()
    private val formVisibility = MutableLiveData(View.VISIBLE)
    private var selectedPayer: Payer? = null
    private var lastResponse: SaveInsuranceResponse? = null

    /** Tracks [event], with the member's [value] (as ACTION) when there is one. */
    fun track(event: String, value: String?) = if (value == null) trackMixpanel(event) else trackAction(event, value)

    fun trackEvent(event: String, value: String) = trackAction(event, value)

    /** The payers the member can choose from. */
    fun loadPayers(onLoaded: (List<Payer>) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(eligibilityService!!.getPayers(GetPayersRequest()).applySchedulers().subscribe({ onLoaded(it) }, { onError(it) }))
    }

    fun selectPayer(payer: Payer) {
        selectedPayer = payer
        track("HEALTH INSURANCE LIST ACTION", payer.name)
    }

    fun formVisibility(): LiveData<Int> = formVisibility

    fun onSubmitStarted() {
        formVisibility.value = View.GONE
        trackMixpanel("HEALTH INSURANCE PROGRESS")
    }

    /** The back end could not check the insurance: the form comes back with its message. */
    fun onSaveError(response: SaveInsuranceResponse) {
        formVisibility.value = View.VISIBLE
        track("INSURANCE ERROR", response.error)
    }

    /** Saves the member's (or the custodial member's, [custodialId]) ids for the payer [payerId]. */
    fun saveInsurance(
        memberId: String, groupNumber: String?, payerId: Int, firstName: String?, lastName: String?, dob: String?,
        custodialId: Int?, onSaved: (SaveInsuranceResponse) -> Unit, onError: (Throwable) -> Unit
    ) {
        val request = SaveInsuranceRequest(memberId, groupNumber?.ifEmpty { null }, payerId, firstName?.ifEmpty { null },
            lastName?.ifEmpty { null }, dob?.ifEmpty { null }, custodialId)
        disposables.add(payerRepository!!.saveInsurance(request).applySchedulers().subscribe({
            lastResponse = it
            onSaved(it)
        }, { onError(it) }))
    }

    /** The visit kinds (call types) that the insurance saved in [response] covers for the member or [custodialId]. */
    fun fetchCoveredTypes(
        response: SaveInsuranceResponse, custodialId: Int, careType: CareType,
        onTypes: (List<Int>) -> Unit, onError: (Throwable) -> Unit
    ) {
        disposables.add(payerRepository!!.coveredTypes(response.payer.id, custodialId.takeIf { it > 0 })
            .applySchedulers().subscribe({ onTypes(it) }, { onError(it) }))
    }

    /** The properties of the save, for the screens that follow. */
    fun mixpanelProperties(): JSONObject? = lastResponse?.let {
        JSONObject().put("PAYER", it.payer.name).put("INSURANCE STATUS", it.insurance_status)
    }

    fun insuranceVirtualPrimary(): VirtualPrimary? = lastResponse?.virtual_primary

    /** The name and birth date (yyyy-MM-dd) the back end has for the policy, handed to the form. */
    fun prefillMemberForm(
        response: SaveInsuranceResponse, onNames: (String?, String?) -> Unit, onBirthDate: (Int, Int, Int) -> Unit
    ) {
        val form = response.name_form
        onNames(form["first_name"], form["last_name"])
        val parts = form["dob"].orEmpty().split("-").mapNotNull { it.toIntOrNull() }
        if (parts.size == 3) onBirthDate(parts[0], parts[1], parts[2])
    }

    override fun onCleared() = disposables.clear()
}
