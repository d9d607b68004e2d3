/*
 * Builds a mailing-address save request from the form's fields and sends it through the shared
 * settings call runner, which shows progress while the call runs and hands its outcome to the
 * screen's callbacks on the main thread.
 */
package com.solrador.android.patient.settings.contactinformation.viewmodel

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.model.AddressType
import com.solrador.android.patient.model.SaveAddressRequest
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.settings.SettingsViewModel

/** Saves the member's mailing address. */
class ChangeAddressViewModel(
    mixpanel: MixpanelAPI?,
    private val memberService: MemberService
) : SettingsViewModel(mixpanel) {

    fun saveAddress(addressLine1: String, addressLine2: String, city: String, state: String, zipCode: String,
                    onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        // A blank second line, such as "  ", is sent as null rather than as text. The request
        // takes the zip code before the city and the state.
        val address = SaveAddressRequest(addressLine1, addressLine2.ifBlank { null }, zipCode, city, state, AddressType.MAILING)
        // The back end's answer is dropped, so onSuccess gets no value.
        run(memberService.saveAddress(address), { onSuccess() }, onError)
    }
}
