/*
 * Backs the activity tab: it decides whether the vitals item should be shown, names the analytics
 * events for clicks and views of each activity item, and exposes account state. Vitals
 * availability is computed on demand. Calling checkVitalsAvailability runs a check in
 * viewModelScope that reads the signed-in member and the connected-devices flag, asks the vitals
 * repository, and posts a boolean to shouldShowVitals for the screen to observe.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.extensions.getProfile
import analytics.AnalyticsTracker
import core.CoreFoundationSessionManager
import featureflags.FeatureFlagClient
import vitals.VitalsOverviewRepository
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NativeActivityViewModel @Inject constructor(
    private val appLevelData: AppLevelData,
    private val remoteRepo: RemoteRepo,
    private val vitalsOverviewRepository: VitalsOverviewRepository,
    private val ffClient: FeatureFlagClient,
    private val sessionManager: CoreFoundationSessionManager,
): DefaultGRViewModel(false) {
    /**
     * Holds null until the first check posts. postValue can be called from any coroutine thread,
     * but quick successive posts may collapse into only the last value.
     */
    val shouldShowVitals = MutableLiveData<Boolean>()

    // Vitals are shown only when connected devices are enabled, a member is signed in and the overview says so.
    private suspend fun hasClinicalObservations() {
        val memberId = sessionManager.getSignedInMember()?.accountId
        val isConnectedDevicesEnabled = ffClient.isFeatureEnabled(key = "connected-devices", default = false)

        if (isConnectedDevicesEnabled && memberId != null) {
            // The fold maps a failed fetch (Left) to false, so an error hides the item instead of
            // surfacing. Example: flag on and member id present, then Right(true) posts true and
            // Left posts false.
            vitalsOverviewRepository.fetchOverview(memberId).fold(ifLeft = {
                shouldShowVitals.postValue(false)
            }, ifRight = { hasVitals ->
                shouldShowVitals.postValue(hasVitals)
            })
        } else {
            // Reached when the flag is off or no member is signed in; the repository is not
            // called.
            shouldShowVitals.postValue(false)
        }
    }

    /**
     * Each call launches a new check and returns its Job; the check is cancelled with the view
     * model's scope.
     */
    fun checkVitalsAvailability() = viewModelScope.launch {
        hasClinicalObservations()
    }

    /**
     * The when expression has no else branch, so adding a constant to ActivityItemIds needs a
     * branch here for this to compile.
     */
    fun emitClickButtonEvent(id: NativeActivityFragment.Companion.ActivityItemIds) {
        val eventName = when(id){
            NativeActivityFragment.Companion.ActivityItemIds.VISITS -> {
                "Click Activity Page Visits Button"
            }
            NativeActivityFragment.Companion.ActivityItemIds.DOCUMENTS -> {
                "Click Activity Page Documents Button"

            }
            NativeActivityFragment.Companion.ActivityItemIds.LAB_TESTS -> {
                "Click Activity Page Lab Tests Button"
            }
            NativeActivityFragment.Companion.ActivityItemIds.MEDICATIONS -> {
                "Click Activity Page Medications Button"

            }

            NativeActivityFragment.Companion.ActivityItemIds.PRESCRIPTIONS -> {
                "Click Activity Page Prescriptions Button"
            }
            NativeActivityFragment.Companion.ActivityItemIds.VITALS -> {
                "Click Activity Page Vitals Button"
            }
            NativeActivityFragment.Companion.ActivityItemIds.CASES -> {
                "Click Activity Page Cases Button"
            }
            NativeActivityFragment.Companion.ActivityItemIds.DOCTOR_RECOMMENDATIONS -> {
                "Click Activity Page Doctor Recommendations Button"
            }
            NativeActivityFragment.Companion.ActivityItemIds.CLAIMS_HISTORY -> {
                "Click Activity Page Claims History Button"
            }
        }
        AnalyticsTracker.trackEvent(eventName, null)

    }
    /**
     * Uses the same names as the click events with a "View" prefix, for example VITALS gives "View
     * Activity Page Vitals Button".
     */
    fun emitViewButtonEvent(id: NativeActivityFragment.Companion.ActivityItemIds) {
        val eventName = when(id){
            NativeActivityFragment.Companion.ActivityItemIds.VISITS -> {
                "View Activity Page Visits Button"
            }
            NativeActivityFragment.Companion.ActivityItemIds.DOCUMENTS -> {
                "View Activity Page Documents Button"
            }
            NativeActivityFragment.Companion.ActivityItemIds.LAB_TESTS -> {
                "View Activity Page Lab Tests Button"
            }
            NativeActivityFragment.Companion.ActivityItemIds.MEDICATIONS -> {
                "View Activity Page Medications Button"
            }
            NativeActivityFragment.Companion.ActivityItemIds.PRESCRIPTIONS -> {
                "View Activity Page Prescriptions Button"
            }
            NativeActivityFragment.Companion.ActivityItemIds.VITALS -> {
                "View Activity Page Vitals Button"
            }
            NativeActivityFragment.Companion.ActivityItemIds.CASES -> {
                "View Activity Page Cases Button"
            }
            NativeActivityFragment.Companion.ActivityItemIds.DOCTOR_RECOMMENDATIONS -> {
                "View Activity Page Doctor Recommendations Button"
            }
            NativeActivityFragment.Companion.ActivityItemIds.CLAIMS_HISTORY -> {
                "View Activity Page Claims History Button"
            }
        }
        AnalyticsTracker.trackEvent(eventName, null)
    }

    /**
     * Read from appLevelData on every access, not cached.
     */
    @Deprecated("use SessionManager")
    val accountId: String get() = appLevelData.accountId

    /**
     * Yields false both when there is no profile and when accountVerified is null.
     */
    val isAccountVerified: Boolean
        get() = appLevelData.loggedInUser.getProfile()?.accountVerified ?: false

    /**
     * The launched call's result is discarded here; the returned Job is the only handle on it.
     */
    fun updateMemberInfo() = viewModelScope.launch { remoteRepo.getSimplifiedMemberInfo() }
    /**
     * badgeNumber, visible and badgeVisible are mutable so an item can be updated in place.
     * Because onClick is a constructor property, two items with different lambda instances are
     * never equal.
     */
    data class ActivityItemData(
        val id: NativeActivityFragment.Companion.ActivityItemIds,
        val imageResourceId: Int,
        val labelResource: Int,
        val actionDesc: String,
        var badgeNumber: Int,
        val onClick: () -> Unit,
        var visible: Boolean = true,
        var badgeVisible: Boolean = true
    )

}
