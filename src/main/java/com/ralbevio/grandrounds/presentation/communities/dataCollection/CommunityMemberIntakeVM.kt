/*
 * Collects community-member intake answers across a stepped flow and submits them as one account
 * update. Each setter folds one answer into the accumulated UpdateAccountData. postIntakeAnswer
 * sends that data and, on every outcome, then emits the signup-success navigation effect. The
 * current position lives in completedStep. goToNextStep and goBack move it, skipping step 2 in the
 * signup flow while the pronouns flag is off. Each move emits a GoNext or GoBack effect, a
 * per-screen scroll-to-top event and, except for goBack at step 0, a new progress fraction.
 * userDataToShow must be assigned before a submit finishes.
 */
package com.ralbevio.grandrounds.presentation.communities.dataCollection

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.core.network.type.StatusCode
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.GenderIdentityInfoData
import com.ralbevio.grandrounds.data.model.PreferredLanguagesInfoData
import com.ralbevio.grandrounds.data.model.PronounInfoData
import com.ralbevio.grandrounds.data.model.RaceInfoData
import com.ralbevio.grandrounds.data.model.SexualOrientationInfoData
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.UpdateAccountData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import com.ralbevio.grandrounds.presentation.eligibility.UserDataToShow
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import featureflags.FeatureFlagClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class CommunityMemberIntakeVM @Inject constructor(
    private val remoteRepo: RemoteRepo,
    private val dispatcherProvider: DispatcherProvider,
    private val ffClient: FeatureFlagClient
) : DefaultGRViewModel(true) {

    /**
     * Outcome of the account update, observed once per emission through postResult.
     */
    sealed class CommunityMemberIntakeResults {
        object CommunityMemberIntakeSuccess : CommunityMemberIntakeResults()
        object CommunityMemberIntakeError : CommunityMemberIntakeResults()
    }

    companion object {
        /**
         * Denominator for progress, so step 3 shows 3/7, about 0.43.
         */
        private const val TOTAL_STEPS = 7
    }

    var isFromSignupFlow = false
    /**
     * Read by finishWithCommunityMemberIntake; if it was never assigned, that read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userDataToShow: UserDataToShow

    val postResult: SingleLiveEvent<CommunityMemberIntakeResults> = SingleLiveEvent()

    /**
     * Starts at 0 because completedStep is 0 when this runs; later values are set only by
     * goToNextStep and goBack.
     */
    var progress: MutableLiveData<Float> = MutableLiveData(calculateProgress())
    var viewEffects: SingleLiveEvent<CommunityMemberIntakeViewEffects> = SingleLiveEvent()

    val describeYourselfScrollToTopEvent = SingleLiveEvent<Boolean>()
    val pronounsScrollToTopEvent = SingleLiveEvent<Boolean>()
    val genderScrollToTopEvent = SingleLiveEvent<Boolean>()
    val sexualOrientationScrollToTopEvent = SingleLiveEvent<Boolean>()

    /**
     * Replaced through copy by each setter, so answers accumulate and a repeated setter call keeps
     * only the latest value.
     */
    private var updateAccountData = UpdateAccountData()

    /**
     * Index of the current screen; step 0 is the start, and goBack never moves it below 0.
     */
    private var completedStep: Int = 0

    /**
     * Runs the network call on IO, so results are delivered with postValue rather than setValue.
     * The success status, any other status and a Failure all lead to
     * finishWithCommunityMemberIntake, so the user moves on even when the update fails; only
     * postResult differs.
     */
    fun postIntakeAnswer() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = remoteRepo.updateAccount(updateAccountData)) {
                is Success -> {
                    when (result.data.statusCode) {

                        StatusCode.SUCCESS -> {
                            postResult.postValue(CommunityMemberIntakeResults.CommunityMemberIntakeSuccess)
                            finishWithCommunityMemberIntake()

                        }

                        else -> {
                            postResult.postValue(CommunityMemberIntakeResults.CommunityMemberIntakeError)
                            finishWithCommunityMemberIntake()
                        }
                    }
                }

                is Failure -> {
                    postResult.postValue(CommunityMemberIntakeResults.CommunityMemberIntakeError)
                    finishWithCommunityMemberIntake()
                }
            }

        }
    }

    fun finishWithCommunityMemberIntake() {
        // Switches to Main because it is called from the IO coroutine and uses setValue.
        viewModelScope.launch(Dispatchers.Main) {
            viewEffects.setValue(CommunityMemberIntakeViewEffects.GoToSignupSuccess(userDataToShow))
        }
    }

    /**
     * Moves the position without emitting effects or updating progress.
     */
    fun setCompletedStep(step: Int) {
        completedStep = step
    }

    fun getCompletedStep() = completedStep

    private fun calculateProgress(): Float {
        return completedStep.toFloat() / TOTAL_STEPS
    }

    /**
     * Example with the flag off in the signup flow: from step 1 the increment gives 2, which is
     * bumped to 3, so GoNext(3) is sent. The effects are dispatched on the main dispatcher in a
     * standalone scope rather than viewModelScope. GoNext is sent first, then scroll-to-top, then
     * progress.
     */
    fun goToNextStep() {
        completedStep++;
        // The pronouns step (2) is skipped in the signup flow unless its flag is on
        if (!ffClient.getBooleanFlag("show-pronouns-screen-in-real-sogi-flow", false) && isFromSignupFlow) {
            if (completedStep == 2) completedStep++;
        }
        CoroutineScope(dispatcherProvider.main).launch {
            viewEffects.setValue(CommunityMemberIntakeViewEffects.GoNext(completedStep))
            emitScrollToTop()
            progress.setValue(calculateProgress())
        }
    }

    /**
     * Mirrors goToNextStep's skip: from step 3 the decrement gives 2, which drops to 1. At step 0
     * nothing moves and progress is not updated, but GoBack(0) is still sent. Unlike goToNextStep,
     * the setValue calls here run on the calling thread.
     */
    fun goBack() {
        if (completedStep != 0) {
            completedStep--;
            // The pronouns step (2) is skipped in the signup flow unless its flag is on
            if (!ffClient.getBooleanFlag("show-pronouns-screen-in-real-sogi-flow", false) && isFromSignupFlow) {
                if (completedStep == 2) completedStep--;
            }
            progress.setValue(calculateProgress())
        }
        viewEffects.setValue(CommunityMemberIntakeViewEffects.GoBack(completedStep))
        emitScrollToTop()
    }

    /**
     * Only steps 1 to 4 have a scroll-to-top event; any other step emits none.
     */
    private fun emitScrollToTop() {
        when (completedStep) {
            1 -> describeYourselfScrollToTopEvent.setValue(true)
            2 -> pronounsScrollToTopEvent.setValue(true)
            3 -> genderScrollToTopEvent.setValue(true)
            4 -> sexualOrientationScrollToTopEvent.setValue(true)
        }
    }

    fun setPronounInfoData(pronounInfoData: PronounInfoData) {
        updateAccountData = updateAccountData.copy(pronounInfoData = pronounInfoData)
    }

    fun setRaceInfoData(raceInfoData: RaceInfoData) {
        updateAccountData = updateAccountData.copy(raceInfoData = raceInfoData)
    }

    fun setGenderIdentityInfoData(genderIdentityInfoData: GenderIdentityInfoData) {
        updateAccountData = updateAccountData.copy(genderIdentityInfoData = genderIdentityInfoData)
    }

    fun setSexualOrientationInfoData(sexualOrientationInfoData: SexualOrientationInfoData) {
        updateAccountData = updateAccountData.copy(sexualOrientationInfoData = sexualOrientationInfoData)
    }

    fun setPreferredLanguagesWritingInfoData(preferredLanguages: PreferredLanguagesInfoData) {
        updateAccountData = updateAccountData.copy(preferredLanguagesWriting = preferredLanguages)
    }

    fun setPreferredLanguagesSpeakingInfoData(preferredLanguages: PreferredLanguagesInfoData) {
        updateAccountData = updateAccountData.copy(preferredLanguagesSpeaking = preferredLanguages)
    }

    /**
     * Logs the skip with the page name, then advances like Next; skipping does not clear an answer
     * already stored.
     */
    fun onIntakeSkipClicked(eventProperty: String, lastFragmentInList: Boolean = false) {
        AnalyticsTracker.trackEvent("Click Skip REAL SOGI Intake",
            JSONObject().apply { put("page", eventProperty) }
        )

        goToNextFragmentIfExist(lastFragmentInList)
    }

    fun onIntakeNextClicked(eventProperty: String, lastFragmentInList: Boolean = false) {
        AnalyticsTracker.trackEvent("Click Next REAL SOGI Intake",
            JSONObject().apply { put("page", eventProperty) }
        )
        goToNextFragmentIfExist(lastFragmentInList)
    }

    /**
     * On the last screen no step is taken, so submitting is left to the caller.
     */
    fun goToNextFragmentIfExist(lastFragmentInList: Boolean = false) {
        if (!lastFragmentInList) {
            goToNextStep()
        }
    }
}
