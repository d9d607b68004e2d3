package lp

import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.core.network.type.WizardLaunchServiceType
import com.ralbevio.data.shared.WizardScreenFlow
import com.ralbevio.data.wizard.domain.model.PageData
import ic.PageType
import tj.AnimatedClickListener

/** The wizard host's state: a step in progress, the last choice made, a popup shown, the page shown. */
data class DisabledState(
    val isLoading: Boolean = false,
    val selectedState: String? = null,
    val popup: String? = null,
    val pageData: PageData? = null,
)

/** What the wizard host is asked to do. */
sealed interface ActionClickListener

/** An action that starts a wizard: its id is kept. */
sealed interface CharacterLimitState : ActionClickListener {
    val wizardId: String
}

data class StartWizardLaunch(
    override val wizardId: String,
    val healthcareServiceId: String? = null,
    val serviceTypes: List<WizardLaunchServiceType>? = null,
    val taskId: String? = null,
    val serviceDeliveryId: String? = null,
) : CharacterLimitState

data class StartBenefitsWizard(
    override val wizardId: String,
    val healthcareServiceId: String? = null,
    val serviceType: WizardLaunchServiceType? = null,
    val taskId: String? = null,
    val serviceDeliveryId: String? = null,
) : CharacterLimitState

data class StartScreenFlow(val screenFlow: WizardScreenFlow) : ActionClickListener

/** A result that was had elsewhere, handled as a step's answer. */
data class HandleResult(val result: AnimatedClickListener) : ActionClickListener

/** Sends the answer [state] (JSON) of the page [stepName]. */
data class CompleteWizardStep(val stepName: PageType, val state: String) : ActionClickListener

/** A choice that completes the page at once; the choice is also kept in the state. */
data class ExpandToggleListener(val stepName: PageType, val state: String) : ActionClickListener

data object NavigateUp : ActionClickListener

data object ResetState : ActionClickListener

data class ShowPopup(val popup: String) : ActionClickListener

data object HidePopup : ActionClickListener

data class TrackAnalyticsEvent(val eventName: String) : ActionClickListener

// The host's one-off events

/** Go to [directions]; [isSamePage] when the page shown stays the same page of the run. */
data class NextFlowControl(val directions: AppNavDirections, val isSamePage: Boolean, val leaveWizard: Boolean)

/** Back to the page before: [pageData], kept in memory only when [isCached]. */
data class ClickListener(val pageData: PageData, val isCached: Boolean)

/** The wizard is done; [path] is where the app goes next, if anywhere. */
data class CloseWizard(val path: String?)

/** The member left the wizard from its first page. */
data object ExitWizard

data class ShowError(val message: String?)
