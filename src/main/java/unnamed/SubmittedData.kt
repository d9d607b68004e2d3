package unnamed

import com.ralbevio.core.network.type.CustomerSelectionSkipType
import workflow.PronounsSelection

/** What a workflow screen sends with its action (each screen its own kind). */
interface SubmittedData

/** The name the screens give [SubmittedData]. */
typealias DateValue = SubmittedData

/** A screen's action without data. */
object EmptyDateValue : SubmittedData

/** A date of birth. */
data class DateValueImpl(val day: Int, val month: Int, val year: Int) : SubmittedData

/** The member's corrected name and date of birth with the answers to the verification questions. */
data class SubmissionData(
    val firstName: String,
    val lastName: String,
    val dobMonth: Int,
    val dobDay: Int,
    val dobYear: Int,
    val verificationAnswers: List<VerificationAnswer>,
    val skip: Boolean,
) : SubmittedData

/** The answers to the verification questions, in their order. */
data class SubmissionDataList(val values: List<VerificationAnswer>) : SubmittedData

/** An answer to a verification question ([field] is the back end's name of the question's field). */
data class VerificationAnswer(val field: String, val value: String)

data class PronounsSubmitRequest(val pronouns: PronounsSelection) : SubmittedData

/** The inputs of the sign-up steps that send more than one value. */
sealed interface InputModel : SubmittedData {
    /** The member's location, or none when skipped. */
    data class LocationScreenData(val lat: Double?, val lon: Double?, val skip: Boolean) : InputModel
}

/** The insurer chosen (or the choice skipped). */
data class InsuranceInputModel(val customerId: String, val protectionModel: InsuranceNameModel, val isSkipped: Boolean) : SubmittedData

data class InsuranceNameModel(val value: String, val key: String)

/** The employer chosen (or the choice skipped, and why: [skipType]). */
data class CustomerSelectionInput(
    val customerID: String,
    val customerOption: CustomerOptionInput,
    val isSkip: Boolean,
    val skipType: CustomerSelectionSkipType? = null,
) : SubmittedData

data class CustomerOptionInput(val id: String, val name: String)

/** A claims step's answer. */
typealias ScreenDataSubmission = SubmittedData

/** Whether the member uploaded documents on the claims step. */
data class UploadDocumentsScreenData(val didUploadDocuments: Boolean) : SubmittedData

/** Whether the member skipped the claims step (the medical release: sign now or later). */
data class SkipScreenData(val didSkip: Boolean) : SubmittedData
