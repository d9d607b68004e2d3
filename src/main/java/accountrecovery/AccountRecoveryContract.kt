package accountrecovery

import com.ralbevio.data.wizard.domain.model.PageData

/** Account recovery: the page, the email sent last, and which of its modals shows. */
data class AccountRecoveryPageState(
    val page: PageData.AccountRecoveryPageData?,
    val email: String,
    val successModalShown: Boolean,
    val canNotAccessEmailModalShown: Boolean,
    val callSupportShown: Boolean,
) {
    fun setAccountRecoveryPageData(page: PageData.AccountRecoveryPageData) = copy(page = page)
    fun showSuccessModal() = copy(successModalShown = true)
    fun showCanNotAccessEmailModal() = copy(canNotAccessEmailModalShown = true)
    fun closeModal() = copy(successModalShown = false, canNotAccessEmailModalShown = false, callSupportShown = false)
    /** The member asks for support: the number shows. */
    fun callSupport() = copy(canNotAccessEmailModalShown = false, callSupportShown = true)
    /** Back closes the modal that shows. */
    fun onBackPressed() = closeModal()
}

sealed interface AccountRecoveryAction

data object CloseAction : AccountRecoveryAction

data object CallSupportAction : AccountRecoveryAction

data object BackAction : AccountRecoveryAction

data object CanNotAccessEmailClickAction : AccountRecoveryAction

data object CanNotAccessEmailAction : AccountRecoveryAction

data class SubmitFormAction(val email: String) : AccountRecoveryAction

data class UpdateEmailAction(val email: String) : AccountRecoveryAction

sealed interface AccountRecoveryEffect

data class LoadPageDataEffect(val page: PageData.AccountRecoveryPageData) : AccountRecoveryEffect

data class AnalyticsEffect(val eventName: String) : AccountRecoveryEffect

/** The page's answer (JSON). */
data class SubmitFormEffect(val form: String) : AccountRecoveryEffect

/** The member calls support to change the email [email]. */
data class CallSupportEffect(val email: String) : AccountRecoveryEffect
