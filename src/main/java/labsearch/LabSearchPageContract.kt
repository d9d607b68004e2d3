package labsearch

import com.ralbevio.data.wizard.domain.model.PageData

data class LabSearchPageState(
    val pageData: PageData.LabSearchPageData?,
    val zipCodeIsValid: Boolean,
    val validationMessage: String?,
    val zipCode: String?,
    val title: String,
)

sealed class LabSearchPageAction

data class ZipCodeChanged(val zipCode: String?) : LabSearchPageAction()

/** Search around the ZIP code entered. */
data object SubmitZipCode : LabSearchPageAction()

/** Go on without searching. */
data object FragmentClickHandlerAction : LabSearchPageAction()

/** The answer to send: the ZIP code, or null to go on without a search. */
data class LabSearchPageEffect(val zipCode: String?)
