package com.solrador.android.patient.settings.password.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.model.request.VerifyPasswordRequest
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.patient.settings.SettingsViewModel
import java.io.File

/** Checks the member's current password before a change of their email or password. */
class VerifyPasswordViewModel(mixpanel: MixpanelAPI?, private val profileService: ProfileService) : SettingsViewModel(mixpanel) {

    /** Whether a password was typed (the submit button is enabled then). */
    val passwordEntered = MutableLiveData(false)

    /** On success [onVerified] gets the token that allows the change. */
    fun verifyPassword(filesDir: File?, password: String, email: String?, onVerified: (String) -> Unit, onError: (Throwable) -> Unit) {
        run(profileService.verifyPassword(VerifyPasswordRequest(email, password)), { onVerified(it.verification_token) }, onError)
    }
}
