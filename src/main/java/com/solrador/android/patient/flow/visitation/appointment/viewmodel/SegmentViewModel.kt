package com.solrador.android.patient.flow.visitation.appointment.viewmodel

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

/**
 * The lengths a therapy session can be booked for, priced for today for the visit's patient (and
 * the provider kept for the visit, if any), loaded as the screen opens.
 */
class SegmentViewModel(
    mixpanel: MixpanelAPI?,
    private val dataStoreHelper: DataStoreHelper,
    pricingHelper: PricingHelper
) : MixpanelTracker(mixpanel) {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _segments = MutableLiveData<List<PricingSegment>>()
    val segments: LiveData<List<PricingSegment>> = _segments

    /** What a failed load shows (the screen sets it). */
    var errorHandler: ((Throwable) -> Unit)? = null

    private val load: Disposable = pricingHelper
        .fetchSegments(CallType.PSYCH, DateParser.formatDate(Date()), dataStoreHelper.getMemberUuid(),
            dataStoreHelper.getExistingProviderId().takeIf { it > 0 })
        .applySchedulers()
        .doOnSubscribe { _loading.value = true }
        .doFinally { _loading.value = false }
        .subscribe({ _segments.value = it.sortedBy { segment -> segment.length ?: 0 } }, { errorHandler?.invoke(it) })

    /** The session's length in minutes, kept for the slot's hold. */
    fun setSegmentLength(minutes: String) = dataStoreHelper.setSegmentLengthInMinutes(minutes.toIntOrNull() ?: 0)

    override fun onCleared() = load.dispose()
}
