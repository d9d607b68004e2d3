package com.solrador.android.patient.flow.visitation.appointment.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.pricing.PricingHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.util.DateParser
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.Disposable
import java.util.Date

/** The two lengths of a therapy session and their prices for the visit's patient, loaded as the screen opens. */
class AppointmentDurationViewModel(
    mixpanel: MixpanelAPI?,
    private val dataStoreHelper: DataStoreHelper,
    pricingHelper: PricingHelper
) : MixpanelTracker(mixpanel) {

    val isLoading: LiveData<Boolean> = MutableLiveData()
    val callSegments: LiveData<List<PricingSegment>> = MutableLiveData()
    private val error = MutableLiveData<Throwable>()

    private val load: Disposable = pricingHelper
        .fetchSegments(CallType.PSYCH, DateParser.formatDate(Date()), dataStoreHelper.getMemberUuid(), null)
        .applySchedulers()
        .doOnSubscribe { (isLoading as MutableLiveData).value = true }
        .doFinally { (isLoading as MutableLiveData).value = false }
        .subscribe({ (callSegments as MutableLiveData).value = it.sortedBy { segment -> segment.length ?: 0 } }, { error.value = it })

    /** The session's length in minutes, kept for the visit. */
    fun setCallLength(minutes: String) = dataStoreHelper.setSegmentLengthInMinutes(minutes.toIntOrNull() ?: 0)

    /** Shows each failed load through [onError] while [owner] (the screen when null: always) lives. */
    fun observeErrors(owner: LifecycleOwner?, onError: (Throwable) -> Unit) {
        if (owner != null) error.observe(owner) { onError(it) } else error.observeForever { onError(it) }
    }

    override fun onCleared() = load.dispose()
}
