package confirmlab

import com.ralbevio.data.wizard.domain.model.PageData

data class ConfirmLabPageState(
    val labPageData: PageData.ConfirmLabPageData?,
    val additionalData: String,
)

sealed class ConfirmLabAction

/** Confirm the lab; [payload] is the answer to send. */
data class ConfirmLabClick(val payload: String) : ConfirmLabAction()

data object ConfirmLabBack : ConfirmLabAction()
