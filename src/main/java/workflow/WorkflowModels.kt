package workflow

import com.ralbevio.core.feature.navigation.destination.NavWorkflowType
import coverage.InsuranceOption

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

    data class DateOfBirth(val dobMonth: Int?, val dobDay: Int?, val dobYear: Int?) : ScreenAction

    data class PhoneNumberAction(val phoneNumber: String?) : ScreenAction

    data class PronounsSelectionScreenAction(val pronouns: PronounsSelection?) : ScreenAction

    data class AccountExists(val anonymizedEmail: String?) : ScreenAction

    data class CustomerSelection(val options: List<InsuranceOption>, val selection: InsuranceOption?) : ScreenAction

    data class InsuranceSelection(val options: List<InsuranceOption>, val selection: InsuranceOption?) : ScreenAction

    data class VerificationFields(
        val header: String?,
        val subheader: String?,
        val errorMsg: String?,
        val questions: List<VerificationQuestion>?,
    ) : ScreenAction

    data class VerificationParameters(
        val firstNameValue: String,
        val lastNameValue: String,
        val dobMonthValue: Int,
        val dobDayValue: Int,
        val dobYearValue: Int,
        val errorMsg: String?,
        val questions: List<VerificationQuestion>?,
    ) : ScreenAction

    data class SelfAttest(val firstName: String?, val lastName: String?, val age: Int?) : ScreenAction

    data class MustBeLegalGuardian(val firstName: String?, val lastName: String?, val age: Int?) : ScreenAction

    data class BecameCaregiver(val name: String?) : ScreenAction

    /** A claims step's page: its title and its HTML body. */
    data class ContentAction(val title: String, val body: Content) : ScreenAction

    data class UploadDocuments(
        val title: String,
        val body: Content,
        val subjectID: String,
        val questionnaireResponseID: String,
        val serviceRequestID: String,
        val serviceDeliveryID: String,
    ) : ScreenAction

    data class DependentsAction(val dependents: List<Dependent>, val exitScreen: ExitScreen?) : ScreenAction
}

/** A page's HTML text. */
data class Content(val content: String)

/** A dependent named on a claims step, with the page shown when none can go on. */
data class Dependent(val displayName: String)

data class ExitScreen(val header: String, val text: String)

/** A pronoun the member may choose. */
enum class Pronoun { HE, SHE, THEY }

/** The member's pronouns: those chosen, a self-described one, or none when skipped. */
data class PronounsSelection(val pronouns: List<Pronoun>, val selfDescribed: String?, val shouldSkip: Boolean)

/** What an eligibility verification asks for ([value] is the back end's name of the field). */
enum class QuestionField(val value: String) {
    SS_LAST_4("SS_LAST_4"),
    UNKNOWN__("UNKNOWN__"),
}

/** A verification question, with what the member answered before ([value]) and the pattern an answer must match. */
data class VerificationQuestion(
    val field: QuestionField,
    val label: String,
    val placeholder: String?,
    val description: String?,
    val value: String?,
    val regex: String?,
)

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
