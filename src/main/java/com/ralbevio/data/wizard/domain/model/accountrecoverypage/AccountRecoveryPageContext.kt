package com.ralbevio.data.wizard.domain.model.accountrecoverypage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** Account recovery: the email to send a reset link to, and help for a member who cannot reach it. */
@Parcelize
data class AccountRecoveryPageContext(
    val title: String,
    val description: String? = null,
    val submitButtonText: String? = null,
    val canNotAccessEmailText: String? = null,
    val supportPhoneNumber: String? = null,
    val resetPasswordModal: ResetPasswordModal = ResetPasswordModal(),
    val canNotAccessEmailModal: AccountRecoveryModal? = null,
) : Parcelable

/** The reset's outcome: [successModal] once a link went out. */
@Parcelize
data class ResetPasswordModal(val successModal: AccountRecoveryModal? = null) : Parcelable

@Parcelize
data class AccountRecoveryModal(val title: String, val body: String? = null, val buttonText: String? = null) : Parcelable

data class AccountRecoveryPageForm(val email: String) {
    fun toJson(): String = Gson().toJson(this)
}
