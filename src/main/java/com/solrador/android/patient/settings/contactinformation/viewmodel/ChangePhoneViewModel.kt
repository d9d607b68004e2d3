/*
 * Saves the typed number as a cell number through the shared settings call runner, which shows
 * progress while the call runs. It clears the account repository only when the save succeeds, and
 * before the screen hears of it.
 */
package com.solrador.android.patient.settings.contactinformation.viewmodel

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.model.PhoneNumberType
import com.solrador.android.patient.model.SavePhoneNumberRequest
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.settings.SettingsViewModel

/** Saves the member's mobile number (the back end checks it is one). */
class ChangePhoneViewModel(
    mixpanel: MixpanelAPI?,
    private val memberService: MemberService,
    private val accountRepository: AccountRepository
) : SettingsViewModel(mixpanel) {

    fun updatePhone(phoneNumber: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        // The number is sent as typed, with no check here. A failed save goes straight to onError
        // and never reaches the clear below.
        run(memberService.savePhoneNumber(SavePhoneNumberRequest(phoneNumber, PhoneNumberType.CELL)), {
            // This runs before onSuccess, so anything the success path opens meets an account
            // repository that is already cleared.
            accountRepository.clear()
            onSuccess()
        }, onError)
    }
}
