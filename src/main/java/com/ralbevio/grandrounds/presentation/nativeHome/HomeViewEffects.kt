package com.ralbevio.grandrounds.presentation.nativeHome

import com.ralbevio.grandrounds.ClientFeaturesQuery
import com.ralbevio.grandrounds.care.domain.model.ClinicalVisit
import com.ralbevio.grandrounds.data.model.Coaching

/** One-shot effects that [NativeHomeVM] sends to the home screen. */
sealed class HomeViewEffects {
    /** The tab to show once the first setup is done. */
    data class InitialSetupLoadTab(val tabIndex: Int) : HomeViewEffects()

    data class GoToTab(val index: Int) : HomeViewEffects()

    object ShowBioMetricDialog : HomeViewEffects()

    object DismissBioMetricDialog : HomeViewEffects()

    object GotoBlockerWithBiometric : HomeViewEffects()

    object GotoBlockerWOBiometric : HomeViewEffects()

    object GoToOnboarding : HomeViewEffects()

    object ShowSystemBiometricDialog : HomeViewEffects()

    object ReloadCurrentPage : HomeViewEffects()

    data class ShowInAppNotification(val channelUrl: String, val senderName: String) :
        HomeViewEffects()

    object HideInAppNotification : HomeViewEffects()

    /** A web page of the member site, opened by its path under the tab named [tabName]. */
    data class GotoWebEndPoint(
        val tabName: String,
        val endPoint: String,
        val fromActiveCare: Boolean = false,
    ) : HomeViewEffects() {
        val title: String get() = tabName
        val endpoint: String get() = endPoint
    }

    /** A case's conversation page, [screenUrl] being the full address under [baseUrl]. */
    data class GotoMessageCaseDetail(
        val screenTitle: String,
        val screenUrl: String,
        val baseUrl: String,
    ) : HomeViewEffects() {
        val title: String get() = screenTitle
        val urlToOpen: String get() = screenUrl
    }

    data class ShowOpenEnrollmentDialog(
        val openEnrollmentInfo: ClientFeaturesQuery.OpenEnrollmentInfo?,
    ) : HomeViewEffects()

    /** The visit confirmation: [data] when the case was read, [err] when it could not be. */
    data class GoToConfirmationPage(val data: ClinicalVisit?, val err: Boolean) : HomeViewEffects()

    /** The pull-to-refresh of the shown tab ends; [success] tells whether the data came. */
    data class DataLoadComplete(val success: Boolean) : HomeViewEffects()

    object CancelAppointmentSuccess : HomeViewEffects()

    object CancelAppointmentFailure : HomeViewEffects()

    /** The coaching onboarding for a member with a coaching conversation who has not finished its intake. */
    data class ShowCoachingOBIntervention(val welcome: Coaching.Welcome) : HomeViewEffects()
}
