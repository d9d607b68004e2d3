package workflowdata

import com.google.gson.Gson
import input.PhoneNumberInput
import javax.inject.Inject
import unnamed.CustomerSelectionInput
import unnamed.DateValueImpl
import unnamed.InputModel
import unnamed.InsuranceInputModel
import unnamed.PronounsSubmitRequest
import unnamed.SkipScreenData
import unnamed.SubmissionData
import unnamed.SubmissionDataList
import unnamed.SubmittedData
import unnamed.UploadDocumentsScreenData
import unnamed.VerificationAnswer
import workflow.ScreenAction
import workflow.ScreenInfo
import workflow.ScreenTag
import workflow.StartFrom
import workflow.WorkflowAction
import workflow.WorkflowModel
import workflow.WorkflowParams
import workflow.WorkflowResponse
import workflow.WorkflowType
import workflowdomain.WorkflowRepository
import workflowservice.WorkflowResult
import workflowservice.WorkflowService

/** The workflows of the GraphQL back end: the start's parameters and each screen's answer in its input form. */
class WorkflowRepositoryImpl @Inject constructor(private val service: WorkflowService) : WorkflowRepository {
    /**
     * version goes in even when null, so the input then carries an explicit null for it, and
     * clientType is always "Android".
     */
    override suspend fun start(type: WorkflowType, params: WorkflowParams, version: String?): WorkflowResponse {
        val input = mapOf(
            "workflowType" to type.value,
            "version" to version,
            "workflowParams" to workflowParams(params),
            "clientType" to "Android",
        )
        // fold rethrows the call error as the exception that toException gives, so callers see
        // either a WorkflowResponse or a thrown exception, never the Either itself.
        return service.start(input).fold({ throw it.toException() }, { toDomain(it.startWorkflow) })
    }

    /**
     * Returns the next screen by the same path as start, through the submitScreen field of the
     * answer.
     */
    override suspend fun submit(
        workflow: WorkflowModel,
        action: WorkflowAction,
        screen: ScreenTag,
        data: SubmittedData,
        message: String,
    ): WorkflowResponse {
        // workflowInfo repeats all four identifiers the last answer gave, with the type as its
        // back-end value. The action goes by its name and the screen by its rawValue.
        // submittedData is null whenever screenData has no branch for the answer.
        val input = mapOf(
            "workflowInfo" to mapOf(
                "workflowID" to workflow.workflowId,
                "runID" to workflow.runId,
                "sequenceID" to workflow.sequenceId,
                "workflowType" to workflow.workflowDomainType.value,
            ),
            "action" to action.name,
            "submissionInfo" to mapOf("screenEnum" to screen.rawValue, "submittedData" to screenData(data)),
        )
        // A null submitScreen still yields a WorkflowResponse, one whose workflow and screen are
        // both null.
        return service.submit(input).fold({ throw it.toException() }, { toDomain(it.submitScreen) })
    }

    /**
     * Each params type fills exactly one of the back end's params objects: signup and claims
     * intake get their own keys, and the four other types all go under enrollmentWorkflowParams.
     * Null fields stay in the maps as nulls, except accountId for claims intake, which becomes an
     * empty string. The dependent types fix startFrom to ADD_DEPENDENT or UPDATE_COVERAGE, while
     * CoverageParams sends its own.
     */
    private fun workflowParams(params: WorkflowParams): Map<String, Any?> = when (params) {
        is WorkflowParams.SignupParams -> mapOf(
            "signupWorkflowParams" to mapOf(
                "email" to params.emailAddress, "auth0ID" to params.auth0Id, "isDIH" to params.isDOD,
                "firstName" to params.firstName, "lastName" to params.lastName,
                "dobDay" to params.birthDay, "dobMonth" to params.birthMonth, "dobYear" to params.birthYear,
            ),
        )
        is WorkflowParams.ClaimsIntakeParams -> mapOf(
            "claimsIntakeWorkflowParams" to mapOf("fhirPatientID" to params.memberId, "customerID" to params.accountId.orEmpty()),
        )
        is WorkflowParams.EnrollmentParams -> enrollment(
            "accountID" to params.ihAccountId, "isDIH" to params.isDOD,
            "screenFlowData" to params.screenFlowData?.let { mapOf("serviceDeliveryID" to it.loopId, "taskID" to it.state) },
        )
        is WorkflowParams.DependentParams -> enrollment(
            "isDIH" to params.isDOD, "firstName" to params.firstName, "lastName" to params.lastName,
            "relationType" to params.relationType?.rawValue, "email" to params.email,
            "dobDay" to params.birthDay, "dobMonth" to params.birthMonth, "dobYear" to params.birthYear,
            "startFrom" to StartFrom.ADD_DEPENDENT.name,
        )
        is WorkflowParams.DependentRelationParams -> enrollment(
            "accountID" to params.dependentId, "isDIH" to params.isDOD, "firstName" to params.firstName,
            "lastName" to params.lastName, "email" to params.email,
            "dobDay" to params.birthDay, "dobMonth" to params.birthMonth, "dobYear" to params.birthYear,
            "startFrom" to StartFrom.UPDATE_COVERAGE.name,
        )
        is WorkflowParams.CoverageParams -> enrollment(
            "accountID" to params.ihAccountId, "isDIH" to params.isDOD, "firstName" to params.firstName,
            "lastName" to params.lastName, "dobDay" to params.birthDay, "dobMonth" to params.birthMonth,
            "dobYear" to params.birthYear, "startFrom" to params.startFrom.name,
        )
    }

    /**
     * Wraps the pairs as the one inner map, for example enrollment("isDIH" to true) gives
     * {"enrollmentWorkflowParams": {"isDIH": true}}; if a key came twice, mapOf keeps the last
     * value.
     */
    private fun enrollment(vararg fields: Pair<String, Any?>) = mapOf("enrollmentWorkflowParams" to mapOf(*fields))

    /** The screen's answer as the back end's AllScreenData; null for an answer without data. */
    private fun screenData(data: SubmittedData): Map<String, Any?>? = when (data) {
        is DateValueImpl -> mapOf("dateOfBirthData" to mapOf("dobDay" to data.day, "dobMonth" to data.month, "dobYear" to data.year))
        is PhoneNumberInput -> mapOf("phoneNumberData" to mapOf("phoneNumber" to data.phoneNumber))
        is PronounsSubmitRequest -> mapOf(
            "pronounsData" to mapOf(
                "pronouns" to mapOf(
                    "pronouns" to data.pronouns.pronouns.map { it.name },
                    "selfDescribed" to data.pronouns.selfDescribed,
                    "preferNotToSay" to data.pronouns.shouldSkip,
                ),
            ),
        )
        is InputModel.LocationScreenData -> mapOf("locationData" to mapOf("latitude" to data.lat, "longitude" to data.lon, "skip" to data.skip))
        is CustomerSelectionInput -> mapOf(
            "customerSelectionData" to mapOf(
                "selection" to if (data.isSkip) null else mapOf("customerID" to data.customerOption.id, "name" to data.customerOption.name),
                "skip" to data.isSkip,
                "skipType" to data.skipType?.rawValue,
            ),
        )
        is InsuranceInputModel -> mapOf(
            "customerSelectionData" to mapOf(
                "selection" to if (data.isSkipped) null else mapOf("customerID" to data.customerId, "name" to data.protectionModel.value),
                "skip" to data.isSkipped,
            ),
        )
        is SubmissionDataList -> mapOf("verificationFieldsData" to mapOf("answers" to answers(data.values)))
        is SubmissionData -> mapOf(
            "retryVerificationData" to mapOf(
                "firstName" to data.firstName, "lastName" to data.lastName,
                "dobDay" to data.dobDay, "dobMonth" to data.dobMonth, "dobYear" to data.dobYear,
                "answers" to answers(data.verificationAnswers), "skip" to data.skip,
            ),
        )
        is UploadDocumentsScreenData -> mapOf("uploadDocumentData" to mapOf("uploaded" to data.didUploadDocuments))
        is SkipScreenData -> mapOf("signMedicalReleaseData" to mapOf("skipped" to data.didSkip))
        else -> null
    }

    /**
     * Each answer becomes one field and value pair in the same order, and an empty list gives an
     * empty list.
     */
    private fun answers(values: List<VerificationAnswer>) = values.map { mapOf("field" to it.field, "value" to it.value) }

    /**
     * A null result gives a response with a null workflow and a null screen. A workflowType that
     * matches no WorkflowType value becomes UNKNOWN rather than failing.
     */
    private fun toDomain(result: WorkflowResult?): WorkflowResponse {
        // Only an answer that carries workflowInfo yields a WorkflowModel, which later submits
        // send back unchanged.
        val workflow = result?.workflowInfo?.let {
            WorkflowModel(it.workflowID, it.runID, it.sequenceID, WorkflowType.entries.find { type -> type.value == it.workflowType } ?: WorkflowType.UNKNOWN)
        }
        // The action is null when the screen has no parameters, when __typename is absent, or when
        // its type is not in ACTIONS; the ScreenInfo is still built with a null action.
        val screen = result?.screenInfo?.let { info ->
            val action = info.screenAction?.let { params ->
                ACTIONS[params.get("__typename")?.asString]?.let { gson.fromJson(params, it) }
            }
            // Gson decodes the whole parameters object, __typename included, into the class that
            // ACTIONS chose; fields of the JSON that the class lacks are ignored.
            ScreenInfo(ScreenTag.safeValueOf(info.screen), action)
        }
        return WorkflowResponse(workflow, screen)
    }

    /**
     * Both members are shared by every instance; a Gson instance can be used from several threads
     * at once.
     */
    private companion object {
        val gson = Gson()

        /** The app's form of each ScreenAction type the back end names; other types carry no parameters here. */
        val ACTIONS: Map<String, Class<out ScreenAction>> = mapOf(
            "WorkflowOverDeeplink" to ScreenAction.DeepLinkAction::class.java,
            "CoveredBenefitsScreenParameters" to ScreenAction.CoveredBenefitsAction::class.java,
            "RetailBenefitsScreenParameters" to ScreenAction.RetailBenefitsAction::class.java,
            "WorkflowOverErrorScreenParameters" to ScreenAction.OnWorkflowOverErrorParameters::class.java,
            "DateOfBirthScreenParameters" to ScreenAction.DateOfBirth::class.java,
            "PhoneNumberScreenParameters" to ScreenAction.PhoneNumberAction::class.java,
            "PronounsScreenParameters" to ScreenAction.PronounsSelectionScreenAction::class.java,
            "AccountAlreadyExistsScreenParameters" to ScreenAction.AccountExists::class.java,
            "CustomerSelectionScreenParameters" to ScreenAction.CustomerSelection::class.java,
            "InsuranceSelectionScreenParameters" to ScreenAction.InsuranceSelection::class.java,
            "VerificationFieldsScreenParameters" to ScreenAction.VerificationFields::class.java,
            "RetryVerificationScreenParameters" to ScreenAction.VerificationParameters::class.java,
            "WorkflowCaregiverSelfAttestScreenParameters" to ScreenAction.SelfAttest::class.java,
            "WorkflowMustBeLegalGuardianScreenParameters" to ScreenAction.MustBeLegalGuardian::class.java,
            "UserBecameCaregiverScreenParameters" to ScreenAction.BecameCaregiver::class.java,
            "SignMedicalReleaseScreenParameters" to ScreenAction.ContentAction::class.java,
            "UploadDocumentScreenParameters" to ScreenAction.UploadDocuments::class.java,
            "DependentNotAllowedScreenParameters" to ScreenAction.DependentsAction::class.java,
        )
    }
}
