/*
 * Sends the two workflow mutations through Apollo and declares the shapes their answers parse
 * into. Each mutation takes its input as an untyped map and sends it as the single variable input.
 * It hands GsonMutation the operation name, the document text and the Data class. Both documents
 * end in the same RESULT selection, so the start and the submit answers both come back as
 * WorkflowResult. executeSafely returns either the call error or the parsed data.
 */
package workflowservice

import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.google.gson.JsonObject
import com.ralbevio.core.network.graphql.extensions.GraphqlCallError
import com.ralbevio.core.network.graphql.extensions.executeSafely
import com.ralbevio.grandrounds.data.remote.util.GsonMutation
import javax.inject.Inject

/** The workflow operations: start a workflow (StartWorkflowInput), submit a screen's answer (SubmitScreenInput). */
class WorkflowService @Inject constructor(private val apolloClient: ApolloClient) {
    /**
     * The map must have the fields StartWorkflowInput needs; nothing here checks them.
     */
    suspend fun start(input: Map<String, Any?>): Either<GraphqlCallError, StartWorkflowMutation.Data> =
        apolloClient.mutation(StartWorkflowMutation(input)).executeSafely()

    /**
     * The map must have the fields SubmitScreenInput needs.
     */
    suspend fun submit(input: Map<String, Any?>): Either<GraphqlCallError, SubmitWorkflowMutation.Data> =
        apolloClient.mutation(SubmitWorkflowMutation(input)).executeSafely()
}

/** A workflow's answer: the running workflow and the screen it shows next with that screen's parameters. */
data class WorkflowResult(val workflowInfo: WorkflowInfo?, val screenInfo: ScreenInfo?)

/**
 * The property names match the selection's field names, which is how they line up with the
 * response's keys.
 */
data class WorkflowInfo(val workflowID: String, val runID: String, val sequenceID: String, val workflowType: String)

/** [screenAction]: the screen's parameters, one of the ScreenAction union's types (named by its __typename). */
data class ScreenInfo(val screen: String, val screenAction: JsonObject?)

/**
 * Each instance carries its own input, which variables reads on every access.
 */
class StartWorkflowMutation(val input: Map<String, Any?>) :
    GsonMutation<StartWorkflowMutation.Data>("StartWorkflow", DOCUMENT, Data::class.java) {
    /**
     * The key input matches the $input variable that the document declares.
     */
    override val variables get() = mapOf("input" to input)

    /**
     * startWorkflow is the field the document selects, so a missing or null field leaves it null.
     */
    data class Data(val startWorkflow: WorkflowResult?) : Mutation.Data

    private companion object {
        /**
         * The escaped dollar signs keep $input as a GraphQL variable instead of a Kotlin template,
         * while $RESULT is put in when the code is compiled.
         */
        const val DOCUMENT = "mutation StartWorkflow(\$input: StartWorkflowInput!) { startWorkflow(input: \$input) $RESULT }"
    }
}

/**
 * Shaped like StartWorkflowMutation; only the name, the input type and the root field differ.
 */
class SubmitWorkflowMutation(val input: Map<String, Any?>) :
    GsonMutation<SubmitWorkflowMutation.Data>("SubmitWorkflow", DOCUMENT, Data::class.java) {
    override val variables get() = mapOf("input" to input)

    /**
     * submitScreen is the field the document selects.
     */
    data class Data(val submitScreen: WorkflowResult?) : Mutation.Data

    private companion object {
        /**
         * submitScreen uses the same RESULT selection as startWorkflow.
         */
        const val DOCUMENT = "mutation SubmitWorkflow(\$input: SubmitScreenInput!) { submitScreen(input: \$input) $RESULT }"
    }
}

/**
 * These three sub-selections are shared between fragments; OPTIONS serves both the customer and
 * the insurance selection screens.
 */
private const val BENEFITS = "benefits { id type title description }"
private const val QUESTIONS = "questions { field label placeholder description value regex }"
private const val OPTIONS = "options { customerID name } selection { customerID name }"

/** The selection of a workflow's answer, with the parameters of each screen the app shows. */
private const val RESULT = "{ workflowInfo { workflowID runID sequenceID workflowType } screenInfo { screen screenAction { __typename " +
    "... on WorkflowOverDeeplink { deepLink } " +
    "... on CoveredBenefitsScreenParameters { $BENEFITS customerName } " +
    "... on RetailBenefitsScreenParameters { $BENEFITS } " +
    "... on WorkflowOverErrorScreenParameters { errorTitle errorMsg } " +
    "... on DateOfBirthScreenParameters { dobMonth dobDay dobYear } " +
    "... on PhoneNumberScreenParameters { phoneNumber } " +
    "... on PronounsScreenParameters { pronouns { pronouns selfDescribed shouldSkip } } " +
    "... on AccountAlreadyExistsScreenParameters { anonymizedEmail } " +
    "... on CustomerSelectionScreenParameters { $OPTIONS } " +
    "... on InsuranceSelectionScreenParameters { $OPTIONS } " +
    "... on VerificationFieldsScreenParameters { header subheader errorMsg $QUESTIONS } " +
    "... on RetryVerificationScreenParameters { firstNameValue lastNameValue dobMonthValue dobDayValue dobYearValue errorMsg $QUESTIONS } " +
    "... on WorkflowCaregiverSelfAttestScreenParameters { firstName lastName age } " +
    "... on WorkflowMustBeLegalGuardianScreenParameters { firstName lastName age } " +
    "... on UserBecameCaregiverScreenParameters { name } " +
    "... on SignMedicalReleaseScreenParameters { title body { content } } " +
    "... on UploadDocumentScreenParameters { title body { content } subjectID questionnaireResponseID serviceRequestID serviceDeliveryID } " +
    "... on DependentNotAllowedScreenParameters { dependents { displayName } exitScreen { header text } } } } }"
