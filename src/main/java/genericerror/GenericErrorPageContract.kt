package genericerror

import com.ralbevio.data.wizard.domain.model.PageData

/** The error page's button: the action it sends and its label (blank for the app's own). */
data class GenericErrorPageButton(val action: String?, val text: String)

/** [isAppError]: the page was made on this device for a step that failed, not sent by the server. */
data class GenericErrorPageFlags(val isSubmitting: Boolean, val isAppError: Boolean)

data class GenericErrorPageState(
    val pageData: PageData.GenericErrorPageData?,
    val button: GenericErrorPageButton,
    val messages: List<String>,
    val title: String,
    val flags: GenericErrorPageFlags,
)

/** The member pressed the page's button, which sends [value]. */
data class GenericErrorPageAction(val value: String?)
