/*
 * Validates the pharmacy search form and runs the search, handing the outcome to one of three
 * callbacks chosen by the result. While a request runs, the progress flag is true. It turns true
 * when the request is subscribed and false when the request ends, whether it succeeds or fails.
 * Pending requests are held in one CompositeDisposable, which onCleared clears. The tracking
 * methods send fixed screen and action names through MixpanelTracker.
 */
package com.solrador.android.patient.flow.visitation.pharmacy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.data.remote.service.pharmacy.PharmacyService
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.model.PharmacyResult
import com.solrador.android.patient.model.PharmacyType
import com.solrador.android.patient.model.SearchPharmaciesRequest
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/** A pharmacy searched for by name, ZIP code or phone number, within a type (and open all hours). */
class PharmacySearchViewModel(
    mixpanel: MixpanelAPI?,
    private val pharmacyService: PharmacyService,
    private val accountRepository: AccountRepository
) : MixpanelTracker(mixpanel) {
    /**
     * Exposed read-only. The class casts it back to MutableLiveData to set it. It is false again
     * after a success or an error, because doFinally runs on both.
     */
    val progressLiveData: LiveData<Boolean> = MutableLiveData()
    /**
     * Holds every search started; clearing it disposes them, so no callback runs after the view
     * model is gone.
     */
    private val disposables = CompositeDisposable()

    /** No ZIP code, or five digits. */
    fun isZipValid(zip: String) = zip.isEmpty() || zip.matches(Regex("\\d{5}"))

    /** No number, or ten digits. */
    fun isPhoneValid(phone: String) = phone.isEmpty() || phone.length == 10

    /** Nothing to search by. */
    fun isMissingInput(zip: String, phone: String, name: String) = zip.isBlank() && phone.isBlank() && name.isBlank()

    /**
     * Does not validate its input, so callers check isZipValid, isPhoneValid and isMissingInput
     * first. An empty result calls onNoneFound. Any other result is copied into a new ArrayList
     * for onFound.
     */
    fun searchPharmacies(name: String, zip: String, phone: String, is24Hours: Boolean, type: PharmacyType,
                         onNoneFound: () -> Unit, onFound: (ArrayList<PharmacyResult>) -> Unit, onError: (Throwable) -> Unit) {
        // ifEmpty maps only "" to null, so a field of spaces is sent as it stands. For example,
        // name "" and zip "94107" give a name of null and a zip of "94107". The second and third
        // arguments are always null here.
        val request = SearchPharmaciesRequest(name.ifEmpty { null }, null, null, zip.ifEmpty { null }, phone.ifEmpty { null }, is24Hours, type)
        // The progress flag goes true on subscription and false in doFinally, so an error still
        // hides the progress before onError runs.
        disposables.add(pharmacyService.searchPharmacies(request).applySchedulers()
            .doOnSubscribe { (progressLiveData as MutableLiveData).value = true }
            .doFinally { (progressLiveData as MutableLiveData).value = false }
            .subscribe({ if (it.isEmpty()) onNoneFound() else onFound(ArrayList(it)) }, onError))
    }

    /**
     * Screen view for the search screen.
     */
    fun trackCreated() = trackMixpanel("PHARMACY SEARCH")
    /**
     * These three record one action each under the same event name: VIEW, SEARCH and MAP.
     */
    fun trackActivityCreated() = trackAction("PHARMACY SEARCH ACTION", "VIEW")
    fun trackSearch() = trackAction("PHARMACY SEARCH ACTION", "SEARCH")
    fun trackMapClick() = trackAction("PHARMACY SEARCH ACTION", "MAP")

    /**
     * clear() disposes the pending searches but leaves the composite usable.
     */
    override fun onCleared() = disposables.clear()
}
