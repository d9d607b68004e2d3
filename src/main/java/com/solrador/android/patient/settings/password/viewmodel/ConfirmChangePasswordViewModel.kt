package com.solrador.android.patient.settings.password.viewmodel

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.model.request.ChangePasswordRequest
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.patient.settings.SettingsViewModel

/**
 * Sets the member's new password, with the token of the password check before it (the back end
 * checks the password's rules).
 */
class ConfirmChangePasswordViewModel(
    mixpanel: MixpanelAPI?,
    private val profileService: ProfileService,
    private val memberService: MemberService,
    private val accountRepository: AccountRepository,
    private val sessionManager: SessionManager,
    private val storageKey: String
) : SettingsViewModel(mixpanel) {

    private var newPasswordEntered = false

    fun onNewPasswordChanged(entered: Boolean) {
        newPasswordEntered = entered
    }

    /** Whether a new password was typed (the requirement list shows its rules). */
    fun isNewPasswordValid(): Boolean = newPasswordEntered

    fun changePassword(password: String, verificationToken: String?, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        run(profileService.changePassword(ChangePasswordRequest(password, verificationToken)), {
            trackEvent("CHANGE PASSWORD ACTION", "SAVE")
            // The kept account is fetched afresh next time.
            accountRepository.clear()
            onSuccess()
        }, onError)
    }
}
