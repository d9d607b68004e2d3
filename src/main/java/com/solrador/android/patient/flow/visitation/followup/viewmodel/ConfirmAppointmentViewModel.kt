/*
 * Fetches a visit's price for a confirm page, with a loading flag that a page can observe. load
 * sets the flag, requests pricing, stores the result in pricingSegment, then calls onSuccess or
 * onError. doFinally clears the flag on either outcome. cleanUp, also run by onCleared, drops any
 * pending request.
 */
package com.solrador.android.patient.flow.visitation.followup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.shared.ConfirmVisitPresenterMD
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.patient.Member
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/** A confirm page's data: the price of the visit it books (for the patient, with the member's coupon). */
class ConfirmAppointmentViewModel(
    private val mixpanel: MixpanelAPI?,
    private val dialogHelper: DialogHelper,
    private val dataStoreHelper: DataStoreHelper,
    private val memberRestService: MemberRestService
) : ViewModel() {
    private val disposables = CompositeDisposable()

    /**
     * Exposed read-only; load casts it back to MutableLiveData to write it.
     */
    val loading: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Null until a load succeeds; a failed load keeps the previous value.
     */
    var pricingSegment: PricingSegment? = null
        private set

    /** Loads the price of a visit of [callType] for patient [visitId] (a child's id; null for the member). */
    fun load(userId: Int, authToken: String, visitId: Int?, appointmentId: Int, callDuration: Int, couponCode: String?,
             callType: CallType, selectedMember: Member?, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        (loading as MutableLiveData).value = true
        // The request carries only the call type and visitId, with ids of zero or below sent as
        // null (0 becomes null, 7 stays 7).
        disposables.add(memberRestService.getVisitPricing(ConfirmVisitPresenterMD.VisitPricingRequest(callType.value(),
            visitId?.takeIf { it > 0 }))
            .applySchedulers()
            .doFinally { (loading as MutableLiveData).value = false }
            .subscribe({ pricingSegment = it; onSuccess() }, onError))
    }

    fun cleanUp() {
        // clear, unlike dispose, leaves the composite usable, so load works after cleanUp.
        disposables.clear()
    }

    override fun onCleared() = cleanUp()
}
