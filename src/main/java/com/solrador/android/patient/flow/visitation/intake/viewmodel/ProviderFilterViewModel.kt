/*
 * Filters a fixed provider array by availability window, gender, language and focus area. Each
 * setter copies the current filter, changes one field and hands the copy to update. update
 * publishes the filter and then the providers that match it. Until the first update the current
 * filter is the one passed in; [initialize] publishes it and [reset] swaps in a default one.
 */
package com.solrador.android.patient.flow.visitation.intake.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.FocusArea
import com.solrador.android.patient.model.Gender
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.ProviderFilter
import com.solrador.android.patient.model.VisitType
import java.util.Calendar

/**
 * The provider filter: the [filter] chosen (availability, gender, language, focus area) and the
 * [providers] of [allProviders] it keeps, worked out again on each change.
 */
class ProviderFilterViewModel(
    mixpanel: MixpanelAPI?,
    private val allProviders: Array<Provider>?,
    private val initialFilter: ProviderFilter
) : MixpanelTracker(mixpanel) {
    val filter = MutableLiveData<ProviderFilter>()
    val providers = MutableLiveData<MutableList<Provider>>()
    /** The label of the last choice, sent with the dialog's events. */
    var selectedTag: CharSequence? = null
    private var providerCount = 0

    val currentFilter: ProviderFilter get() = filter.value ?: initialFilter

    fun initialize() = update(currentFilter)

    fun reset() = update(ProviderFilter())

    fun setProviderCount(count: Int) {
        providerCount = count
    }

    /**
     * The tab at [position]: any time, today, tomorrow, or (not for a doctor) the next 14 days;
     * kept as the window [startTime, endTime) in seconds.
     */
    fun setAvailability(position: Int, type: VisitType) {
        // Midnight today in local time, so the windows start on day boundaries rather than at the
        // current moment.
        val day = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val start = (day.timeInMillis / 1000).toInt()
        val window = when (position) {
            // Example: with today's midnight at second S, position 1 gives [S, S + 86400) and
            // position 2 gives [S + 86400, S + 172800).
            1 -> start to start + DAY
            2 -> start + DAY to start + 2 * DAY
            // The 14-day tab has no window for a doctor visit, which then behaves like any time.
            3 -> if (type == VisitType.Medical) null else start to start + 14 * DAY
            else -> null
        }
        update(copy().apply {
            // No window stores availability 0 and the widest Int range, so matches skips the time
            // test.
            availability = if (window == null) 0 else position
            startTime = window?.first ?: Int.MIN_VALUE
            endTime = window?.second ?: Int.MAX_VALUE
        })
    }

    /** 0 any, 1 female, 2 male (the gender tabs' order). */
    fun setGenderIndex(index: Int) = update(copy().apply {
        gender = when (index) { 1 -> Gender.FEMALE; 2 -> Gender.MALE; else -> Gender.ANY }
    })

    fun setLanguage(language: String?) = update(copy().apply { this.language = language })

    fun setFocusArea(focusArea: FocusArea?) = update(copy().apply { this.focusArea = focusArea })

    fun trackEvent(action: String) = trackEvent("PROVIDER FILTER ACTION",
        AnalyticsTracker.getProperties("ACTION", action, "SELECTION", selectedTag?.toString(), "TOTAL RESULTS", "$providerCount"))

    /**
     * A fresh instance is built so the filter held by [filter] is never changed in place.
     */
    private fun copy() = currentFilter.let { ProviderFilter(it.availability, it.startTime, it.endTime, it.gender, it.language, it.focusArea) }

    private fun update(newFilter: ProviderFilter) {
        filter.value = newFilter
        providers.value = allProviders.orEmpty().filter { matches(it, newFilter) }.toMutableList()
    }

    private fun matches(provider: Provider, filter: ProviderFilter): Boolean {
        // With a window set, a provider passes only if it has some non-null open time t where
        // startTime <= t < endTime.
        if (filter.availability > 0 && provider.available_appointments.orEmpty().none { it != null && it >= filter.startTime && it < filter.endTime }) return false
        if (filter.gender == Gender.FEMALE || filter.gender == Gender.MALE) {
            val gender = provider.gender ?: provider.bio?.gender
            // Only the first character of the provider's gender is compared, case-insensitively,
            // with the filter gender's value(); the bio's gender is used when the provider's is
            // null. A provider with no gender at all is excluded.
            if (gender?.take(1)?.equals(filter.gender.value(), ignoreCase = true) != true) return false
        }
        val language = filter.language
        // Languages must match whole strings, ignoring case; a provider with no bio fails any
        // language filter.
        if (language != null && provider.bio?.languages.orEmpty().none { it.equals(language, ignoreCase = true) }) return false
        val area = filter.focusArea
        return area == null || provider.bio?.focus_areas.orEmpty().any { it.uuid == area.uuid }
    }

    private companion object {
        const val DAY = 24 * 60 * 60
    }
}
