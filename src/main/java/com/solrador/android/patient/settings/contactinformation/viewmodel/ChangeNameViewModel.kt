package com.solrador.android.patient.settings.contactinformation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.model.request.UpdateNameRequest
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.patient.settings.SettingsViewModel

/** Changes the member's first and last name; both are required. */
class ChangeNameViewModel(
    mixpanel: MixpanelAPI?,
    private val accountRepository: AccountRepository,
    private val profileService: ProfileService
) : SettingsViewModel(mixpanel) {

    private val validationErrors = MutableLiveData<Pair<String?, String?>>()

    /** The names last submitted when one of them was missing (the screen marks the empty ones). */
    fun validationErrors(): LiveData<Pair<String?, String?>> = validationErrors

    fun updateName(firstName: String?, lastName: String?, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        if (firstName.isNullOrBlank() || lastName.isNullOrBlank()) {
            validationErrors.value = firstName to lastName
            return
        }
        // The kept account is fetched again, so the contact information shows the new name
        run(profileService.updateName(UpdateNameRequest(firstName.trim(), lastName.trim()))
            .flatMap { accountRepository.getAccountInfo(true) }, { onSuccess() }, onError)
    }
}
