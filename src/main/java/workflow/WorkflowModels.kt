package workflow

import com.ralbevio.core.feature.navigation.destination.NavWorkflowType

/** The kinds of server-driven workflow ([value] is the back end's WorkflowType). */
enum class WorkflowType(val value: String) {
    SIGNUP("SIGNUP"),
    ENROLLMENT("ENROLLMENT"),
    CLAIMS_INTAKE("CLAIMS_INTAKE"),
    CCP_INTAKE("CCP_INTAKE"),
    UNKNOWN("UNKNOWN__"),
}

/** The workflow a screen asked for, as the workflow screens run it. */
fun NavWorkflowType.toDomain(): WorkflowType = WorkflowType.entries.find { it.value == value } ?: WorkflowType.UNKNOWN

/** What the member did on a workflow screen. */
enum class WorkflowAction { BACK, SUBMIT }

/** Where an enrollment was started from. */
enum class StartFrom { SIGNUP, ADD_DEPENDENT, UPDATE_COVERAGE, SILENT_ENROLLMENT_CLIENT, CARE_FLOW, ACTION_CENTER }

/** A loop of an enrollment to resume. */
data class ScreenFlowData(val loopId: String, val state: String)

/** The running workflow, as each submit names it. */
data class WorkflowModel(
    val workflowId: String,
    val runId: String,
    val sequenceId: String,
    val workflowDomainType: WorkflowType,
)

/** The screen the workflow shows next, with what the screen needs. */
data class ScreenInfo(val screen: ScreenTag, val screenAction: ScreenAction? = null)

/** A start or submit's answer: the workflow and its next screen (none when the workflow could not go on). */
data class WorkflowResponse(val workflow: WorkflowModel?, val screen: ScreenInfo?)

/** A benefit the member's coverage gives (the benefits screens list them). */
data class Benefit(val id: String, val type: BenefitType, val title: String, val description: String?)

enum class BenefitType {
    MEDICAL_VIDEO_VISITS,
    MENTAL_HEALTH_THERAPY,
    PSYCHIATRY,
    COACHING,
    EXPERT_MEDICAL_OPINION,
    CARE_NAVIGATION,
    OTHER,
}

/** What a workflow screen carries beside its tag. */
sealed interface ScreenAction {
    data class DeepLinkAction(val deepLink: String) : ScreenAction

    data class CoveredBenefitsAction(val benefits: List<Benefit>?, val customerName: String) : ScreenAction

    data class RetailBenefitsAction(val benefits: List<Benefit>?) : ScreenAction

    data class OnWorkflowOverErrorParameters(val errorTitle: String?, val errorMsg: String?) : ScreenAction
}

/** The parameters a workflow starts with, one kind a workflow (and an enrollment's case). */
sealed interface WorkflowParams {
    data class EnrollmentParams(val ihAccountId: String?, val isDOD: Boolean, val screenFlowData: ScreenFlowData?) : WorkflowParams

    data class DependentParams(
        val isDOD: Boolean,
        val firstName: String?,
        val lastName: String?,
        val relationType: com.ralbevio.core.network.type.FamilyRelationType?,
        val birthYear: Int?,
        val birthMonth: Int?,
        val birthDay: Int?,
        val email: String?,
        val gender: String?,
    ) : WorkflowParams

    data class DependentRelationParams(
        val dependentId: String,
        val isDOD: Boolean,
        val firstName: String?,
        val lastName: String?,
        val birthYear: Int?,
        val birthMonth: Int?,
        val birthDay: Int?,
        val email: String?,
        val gender: String?,
    ) : WorkflowParams

    data class CoverageParams(
        val gender: String?,
        val firstName: String?,
        val lastName: String?,
        val birthYear: Int?,
        val birthMonth: Int?,
        val birthDay: Int?,
        val ihAccountId: String?,
        val isDependent: Boolean,
        val isDOD: Boolean,
        val startFrom: StartFrom,
    ) : WorkflowParams

    data class SignupParams(
        val emailAddress: String?,
        val auth0Id: String?,
        val isDOD: Boolean,
        val firstName: String?,
        val lastName: String?,
        val birthYear: Int?,
        val birthMonth: Int?,
        val birthDay: Int?,
        val phoneNumber: String?,
    ) : WorkflowParams

    data class ClaimsIntakeParams(val accountId: String?, val memberId: String) : WorkflowParams
}
