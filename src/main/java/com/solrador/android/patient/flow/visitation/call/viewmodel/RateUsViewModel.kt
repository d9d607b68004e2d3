/*
 * Drives the rate-your-provider screen. loadCall fetches the visit's details through the doctor or
 * psych endpoint, chosen by call type, and publishes the provider's name and photo. setRating
 * switches the heading and body strings by star count, and submitRating saves the survey, then
 * picks the next route by call type. working is true while either request runs and false once it
 * ends, whether it succeeds or fails. The name stored by loadCall feeds setRating's wording, so a
 * rating set before the details arrive uses the nameless strings.
 */
package com.solrador.android.patient.flow.visitation.call.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.common.api.service.CallService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.SaveMemberSurveyRequest
import com.solrador.android.patient.model.request.BaseCallRequest
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Rating the provider after a visit: the visit's provider is shown; a first star opens the rating
 * and comment sections, whose wording follows the stars. The rating is saved at the back end; a
 * doctor visit then asks the ROI question, other visits go on to the finish screen.
 */
class RateUsViewModel(
    private val mixpanel: MixpanelAPI?,
    private val callService: CallService,
    private val memberService: MemberService,
    private val accountRepository: AccountRepository,
    private val dataStoreHelper: DataStoreHelper
) : ViewModel() {

    /** The provider's name and photo as the screen shows them. */
    class ProviderInfo(private val name: String?, private val photoUrl: String?) {
        fun name(): String? = name
        fun photoUrl(): String? = photoUrl
    }

    private val disposables = CompositeDisposable()
    private val working = MutableLiveData<Boolean>()
    /**
     * Holds the title string id, the body string id and the provider name for the body; the name
     * is null or empty only when the nameless body is chosen.
     */
    private val ratingText = MutableLiveData<Triple<Int, Int, String?>>()
    private val showRatingSection = MutableLiveData<Boolean>()
    private val providerInfo = MutableLiveData<ProviderInfo>()
    /**
     * Written only by a successful loadCall; a failed load leaves it null, so setRating keeps
     * using the nameless texts.
     */
    private var providerName: String? = null

    fun working(): LiveData<Boolean> = working
    fun ratingText(): LiveData<Triple<Int, Int, String?>> = ratingText
    fun showRatingSection(): LiveData<Boolean> = showRatingSection
    fun providerInfo(): LiveData<ProviderInfo> = providerInfo

    fun initialize() = AnalyticsTracker.track(mixpanel, "RATE YOUR PROVIDER", null)

    fun loadCall(callId: Int, callType: CallType) {
        val request = BaseCallRequest(callId)
        working.value = true
        // Only CallType.MD uses getCallDetails; every other call type uses the psych details call.
        disposables.add((if (callType == CallType.MD) callService.getCallDetails(request) else callService.getPsychCallDetails(request))
            .compose(RxSchedulers.applySchedulers())
            .doFinally { working.value = false }
            .subscribe({ details ->
                providerName = details.provider_bio?.salutationAndName
                providerInfo.value = ProviderInfo(providerName, details.provider_bio?.picUrl)
            }, { /* the provider is not shown; the visit can still be rated */ }))
    }

    fun setRating(rating: Float) {
        // Zero or negative ratings change neither the section's visibility nor the texts.
        if (rating <= 0) return
        // Set only on the first positive rating, so observers are not told again on each later
        // change.
        if (showRatingSection.value != true) showRatingSection.value = true
        val name = providerName
        // For example, 4, 4.5 and 5 give the high texts, while anything above 0 and below 4, such
        // as 3.5, gives the low ones.
        ratingText.value = when {
            rating >= 4 -> Triple(R.string.visitflow_rating_high_title,
                if (name.isNullOrEmpty()) R.string.visitflow_rating_high_body else R.string.visitflow_rating_high_body_provider, name)
            else -> Triple(R.string.visitflow_rating_low_title,
                if (name.isNullOrEmpty()) R.string.visitflow_rating_low_body else R.string.visitflow_rating_low_body_provider, name)
        }
    }

    fun submitRating(
        callType: CallType, callId: Int, rating: Int, comment: String, wouldCallAgain: Boolean, labOrderId: Int,
        onSuccessRoiSurvey: () -> Unit, onSuccessNonRoiSurvey: () -> Unit, onError: (Throwable) -> Unit
    ) {
        // Set before the request starts and cleared in doFinally, so it turns false after a
        // success or an error alike.
        working.value = true
        disposables.add(callService.savePostCallSurvey(SaveMemberSurveyRequest(callId, rating, comment, wouldCallAgain))
            .compose(RxSchedulers.applySchedulers())
            .doFinally { working.value = false }
            .subscribe({
                // Logged only after a successful save; FEEDBACK records whether the comment had
                // any non-blank text, not the text itself.
                AnalyticsTracker.track(mixpanel, "RATE YOUR PROVIDER ACTION", AnalyticsTracker.properties(
                    "ACTION", "SUBMIT", "RATING", rating.toString(), "FEEDBACK", if (comment.isBlank()) "False" else "True"))
                // Only doctor visits go on to the ROI question; all others go straight to the
                // finish screen. A failed save calls onError and navigates nowhere.
                if (callType == CallType.MD) onSuccessRoiSurvey() else onSuccessNonRoiSurvey()
            }, onError))
    }

    /**
     * Clearing stops a pending details load or save from updating LiveData or calling callbacks
     * after the view model is gone.
     */
    override fun onCleared() = disposables.clear()
}
