package com.solrador.android.patient.settings.contactinformation.viewmodel

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.model.request.UpdateEmailRequest
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.patient.settings.SettingsViewModel

/**
 * Changes the member's sign-in email, with the token of the password check before it. An address
 * the back end refuses as invalid is reported on the field; any other failure as an error.
 */
class ChangeEmailViewModel(
    mixpanel: MixpanelAPI?,
    private val profileService: ProfileService,
    private val accountRepository: AccountRepository
) : SettingsViewModel(mixpanel) {

    fun saveEmail(email: String, verificationToken: String?, onSuccess: () -> Unit,
                  onFieldError: (Int) -> Unit, onError: (Throwable) -> Unit) {
        run(profileService.updateEmail(UpdateEmailRequest(email, verificationToken)), {
            accountRepository.clear()
            onSuccess()
        }, {
            if (it is JsonRpcException && it.errorCode == INVALID_PARAMS) onFieldError(R.string.error_invalid_email) else onError(it)
        })
    }

    private companion object {
        /** JSON-RPC's code for params the method refuses. */
        const val INVALID_PARAMS = -32602
    }
}
